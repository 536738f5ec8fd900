/*
 * An AWT canvas that shows ray angles and path lengths read from a shared Oblique_State object,
 * using a double-buffered paint. paint builds or reuses an off-screen image the size of the
 * canvas. drawGraph clears that image and writes three labelled pairs of rows for the axial,
 * slowest and selected ray, and the image is then copied to the screen in one call. Values are
 * read from state on every redraw, so each paint shows whatever state holds at that moment. Write,
 * Write2 and WriteC each print a number in scientific notation by choosing a power of ten from a
 * chain of range checks.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class ObliqueOutputCanvasE extends Canvas {
/**
 * Fonts are static and final, so every instance of the canvas shares the same Font objects.
 */
private static final Font normalfont=new Font("SansSerif",Font.PLAIN,11);
private static final Font normalfont2=new Font("SansSerif",Font.PLAIN,12);
private static final Font subfont=new Font("SansSerif",Font.PLAIN,10);
private static final Font titlefont=new Font("SansSerif",Font.BOLD,16);
private static final Font symbfont=new Font("Serif",Font.PLAIN,13);


		/**
		 * Set once by the constructor. drawGraph reads fiber_length, totalRclad_angle, Lmax,
		 * theta2 and Lray from it on each redraw, so it must be non-null before the canvas is
		 * first painted.
		 */
		Oblique_State state;

		/**
		 * Off-screen buffer matching the canvas size. It stays null until the first paint, and
		 * paint replaces it whenever the width or height changes.
		 */
		private Image im;

		/**
		 * Graphics context of im, always replaced together with im. Because it is kept between
		 * paints, the rendering hints and colours set on it persist from one redraw to the next.
		 */
		private Graphics buf;
		
		/**
		 * Public static, so a change made through any instance or through the class applies to all
		 * instances at once.
		 */
		public static int prec1=6;
		public static int prec2=6;

		/**
		 * Stores only the state reference. The image buffer is created lazily in paint, because a
		 * component usually cannot create an image before it is displayed.
		 */
		public ObliqueOutputCanvasE(Oblique_State state){
			this.state = state;
		}
		
		public void paint(Graphics g) {
			// The off-screen image is created on the first paint and again whenever the canvas
			// size changes. Other paints redraw into the same buffer.
			if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
				// A new image is needed on resize because the old one would clip or leave
				// unpainted margins. The old buf is simply replaced, and the new one starts with
				// default colour and hints.
				im = createImage(getSize().width,getSize().height);
				buf = im.getGraphics();
				drawGraph(buf);
			} else {
				drawGraph(buf);
			}
			// The finished image is copied in one call, so the screen never shows a half-drawn
			// frame. Null is passed as the observer because the image was drawn in memory and is
			// already complete.
			g.drawImage(im,0,0,null);
		}

		/**
		 * The default AWT update clears the background before calling paint, which causes flicker.
		 * Calling paint directly avoids that, and drawGraph clears the buffer itself instead.
		 */
		public void update(Graphics g) {
			paint(g);
		}
/**
 * Rows start at ystart=50 and step by dy=25, giving six text rows at y=50, 75, 100, 125, 150 and
 * 175. Labels sit at x=10. Angle values start at x2=110, and length values at x+100, which is also
 * 110, so both columns line up.
 */
