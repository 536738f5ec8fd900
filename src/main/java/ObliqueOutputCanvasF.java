/*
 * Renders a results panel for modal dispersion from values held in a shared Oblique_State. The
 * panel shows travel times for the axial, slowest and selected rays, the total delay τ, the
 * minimum pulse period and the maximum data rate. It also draws a diagram of an input pulse train
 * passing through a fiber and leaving as spread pulses. paint and update both route to drawGraph,
 * which redraws everything into a cached off-screen image before that image is copied to the
 * screen. drawGraph only reads state, so its fields must be filled before a repaint is requested.
 * Write and WriteC are separate formatters that draw a number in powers of ten at a given
 * position.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Line2D;

/**
 * Text is placed through the static MaestroG helpers, and numbers pass through MaestroA.rounder.
 * This class decides the positions, the colors and which unit each value is shown in.
 */
class ObliqueOutputCanvasF extends Canvas {

	/**
	 * Fonts are static, so one set of instances is shared by every canvas.
	 */
	private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 11);
	private static final Font normalfont2 = new Font("SansSerif", Font.PLAIN, 12);
	private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
	private static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);
	private static final Font symbfont = new Font("Serif", Font.PLAIN, 13);

	/**
	 * Set by the constructor. drawGraph reads Travel_min, Travel_max, Travel_ray, Travel_Delay,
	 * Data_Rate, Lmax and T_factor from it on every redraw.
	 */
	Oblique_State state;

	/**
	 * Off-screen image and its Graphics. buf is replaced together with im in paint and is drawn
	 * into on every repaint.
	 */
	private Image im;
	private Graphics buf;

	/**
	 * Static and public, so a change made through any reference applies to all canvases.
	 */
	public static int prec1 = 6, prec2 = 6;

	/**
	 * Only stores the reference; nothing is drawn until AWT calls paint.
	 */
	public ObliqueOutputCanvasF(Oblique_State state) {
		this.state = state;
	}

	/**
	 * Drawing goes to an off-screen image that is created on the first paint, and again whenever
	 * the canvas size changes, and reused otherwise; the finished image is then copied to the
	 * screen in one call.
	 */
	public void paint(Graphics g) {
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage(this.getSize().width, this.getSize().height);
			buf = im.getGraphics();
			// drawGraph clears the whole buffer first, so reusing buf in the else branch leaves no
			// trace of the previous frame.
			drawGraph(buf);
		} else {
			drawGraph(buf);
		}
		// A null observer is enough here because im is an in-memory image that is already fully
		// drawn.
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * The AWT default update clears the background before calling paint. Calling paint directly
	 * skips that clear, so the buffered frame replaces the old one in one step with no blank
	 * flash.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * Lays out three regions on fixed pixel coordinates. A left text column of ray travel times
	 * starts at y = 117. A right column has labels at x = 365 and values at x = 545 for delay,
	 * period and data rate. The pulse diagram runs along the top. Positions are absolute and do
	 * not scale with the canvas size.
	 */
	@SuppressWarnings("deprecation")
	public void drawGraph(Graphics g) {

		// fonto is the base font size; labels use fonto + 1, + 2, + 4 or + 6.
		int fonto = 12;
		int x = 15;
		int x3 = 10;
		int x4 = 35;
		int x2 = 230;
		int xnew = 530;
		int y = 18;
		int dx = 80;
		int dxx = 15;

		g.clearRect(0, 0, this.getSize().width, this.getSize().height);
		g.setFont(titlefont);

		g.setColor(Color.blue.darker());
		g.drawRect(0, 0, this.getSize().width - 1, this.getSize().height - 1);
		g.setFont(normalfont2);
		FontMetrics fm = g.getFontMetrics();
		int dy = 20;
		int dyy = dy + 4;
		int ystart = 117;
		y = ystart;
		dx = 80;
		dxx = 15;

		// This second clear and border paint over the first, so the frame ends up dark red and the
		// row spacing below is 25 pixels.
		g.clearRect(0, 0, this.getSize().width, this.getSize().height);
		String unit = "\u03bcm";
		g.setFont(titlefont);
		g.setColor(Color.red.darker());
		g.drawRect(0, 0, this.getSize().width - 1, this.getSize().height - 1);
		g.setFont(normalfont2);
		fm = g.getFontMetrics();
		// With dy = 25 the left column rows fall at 117, 142, 167, 192, 217 and 242: each ray's
		// heading followed by its travel time.
		dy = 25;
		dyy = dy + 5;

		// The Graphics of the buffer is taken to be a Graphics2D. The antialiasing hint, the
		// Bézier curves and the alpha composite below all go through this cast.
		Graphics2D g2d=(Graphics2D)g;
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		g.setColor(Color.red);
		// Two-line red title in the top-left corner, with baselines 22 pixels apart.
		MaestroG.subscripterB("Modal", "", "", g, fonto + 6, 10, 20);
		MaestroG.subscripterB("Dispersion", "", "", g, fonto + 6, 10, 42);
		
		y = ystart;
		g.setColor(Color.black);
		MaestroG.subscripterB("Axial Ray", "", "", g, fonto + 1, x, y);

		y = y + dy;
		g.setColor(Color.blue.darker());
		MaestroG.subscripter("Travel Time", "", "", g, fonto + 2, x, y);
		// Values of at least 1 ms are shown in seconds. Values from 1 µs up to 1 ms are scaled by
		// 1e6 into µs. Anything smaller, including zero and negatives, is scaled by 1e9 into ns
		// and rounded with 3 instead of 6. For example 2.5e-7 s takes the last branch and prints
		// as 250 ns. A NaN matches no branch and leaves the value blank.
		if (state.Travel_min >= 0.001) {
			MaestroG.subscripterSymFirst2I("t", "min", " = " + MaestroA.rounder(state.Travel_min, 6) + " [s]", g, fonto + 2, x + 100, y);
		} else if (state.Travel_min < 0.001 && state.Travel_min >= 1e-6) {
			MaestroG.subscripterSymFirst2I("t", "min", " = " + MaestroA.rounder(state.Travel_min * 1e6, 6) + " [\u03bcs]", g, fonto + 2, x + 100, y);
		} else if (state.Travel_min < 1e-6) {
			MaestroG.subscripterSymFirst2I("t", "min", " = " + MaestroA.rounder(state.Travel_min * 1e9, 3) + " [ns]", g, fonto + 2, x + 100, y);
		}

		// Each block's row is computed from ystart rather than accumulated, so moving one block
		// does not shift the others.
		y = ystart + 2 * dy;
		g.setColor(Color.black);
		MaestroG.subscripterB("Slowest Ray", "", "", g, fonto + 1, x, y);

		y = y + dy;
		g.setColor(Color.blue.darker());
		MaestroG.subscripter("Travel Time", "", "", g, fonto + 2, x, y);
		// Same three-way unit choice as for t_min, applied to the slowest ray.
		if (state.Travel_max >= 0.001) {
			MaestroG.subscripterSymFirst2I("t", "max", " = " + MaestroA.rounder(state.Travel_max, 6) + " [s]", g, fonto + 2, x + 100, y);
		} else if (state.Travel_max < 0.001 && state.Travel_max >= 1e-6) {
			MaestroG.subscripterSymFirst2I("t", "max", " = " + MaestroA.rounder(state.Travel_max * 1e6, 6) + " [\u03bcs]", g, fonto + 2, x + 100, y);
		} else if (state.Travel_max < 1e-6) {
			MaestroG.subscripterSymFirst2I("t", "max", " = " + MaestroA.rounder(state.Travel_max * 1e9, 3) + " [ns]", g, fonto + 2, x + 100, y);
		}

		y = ystart + 4 * dy;
		g.setColor(Color.black);
		MaestroG.subscripterB("Selected Ray", "", "", g, fonto + 1, x, y);

		y = y + dy;
		g.setColor(Color.blue.darker());
		MaestroG.subscripter("Travel Time", "", "", g, fonto + 2, x, y);
		// Same ladder again for the selected ray; its symbol is a plain t with an empty subscript.
		if (state.Travel_ray >= 0.001) {
			MaestroG.subscripterSymFirst2I("t", "", " = " + MaestroA.rounder(state.Travel_ray, 6) + " [s]", g, fonto + 2, x + 100, y);
		} else if (state.Travel_ray < 0.001 && state.Travel_ray >= 1e-6) {
			MaestroG.subscripterSymFirst2I("t", "", " = " + MaestroA.rounder(state.Travel_ray * 1e6, 6) + " [\u03bcs]", g, fonto + 2, x + 100, y);
		} else if (state.Travel_ray < 1e-6) {
			MaestroG.subscripterSymFirst2I("t", "", " = " + MaestroA.rounder(state.Travel_ray * 1e9, 3) + " [ns]", g, fonto + 2, x + 100, y);
		}
	
		// 117 + 25 + 50 = 192, so the right column's first row lines up with the slowest-ray
		// travel time on the left.
		y = ystart + dy + 50 ;
		xnew = 530;
		g.setColor(Color.blue.darker());
		MaestroG.subscripterB("Total Time Delay", "", "", g, fonto + 2, x+350, y);
		if (state.Travel_Delay >= 0.001) {
			// The formula τ = t_max − t_min is passed to the helper as alternating text and
			// subscript pieces. The numeric result is appended as the last text argument, using
			// the same unit ladder as the travel times.
			MaestroG.subsubsubsubsup2("\u03c4", "", " =  t", "max", " - t", "min", "", "", "", "", " = " + MaestroA.rounder(state.Travel_Delay, 6) + " [s]", g, fonto + 2, x + xnew, y);	
		} else if (state.Travel_Delay < 0.001 && state.Travel_Delay >= 1e-6) {
			MaestroG.subsubsubsubsup2("\u03c4", "", " =  t", "max", " - t", "min", "", "", "", "", " = " + MaestroA.rounder(state.Travel_Delay * 1e6, 6) + " [\u03bcs]", g, fonto + 2, x + xnew, y);
		} else if (state.Travel_Delay < 1e-6) {
			MaestroG.subsubsubsubsup2("\u03c4", "", " =  t", "max", " - t", "min", "", "", "", "", " = " + MaestroA.rounder(state.Travel_Delay * 1e9, 3) + " [ns]", g, fonto + 2, x + xnew, y);
		}

		y = y + dy;
		g.setColor(Color.black);
		MaestroG.subscripterB("Minimum Pulse Period", "", "", g, fonto + 2, x+350, y);
		// The unit branch is chosen from τ, not from the displayed 2τ. With τ = 6e-4 s the µs
		// branch is taken, and the period prints as 2 × 6e-4 × 1e6 = 1200 µs rather than 1.2 ms.
		if (state.Travel_Delay >= 0.001) {
			MaestroG.subsubsubsubsup2("T", "", " = 2 \u03c4", "", "", "", "", "", "", "", " = " + MaestroA.rounder(2 * state.Travel_Delay, 6) + " [s]", g, fonto + 2, x + xnew, y);	
		} else if (state.Travel_Delay < 0.001 && state.Travel_Delay >= 1e-6) {
			MaestroG.subsubsubsubsup2("T", "", " = 2 \u03c4", "", "", "", "", "", "", "", " = " + MaestroA.rounder(2 * state.Travel_Delay * 1e6, 6) + " [\u03bcs]", g, fonto + 2, x + xnew, y);
		} else if (state.Travel_Delay < 1e-6) {
			MaestroG.subsubsubsubsup2("T", "", " = 2 \u03c4", "", "", "", "", "", "", "", " = " + MaestroA.rounder(2 * state.Travel_Delay * 1e9, 3) + " [ns]", g, fonto + 2, x + xnew, y);
		}

		y = y + dy;
		g.setColor(Color.red.darker());
		MaestroG.subscripterB("Maximum Data Rate", "", "", g, fonto + 2, x+350, y);
		// Rates step through bits, kilo, mega, giga, tera and peta by factors of 1000. For example
		// 2.5e7 falls in [1e6, 1e9) and prints as 25 Megabits/s. At 1e15 and above, a zero Lmax
		// prints "unlimited (no fiber)" instead of a number.
		if (state.Data_Rate < 1e3) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1", " = " + MaestroA.rounder(state.Data_Rate, 3) + " [bits/s]", g, fonto + 2, x + xnew, y);
		} else if (state.Data_Rate >= 1e3 && state.Data_Rate < 1e6) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1", " = " + MaestroA.rounder(state.Data_Rate * 1e-3, 3) + " [Kilobits/s]", g, fonto + 2, x + xnew, y);
		} else if (state.Data_Rate >= 1e6 && state.Data_Rate < 1e9) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1", " = " + MaestroA.rounder(state.Data_Rate * 1e-6, 3) + " [Megabits/s]", g, fonto + 2, x + xnew, y);
		} else if (state.Data_Rate >= 1e9 && state.Data_Rate < 1e12) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1", " = " + MaestroA.rounder(state.Data_Rate * 1e-9, 3) + " [Gigabits/s]", g, fonto + 2, x + xnew, y);
		} else if (state.Data_Rate >= 1e12 && state.Data_Rate < 1e15) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1", " = " + MaestroA.rounder(state.Data_Rate * 1e-12, 3) + " [Terabits/s]", g, fonto + 2, x + xnew, y);
		} else if (state.Data_Rate >= 1e15 && state.Lmax != 0) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1", " = " + MaestroA.rounder(state.Data_Rate * 1e-15, 3) + " [Petabits/s]", g, fonto + 2, x + xnew, y);
		} else if (state.Data_Rate >= 1e15 && state.Lmax == 0) {
			MaestroG.subsubsubsubsup2("f", "P", "", "", "", "", "", "", "= ( 2 \u03c4 )", "-1", " = unlimited  (no fiber)", g, fonto + 2, x + xnew, y);
		}

		// Integer division makes the gap (3 × 25) / 2 = 37 pixels, one and a half rows.
		y = y + (3 * dy) / 2;
		MaestroG.subsubsubsubsup2("SAFETY MARGIN    T", "", " \u2265 2 \u03c4", "", "", "", "", "", "", "", "", g, fonto + 2, x, y);
		
		
		// Input pulse train: three pulses step1 = 10 pixels wide, separated by gaps of step2 =
		// T_factor × 20 − 10 truncated to int, laid out right to left from xg7 = 430. With
		// T_factor = 3.5, step2 = 60 and the edges are xg6 = 410, xg5 = 400, xg4 = 340, xg3 = 330,
		// xg2 = 270 and xg1 = 260. T_factor = 0.5 gives step2 = 0, so the pulses touch.
		int step1 = 10;
		int step2 = (int)(state.T_factor*20-step1);		
		int h=20;
		int yg2 = 50;
		int yg1 = 5;
		int xg7 = 430;
		int xg6 = xg7-h;
		int xg5 = xg6-step1;
		int xg4 = xg5-step2;
		int xg3 = xg4-step1;
		int xg2 = xg3-step2;
		int xg1 = xg2-step1; 
		
		
		// The fiber's left end is captured here because xg1 to xg7 are reassigned for the output
		// train further down.
		int start_fiber,end_fiber;
		start_fiber = xg7;
								
		g.setColor(Color.black);
		// Square wave with baseline yg2 = 50 and top yg1 = 5. The pulses occupy xg1..xg2, xg3..xg4
		// and xg5..xg6, with an h-pixel lead-in on the left and a tail to xg7.
		g.drawLine(xg1-h, yg2, xg1, yg2);		
		g.drawLine(xg1, yg2, xg1, yg1);
		g.drawLine(xg1, yg1, xg2, yg1);
		g.drawLine(xg2, yg1, xg2, yg2);
		g.drawLine(xg2, yg2, xg3, yg2);
		g.drawLine(xg3, yg2, xg3, yg1);
		g.drawLine(xg3, yg1, xg4, yg1);
		g.drawLine(xg4, yg1, xg4, yg2);
		g.drawLine(xg4, yg2, xg5, yg2);
		g.drawLine(xg5, yg2, xg5, yg1);
		g.drawLine(xg5, yg1, xg6, yg1);
		g.drawLine(xg6, yg1, xg6, yg2);
		g.drawLine(xg6, yg2, xg7, yg2);
						
		// Period marker: ticks at the centres of the second and third pulses, xg3 + 5 and xg5 + 5,
		// joined at yg2 + 13. Their spacing is step1 + step2, about T_factor × 20, so T_factor =
		// 3.5 gives 70 pixels.
		g.drawLine(xg3+step1/2, yg2+5, xg3+step1/2, yg2+21);
		g.drawLine(xg5+step1/2, yg2+5, xg5+step1/2, yg2+21);
		MaestroG.drawArrow(xg3 + 10+step1/2, yg2 + 13, 8, g);
		MaestroG.drawArrow(xg5 -10+step1/2, yg2 + 13, 7, g);
		g.drawLine(xg3+step1/2, yg2+13, xg5+step1/2, yg2+13);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		// The T label is centred between the two ticks, shifted 5 pixels left to allow for its own
		// width.
		MaestroG.subscripterSymFirst("T", "", "", g, fonto+4,xg3+(xg5-xg3)/2-5+step1/2 , yg2+30);
				
		// Width marker for the input pulse: arrows at the first pulse's edges xg1 and xg2 on the
		// midline (5 + 50) / 2 = 27, with τ_i written to the left.
		MaestroG.drawArrow(xg1 -10, (yg2+yg1)/2 , 7, g);
		MaestroG.drawArrow(xg2 +10, (yg2+yg1)/2 , 8, g);
		g.drawLine(xg1 -15, (yg2+yg1)/2, xg1, (yg2+yg1)/2);
		g.drawLine(xg2 +15, (yg2+yg1)/2, xg2, (yg2+yg1)/2);
		MaestroG.subscripterSymFirst("\u03c4", "i", "", g, fonto+6, xg1 -33, (yg2+yg1)/2 );

		// Output train: same pulse and gap widths, now laid out left to right from xg1 = 620.
		// end_fiber = 600 is the fiber's right end, so the fiber spans 430 to 600.
		step1 = 10;
		step2 = (int)(state.T_factor*20-step1);
		xg1 = 620;
		xg2 = xg1 + step1;
		xg3 = xg2 + step2;
		xg4 = xg3 + step1;
		xg5 = xg4 + step2;
		xg6 = xg5 + step1;
		xg7 = xg6 + step2;
		end_fiber = xg1 - h;

		h = 20;
		yg2 = 50;
		yg1 = 5;
		// yg3 = 5 + 50 / 2 = 30 is the peak of the spread pulses. That makes them 20 pixels tall
		// against 45 for the input pulses.
		int yg3 = yg1+yg2/2;
		// The spread-pulse width step3 = (int)(3.5 × 20 − 10) = 60 pixels is fixed, while the
		// spacing still follows T_factor. Neighbours therefore overlap once T_factor × 20 drops
		// below 60, that is once T_factor is under 3.
		double T_factor0 = 3.5;
		int step3 = (int)(T_factor0*20-step1);
		Color Colorino = Color.lightGray;
		
		
		g.setColor(Color.lightGray);
		// Dashed light-gray outline of the square pulses at the output positions, drawn under the
		// spread pulses for comparison. Each call uses 5-pixel dashes with 5-pixel gaps.
		drawDashLineThick(g, xg1 - h, yg2, xg1, yg2, 1, 5, Colorino);		
		drawDashLineThick(g, xg1, yg2, xg1, yg1, 1, 5, Colorino);
		drawDashLineThick(g, xg1, yg1, xg2, yg1, 1, 5, Colorino);
		drawDashLineThick(g, xg2, yg1, xg2, yg2, 1, 5, Colorino);
		drawDashLineThick(g, xg2, yg2, xg3, yg2, 1, 5, Colorino);
		drawDashLineThick(g, xg3, yg2, xg3, yg1, 1, 5, Colorino);
		drawDashLineThick(g, xg3, yg1, xg4, yg1, 1, 5, Colorino);
		drawDashLineThick(g, xg4, yg1, xg4, yg2, 1, 5, Colorino);
		drawDashLineThick(g, xg4, yg2, xg5, yg2, 1, 5, Colorino);
		drawDashLineThick(g, xg5, yg2, xg5, yg1, 1, 5, Colorino);
		drawDashLineThick(g, xg5, yg1, xg6, yg1, 1, 5, Colorino);
		drawDashLineThick(g, xg6, yg1, xg6, yg2, 1, 5, Colorino);
		drawDashLineThick(g, xg6, yg2, xg6 + h, yg2, 1, 5, Colorino);		
		
		// Period marker repeated for the output train, again between the centres of the second and
		// third pulses.
		g.drawLine(xg3+step1/2, yg2+5, xg3+step1/2, yg2+21);
		g.drawLine(xg5+step1/2, yg2+5, xg5+step1/2, yg2+21);		
		MaestroG.drawArrow(xg3 + 10+step1/2, yg2 + 13, 8, g);
		MaestroG.drawArrow(xg5 -10+step1/2, yg2 + 13, 7, g);
		g.drawLine(xg3+step1/2, yg2+13, xg5+step1/2, yg2+13);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		MaestroG.subscripterSymFirst("T", "", "", g, fonto+4,xg3+(xg5-xg3)/2-5+step1/2 , yg2+30);
	
		g.setColor(Color.red);
		// One CubicCurve2D is reused for all six halves. Each spread pulse rises from the baseline
		// at centre − step3/2 to the peak yg3 at the centre, then falls to centre + step3/2. The
		// control points sit a quarter width from the centre at the start and end heights, so the
		// tangents are flat at base and peak. For xg1 = 620 the centre is 625 and the pulse runs
		// from 595 to 655.
		CubicCurve2D c = new CubicCurve2D.Double();
				
		c.setCurve(xg1+step1/2-step3/2, yg2, xg1+step1/2-step3/4, yg2, xg1+step1/2-step3/4, yg3, xg1+step1/2, yg3);
		g2d.draw(c);
		c.setCurve(xg1+step1/2, yg3, xg1+step1/2+step3/4,yg3,xg1+step1/2+step3/4, yg2, xg1+step1/2+step3/2, yg2);
		g2d.draw(c);

		c.setCurve(xg3+step1/2-step3/2, yg2, xg3+step1/2-step3/4, yg2, xg3+step1/2-step3/4, yg3, xg3+step1/2, yg3);
		g2d.draw(c);
		c.setCurve(xg3+step1/2, yg3, xg3+step1/2+step3/4,yg3,xg3+step1/2+step3/4, yg2, xg3+step1/2+step3/2, yg2);
		g2d.draw(c);	

		c.setCurve(xg5+step1/2-step3/2, yg2, xg5+step1/2-step3/4, yg2, xg5+step1/2-step3/4, yg3, xg5+step1/2, yg3);
		g2d.draw(c);
		c.setCurve(xg5+step1/2, yg3, xg5+step1/2+step3/4,yg3,xg5+step1/2+step3/4, yg2, xg5+step1/2+step3/2, yg2);
		g2d.draw(c);	

		// Width marker for the spread pulse: ticks at the first output pulse's base ends, centre ±
		// step3/2, with τ written beneath.
		g.drawLine(xg1+step1/2-step3/2, yg2+5, xg1+step1/2-step3/2, yg2+21);
		g.drawLine(xg1+step1/2+step3/2, yg2+5, xg1+step1/2+step3/2, yg2+21);
		MaestroG.drawArrow(xg1 + 10+step1/2-step3/2, yg2 + 13, 8, g);
		MaestroG.drawArrow(xg1 -10+step1/2+step3/2, yg2 + 13, 7, g);
		g.drawLine(xg1+step1/2-step3/2, yg2+13, xg1+step1/2+step3/2, yg2+13);
		MaestroG.subscripterSymFirst("\u03c4", "", "", g, fonto+6,xg1 -5+step1/2, yg2+25);
		
		g.setColor(Color.lightGray);
		// Drawing order matters. The light-gray right-end oval and the gray 10-pixel core go
		// first. Then a 20-pixel pale-blue band is laid over them at half opacity. The outlines
		// come last so they stay opaque.
		g.drawOval(end_fiber-25, yg1+(yg2-yg1)/2-10, 15, 20);		
		drawLineThick(g, start_fiber + 17, yg1+(yg2-yg1)/2 , end_fiber - 20, yg1+(yg2-yg1)/2, 10, Color.gray);
		
		int rule = AlphaComposite.SRC_OVER;
	    // SRC_OVER at alpha 0.5 blends the band with what is beneath. The composite is set back to
	    // 1 right after; otherwise every later shape and text would also be half transparent.
	    g2d.setComposite(AlphaComposite.getInstance(rule , 0.5f ));
		drawLineThick(g, start_fiber + 15, yg1+(yg2-yg1)/2 , end_fiber - 20, yg1+(yg2-yg1)/2, 20, new Color(200,200,255));
	    g2d.setComposite(AlphaComposite.getInstance(rule , 1f ));
		
		g.setColor(Color.gray);
		g.drawOval(start_fiber+5, yg1+(yg2-yg1)/2-10, 15, 20);
		g.drawArc(end_fiber-25, yg1+(yg2-yg1)/2-10, 15, 20, 270, 180);
		// Upper and lower fiber walls sit 10 pixels above and below the midline y = 27, matching
		// the 20-pixel band.
		drawLineThick(g, start_fiber + 16, yg1+(yg2-yg1)/2-10 , end_fiber - 20, yg1+(yg2-yg1)/2-10,1,Color.black);
		drawLineThick(g, start_fiber + 16, yg1+(yg2-yg1)/2+10 , end_fiber - 20, yg1+(yg2-yg1)/2+10,1,Color.black);
		
		// 430 + (600 − 430) / 2 − 20 = 495 places the label roughly under the middle of the fiber.
		MaestroG.subscripterB("Fiber", "", "", g, fonto+2, start_fiber+(end_fiber-start_fiber)/2-20, yg2+5);
		
		MaestroG.subscripter("The safety margin is used because of pulse spreading. Reduce T to observe", "", "", g, fonto+2, 320, 140);	
		MaestroG.subscripter("how increased data rate may cause interference between consecutive pulses.", "", "", g, fonto+2, 320, 160);	
		
		int xx = 650;
		int yy = 110;
		g.setColor(Color.blue.darker());
		// Rate label above the output train: test_rate = 2 × Data_Rate / (T_factor / 3). At
		// T_factor = 3 it is twice Data_Rate, and at T_factor = 6 it equals Data_Rate, so
		// Data_Rate = 1e6 prints about 1 Megabits/s. T_factor = 0 with a positive rate divides to
		// Infinity, which lands in the 1e15-and-above branches.
		double test_rate =MaestroA.rounder(2 * state.Data_Rate / (state.T_factor/3.0),3);
				
		// Same unit ladder as the Data_Rate row. When Lmax is 0 and the rate reaches 1e15, an
		// empty string is drawn, so no rate appears.
		if(test_rate < 1e3) {
			MaestroG.subscripter("","","" + MaestroA.rounder(test_rate, 3) + " [bits/s]",g, fonto+2, xx,yy);
		}else if(test_rate >= 1e3 && test_rate < 1e6) { 
				MaestroG.subscripter("","","" + MaestroA.rounder(test_rate* 1e-3, 3) + " [Kilobits/s]",g, fonto+2, xx,yy);
		}else if(test_rate >= 1e6 && test_rate < 1e9) { 
			MaestroG.subscripter("", "","" + MaestroA.rounder(test_rate*1e-6, 3) + " [Megabits/s]",g, fonto+2, xx,yy);
		} else if(test_rate >= 1e9 && test_rate < 1e12) { 
			MaestroG.subscripter("", "","" + MaestroA.rounder(test_rate*1e-9, 3) + " [Gigabits/s]",g, fonto+2, xx,yy);
		} else if(test_rate >= 1e12 && test_rate < 1e15) { 
			MaestroG.subscripter("", "","" + MaestroA.rounder(test_rate*1e-12, 3) + " [Terabits/s]",g, fonto+2, xx,yy);
		} else if(test_rate >= 1e15 && state.Lmax != 0) { 
			MaestroG.subscripter("", "","" + MaestroA.rounder(test_rate*1e-15, 3) + " [Petabits/s]",g, fonto+2, xx,yy);			
		} else if(test_rate >= 1e15 && state.Lmax == 0) { 
			MaestroG.subscripter("", "","",g, fonto+2, xx,yy);
		}
		
	}
	
	/**
	 * Draws one segment with a round-cap, round-join stroke of the given width. The stroke is reset
	 * to width 1 afterwards so plain drawLine calls stay thin. The paint is left set to color.
	 */
	private void drawLineThick (Graphics g, double x1, double y1, double x2, double y2, int thick, Color color) {
	    Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(color);
		g2d.setStroke(new BasicStroke(thick,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		Line2D.Double line = new Line2D.Double (x1, y1, x2, y2 );
		g2d.draw(line);
		g2d.setStroke(new BasicStroke(1));
	}	
		
	/**
	 * Draws one dashed segment. The first stroke set here is immediately replaced by a butt-cap
	 * stroke with dash pixels on and dash pixels off, at phase 0 and miter limit 10. After
	 * drawing, the stroke left installed is round-cap with width thick, and the paint stays at
	 * color, so later plain drawLine calls inherit both.
	 */
	private void drawDashLineThick (Graphics g, double x1, double y1, double x2, double y2, int thick, int dash, Color color) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(color);
		g2d.setStroke(new BasicStroke(thick,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
		
		float[] dashPattern = {dash,dash};		
		g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER, 10f, dashPattern, 0));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		Line2D.Double line = new Line2D.Double (x1, y1, x2, y2 );
		g2d.draw(line);
		g2d.setStroke(new BasicStroke(1));
		g2d.setStroke(new BasicStroke(thick,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
	}
	    	
	/**
	 * Draws test as a mantissa and a power of ten, one branch per decade from 1e-15 to 1e21. The
	 * value is scaled into [1, 10), passed through MaestroA.rounder with 5, and the exponent goes
	 * to the superscript argument. For example 4.2e-7 falls in [1e-7, 1e-6), is multiplied by 1e7
	 * and shows 4.2 × 10 with superscript −7. The method reads no canvas fields and returns
	 * nothing.
	 */
	@SuppressWarnings("deprecation")
	public void Write(Graphics g, double test, int fonto, int x, int y) {

		Graphics2D g2d=(Graphics2D)g;
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		// Zero, negatives and anything below 1e-15 print 0.0. A NaN fails every comparison and
		// draws nothing.
		if (test < 1.0000E-15) {
			MaestroG.superscripter("  =  " + 0.0, "", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-15 && test < 1.0000E-14) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+15, 5)) + "  x  10", "-15", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-14 && test < 1.0000E-13) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+14, 5)) + "  x  10", "-14", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-13 && test < 1.0000E-12) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+13, 5)) + "  x  10", "-13", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-12 && test < 1.0000E-11) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+12, 5)) + "  x  10", "-12", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-11 && test < 1.0000E-10) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+11, 5)) + "  x  10", "-11", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-10 && test < 1.0000E-09) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+10, 5)) + "  x  10", "-10", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-09 && test < 1.0000E-08) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+09, 5)) + "  x  10", "-9", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-08 && test < 1.0000E-07) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+08, 5)) + "  x  10", "-8", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-07 && test < 1.0000E-06) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+07, 5)) + "  x  10", "-7", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-06 && test < 1.0000E-05) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+06, 5)) + "  x  10", "-6", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-05 && test < 1.0000E-04) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+05, 5)) + "  x  10", "-5", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-04 && test < 1.0000E-03) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+04, 5)) + "  x  10", "-4", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-03 && test < 1.0000E-02) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+03, 5)) + "  x  10", "-3", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-02 && test < 1.0000E-01) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+02, 5)) + "  x  10", "-2", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-01 && test < 1.0000) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E+01, 5)) + "  x  10", "-1", " ", g, fonto, x, y);
		} else if (test >= 1.0000 && test < 10.000) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test, 5)) + "  ", "", " ", g, fonto, x, y);
		} else if (test >= 10.000 && test < 100.00) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test, 5)) + "  ", "", " ", g, fonto, x, y);
		} else if (test >= 100.00 && test < 1.0000E+03) {
			// From 100 on the exponent resumes: 350 is scaled by 1e-2 and shows 3.5 × 10 with
			// superscript 2.
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-02, 5)) + "  x  10", "2", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+03 && test < 1.0000E+04) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-03, 5)) + "  x  10", "3", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+04 && test < 1.0000E+05) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-04, 5)) + "  x  10", "4", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+05 && test < 1.0000E+06) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-05, 5)) + "  x  10", "5", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+06 && test < 1.0000E+07) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-06, 5)) + "  x  10", "6", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+07 && test < 1.0000E+08) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-07, 5)) + "  x  10", "7", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+08 && test < 1.0000E+09) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-08, 5)) + "  x  10", "8", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+09 && test < 1.0000E+10) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-09, 5)) + "  x  10", "9", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+10 && test < 1.0000E+11) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-10, 5)) + "  x  10", "10", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+11 && test < 1.0000E+12) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-11, 5)) + "  x  10", "11", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+12 && test < 1.0000E+13) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-12, 5)) + "  x  10", "12", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+13 && test < 1.0000E+14) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-13, 5)) + "  x  10", "13", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+14 && test < 1.0000E+15) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-14, 5)) + "  x  10", "14", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+15 && test < 1.0000E+16) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-15, 5)) + "  x  10", "15", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+16 && test < 1.0000E+17) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-16, 5)) + "  x  10", "16", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+17 && test < 1.0000E+18) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-17, 5)) + "  x  10", "17", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+18 && test < 1.0000E+19) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-18, 5)) + "  x  10", "18", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+19 && test < 1.0000E+20) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-19, 5)) + "  x  10", "19", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+20 && test < 1.0000E+21) {
			MaestroG.superscripter("  =  " + (MaestroA.rounder(test * 1.0000E-20, 5)) + "  x  10", "20", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+21) {
			MaestroG.superscripter("  =  " + test + "", "", " ", g, fonto, x, y);
		}
	}

	/**
	 * Uses the same decade branches and scaling as Write, but each non-zero text puts " - j "
	 * ahead of the mantissa. The sub-1e-15 branch still prints a plain 0.0 without that prefix.
	 * Because the sign is only text, a negative test lands in the 0.0 branch.
	 */
	@SuppressWarnings("deprecation")
	public void WriteC(Graphics g, double test, int fonto, int x, int y) { // same as Write but there's a minus sign

		Graphics2D g2d=(Graphics2D)g;
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		// Zero, negatives and values below 1e-15 all print 0.0 here; a NaN draws nothing.
		if (test < 1.0000E-15) {
			MaestroG.superscripter("  =  " + 0.0, "", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-15 && test < 1.0000E-14) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+15, 5)) + "  x  10", "-15", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-14 && test < 1.0000E-13) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+14, 5)) + "  x  10", "-14", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-13 && test < 1.0000E-12) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+13, 5)) + "  x  10", "-13", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-12 && test < 1.0000E-11) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+12, 5)) + "  x  10", "-12", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-11 && test < 1.0000E-10) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+11, 5)) + "  x  10", "-11", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-10 && test < 1.0000E-09) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+10, 5)) + "  x  10", "-10", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-09 && test < 1.0000E-08) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+09, 5)) + "  x  10", "-9", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-08 && test < 1.0000E-07) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+08, 5)) + "  x  10", "-8", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-07 && test < 1.0000E-06) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+07, 5)) + "  x  10", "-7", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-06 && test < 1.0000E-05) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+06, 5)) + "  x  10", "-6", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-05 && test < 1.0000E-04) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+05, 5)) + "  x  10", "-5", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-04 && test < 1.0000E-03) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+04, 5)) + "  x  10", "-4", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-03 && test < 1.0000E-02) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+03, 5)) + "  x  10", "-3", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-02 && test < 1.0000E-01) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+02, 5)) + "  x  10", "-2", " ", g, fonto, x, y);
		} else if (test >= 1.0000E-01 && test < 1.0000) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E+01, 5)) + "  x  10", "-1", " ", g, fonto, x, y);
		} else if (test >= 1.0000 && test < 10.000) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test, 5)) + "  ", "", " ", g, fonto, x, y);
		} else if (test >= 10.000 && test < 100.00) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test, 5)) + "  ", "", " ", g, fonto, x, y);
		} else if (test >= 100.00 && test < 1.0000E+03) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-02, 5)) + "  x  10", "2", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+03 && test < 1.0000E+04) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-03, 5)) + "  x  10", "3", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+04 && test < 1.0000E+05) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-04, 5)) + "  x  10", "4", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+05 && test < 1.0000E+06) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-05, 5)) + "  x  10", "5", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+06 && test < 1.0000E+07) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-06, 5)) + "  x  10", "6", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+07 && test < 1.0000E+08) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-07, 5)) + "  x  10", "7", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+08 && test < 1.0000E+09) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-08, 5)) + "  x  10", "8", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+09 && test < 1.0000E+10) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-09, 5)) + "  x  10", "9", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+10 && test < 1.0000E+11) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-10, 5)) + "  x  10", "10", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+11 && test < 1.0000E+12) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-11, 5)) + "  x  10", "11", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+12 && test < 1.0000E+13) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-12, 5)) + "  x  10", "12", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+13 && test < 1.0000E+14) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-13, 5)) + "  x  10", "13", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+14 && test < 1.0000E+15) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-14, 5)) + "  x  10", "14", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+15 && test < 1.0000E+16) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-15, 5)) + "  x  10", "15", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+16 && test < 1.0000E+17) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-16, 5)) + "  x  10", "16", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+17 && test < 1.0000E+18) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-17, 5)) + "  x  10", "17", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+18 && test < 1.0000E+19) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-18, 5)) + "  x  10", "18", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+19 && test < 1.0000E+20) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-19, 5)) + "  x  10", "19", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+20 && test < 1.0000E+21) {
			MaestroG.superscripter("  =  - j " + (MaestroA.rounder(test * 1.0000E-20, 5)) + "  x  10", "20", " ", g, fonto, x, y);
		} else if (test >= 1.0000E+21) {
			MaestroG.superscripter("  =  - j " + test + "", "", " ", g, fonto, x, y);
		}
	}

}
