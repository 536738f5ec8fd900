/*
 * Draws a side view of a three-region optical structure on an AWT Canvas: medium 1 on the left,
 * and a core between two cladding layers on the right. It also draws the incident ray, the
 * acceptance cone, angle arcs and the ray bouncing inside the core. paint renders each frame
 * through drawCanvas into an offscreen image, then copies it to the screen. drawCanvas first
 * derives the layout fields (cladding_layer, xsize, xsize2, thetaG1 to thetaG4) from the current
 * size and the shared Oblique_State, and every later helper reads them. The sign of state.theta1
 * picks drawWaves2 or drawWaves3, which are mirror images; each calls its matching drawRefTrans
 * helper unless it has flagged total reflection.
 */
import java.awt.AlphaComposite;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Keeps the latest layout values in fields so the helpers, called in a fixed order from
 * drawCanvas, can share them; the Oblique_State passed in is only read here, never assigned to.
 */
public class ObliqueCanvas extends Canvas implements MouseListener {

	private static final Color bgcolor = new Color(200, 200, 200);
	// in Medium
	private static final Color medium1Color = new Color(255, 255, 255);
	// in Medium
	private static final Color medium2Color = new Color(220, 240, 240);
	// in Medium
	private static final Color medium3Color = new Color(255, 255, 230);

	// margins
	private static final int LeftMargin = 10;
	private static final int RightMargin = 10;
	private static final int TopMargin = 10;
	private static final int BottomMargin = 10;

	private static final Font labfont = new Font("SansSerif", Font.PLAIN, 10);
	private static final Font axisfont = new Font("Serif", Font.BOLD + Font.ITALIC, 18);
	public final static Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
	public final static Font normalfontB = new Font("SansSerif", Font.BOLD, 12);
	public final static Font smallfont = new Font("SansSerif", Font.PLAIN, 10);
	public final static Font symbfont = new Font("Serif", Font.PLAIN, 12);
	private static final Font labfontbig = new Font("SansSerif", Font.PLAIN, 14);
	private static final Font labfontbigI = new Font("Serif", Font.ITALIC, 14);
	private static final Font labfontbigIB = new Font("Serif", Font.BOLD
			+ Font.ITALIC, 14);
	// grid margins
	private static final int HGap = 10;
	private static final int VGap = 10;

	private Image im;// we have to draw offscreen before putting up fast.
	/**
	 * Graphics of im, created together with it in paint and reused for every frame until the
	 * canvas size changes.
	 */
	private Graphics buf;

	private double extra = 0.10;
	/**
	 * Magnitudes of state.theta1 to theta4, refreshed at the start of each drawCanvas; they are
	 * radians, as the 180 / Math.PI conversions used for arc extents show, and the sign of theta1
	 * is tested on state.theta1 itself.
	 */
	private double thetaG1, thetaG2, thetaG3, thetaG4;

	/* the selected state from parent window */
	private Oblique_State state;

	/**
	 * Ray length in pixels, recomputed from the current height by drawLabels (height/2 - 85) and
	 * again by the wave methods (height/2 - 35), so its value depends on which of them ran last.
	 */
	private int radius;
	private int radius_power;
	private int radius_powernew;
	/**
	 * Enters the radius formulas in integer arithmetic: 150 * 10 / 20 = 75 and 150 * 10 / 60 = 25.
	 */
	private int scale_radius = 150;

	/**
	 * Flipped by each mouse click.
	 */
	private boolean IsFocusOn;
	/**
	 * True while the pointer is over the canvas.
	 */
	private boolean IsPrintOn;
	public boolean Field_Out;
	public boolean Field_Refl_Out;
	public boolean ShowTR;
	public boolean ShowREF;
	/**
	 * Set by the wave methods from the reflection coefficient; when true the ray inside the core
	 * is not drawn. It is only assigned while |theta1_deg| < 90, so otherwise it keeps the value
	 * from the previous frame.
	 */
	public boolean total;
	private Color incident = Color.red;
	/**
	 * One third of the canvas height: top cladding 0..cladding_layer, core
	 * cladding_layer..2*cladding_layer, bottom cladding below. Height 400 gives 133, so the core
	 * spans y = 133 to 266.
	 */
	public int cladding_layer;
	/**
	 * Width of the region right of the input strip, seven eighths of the canvas; xsize2, one
	 * eighth, is where the x axis and the origin of every ray sit. Width 800 gives xsize2 = 100
	 * and xsize = 700.
	 */
	public int xsize;
	public int xsize2;

	public ObliqueCanvas(Oblique_State newstate) {
		super();

		state = newstate;// keep a copy of the state for later.

		IsFocusOn = false;
		IsPrintOn = false;
		Field_Out = false;
		Field_Refl_Out = true;

		ShowTR = false;
		ShowREF = false;
		total = false;

		setBackground(bgcolor);
		addMouseListener(this);

		// Before layout the size may still be zero, which makes this negative (0 - 10 - 75);
		// drawLabels and the wave methods recompute radius from the current size before drawing
		// with it.
		radius = getSize().height / 2 - TopMargin - scale_radius * TopMargin
				/ 20;
		radius_power = (radius * 6) / 10;

	}

	public void drawCanvas(Graphics g) {

		cladding_layer = getSize().height / 3; // cladding layer definition!
		xsize = (7 * getSize().width) / 8;
		xsize2 = (1 * getSize().width) / 8;
		// Only magnitudes are stored; each branch below applies the sign itself through its choice
		// of drawWaves2 or drawWaves3.
		thetaG1 = Math.abs(state.theta1);
		thetaG2 = Math.abs(state.theta2);
		thetaG3 = Math.abs(state.theta3);
		thetaG4 = Math.abs(state.theta4);

		g.setColor(Color.black);
		g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);// draw a border frame

		// Draw Medium Area
		drawMedium(g);
		// The axes and labels are painted over the fills just made; drawAxis is called again
		// inside the wave methods so the axes also lie over the translucent angle arcs.
		drawAxis(g);
		drawLabels(g);
		drawBackLabels(g);

		// theta1 of zero or more takes drawWaves2, with the incident ray below the z axis on
		// screen and the first bounce off the upper core boundary; negative angles take
		// drawWaves3, its vertical mirror image.
		if (state.theta1 >= 0) {

			drawWaves2(g);
		} else {

			drawWaves3(g);
		}