public void drawGraph(Graphics g) {
int x=10, x2=110, x3=570, x4=720, x5 = 900, y, ystart=50, dx=80, dxx = 15, xshift =  20;
y=ystart;
// The buffer is reused between paints, so it must be cleared first. Without this, text from the
// previous state would stay under the new values.
g.clearRect(0,0,getSize().width,getSize().height);

String unit = "μm";
int fonto = 12;

g.setFont(titlefont);

g.setColor(Color.red.darker());
// The border uses width-1 and height-1 so that its right and bottom edges fall on the last pixel
// inside the canvas instead of just outside it.
g.drawRect(0,0,getSize().width-1,getSize().height-1);
g.setFont(normalfont2);
g.getFontMetrics();
int dy=25;
int dyy=dy+5;

// Antialiasing is set on the shared buffer and stays on for every later paint that draws into the
// same buf.
Graphics2D g2d = (Graphics2D)g;
g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
y=ystart;

g.setColor(Color.black);
MaestroG.subscripterB("Axial Ray","","",g,13,x,y);
// The axial ray's angle is a fixed text value of 0.0º and is not read from state.
MaestroG.subscripterBSym("θ","2min"," = 0.0º",g,14,x2,y);
y+=dy;
g.setColor(Color.blue.darker());
MaestroG.subscripter("Path Length","","",g,14,x,y);
// The minimum path length shown is state.fiber_length itself, passed to MaestroA.rounder with a
// precision argument of 3. The other two lengths use 6.
MaestroG.subscripterSymFirst2I("l","min"," = " + MaestroA.rounder(state.fiber_length,3)+ " [km]" ,g,14,x+100,y);
y+=dy;

g.setColor(Color.black);
MaestroG.subscripterB("Slowest Ray","","",g,13,x,y);
// Here the angle is 90 minus totalRclad_angle, taken as already in degrees, with no conversion.
// For example, a totalRclad_angle of 80 shows θ2max = 10.0º.
MaestroG.subscripterBSym("θ","2max"," = " + MaestroA.rounder(90.0-state.totalRclad_angle,4)+ "º" ,g,14,x2,y);
y+=dy;
g.setColor(Color.blue.darker());
MaestroG.subscripter("Path Length","","",g,14,x,y);
// Lmax is shown as read from state, with no scaling, and is labelled in km.
MaestroG.subscripterSymFirst2I("l","max"," = " + MaestroA.rounder(state.Lmax,6)+ " [km]" ,g,14,x+100,y);
y+=dy;

g.setColor(Color.black);
MaestroG.subscripterB("Selected Ray","","",g,13,x,y);
// theta2 is held in radians, so it is converted with 180/π, rounded, and then its absolute value
// is taken so rays tilted either way show a positive angle. For example, theta2 = -0.1 becomes
// -5.7296º, which is shown as 5.7296º.
MaestroG.subscripterBSym("θ","2"," = " + Math.abs(MaestroA.rounder(state.theta2*180.0/Math.PI,4))+ "º" ,g,14,x2,y);
y+=dy;
g.setColor(Color.blue.darker());
MaestroG.subscripter("Path Length","","",g,14,x,y);
// The selected ray's length has an empty subscript, so it reads plain l, unlike l_min and l_max
// above.
MaestroG.subscripterSymFirst2I("l",""," = " + MaestroA.rounder(state.Lray,6)+ " [km]" ,g,14,x+100,y);

}
/**
 * Each branch covers a half-open decade [10^k, 10^(k+1)), scales test into a mantissa by 10^-k,
 * and passes k as the superscript string, with the unit appended after a space. For example,
 * 0.00345 falls in [1e-3, 1e-2), is multiplied by 1e3, and prints as "= 3.45 x 10" with
 * superscript "-3" followed by the unit. A NaN input fails every comparison, so nothing is drawn.
 */
public void Write(Graphics g,double test,int fonto,String unit, int x,int y) {
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	// Any value below 1e-15 takes this branch, including zero and every negative number, so a
	// negative input is printed as 0.0.
	if (test<1e-15) {
		MaestroG.superscripterB("  =  0.0","",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-15 && test<1e-14) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e15,5)+"  x  10","-15",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-14 && test<1e-13) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e14,5)+"  x  10","-14",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-13 && test<1e-12) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e13,5)+"  x  10","-13",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-12 && test<1e-11) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e12,5)+"  x  10","-12",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-11 && test<1e-10) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e11,5)+"  x  10","-11",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-10 && test<1e-9) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e10,5)+"  x  10","-10",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-9 && test<1e-8) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e9,5)+"  x  10","-9",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-8 && test<1e-7) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e8,5)+"  x  10","-8",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-7 && test<1e-6) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e7,5)+"  x  10","-7",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-6 && test<1e-5) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e6,5)+"  x  10","-6",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-5 && test<1e-4) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e5,5)+"  x  10","-5",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-4 && test<1e-3) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e4,5)+"  x  10","-4",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-3 && test<1e-2) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e3,5)+"  x  10","-3",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-2 && test<1e-1) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e2,5)+"  x  10","-2",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e-1 && test<1) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e1,5)+"  x  10","-1",
		" " +unit,g,fonto,x,y);
	} else if (test>=1 && test<1e1) {
		// From 1 up to 100 the two branches print the rounded value unscaled, with an empty
		// superscript. For example, 42.5 prints as "= 42.5" with no power of ten.
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test,5)+"  ","",
		" " +unit,g,fonto,x,y);
		}  else if (test>=1e1 && test<1e2) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test,5)+"  ","",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e2 && test<1e3) {
		// Scaling starts again from 100. For example, 345 is multiplied by 1e-2 and shown as 3.45
		// with superscript "2".
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-2,5)+"  x  10","2",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e3 && test<1e4) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-3,5)+"  x  10","3",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e4 && test<1e5) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-4,5)+"  x  10","4",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e5 && test<1e6) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-5,5)+"  x  10","5",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e6 && test<1e7) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-6,5)+"  x  10","6",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e7 && test<1e8) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-7,5)+"  x  10","7",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e8 && test<1e9) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-8,5)+"  x  10","8",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e9 && test<1e10) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-9,5)+"  x  10","9",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e10 && test<1e11) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-10,5)+"  x  10","10",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e11 && test<1e12) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-11,5)+"  x  10","11",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e12 && test<1e13) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-12,5)+"  x  10","12",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e13 && test<1e14) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-13,5)+"  x  10","13",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e14 && test<1e15) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-14,5)+"  x  10","14",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e15 && test<1e16) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-15,5)+"  x  10","15",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e16 && test<1e17) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-16,5)+"  x  10","16",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e17 && test<1e18) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-17,5)+"  x  10","17",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e18 && test<1e19) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-18,5)+"  x  10","18",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e19 && test<1e20) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-19,5)+"  x  10","19",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e20 && test<1e21) {
		MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1e-20,5)+"  x  10","20",
		" " +unit,g,fonto,x,y);
	} else if (test>=1e21 ) {
	 MaestroG.superscripterB("  =  " + test+ "","",
		" "+unit,g,fonto,x,y);
	}} // end of write 


/**
 * Uses the same decade ranges and scaling as Write, but draws through
 * MaestroG.superscripterLambdaB. The spacing string and the unit are passed as separate arguments,
 * and a final string argument is added. For example, 2.0e-6 falls in [1e-6, 1e-5), is multiplied
 * by 1e6, and is drawn as 2.0 with superscript "-6".
 */