		// Drawn last so the origin marker covers the ends of the rays meeting there.
		drawY(g);

	}

	/**
	 * The strip left of xsize2 is medium 1. The band right of it is first filled wholly in the
	 * core colour, then its top and bottom thirds are overpainted as cladding, leaving the core
	 * colour only in the middle third.
	 */
	private void drawMedium(Graphics g) {
		// Colored  Medium Area
		g.setColor(medium1Color);
		g.fillRect(1, 1, xsize2 - 1, getSize().height - 2);

		g.setColor(medium2Color);
		g.fillRect(xsize2, 1, xsize - 1, getSize().height - 2);

		g.setColor(medium3Color);
		g.fillRect(xsize2, 1, xsize - 1, cladding_layer);
		g.fillRect(xsize2, 2 * cladding_layer, xsize - 1, cladding_layer);

		g.setColor(Color.gray);
		g.drawLine(xsize2, cladding_layer, getSize().width, cladding_layer);
		g.drawLine(xsize2, 2 * cladding_layer, getSize().width,
				2 * cladding_layer);

		g.drawLine(getSize().width - 40, cladding_layer, getSize().width - 40,
				3 * cladding_layer / 2);
		// drawArrow defined in MaestroG.java
		MaestroG.drawArrow(getSize().width - 40, cladding_layer + 10, 5, g);
		MaestroG.drawArrow(getSize().width - 40, 3 * cladding_layer / 2 - 10,
				6, g);
		g.setFont(labfontbigIB);
		g.drawString("R", getSize().width - 35, 5 * cladding_layer / 4 + 5);

		g.setFont(new Font("SansSerif", Font.BOLD, 14));

		/* display state */
		if (state.Radiates && state.theta1_deg < 90 && state.theta1_deg > -90) {
			g.setColor(Color.red);
			g.drawString("Radiating (Leaky) Mode", 200, 20);
		} else if (state.theta1_deg != 90 && state.theta1_deg != -90) {
			g.setColor(Color.red);
			g.drawString("Guided Mode", 200, 20);
		} else {
			g.setColor(Color.red);
			g.drawString("No Propagation", 200, 20);
		}

		g.setColor(Color.blue);
		// Bottom-left readout of state.theta_range in degrees, the same value that sets the
		// half-width of the pink acceptance cone in the wave methods.
		MaestroG.subscripterBSym("θ",
				"imax",
				" = "
						+ java.lang.Double.toString(MaestroA.rounder(
								state.theta_range, 4)) + "º", g, 14,
				LeftMargin + 4,
				11 * getSize().height / 12);

	}

	/*
	 * Plot the z and x axes
	 */
	private void drawAxis(Graphics g) {

		// The z axis runs horizontally through mid height and the x axis vertically at xsize2;
		// both stop short of the right and bottom edges by the margins so the arrow heads fit.
		g.setColor(Color.black);
		/* Z axis */
		g.drawLine(LeftMargin, getSize().height / 2, getSize().width
				- RightMargin - LeftMargin, getSize().height / 2);
		// drawArrow defined in MaestroG.java
		MaestroG.drawArrow(getSize().width - RightMargin - LeftMargin,
				getSize().height / 2, 7, g);
		/* X axis */

		g.drawLine(xsize2, TopMargin, xsize2, getSize().height - BottomMargin
				- TopMargin);
		MaestroG.drawArrow(xsize2, TopMargin + 10, 5, g);
	}

	/* y axis marker at the origin */
	private void drawY(Graphics g) {

		// Marker at the origin (xsize2, mid height): a grey disc of radius 7, a white disc of
		// radius 6 over it, and a grey dot of radius 2 in the centre.
		double x1 = xsize2;
		double y1 = getSize().height / 2;
		double radiusy = 7;
		double radiusdot = 2;
		double radiusX = 8;
		Color colorX = new Color(100, 100, 100);

		// The composite is set to opaque SRC_OVER before and after drawing, so the shared buffer
		// Graphics is left opaque whatever an earlier call set.
		int rule = AlphaComposite.SRC_OVER;
		float alpha = 1f;
		Graphics2D g2d = (Graphics2D) g;

		g2d.setComposite(AlphaComposite.getInstance(rule, alpha));

		MaestroG.fillCircleThick(g, x1, y1, radiusy, 1, colorX);
		MaestroG.fillCircleThick(g, x1, y1, radiusy - 1, 1, Color.white);
		MaestroG.fillCircleThick(g, x1, y1, radiusdot, 1, colorX);

		g2d.setComposite(AlphaComposite.getInstance(rule, 1f));

	}

	/* display more labels */
	private void drawLabels(Graphics g) {

		g.setFont(axisfont);
		FontMetrics fm = g.getFontMetrics();

		// Same formula as the constructor, run on every frame: height 400 gives 200 - 10 - 75 =
		// 115 and radius_power 69. The wave methods later overwrite radius with their own formula.
		radius = getSize().height / 2 - TopMargin - scale_radius * TopMargin
				/ 20;
		radius_power = (radius * 6) / 10;

		Graphics2D g2d = (Graphics2D) g;

		g.setColor(Color.blue.darker());

		/* labels */

		String tmp;

		tmp = "x";
		g.drawString(tmp, xsize2 - 2 * fm.stringWidth(tmp) - 5,
				fm.getHeight());
		tmp = "z";
		g.drawString(tmp, getSize().width - RightMargin
				- fm.stringWidth(tmp) - 5, getSize().height / 2
				+ fm.getHeight());

		tmp = "y";

		// The y label goes below the origin for theta1 ≥ 0 and above it otherwise; the +5 pulls
		// the upper position back toward the axis.
		if (state.theta1 >= 0) {
			g.drawString(tmp, xsize2 + fm.stringWidth(tmp),
					getSize().height / 2 + fm.getHeight());
		} else {
			g.drawString(tmp, xsize2 + fm.stringWidth(tmp),
					getSize().height / 2 - fm.getHeight() + 5);
		}

		g.setFont(normalfontB);

		// medium1
		g.setColor(Color.red.darker());
		// A relative permittivity of 1 or less is labelled as air.
		if (state.epsilon_r1 > 1) {
			tmp = "medium 1";
		} else {
			tmp = "medium 1 - Air";
		}

		g.drawString(tmp, LeftMargin + 10, TopMargin + 10);

		/* core medium2 */

		g.setColor(Color.blue.darker());

		tmp = "medium 2 - Core";
		g.drawString(tmp, getSize().width - RightMargin - LeftMargin - 180,
				cladding_layer + 15);

		/* cladding medium 3 */

		g.setColor(Color.black);
		tmp = "medium 3 - Cladding";
		g.drawString(tmp, getSize().width - RightMargin - LeftMargin - 180,
				getSize().height - VGap * 4);
		// The cladding name is written twice, once for the bottom layer and once for the top layer
		// at y = 20.
		g.drawString(tmp, getSize().width - RightMargin - LeftMargin - 180,
				TopMargin + 10);

		/* print frequency */

		int x0 = getSize().width / 8 + 50;
		int y0 = getSize().height - 15;

		g.setFont(smallfont);

		g.setColor(Color.red.darker());

		g.setColor(Color.black);

		/* frequency */
		g.setFont(labfontbig);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// The unit is picked by decade: 2.45e9 Hz lies in [1e9, 1e12) and is shown as 2.45 GHz.
		// Values of 1e15 and above stay in THz, so 2e15 is shown as 2000 THz.
		double frequency = state.frequency;

		if (frequency < 1e3) {
			double f_normalized = frequency;
			g.drawString("    =  "
					+ java.lang.Double.toString(MaestroA.rounder(
							f_normalized, 6)) + "  Hz", x0, y0);
		} else if (frequency < 1e6 && frequency >= 1e3) {
			double f_normalized = (frequency) / 1e3;
			g.drawString("    =  "
					+ java.lang.Double.toString(MaestroA.rounder(
							f_normalized, 6)) + "  kHz", x0, y0);
		} else if (frequency < 1e9 && frequency >= 1e6) {
			double f_normalized = (frequency) / 1e6;
			g.drawString("    =  "
					+ java.lang.Double.toString(MaestroA.rounder(
							f_normalized, 6)) + "  MHz", x0, y0);
		} else if (frequency < 1e12 && frequency >= 1e9) {
			double f_normalized = (frequency) / 1e9;
			g.drawString("    =  "
					+ java.lang.Double.toString(MaestroA.rounder(
							f_normalized, 6)) + "  GHz", x0, y0);
		} else if (frequency < 1e15 && frequency >= 1e12) {
			double f_normalized = (frequency) / 1e12;
			g.drawString("   =  "
					+ java.lang.Double.toString(MaestroA.rounder(
							f_normalized, 6)) + "  THz", x0, y0);
		} else {

			double f_normalized = (frequency) / 1e12;
			g.drawString("    =  "
					+ java.lang.Double.toString(MaestroA.rounder(
							f_normalized, 6)) + "  THz", x0, y0);
		}

		g.setFont(labfontbigI);
		g.drawString("f", x0 - 2, y0);

		// Turned off on exit; since the buffer Graphics persists across frames, the later helpers
		// set the hint again for themselves.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);

	}

	/* draw the medium parameter labels */
	private void drawBackLabels(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		FontMetrics fm = g.getFontMetrics();
		int mediumX, mediumY;

		/* medium1 R */

		mediumX = LeftMargin + 5;
		mediumY = TopMargin + 30;

		g.setColor(Color.red.darker());

		// With state.Show_index each region shows its refractive index (subscripts 0, f, c) passed
		// through MaestroA.rounder with 6; otherwise its relative permittivity with 3.
		if (state.Show_index) {
			MaestroG.subscripter("n", "0", " = "
					+ java.lang.Double.toString(MaestroA.rounder(
							state.index1, 6)), g, 14, mediumX + 7, mediumY);
		} else {
			MaestroG.subscripter("ε", "r0", " = "
					+ java.lang.Double.toString(MaestroA.rounder(
							state.epsilon_r1, 3)), g, 14, mediumX + 7, mediumY);
		}

		/* core medium2 */

		g.setColor(Color.blue.darker());
		mediumX = getSize().width - RightMargin - LeftMargin - 180;
		mediumY = cladding_layer + 35;

		if (state.Show_index) {
			MaestroG.subscripter("n", "f", " = "
					+ java.lang.Double.toString(MaestroA.rounder(
							state.index2, 6)), g, 14, mediumX, mediumY);
		} else {
			MaestroG.subscripter("ε", "rf", " = "
					+ java.lang.Double.toString(MaestroA.rounder(
							state.epsilon_r2, 3)), g, 14, mediumX, mediumY);
		}
		/* cladding medium3 */

		g.setColor(Color.black);

		mediumX = getSize().width - RightMargin - LeftMargin - 180;
		mediumY = getSize().height - 2 * VGap;

		// The cladding value is drawn near the bottom (height - 20) and again at y = 40, under the
		// top cladding caption at y = 20.
		if (state.Show_index) {
			MaestroG.subscripter("n", "c", " = "
					+ java.lang.Double.toString(MaestroA.rounder(
							state.index3, 6)), g, 14, mediumX, mediumY);

			MaestroG.subscripter("n", "c", " = "
					+ java.lang.Double.toString(MaestroA.rounder(
							state.index3, 6)), g, 14, mediumX, 4 * VGap);
		} else {
			MaestroG.subscripter("ε", "rc", " = "
					+ java.lang.Double.toString(MaestroA.rounder(
							state.epsilon_r3, 3)), g, 14, mediumX, mediumY);
			MaestroG.subscripter("ε", "rc", " = "
					+ java.lang.Double.toString(MaestroA.rounder(
							state.epsilon_r3, 3)), g, 14, mediumX, 4 * VGap);
		}

		// Leaves normalfont selected in the shared Graphics for whatever draws next.
		g.setFont(normalfont);
		fm = g.getFontMetrics();

	}

	private void drawWaves2(Graphics g) {// incident wave

		int thickness = 6; // thick line
		int lab_pos = 28; // label for the incidence angle

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		boolean Scaled_Waves = true; // render equivalent wave-length

		// The wave methods divide by 60, giving height/2 - 35: height 400 gives radius 165 and
		// radius_powernew = 93*165/233 = 65 in integer division.
		radius = getSize().height / 2 - TopMargin - scale_radius * TopMargin
				/ 60;
		radius_powernew = (93 * radius) / 233;

		/* incident wave */

		g.setColor(incident);

		double Len = 15; // Length V component

		Color colorV, colorV2, colorH;
		colorV = Color.black;
		colorV2 = Color.magenta.darker();
		colorH = Color.blue;
		// Arrow-head directions: the reversed ray direction (π minus the angle) turned by ±23°, so
		// two short strokes from a point on the ray form a head pointing toward the origin.
		double angolobeta2 = -thetaG1 + Math.PI + 23 * Math.PI / 180;
		double angolobeta = -thetaG1 + Math.PI - 23 * Math.PI / 180;
		double angolobetaT2 = -thetaG2 + Math.PI + 23 * Math.PI / 180;
		double angolobetaT = -thetaG2 + Math.PI - 23 * Math.PI / 180;
		double angolo2 = thetaG1 + Math.PI + 23 * Math.PI / 180;
		double angolo = thetaG1 + Math.PI - 23 * Math.PI / 180;

		double radiusV = radius * 0.5;
		double fieldL = (radius * 0.40) * 1.1;
		int thicknessV = 3, thicknessV2 = 2, thicknessV3 = 00, radiusH = 8;

		double x1 = xsize2;
		double y1 = getSize().height / 2;
		// Far end of the incident ray: x1 - radius·cosθ1, y1 + radius·sinθ1, below the axis
		// because screen y grows downward. With radius 165 and θ1 = 30° this is (x1 - 142, y1 +
		// 82) after the int casts.
		double x2 = x1 + (int) (radius * Math.cos(Math.PI - thetaG1));
		double y2 = y1 + (int) (radius * Math.sin(Math.PI - thetaG1));

		// Field Arrow
		double x2_power = x1 - (int) (radius_powernew * Math.cos(thetaG1));
		double y2_power = y1 + (int) (radius_powernew * Math.sin(thetaG1));

		// Position for labels
		double xo = x1 - 15;
		double yo = y1 - 50;
		double ango = Math.PI + thetaG1 * 0.5;
		double ango3 = Math.PI - thetaG1 * 0.5;
		double ango2 = thetaG2 * 0.5;
		// Arc Angle
		double arco = 30;
		// rado = 45 px is the distance of the θi label along the angle bisector. The pink fan that
		// follows is a sector of radius 108 px (3.6·arco) centred on the negative z axis, from 180
		// - theta_range to 180 + theta_range degrees; theta_range 30 spans 150° to 210°.
		double rado = 3 * arco / 2;

		// Arcs

		MaestroG.FillArcTransp(g, x1 - 36 * arco / 10, y1 - 36 * arco / 10,
				7.2 * arco, 180 - state.theta_range, 2 * state.theta_range,
				Color.pink, 0.1);

		// acceptance cone limits
		MaestroG.drawLineThickB(g, x1, y1, x1 - 4 * arco
				* Math.cos(Math.PI * state.theta_range / 180), y1 + 4 * arco
				* Math.sin(Math.PI * state.theta_range / 180), 1, 5, 5, Color.black);
		// Two 120 px (4·arco) lines mark the cone edges at ±theta_range, one on each side of the
		// axis.
		MaestroG.drawLineThickB(g, x1, y1, x1 - 4 * arco
				* Math.cos(Math.PI * state.theta_range / 180), y1 - 4 * arco
				* Math.sin(Math.PI * state.theta_range / 180), 1, 5, 5, Color.black);

		MaestroG.drawArcThick(g, x1 - 36 * arco / 10, y1 - 36 * arco / 10,
				7.2 * arco, 180 - state.theta_range, 2 * state.theta_range,
				1, Color.gray);

		// thetaG1 in degrees: the arc is left out at about 2° and below.
		if (180 / Math.PI * thetaG1 > 2.01) {
			MaestroG.FillArcTransp(g, x1 - arco, y1 - arco, 2 * arco, 180,
					180 / Math.PI * thetaG1, Color.orange, 0.2);
			MaestroG.drawArcThick(g, x1 - arco, y1 - arco, 2 * arco, 180,
					180 / Math.PI * thetaG1, 3, Color.orange.darker());
		}

		g.setColor(Color.black);
		// At 25° or more the label fits inside the angle, 45 px along the bisector π + θ1/2;
		// smaller angles place it 50 px out along θ1 + π/7 so it clears the narrow arc.
		if (180 / Math.PI * thetaG1 >= 25) {

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			MaestroG.subscripter3("θ", "i", "", "", "", g, 18, 
					(int) (x1 + rado * Math.cos(ango)) - 5, 
					(int) (y1 + 2 - rado * Math.sin(ango)));
		} else {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			MaestroG.subscripter3("θ", "i", "", "", "", g, 18, (int) x1 
					- (int) (50 * Math.cos(thetaG1 + Math.PI / 7)), 
					(int) y1 - 5 
					+ (int) (50 * Math.sin(thetaG1 + Math.PI / 7)));

		}

		/* Transmission wave */
		if (Math.abs(state.theta1_deg) < 90.) {

			// A reflection coefficient with zero imaginary part means partial reflection: the θ2
			// arc is drawn from 0° and total stays false. A nonzero imaginary part marks total
			// reflection: a 90° arc and a caption replace θ2, and total becomes true, which later
			// skips drawRefTrans2.
			if (state.Reflection_Coef.Imaginary() == 0) {

				total = false;
				MaestroG.FillArcTransp(g, x1 - arco, y1 - arco, 2 * arco, 0,
						180 / Math.PI * thetaG2, Color.yellow, 0.5);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.drawArcThick(g, x1 - arco, y1 - arco, 2 * arco, 0,
						180 / Math.PI * thetaG2, 3, Color.orange);
				g.setColor(Color.black);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter3("θ", "2", "", "", "", g, 18,
						(int) x1 - 12 + (int) (50 * Math.cos(thetaG2 + Math.PI / 7)),
						(int) y1 + 13 - (int) (50 * Math.sin(thetaG2 + Math.PI / 7)));

			} else {

				total = true;
				// T.I.R.!
				g.setColor(Color.red.darker());
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter("θ", "i", " > Critical Angle", g, 14, 330, 20);
				MaestroG.subscripter("(Total Reflection)", "", "", g, 14, 330, 40);

				MaestroG
						.FillArcTransp(g, x1 - arco, y1 - arco, 2 * arco, 0, 90,
								Color.yellow, 0.5);
				MaestroG.drawArcThick(g, x1 - arco, y1 - arco, 2 * arco, 0, 90,
						3, Color.orange);
				g.setColor(Color.black);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter("90", "", "º", g, 14,
						(int) (x1 + rado * Math.sin(Math.PI / 4)) - 5, 
						(int) (y1 - rado * Math.cos(Math.PI / 4)));
			}

		}

		// Plot the Vertical Components of the Field
		// INCIDENT
		double x2V = x1 + (int) (radiusV * Math.cos(Math.PI - thetaG1));
		double y2V = y1 + (int) (radiusV * Math.sin(Math.PI - thetaG1));
		// plot axis
		drawAxis(g);

		// drawAxis was re-run just above so the axes lie over the translucent arcs; the 15 px head
		// strokes, the ray and its thick shaft are then drawn over the axes.
		double Len2 = 15;

		// PLOT V INCIDENT
		MaestroG.drawLineThick(g, x2V, y2V, x2V + (Len2) * Math.cos(angolobeta), y2V + (Len2)
					* Math.sin(angolobeta), thicknessV, colorV);
		MaestroG.drawLineThick(g, x2V, y2V, x2V + (Len2) * Math.cos(angolobeta2), y2V + (Len2)
					* Math.sin(angolobeta2) + 1, thicknessV, colorV);
		
		// FIELD INCIDENT
		MaestroG.drawLineThick(g, x1, y1, x2, y2, 1, Color.gray);

		/* incident arrow shaft */
		MaestroG.drawLineThick(g, x2, y2, x2V, y2V, thicknessV,
				colorV);

		
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// The ray continuing into the core is drawn only when total reflection was not flagged
		// above.
		if (!total) {
			// REF. and REFRAC. WAVE
			drawRefTrans2(g, incident, thickness);

		}

	}

	/* incident wave */
	private void drawWaves3(Graphics g) {

		int thickness = 6; // thick line
		int lab_pos = 28; // label for the incidence angle

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		boolean Scaled_Waves = true; // render equivalent wave-length

		radius = getSize().height / 2 - TopMargin - scale_radius * TopMargin
				/ 60;
		radius_powernew = (93 * radius) / 233;

		g.setColor(incident);
		Color colorV, colorV2, colorH;

		double Len = 15; // Length V

		colorV = Color.black;
		colorV2 = Color.magenta.darker();
		colorH = Color.blue;
		// Same as drawWaves2 with the sign of θ1 flipped, so the arrow-head and arc directions
		// mirror across the z axis.
		double angolobeta2 = thetaG1 + Math.PI + 23 * Math.PI / 180;
		double angolobeta = thetaG1 + Math.PI - 23 * Math.PI / 180;
		double angolobetaT2 = thetaG2 + Math.PI + 23 * Math.PI / 180;
		double angolobetaT = thetaG2 + Math.PI - 23 * Math.PI / 180;
		double angolo2 = -thetaG1 + Math.PI + 23 * Math.PI / 180;
		double angolo = -thetaG1 + Math.PI - 23 * Math.PI / 180;

		double radiusV = radius * 0.5;
		double fieldL = (radius * 0.40) * 1.1;
		int thicknessV = 3, thicknessV2 = 2, thicknessV3 = 00, radiusH = 8;

		/* incident wave */

		double x1 = xsize2;
		double y1 = getSize().height / 2;
		// Mirrored end point: y1 - radius·sinθ1 places the incident ray above the axis.
		double x2 = x1 + (int) (radius * Math.cos(-Math.PI + thetaG1));
		double y2 = y1 + (int) (radius * Math.sin(-Math.PI + thetaG1));

		// FIELD ARROW
		double x2_power = x1 - (int) (radius_powernew * Math.cos(thetaG1));
		double y2_power = y1 + (int) (radius_powernew * Math.sin(thetaG1));
		double xo = x1 - 15;
		double yo = y1 - 50;

		double ango = Math.PI - thetaG1 * 0.5;
		double ango3 = Math.PI + thetaG1 * 0.5;
		double ango2 = -thetaG2 * 0.5;
		double arco = 30;
		double rado = 3 * arco / 2;

		MaestroG
				.FillArcTransp(g, x1 - 36 * arco / 10, y1 - 36 * arco / 10,
						7.2 * arco, 180 - state.theta_range,
						2 * state.theta_range, Color.pink, 0.1);
		// acceptance cone limits
		MaestroG.drawLineThickB(g, x1, y1, x1 - 4 * arco
				* Math.cos(Math.PI * state.theta_range / 180), y1 + 4
				* arco * Math.sin(Math.PI * state.theta_range / 180), 1, 5, 5, 
				Color.black);
		MaestroG.drawLineThickB(g, x1, y1, x1 - 4 * arco
				* Math.cos(Math.PI * state.theta_range / 180), y1 - 4
				* arco * Math.sin(Math.PI * state.theta_range / 180), 1, 5, 5, 
				Color.black);

		MaestroG
				.drawArcThick(g, x1 - 36 * arco / 10, y1 - 36 * arco / 10,
						7.2 * arco, 180 - state.theta_range,
						2 * state.theta_range, 1, Color.gray);
		// Same 2° threshold as drawWaves2, with negated arc extents for the mirrored side.
		if (Math.abs(180 / Math.PI * thetaG1) > 2.01) {
			MaestroG.FillArcTransp(g, x1 - arco, y1 - arco, 2 * arco, 180,
					-180 / Math.PI * (Math.abs(thetaG1)), Color.orange, 0.2);
			MaestroG.drawArcThick(g, x1 - arco, y1 - arco, 2 * arco, 180,
					-180 / Math.PI * (Math.abs(thetaG1)), 3, Color.orange
							.darker());
		}

		g.setColor(Color.black);

		// thetaG1 is never negative, so this is the same 25° test as drawWaves2; only the label
		// offsets differ for the mirrored side.
		if (180 / Math.PI * thetaG1 >= 25) {

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			MaestroG.subscripter3("θ", "i", "", "", "", g, 18, 
					(int) (x1 + rado * Math.cos(ango)) - 5, 
					(int) (y1 + 2 - rado * Math.sin(ango)) + 5);
		} else {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			MaestroG.subscripter3("θ", "i", "", "", "", g, 18, 
					(int) x1 - (int) (50 * Math.cos(thetaG1 + Math.PI / 7)), 
					(int) y1 - (int) (25 * Math.sin(thetaG1 + Math.PI / 7)));

		}

		/* Transmission wave */

		if (Math.abs(state.theta1_deg) < 90.) {

			// Same total-reflection test as drawWaves2; the θ2 arc, the 90° arc and their labels
			// are mirrored to the other side of the axis.
			if (state.Reflection_Coef.Imaginary() == 0) {

				total = false;
				MaestroG.FillArcTransp(g, x1 - arco, y1 - arco, 2 * arco, 0,
						-180 / Math.PI * thetaG2, Color.yellow, 0.5);
				MaestroG.drawArcThick(g, x1 - arco, y1 - arco, 2 * arco, 0,
						-180 / Math.PI * thetaG2, 3, Color.orange);
				g.setColor(Color.black);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);

				MaestroG.subscripter3("θ", "2", "", "", "", g, 18, 
						(int) x1 - 12 + (int) (50 * Math.cos(thetaG2 + Math.PI / 7)), 
						(int) y1 - 5 + (int) (50 * Math.sin(thetaG2 + Math.PI / 7)));

			} else {

				total = true;
				// T.I.R.!
				g.setColor(Color.red.darker());
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter(
						"θ",
						"i",
						" > Critical Angle", g, 14, 330, 20);
				MaestroG.subscripter(
						"(Total Reflection)", "", "", g, 14, 330, 40);

				MaestroG.FillArcTransp(g, x1 - arco, y1 - arco, 2 * arco, 0,
						-90, Color.yellow, 0.5);
				MaestroG.drawArcThick(g, x1 - arco, y1 - arco, 2 * arco, 0,
						-90, 3, Color.orange);
				g.setColor(Color.black);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter("90", "", "º", g, 14,
						(int) (x1 + rado * Math.sin(Math.PI / 4)) - 5, 
						(int) (y1 + rado * Math.cos(Math.PI / 4)));

			}

		}

		// Plot the Vertical Components of the Field
		// INCIDENT
		double x2V = x1 + (int) (radiusV * Math.cos(-Math.PI + thetaG1));
		double y2V = y1 + (int) (radiusV * Math.sin(-Math.PI + thetaG1));
		// plot axis
		drawAxis(g);

		double Len2 = 15;

		// PLOT V INCIDENT
		MaestroG.drawLineThick(g, x2V, y2V, x2V + (Len2) * Math.cos(angolobeta), y2V + (Len2)
				* Math.sin(angolobeta), thicknessV, colorV);
		MaestroG.drawLineThick(g, x2V, y2V, x2V + (Len2) * Math.cos(angolobeta2), y2V + (Len2)
				* Math.sin(angolobeta2) + 1, thicknessV, colorV);

		
		// FIELD INCIDENT
		MaestroG.drawLineThick(g, x1, y1, x2, y2, 1, Color.gray);

		/* incident arrow shaft */
		MaestroG
				.drawLineThick(g, x2, y2, x2V, y2V, thicknessV, colorV);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// As in drawWaves2, the core ray is drawn only without total reflection.
		if (!total) {
			// REF. and REFRAC. WAVE
			drawRefTrans3(g, incident, thickness);

		}

	}

	public void paint(Graphics g) {

		// The buffer is created on the first paint and again whenever the canvas size changes.
		// Other paints redraw into the same image and Graphics, so color, font, composite and
		// antialiasing settings carry over from one frame to the next.
		if (im == null || im.getWidth(null) != getSize().width
				|| im.getHeight(null) != getSize().height) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();// this will be the graphics context used to
									// draw offscreen
			drawCanvas(buf);

		} else {
			drawCanvas(buf);

		}

		// The screen receives the finished frame in one drawImage call instead of watching each
		// layer being painted.
		g.drawImage(im, 0, 0, null);

	}

	private void drawRefTrans2(Graphics g, Color colore, int thickness) {
		/* draws the ray bouncing inside the core */

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		int lab_pos = 28; // label for the incidence angle

		double angolobetaT2 = (-thetaG2) + Math.PI + 23 * Math.PI / 180;
		double angolobetaT = (-thetaG2) + Math.PI - 23 * Math.PI / 180;

		// Same radius as the wave methods; radius_powernew2 adds 13 px to radius_powernew.
		radius = getSize().height / 2 - TopMargin - scale_radius * TopMargin
				/ 60;
		radius_powernew = (93 * radius) / 233;
		double radius_powernew2 = radius_powernew + 13;
		g.setColor(incident);

		double Len = 15; // Length V Incident
		// Head lengths scale with a coefficient magnitude m as 15·sqrt(sin(m·π/2)): m = 0.5 gives
		// 15·sqrt(0.707) ≈ 12.6 px and m = 1 gives the full 15. Because sin(m·π/2) falls again
		// past m = 1, transmission magnitudes above 1 are pinned at 15 instead.
		double LenT = Len;
		// Length V Reflected
		double LenR = 15
				* Math.pow(Math.sin((state.Reflection_Coef.Magnitude())
										* Math.PI / 2), 0.5);

		if (state.Transmission_Coef.Magnitude() > 1) {
			LenT = 15;
		} else {
			LenT = 15
					* Math.pow(Math.sin((state.Transmission_Coef.Magnitude())
											* Math.PI / 2), 0.5);
		}

		// Length H Transmitted
		double LenTH = 15;
		if (state.Transmission_CoefH.Magnitude() > 1) {
			LenTH = 15;
		} else {
			LenTH = 15
					* Math.pow(Math.sin((state.Transmission_CoefH.Magnitude())
											* Math.PI / 2), 0.5);
		}

		Color colorV, colorV2, colorH;

		colorV = Color.black;
		colorV2 = Color.magenta.darker();
		colorH = Color.blue;
		double angolo2 = -thetaG1 + Math.PI + 23 * Math.PI / 180;
		double angolo = -thetaG1 + Math.PI - 23 * Math.PI / 180;
		double angoloT2 = thetaG2 + Math.PI / 2 + 23 * Math.PI / 180;
		double angoloT = thetaG2 + Math.PI / 2 - 23 * Math.PI / 180;

		double radiusV = radius * 0.5;
		double fieldL = (radius * 0.40);
		int thicknessV = 3, thicknessV2 = 2, thicknessV3 = 00, radiusH = 8;

		double x1 = xsize2;
		double y1 = getSize().height / 2;
		double x2 = xsize2
				+ (int) (radius_powernew * Math.cos(Math.PI - thetaG1));
		double y2 = (getSize().height / 2)
				- (int) (radius_powernew * Math.sin(Math.PI - thetaG1));

		// Real FIELD r=radius!

		double x2R = xsize2 + (int) (radius * Math.cos(Math.PI - thetaG1));
		double y2R = (getSize().height / 2)
				- (int) (radius * Math.sin(Math.PI - thetaG1));

		// Radius difference scaled by state.beta_ratio: with radius 165 and radius_powernew 65,
		// 165 + 10 - 78 = 97 times beta_ratio.
		double vscaled = state.beta_ratio
				* (radius + TopMargin - radius_powernew2);

		/* refracted wave */
		if (Math.abs(state.theta1_deg) < 90
				&& Math.abs(state.theta1_deg) > 10e-8) {

			// The guard above skips near-normal and grazing incidence (|theta1_deg| at most 1e-7,
			// or 90 and beyond). The core centre is at height/2 and the upper boundary about
			// cladding_layer/2 above it, so this is the ray length to the first hit:
			// cladding_layer 133 and θ2 = 45° give (int)(66.5/0.707) = 94, landing at (x1 + 66, y1
			// - 66).
			int radiusnew = (int) ((cladding_layer / 2.0) / Math
					.sin(thetaG2));
			x1 = xsize2;
			y1 = (getSize().height / 2);
			x2 = xsize2 + (int) (radiusnew * Math.cos(thetaG2));
			y2 = (getSize().height / 2)
					- (int) (radiusnew
							* Math.sin(thetaG2));
			/* core, cladding */

			MaestroG.drawLineThick(g, x1, y1, x2, y2, 1, Color.gray);
			double arco = 40;
			// Horizontal run for one crossing of the core, cladding_layer / tan θ2; 133 px at 45°
			// gives 133 px per crossing.
			double xright = cladding_layer * Math.tan(Math.PI / 2 - thetaG2);
			double yup = cladding_layer;
			double ydown = 2 * cladding_layer;

			double xold = x2;
			double xtot = x2;
			// θ3 arc at the first hit point, measured from the downward normal (-90°) into the
			// core.
			MaestroG.FillArcTransp(g, x2 - arco / 2, y2 - arco / 2, arco, -90,
					-180 / Math.PI * thetaG3, Color.yellow, 0.5);
			MaestroG.drawArcThick(g, x2 - arco / 2, y2 - arco / 2, arco, -90,
					-180 / Math.PI * thetaG3, 3, Color.orange);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.black);

			MaestroG.subscripter3("θ", "3", "", "", "", g, 18,
					(int) (x2 - arco / 2),
					(int) (yup + 7 * TopMargin / 2));

			// Radiating normal!

			if (state.Radiates) {
				// In a radiating state the normal is drawn on both sides of the boundary and the
				// θt arc opens into the cladding from +90°; otherwise only the 25 px half inside
				// the core is drawn.
				MaestroG.drawLineThick(g, x2, y2 - 25, x2, y2 + 25, 1, Color.red);
				MaestroG.FillArcTransp(g, x2 - arco / 2, y2 - arco / 2, arco,
						90, -180 / Math.PI * thetaG4, Color.yellow, 0.2);
				MaestroG.drawArcThick(g, x2 - arco / 2, y2 - arco / 2, arco,
						90, -180 / Math.PI * thetaG4, 3, Color.orange);
				g.setColor(Color.black);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter3("θ", "t", "", "", "", g, 18, (int) (x2 + arco / 3),
						(int) (yup - 2 * TopMargin));

			} else {
				MaestroG.drawLineThick(g, x2, y2, x2, y2 + 25, 1, Color.red);
			}
			// Redraws the first segment over the arcs and labels just painted.
			MaestroG.drawLineThick(g, x1, y1, x2, y2, 1, Color.gray);
			// Refracted Wave

			while (xtot <= getSize().width) {
				// Each pass draws one round trip: down from yup to ydown over xright, then back
				// up, advancing x by 2·xright. xtot is set to where the pass began, so the loop
				// ends only after a pass has started past the right edge. With xright 133, first
				// hit at x 166 and width 800, passes start at 166, 432, 698 and 964.
				x2 = x2
						+ (xright);
				MaestroG.drawLineThick(g, xold, yup, x2, ydown, 1,
						Color.gray);

				if (state.Radiates) {
					// In a radiating state each upper-boundary hit also gets a pink line out to y
					// = 0, shifted right by cladding_layer/tan(π/2 - θ4), which equals
					// cladding_layer·tan θ4.
					MaestroG.drawLineThickB(g, xold, yup, xold + (int) (cladding_layer
									/ Math.tan(Math.PI / 2 - thetaG4)), 0, 1, 5, 5,
							Color.pink);
				}

				xold = x2;
				x2 = x2
						+ (xright);
				MaestroG.drawLineThick(g, xold, ydown, x2, yup, 1,
						Color.gray);

				if (state.Radiates) {
					// Lower-boundary hits send their pink line to the bottom edge of the canvas
					// instead.
					MaestroG.drawLineThickB(g, xold, ydown, xold + (int) (cladding_layer
									/ Math.tan(Math.PI / 2 - thetaG4)),
							getSize().height, 1, 5, 5, Color.pink);
				}

				xold = x2;
				xtot = x2 - 2 * xright;

			}

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

		}

	}

	/**
	 * Mirror of drawRefTrans2 for negative theta1. The first segment runs down to the lower core
	 * boundary (y1 + radiusnew·sinθ2). Here ydown holds the upper boundary y = cladding_layer and
	 * yup the lower one, so the same loop body bounces the ray in the opposite order.
	 */
	private void drawRefTrans3(Graphics g, Color colore, int thickness) {

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		int lab_pos = 28; // label for the incidence angle
		double angolobetaT2 = (thetaG2) - Math.PI + 23 * Math.PI / 180;
		double angolobetaT = (thetaG2) - Math.PI - 23 * Math.PI / 180;

		radius = getSize().height / 2 - TopMargin - scale_radius * TopMargin
				/ 60;
		radius_powernew = (93 * radius) / 233;
		double radius_powernew2 = radius_powernew + 13;
		g.setColor(incident);
		double Len = 15; // Length V Incident
		double LenT = Len;

		// Length V Reflected
		double LenR = 15
				* Math.pow(Math.sin((state.Reflection_Coef.Magnitude())
										* Math.PI / 2), 0.5);

		if (state.Transmission_Coef.Magnitude() > 1) {
			LenT = 15;
		} else {
			LenT = 15
					* Math.pow(Math.sin((state.Transmission_Coef.Magnitude())
											* Math.PI / 2), 0.5);
		}

		// Length H Transmitted
		double LenTH = 15;
		if (state.Transmission_CoefH.Magnitude() > 1) {
			LenTH = 15;
		} else {
			LenTH = 15
					* Math.pow(Math.sin((state.Transmission_CoefH.Magnitude())
											* Math.PI / 2), 0.5);
		}

		Color colorV, colorV2, colorH;
		colorV = Color.black;
		colorV2 = Color.magenta.darker();
		colorH = Color.blue;
		double angolo2 = thetaG1 - Math.PI + 23 * Math.PI / 180;
		double angolo = thetaG1 - Math.PI - 23 * Math.PI / 180;
		double angoloT2 = -thetaG2 - Math.PI / 2 + 23 * Math.PI / 180;
		double angoloT = -thetaG2 - Math.PI / 2 - 23 * Math.PI / 180;

		double radiusV = radius * 0.5;
		double fieldL = (radius * 0.40);
		int thicknessV = 3, thicknessV2 = 2, thicknessV3 = 00, radiusH = 8;

		double x1 = xsize2;
		double y1 = (getSize().height / 2);
		double x2 = xsize2 + (int) (radius_powernew * Math.cos(-Math.PI + thetaG1));
		double y2 = (getSize().height / 2)
				- (int) (radius_powernew * Math.sin(-Math.PI + thetaG1));

		// Real FIELD r=radius!

		double x2R = xsize2 + (int) (radius * Math.cos(-Math.PI + thetaG1));
		double y2R = (getSize().height / 2)
				- (int) (radius * Math.sin(-Math.PI + thetaG1));

		double vscaled = state.beta_ratio
				* (radius + TopMargin - radius_powernew2);

		/* core, cladding */
		if (Math.abs(state.theta1_deg) < 90
				&& Math.abs(state.theta1_deg) > 10e-8) {

			int radiusnew = (int) ((cladding_layer / 2.0) / Math
					.sin(thetaG2));
			x1 = xsize2;
			y1 = (getSize().height / 2);
			x2 = xsize2 + (int) (radiusnew * Math.cos(thetaG2));
			y2 = (getSize().height / 2)
					+ (int) (radiusnew
							* Math.sin(thetaG2));
			// FIELD REFRACTED

			MaestroG.drawLineThick(g, x1, y1, x2, y2, 1, Color.gray);
			double arco = 40;
			double xright = cladding_layer * Math.tan(Math.PI / 2 - thetaG2);
			double ydown = cladding_layer;
			double yup = 2 * cladding_layer;
			double xold = x2;
			double xtot = x2;
			// The θ3 arc opens from +90°, the normal pointing up into the core from the lower
			// boundary.
			MaestroG.FillArcTransp(g, x2 - arco / 2, y2 - arco / 2, arco, 90,
					180 / Math.PI * thetaG3, Color.yellow, 0.5);
			MaestroG.drawArcThick(g, x2 - arco / 2, y2 - arco / 2, arco, 90,
					180 / Math.PI * thetaG3, 3, Color.orange);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.black);

			MaestroG.subscripter3("θ", "3", "", "", "", g, 18,
					(int) (x2 - arco / 2),
					(int) (yup - 3 * TopMargin));
			if (state.Radiates) {
				MaestroG.drawLineThick(g, x2, y2 - 25, x2, y2 + 25, 1, Color.red);
				MaestroG.FillArcTransp(g, x2 - arco / 2, y2 - arco / 2, arco,
						-90, 180 / Math.PI * thetaG4, Color.yellow, 0.2);
				MaestroG.drawArcThick(g, x2 - arco / 2, y2 - arco / 2, arco,
						-90, 180 / Math.PI * thetaG4, 3, Color.orange);
				g.setColor(Color.black);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter3("θ", "t", "", "", "", g, 18, (int) (x2 + arco / 3),
						(int) (yup + 7 * TopMargin / 2));

			} else {
				// Without radiation only the 25 px of normal inside the core is drawn, pointing up
				// here.
				MaestroG.drawLineThick(g, x2, y2, x2, y2 - 25, 1, Color.red);
			}
			MaestroG.drawLineThick(g, x1, y1, x2, y2, 1, Color.gray);

			while (xtot <= getSize().width) {
				x2 = x2
						+ (xright);
				MaestroG.drawLineThick(g, xold, yup, x2, ydown, 1,
						Color.gray);

				if (state.Radiates) {
					// Pink lines run to the canvas bottom from lower-boundary hits (yup) and to y
					// = 0 from upper-boundary hits (ydown).
					MaestroG.drawLineThickB(g, xold, yup, xold + (int) (cladding_layer
									/ Math.tan(Math.PI / 2 - thetaG4)),
							getSize().height, 1, 5, 5, Color.pink);
				}

				xold = x2;
				x2 = x2
						+ (xright);
				MaestroG.drawLineThick(g, xold, ydown, x2, yup, 1,
						Color.gray);

				if (state.Radiates) {
					MaestroG.drawLineThickB(g, xold, ydown, xold + (int) (cladding_layer
									/ Math.tan(Math.PI / 2 - thetaG4)), 0, 1, 5, 5,
							Color.pink);
				}

				xold = x2;
				xtot = x2 - 2 * xright;

			}

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

		}
	}

	/* override Update to avoid erasing of Canvas */
	public void update(Graphics g) {

		// AWT's default update clears the canvas to its background before paint; calling paint
		// directly skips that clear, and the offscreen image is then copied over the canvas.
		paint(g);

	}

	// mouse listener events
	public void mouseClicked(MouseEvent evt) {
		// Each click flips IsFocusOn and requests a repaint.
		if (IsFocusOn) {
			IsFocusOn = false;
			repaint();
		} else {
			IsFocusOn = true;
			repaint();
		}
	}

	public void mouseEntered(MouseEvent evt) {
		// Entering sets IsPrintOn and leaving clears it; both request a repaint.
		IsPrintOn = true;
		repaint();

	}

	public void mouseExited(MouseEvent evt) {
		IsPrintOn = false;
		repaint();

	}

	public void mousePressed(MouseEvent evt) {

	}

	public void mouseReleased(MouseEvent evt) {

	}

}