public void Write2(Graphics g,double test,int fonto,String unit, int x,int y) {
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	// The zero branch, which also catches every negative value, passes "2" as the last argument,
	// while every other branch of this method passes "f".
	if (test<1e-15) {
		MaestroG.superscripterLambdaB("  =  0.0","",
		" " ,""+unit,"2",g,fonto,x,y);
	} else if (test>=1e-15 && test<1e-14) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e15,5)+"  x  10","-15",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-14 && test<1e-13) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e14,5)+"  x  10","-14",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-13 && test<1e-12) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e13,5)+"  x  10","-13",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-12 && test<1e-11) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e12,5)+"  x  10","-12",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-11 && test<1e-10) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e11,5)+"  x  10","-11",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-10 && test<1e-9) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e10,5)+"  x  10","-10",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-9 && test<1e-8) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e9,5)+"  x  10","-9",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-8 && test<1e-7) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e8,5)+"  x  10","-8",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-7 && test<1e-6) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e7,5)+"  x  10","-7",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-6 && test<1e-5) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e6,5)+"  x  10","-6",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-5 && test<1e-4) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e5,5)+"  x  10","-5",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-4 && test<1e-3) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e4,5)+"  x  10","-4",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-3 && test<1e-2) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e3,5)+"  x  10","-3",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-2 && test<1e-1) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e2,5)+"  x  10","-2",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e-1 && test<1) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e1,5)+"  x  10","-1",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1 && test<1e1) {
		// As in Write, values from 1 to 100 are passed unscaled with an empty superscript string,
		// so only the unit argument follows the number.
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test,5)+"  ","",
		" " ,""+unit,"f",g,fonto,x,y);
		}  else if (test>=1e1 && test<1e2) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test,5)+"  ","",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e2 && test<1e3) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-2,5)+"  x  10","2",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e3 && test<1e4) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-3,5)+"  x  10","3",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e4 && test<1e5) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-4,5)+"  x  10","4",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e5 && test<1e6) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-5,5)+"  x  10","5",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e6 && test<1e7) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-6,5)+"  x  10","6",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e7 && test<1e8) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-7,5)+"  x  10","7",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e8 && test<1e9) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-8,5)+"  x  10","8",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e9 && test<1e10) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-9,5)+"  x  10","9",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e10 && test<1e11) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-10,5)+"  x  10","10",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e11 && test<1e12) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-11,5)+"  x  10","11",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e12 && test<1e13) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-12,5)+"  x  10","12",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e13 && test<1e14) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-13,5)+"  x  10","13",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e14 && test<1e15) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-14,5)+"  x  10","14",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e15 && test<1e16) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-15,5)+"  x  10","15",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e16 && test<1e17) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-16,5)+"  x  10","16",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e17 && test<1e18) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-17,5)+"  x  10","17",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e18 && test<1e19) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-18,5)+"  x  10","18",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e19 && test<1e20) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-19,5)+"  x  10","19",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e20 && test<1e21) {
		MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1e-20,5)+"  x  10","20",
		" " ,""+unit,"f",g,fonto,x,y);
	} else if (test>=1e21 ) {
	 // Values of 1e21 and above bypass rounding and use the default double text, as in Write.
	 MaestroG.superscripterLambdaB("  =  " + test+ "","",
		" " ,""+unit,"f",g,fonto,x,y);
	}} // end of write 


/**
 * Same decade chain as Write, but it draws with MaestroG.superscripter and takes no unit. Each
 * nonzero branch puts "- j " before the mantissa, so 2.5e-6 prints as "= - j 2.5 x 10" with
 * superscript "-6".
 */
public void WriteC(Graphics g,double test,int fonto,int x,int y) {
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	// Values below 1e-15, including negative ones, print "= 0.0" without the "- j" prefix. So only
	// positive inputs get the prefix, and a negative input never shows its sign.
	if (test<1e-15) {
		MaestroG.superscripter("  =  0.0","",
		" " ,g,fonto,x,y);
	} else if (test>=1e-15 && test<1e-14) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e15,5)+"  x  10","-15",
		" " ,g,fonto,x,y);
	} else if (test>=1e-14 && test<1e-13) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e14,5)+"  x  10","-14",
		" " ,g,fonto,x,y);
	} else if (test>=1e-13 && test<1e-12) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e13,5)+"  x  10","-13",
		" " ,g,fonto,x,y);
	} else if (test>=1e-12 && test<1e-11) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e12,5)+"  x  10","-12",
		" " ,g,fonto,x,y);
	} else if (test>=1e-11 && test<1e-10) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e11,5)+"  x  10","-11",
		" " ,g,fonto,x,y);
	} else if (test>=1e-10 && test<1e-9) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e10,5)+"  x  10","-10",
		" " ,g,fonto,x,y);
	} else if (test>=1e-9 && test<1e-8) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e9,5)+"  x  10","-9",
		" " ,g,fonto,x,y);
	} else if (test>=1e-8 && test<1e-7) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e8,5)+"  x  10","-8",
		" " ,g,fonto,x,y);
	} else if (test>=1e-7 && test<1e-6) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e7,5)+"  x  10","-7",
		" " ,g,fonto,x,y);
	} else if (test>=1e-6 && test<1e-5) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e6,5)+"  x  10","-6",
		" " ,g,fonto,x,y);
	} else if (test>=1e-5 && test<1e-4) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e5,5)+"  x  10","-5",
		" " ,g,fonto,x,y);
	} else if (test>=1e-4 && test<1e-3) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e4,5)+"  x  10","-4",
		" " ,g,fonto,x,y);
	} else if (test>=1e-3 && test<1e-2) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e3,5)+"  x  10","-3",
		" " ,g,fonto,x,y);
	} else if (test>=1e-2 && test<1e-1) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e2,5)+"  x  10","-2",
		" " ,g,fonto,x,y);
	} else if (test>=1e-1 && test<1) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e1,5)+"  x  10","-1",
		" " ,g,fonto,x,y);
	} else if (test>=1 && test<1e1) {
		// Between 1 and 100 the value follows "- j " unscaled, for example "= - j 12.5", with no
		// power of ten.
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test,5)+"  ","",
		" " ,g,fonto,x,y);
		}  else if (test>=1e1 && test<1e2) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test,5)+"  ","",
		" " ,g,fonto,x,y);
	} else if (test>=1e2 && test<1e3) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-2,5)+"  x  10","2",
		" " ,g,fonto,x,y);
	} else if (test>=1e3 && test<1e4) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-3,5)+"  x  10","3",
		" " ,g,fonto,x,y);
	} else if (test>=1e4 && test<1e5) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-4,5)+"  x  10","4",
		" " ,g,fonto,x,y);
	} else if (test>=1e5 && test<1e6) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-5,5)+"  x  10","5",
		" " ,g,fonto,x,y);
	} else if (test>=1e6 && test<1e7) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-6,5)+"  x  10","6",
		" " ,g,fonto,x,y);
	} else if (test>=1e7 && test<1e8) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-7,5)+"  x  10","7",
		" " ,g,fonto,x,y);
	} else if (test>=1e8 && test<1e9) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-8,5)+"  x  10","8",
		" " ,g,fonto,x,y);
	} else if (test>=1e9 && test<1e10) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-9,5)+"  x  10","9",
		" " ,g,fonto,x,y);
	} else if (test>=1e10 && test<1e11) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-10,5)+"  x  10","10",
		" " ,g,fonto,x,y);
	} else if (test>=1e11 && test<1e12) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-11,5)+"  x  10","11",
		" " ,g,fonto,x,y);
	} else if (test>=1e12 && test<1e13) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-12,5)+"  x  10","12",
		" " ,g,fonto,x,y);
	} else if (test>=1e13 && test<1e14) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-13,5)+"  x  10","13",
		" " ,g,fonto,x,y);
	} else if (test>=1e14 && test<1e15) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-14,5)+"  x  10","14",
		" " ,g,fonto,x,y);
	} else if (test>=1e15 && test<1e16) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-15,5)+"  x  10","15",
		" " ,g,fonto,x,y);
	} else if (test>=1e16 && test<1e17) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-16,5)+"  x  10","16",
		" " ,g,fonto,x,y);
	} else if (test>=1e17 && test<1e18) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-17,5)+"  x  10","17",
		" " ,g,fonto,x,y);
	} else if (test>=1e18 && test<1e19) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-18,5)+"  x  10","18",
		" " ,g,fonto,x,y);
	} else if (test>=1e19 && test<1e20) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-19,5)+"  x  10","19",
		" " ,g,fonto,x,y);
	} else if (test>=1e20 && test<1e21) {
		MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1e-20,5)+"  x  10","20",
		" " ,g,fonto,x,y);
	} else if (test>=1e21 ) {
	 // For 1e21 and above the raw double text follows "- j ", for example "= - j 1.0E22", and the
	 // superscript is left empty.
	 MaestroG.superscripter("  =  - j " + test+ "","",
		" " ,g,fonto,x,y);
	}} // end of write 


} // end of class
