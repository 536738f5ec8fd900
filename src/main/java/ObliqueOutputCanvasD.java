/*
 * Renders a static text panel of optical propagation results for a three-medium layered structure
 * into an off-screen image, then copies that image to the screen. paint owns the buffer, drawGraph
 * lays out five fixed columns of labels and values read from the shared Oblique_State, and Write,
 * Write2 and WriteC turn one double into mantissa-and-power-of-ten text. The canvas only reads the
 * state object, so whatever code owns that state must update it before the canvas is repainted.
 * All positions are hard-coded pixel coordinates, so widening any column means shifting the x
 * constants of every column to its right.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * AWT canvas that is double-buffered by hand: every repaint redraws the whole panel from the
 * current state, and no partial updates are kept between paints.
 */
class ObliqueOutputCanvasD extends Canvas{
 	
  /**
   * Shared font constants, created once per class load rather than on each paint.
   */
  private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 11);
  private static final Font normalfont2 = new Font("SansSerif", Font.PLAIN, 12);
  private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
  private static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);
  private static final Font symbfont = new Font("Serif", Font.PLAIN, 13);
  
  /**
   * Reference handed in by the constructor and read on every drawGraph call; replacing the object
   * it points to changes what the next paint shows.
   */
  Oblique_State state; 

  /**
   * Off-screen image and its Graphics are kept as a pair: buf always draws into the current im,
   * and both are replaced together when the size changes.
   */
  private Image im;    
  private Graphics buf;

  public static int prec1 = 6, prec2=6; 
        
  /**
   * No drawing happens here; the buffer cannot be created until the canvas has a size, so it is
   * deferred to the first paint.
   */
  public ObliqueOutputCanvasD(Oblique_State state){
	  this.state = state; 
  }
  /**
   * When the canvas has a zero width or height, createImage may return null and the following
   * getGraphics call would then throw, so paint relies on the canvas being laid out with a real
   * size before it is shown.
   */
  public void paint(Graphics g){
    // The off-screen image is built on the first paint and again whenever the canvas size
    // changes. Every other paint redraws into the same buffer.
    if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
      im = createImage(getSize().width,getSize().height);
      buf = im.getGraphics();
      drawGraph(buf);
    } else 
      drawGraph(buf);   
    
    // Only the finished image reaches the screen, so partly drawn text is never visible.
    g.drawImage(im, 0, 0,null);

  }
  /**
   * The default Canvas.update clears the component to its background before calling paint;
   * skipping that clear avoids a blank flash, since paint already covers the full area with the
   * buffered image.
   */
  public void update(Graphics g){
    paint(g);
  }


  /**
   * Draws every label and value into g, working from top to bottom within each column and
   * resetting y to ystart before starting the next column. The rows within a block step by dy and
   * the blocks step by dyy, so the first column lands its headings at y = 70, 125, 180, 235 and
   * its values at 95, 150, 205, 260.
   */
  public void drawGraph(Graphics g){

	//Common settings

	int x, x2, x3, x4, x5, ystart, y, dx, dxx, xshift;

	// Left edges of the five columns, in pixels; each column is laid out independently, and only y
	// is shared between them.
	x = 20;
	x2 = 270;
	x3 = 570;
	x4 = 720;
	x5 = 900;
	ystart = 70;
	y = ystart;
	dx = 80;
	dxx = 15;
	xshift = 20;

	// The buffer is reused between paints, so without this clear the previous values would remain
	// under the new text.
	g.clearRect(0,0,getSize().width,getSize().height);  
	
	String unit;// Lambda unit
	// The unit string starts as micro-metres for the wavelength rows and radius, and is switched
	// to lambda only just before the last Write2 call.
	unit = "\u03bcm";
		
	double test;// wavelengths
	double test2;
	int fonto; //font size

	//do text
	fonto = 12;

	g.setFont(titlefont);

	//Title Heading
	g.setColor(Color.blue.darker());
	
  //Specify Font
  g.setFont(normalfont2);
  g.getFontMetrics();

	// dyy is dy plus 5, giving a slightly larger gap before each new heading than between a
	// heading and its value.
	int dy = 25, dyy = 25 + 5;

	// The cast works for images created by createImage under Java2D; a plain Graphics that is not
	// a Graphics2D would make it throw ClassCastException.
	Graphics2D g2d = (Graphics2D) g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);	

	g.setColor(Color.red);
  MaestroG.subscripterB("Propagation Properties", "", "", g, 18, 10, 20);

	// Wavelengths are scaled by 1e6 to match the micro-metre unit label; for example, 1.55e-6
	// becomes 1.55, which Write prints in its unscaled 1 to 10 branch.
	test = state.wavelength1 * 1.0e6;//wavelength 1 in microns

  g.setColor(Color.red.darker());
	y = ystart;
  MaestroG.subscripterB("Wavelength - medium 1", "", "", g, 14, x, y);
  y += dy;
	MaestroG.subscripterBSym("\u03bb", "0", "", g, 14, x, y);
	// Value text is drawn xshift pixels to the right of the symbol so that it sits after the
	// lambda and its subscript.
	Write(g, test, 14, unit, x+xshift, y);

  test = state.wavelength2 * 1.0e6;// wavelength 2 in microns
	
  g.setColor(Color.blue.darker());
  y+= dyy;
	MaestroG.subscripterB("Wavelength - medium 2", "", "", g, 14, x, y);
	y += dy;
	MaestroG.subscripterBSym("\u03bb", "f", "", g, 14, x, y);
	Write(g, test, 14, unit, x+xshift, y);

  y+=dyy;
	MaestroG.subscripterB("Phase Velocity", "", "", g, 14, x, y);
	y += dy;
	// The velocity is computed as 3.0e8 divided by the medium-2 index and then by 1e8, so only the
	// mantissa is rounded and the exponent 8 is fixed text; for an index of 1.5 the mantissa is
	// 3.0e8/1.5/1e8 = 2.0. An index that puts the speed outside the 1e8 decade still shows with
	// exponent 8, for example 0.5 for an index of 6.
	MaestroG.subsubsubsubsup3B("\u03c5", "pf", " = ", "", "", "", "", "", ""+MaestroA.rounder(3.0e8/state.index2/1.0e8, 3)+ " \u00D7 10", "8"," [m/s]", g, 14, x, y);

	test = state.wavelength3 * 1.0e6; // wavelength 3 in microns
	
  g.setColor(Color.black);
  y+=dyy;
  MaestroG.subscripterB("Wavelength - medium 3", "", "", g, 14, x, y);
	y += dy;
	MaestroG.subscripterBSym("\u03bb", "c", "", g, 14, x, y);
	Write(g, test, 14, unit, x+xshift, y);

	//second column label
  y = ystart;


  g.setColor(Color.red.darker());
  // Show_index chooses whether all three rows of this column show relative permittivity or
  // refractive index; the same flag is tested once per medium, so the three rows always match.
  if(state.Show_index){
    MaestroG.subscripterB("Relative Permittivity - medium 1", "", "", g, 14, x2, y);
    y += dy;
    MaestroG.subscripterB("\u03b5", "r0", " = " +  MaestroA.rounder(state.epsilon_r1, 6), g, 14, x2, y);
  }else{
    MaestroG.subscripterB("Index of Refraction - medium 1", "", "", g, 14, x2, y);
    y += dy;
    MaestroG.subscripterB("n", "0", " = " +  MaestroA.rounder(state.index1, 6), g, 14, x2, y);  
  }

	g.setColor(Color.blue.darker());
  if(state.Show_index){
    y+=dyy;
    MaestroG.subscripterB("Relative Permittivity - medium 2", "", "", g, 14, x2, y);
    y += dy;
    MaestroG.subscripterB("\u03b5", "rf"," = "+  MaestroA.rounder(state.epsilon_r2, 6), g, 14, x2, y);
  }else{
    y+=dyy;
    MaestroG.subscripterB("Index of Refraction - medium 2", "", "", g, 14, x2, y);
    y += dy;
    MaestroG.subscripterB("n", "f"," = "+  MaestroA.rounder(state.index2, 6), g, 14, x2, y);
  }

	g.setColor(Color.black);
	y += dyy;
  if(state.Show_index){
    MaestroG.subscripterB("Relative Permittivity - medium 3", "", "", g, 14, x2, y);
	  y += dy;
    MaestroG.subscripterB("\u03b5", "rc"," = "+  MaestroA.rounder(state.epsilon_r3, 6), g, 14, x2, y);
  }else{
    MaestroG.subscripterB("Index of Refraction - medium 3", "", "", g, 14, x2, y);
	  y += dy;
    MaestroG.subscripterB("n", "c"," = "+  MaestroA.rounder(state.index3, 6), g, 14, x2, y);
  }

	//3rd column label

  y = ystart;

	g.setColor(Color.black);
	MaestroG.subscripterB("Ray Angles", "", "", g, 13, x3, y);

	// Radian threshold just under half of pi, compared against theta1, which is in radians since
	// it is converted to degrees with 180 over PI.
	double ninety = 1.570795;

	y += dy;
	
	g.setColor(Color.gray);
	// Math.abs is applied after the rounding, so a negative incidence angle is shown by its
	// magnitude; the 4 passed to MaestroA.rounder is used the same way for every angle in this
	// column.
	MaestroG.subscripterBSym("\u03b8", "i", " = " +  Math.abs(MaestroA.rounder(state.theta1*180.0/Math.PI, 4))+"\u00BA", g, 14, x3, y);
	y += dy;

	// θ2 gets a number only when the reflection coefficient has an exactly zero imaginary part and
	// the incidence is below the threshold; both other paths print undef. in the same slot, so the
	// row height does not change.
	if(Complex.Imaginary(state.Reflection_Coef) == 0){
    if(Math.abs(state.theta1)<ninety){

	 	MaestroG.subscripterBSym("\u03b8", "2", " = " +  Math.abs(MaestroA.rounder(state.theta2*180.0/Math.PI, 4))+"\u00BA", g, 14, x3, y);
	}else{
	  MaestroG.subscripterBSym("\u03b8", "2", " = undef."+ "", g, 14, x3, y);
	}

	}else{
	  MaestroG.subscripterBSym("\u03b8", "2", " = undef."+ "", g, 14, x3, y);
	}
	
	y += dy;

  g.setColor(Color.gray);
  if(Complex.Imaginary(state.Reflection_Coef) == 0){
	    if(Math.abs(state.theta1)<ninety){
        // Unlike θ2, θ3 is not wrapped in Math.abs, so its sign is shown.
        MaestroG.subscripterBSym("\u03b8", "3"," = " +  MaestroA.rounder(state.theta3*180.0/Math.PI, 4)+"\u00BA", g, 14, x3, y);
	    }else{
	      MaestroG.subscripterBSym("\u03b8", "3", " = undef."+ "", g, 14, x3, y);
	    }
	  }else{
	    MaestroG.subscripterBSym("\u03b8", "3", " = undef."+ "", g, 14, x3, y);
	  }

	y += dy;
	if(Complex.Imaginary(state.Reflection_Coef) == 0){

		// θt needs a third condition: the incidence angle in degrees must exceed theta_range, the
		// same value shown as θi max in the next column. For example, with theta_range 10 and an
		// incidence of 8 degrees, θt shows undef. even when the coefficient is real.
		if((Math.abs(state.theta1_deg)>state.theta_range) && (Math.abs(state.theta1)<ninety)){
			MaestroG.subscripterBSym("\u03b8", "t", " = " +  MaestroA.rounder(state.theta4*180.0/Math.PI, 4)+"\u00BA", g, 14, x3, y);
		}else{
			MaestroG.subscripterBSym("\u03b8", "t", " = undef."+ "", g, 14, x3, y);
		}
	}else{
			MaestroG.subscripterBSym("\u03b8", "t", " = undef."+ "", g, 14, x3, y);
	}

	//3rd column label 2
  y = ystart;
	
	g.setColor(Color.blue.darker());
  MaestroG.subscripterB("Acceptance Angle", "", "", g, 13, x4, y);

  y = ystart+dy;
  
  g.setColor(Color.blue);
	// theta_range and the critical and cladding angles are printed without conversion, so they are
	// taken to be in degrees already, unlike theta1 through theta4.
	MaestroG.subscripterBSym("\u03b8", "i max", " = " +  MaestroA.rounder(state.theta_range, 4)+"\u00BA", g, 14, x4, y);
	y += dy;
  // The value shown is the complement, 90 minus totalRclad_angle; for example, a stored 80 is
  // shown as 10º.
  MaestroG.subscripterBSym("\u03b8","2 max"," = " +  MaestroA.rounder(90.0 - state.totalRclad_angle, 4)+"\u00BA", g, 14, x4 , y);
  // 3*dy/2 uses integer division, 75/2 = 37, to leave a slightly wider gap before the Critical
  // Angle heading.
  y += 3*dy/2;
  g.setColor(Color.blue.darker());
  MaestroG.subscripterB("Critical Angle", "", "", g, 13, x4, y);

      y += dy;		 

		g.setColor(Color.blue);
	  	// A critical angle of 90 or more is printed as undef. rather than as a number.
	  	if(state.critical_angle<90.0){
      MaestroG.subscripterBSym("\u03b8","3c"," = " +  MaestroA.rounder(state.critical_angle, 4)+"\u00BA", g, 14, x4,y);
		}else{
      MaestroG.subscripterBSym("\u03b8","3c"," = undef."+ "", g, 14, x4,y);
		}

	//4th column label
  y = ystart;

	g.setColor(Color.red.darker());

  MaestroG.subscripterB("Numerical Aperture", "" , "", g, 14, x5, y);
  y+= dy;
  // Static formula text only; the number under it comes from state.numerical_aperture and is not
  // recomputed from the indices or permittivities here.
  MaestroG.subsubsubsubsup("NA = n", "0", " sin ( \u03b8", "i max", " ) = ( \u03b5", "rf", " - \u03b5", "rc", " )", "0.5" , g, 14, x5, y);
  y+= dy;
  MaestroG.subscripterB("NA = ", "", "" +  MaestroA.rounder(state.numerical_aperture, 6), g, 13, x5, y);
  
  y+=dyy;
  g.setColor(Color.black);
	// Radius is scaled by 1e6 for display in micro-metres, like the wavelengths in the first
	// column.
	test = state.fiber_radius*1.0e6;
	// The radius is expressed in medium-2 wavelengths; because both values are in the same unit
	// the ratio has no dimension. For example, 25e-6 over 1e-6 gives 25, which lands in the 10 to
	// 100 branch of Write2 and is printed without an exponent.
	test2 = MaestroA.rounder((state.fiber_radius)/state.wavelength2, 2);
	
  g.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 16));
  // This font stays set on the buffer after drawGraph returns; the normalfont2 call near the top
  // of drawGraph resets it on the next paint.
  g.drawString("R", x5, y);
  
	Write(g,test,14,unit, x5+xshift, y);
	unit = "\u03BB"; //lambda unit
  y += dy;
  // Write2 is used here instead of Write because the unit is now lambda and needs its own
  // subscript.
  Write2(g,test2,14,unit, x5+xshift, y);

  }

	/**
	 * Formats test as mantissa times a power of ten, with one if-branch for each decade from 1e-15
	 * up to 1e21, and draws it at (x, y) as " = " plus the value and unit. Branches scale test by
	 * the inverse power of ten and pass the exponent as superscript text; for example, 0.085 falls
	 * into the 1e-2 branch and 0.085*1e2 = 8.5 is drawn as 8.5 x 10 with superscript -2. NaN
	 * matches none of the comparisons, so nothing is drawn for it.
	 */
	public void Write (Graphics g, double test, int fonto, String unit, int x, int y){

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);	

					// Any value below 1e-15 is printed as 0.0, and this includes all negative
					// values, so signed inputs lose their sign and magnitude.
					if (test < 1e-15){
						
						MaestroG.superscripterB("  =  " + "0.0" + "", "", " " + unit , g, fonto, x, y);
						
					}else if (test >= 1e-15 && test < 1e-14){
						
						// Each branch scales by a literal power of ten, so the mantissa can pick
						// up binary rounding error; it is passed to MaestroA.rounder with 5 before
						// being drawn.
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e15, 5) + "  x  10", "-15", " " + unit , g, fonto, x, y);
						
					}else if (test >= 1e-14 && test < 1e-13){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e14, 5) + "  x  10", "-14", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-13 && test < 1e-12){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e13, 5) + "  x  10", "-13", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-12 && test < 1e-11){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e12, 5) + "  x  10", "-12", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-11 && test < 1e-10){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e11, 5) + "  x  10", "-11", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-10 && test < 1e-9){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e10, 5) + "  x  10", "-10", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-9 && test < 1e-8){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e9, 5) + "  x  10", "-9", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-8 && test < 1e-7){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e8, 5) + "  x  10", "-8", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-7 && test < 1e-6){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e7, 5) + "  x  10", "-7", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-6 && test < 1e-5){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e6, 5) + "  x  10", "-6", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-5 && test < 1e-4 ){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e5, 5) + "  x  10", "-5", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-4 && test < 1e-3){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e4, 5) + "  x  10", "-4", " " + unit , g, fonto, x, y);
					
					}else if (test >= 1e-3 && test < 1e-2){
												
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e3, 5) + "  x  10", "-3", " " + unit , g, fonto, x, y);
						
					}else if (test >= 1e-2 && test < 1e-1){

					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e2, 5) + "  x  10", "-2", " " + unit , g, fonto, x, y);	 
					
					}else if (test >= 1e-1 && test < 1e0){
						
					// The lower bounds repeat the previous upper bounds, so the branches leave no
					// gap; a value exactly at a decade boundary such as 0.1 goes into the higher
					// branch and shows as 1.0 x 10^-1.
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e1, 5) + "  x  10" , "-1", " " + unit , g, fonto, x, y);	 
	
					}else if (test >= 1e0 && test < 1e1){
						
					// Between 1 and 100 no exponent is printed, and the superscript slot is passed
					// as an empty string.
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test*1.0, 5) + "  ", "", " " + unit, g, fonto, x, y);
						
					}else if (test >= 1e1 && test < 1e2 ){
						
					// Values from 10 up to just under 100 also skip the exponent, so for example
					// 47.3 shows as 47.3 and not as 4.73 x 10^1.
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test, 5) + "  ", "", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e2 && test < 1e3) {
					
					// From 100 upward each decade scales down again; for example, 350 becomes 3.5
					// with superscript 2.
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-2, 5) + "  x  10", "2", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e3 && test < 1e4) {
					
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-3, 5) + "  x  10", "3", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e4 && test < 1e5 ){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-4, 5) + "  x  10", "4", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e5 && test < 1e6){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-5, 5) + "  x  10", "5", " " + unit, g, fonto, x, y);
					
					}else if (test >=1e6 && test < 1e7 ){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-6, 5) + "  x  10", "6", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e7 && test < 1e8){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-7, 5) + "  x  10", "7", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e8 && test < 1e9){
						
					MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-8, 5) + "  x  10", "8", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e9 && test < 1e10){
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-9, 5) + "  x  10" , "9", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e10 && test < 1e11){
						
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-10, 5) + "  x  10", "10", " " + unit, g, fonto, x, y); 
					
					}else if (test >= 1e11 && test < 1e12){
						
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-11, 5) + "  x  10", "11", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e12 && test < 1e13){
						
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-12, 5) + "  x  10", "12", " " + unit, g, fonto, x, y);	
					
					}else if (test >= 1e13 && test < 1e14){
						
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-13, 5) + "  x  10", "13", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e14 && test < 1e15){
	
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-14, 5) + "  x  10", "14", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e15 && test < 1e16){
				
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-15, 5) + "  x  10", "15", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e16 && test < 1e17){
					
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-16, 5) + "  x  10", "16", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e17 && test < 1e18){
				
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-17, 5) + "  x  10", "17", " " + unit, g, fonto, x, y);
					
					}else if (test >= 1e18 && test < 1e19){
						
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-18, 5) + "  x  10", "18", " " + unit, g, fonto, x, y);
		
					}else if (test >= 1e19 && test < 1e20){
						
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-19, 5) + "  x  10", "19", " " + unit, g, fonto, x, y);
	
					}else if (test >= 1e20 && test < 1e21){
						
						MaestroG.superscripterB("  =  " + MaestroA.rounder(test * 1e-20, 5) + "  x  10", "20", " " + unit, g, fonto, x, y);
				
					}else if (test >= 1e21){
						// At 1e21 and above, the raw double is concatenated, so Java's own
						// formatting (scientific notation with E) is used instead of the
						// superscript form, and no rounding is applied.
						MaestroG.superscripterB("  =  " + test + "", "", " " + unit , g, fonto, x, y);
					}
    }//write
    
    /**
     * Same decade ladder and thresholds as Write, but it draws through superscripterLambdaB,
     * passing the unit and a subscript string after the mantissa and exponent.
     */
    public void Write2 (Graphics g, double test, int fonto, String unit, int x, int y){

      Graphics2D g2d = (Graphics2D) g;
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);	
  
          if (test < 1e-15){
              
              // For values below 1e-15, including negatives, the subscript passed is 2; every
              // other branch passes f.
              MaestroG.superscripterLambdaB("  =  " + "0.0" + "", "", " " ,"" + unit ,"2", g, fonto, x, y);
              
          }else if (test >= 1e-15 && test < 1e-14){
              
              // The trailing " " argument separates the number from the unit; here the unit is the
              // lambda symbol set by drawGraph.
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e15, 5) + "  x  10", "-15", " " ,"" + unit,"f", g, fonto, x, y);
              
          }else if (test >= 1e-14 && test < 1e-13){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e14, 5) + "  x  10", "-14", " " ,"" + unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-13 && test < 1e-12){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e13, 5) + "  x  10", "-13", " " ,"" + unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-12 && test < 1e-11){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e12, 5) + "  x  10", "-12", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-11 && test < 1e-10){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e11, 5) + "  x  10", "-11", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-10 && test < 1e-9){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e10, 5) + "  x  10", "-10", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-9 && test < 1e-8){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e9, 5) + "  x  10", "-9", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-8 && test < 1e-7){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e8, 5) + "  x  10", "-8", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-7 && test < 1e-6){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e7, 5) + "  x  10", "-7", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-6 && test < 1e-5){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e6, 5) + "  x  10", "-6", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-5 && test < 1e-4 ){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e5, 5) + "  x  10", "-5", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-4 && test < 1e-3){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e4, 5) + "  x  10", "-4", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-3 && test < 1e-2){
                            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e3, 5) + "  x  10", "-3", " " ,""+ unit,"f", g, fonto, x, y);
            
          }else if (test >= 1e-2 && test < 1e-1){

					MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e2, 5) + "  x  10", "-2", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e-1 && test < 1e0){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e1, 5) + "  x  10" , "-1", " " ,""+ unit,"f", g, fonto, x, y);	 
  
          }else if (test >= 1e0 && test < 1e1){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test*1.0, 5) + "  ", "", " " ,""+ unit,"f", g, fonto, x, y);
            
          }else if (test >= 1e1 && test < 1e2 ){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test, 5) + "  ", "", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e2 && test < 1e3) {
          
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-2, 5) + "  x  10", "2", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e3 && test < 1e4) {
          
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-3, 5) + "  x  10", "3", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e4 && test < 1e5 ){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-4, 5) + "  x  10", "4", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e5 && test < 1e6){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-5, 5) + "  x  10", "5", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >=1e6 && test < 1e7 ){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-6, 5) + "  x  10", "6", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e7 && test < 1e8){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-7, 5) + "  x  10", "7", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e8 && test < 1e9){
            
          MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-8, 5) + "  x  10", "8", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e9 && test < 1e10){
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-9, 5) + "  x  10" , "9", " " ,""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e10 && test < 1e11){
            
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-10, 5) + "  x  10", "10", " ", ""+ unit,"f", g, fonto, x, y); 
          
          }else if (test >= 1e11 && test < 1e12){
            
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-11, 5) + "  x  10", "11", " ", ""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e12 && test < 1e13){
            
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-12, 5) + "  x  10", "12", " ", ""+ unit,"f", g, fonto, x, y);	
          
          }else if (test >= 1e13 && test < 1e14){
            
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-13, 5) + "  x  10", "13", " ", ""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e14 && test < 1e15){

              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-14, 5) + "  x  10", "14", " ", ""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e15 && test < 1e16){
                
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-15, 5) + "  x  10", "15", " ", ""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e16 && test < 1e17){
                  
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-16, 5) + "  x  10", "16", " ", ""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e17 && test < 1e18){
                  
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-17, 5) + "  x  10", "17", " ", ""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e18 && test < 1e19){
              
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-18, 5) + "  x  10", "18", " ", ""+ unit,"f", g, fonto, x, y);
    
          }else if (test >= 1e19 && test < 1e20){
              
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-19, 5) + "  x  10", "19", " ", ""+ unit,"f", g, fonto, x, y);
  
          }else if (test >= 1e20 && test < 1e21){
              
              MaestroG.superscripterLambdaB("  =  " + MaestroA.rounder(test * 1e-20, 5) + "  x  10", "20", " ", ""+ unit,"f", g, fonto, x, y);
          
          }else if (test >= 1e21){
              // Values of 1e21 and above print the raw double, as in Write.
              MaestroG.superscripterLambdaB("  =  " + test + "", "", " ", ""+ unit,"f", g, fonto, x, y);
          }
      }//write2
      
	/**
	 * Same decade ladder as Write, with no unit; every non-zero result is prefixed with "- j", so
	 * the value is drawn as the negative imaginary part of a complex number, while the magnitude
	 * is passed in as a positive test.
	 */
	public void WriteC (Graphics g, double test, int fonto, int x, int y){

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);	

					// Values below 1e-15, including negatives, print 0.0 without the j prefix.
					if (test < 1e-15){
						
						MaestroG.superscripter("  =  " + "0.0" + "", "", " " , g, fonto, x, y);
						
					}else if (test >= 1e-15 && test < 1e-14){
						
						// The exponent string is the superscript argument to
						// MaestroG.superscripter, which, unlike the B variants, takes no unit
						// argument.
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e15, 5) + "  x  10", "-15", " " , g, fonto, x, y);
						
					}else if (test >= 1e-14 && test < 1e-13){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e14, 5) + "  x  10", "-14", " " , g, fonto, x, y);
					
					}else if (test >= 1e-13 && test < 1e-12){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e13, 5) + "  x  10", "-13", " " , g, fonto, x, y);
					
					}else if (test >= 1e-12 && test < 1e-11){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e12, 5) + "  x  10", "-12", " " , g, fonto, x, y);
					
					}else if (test >= 1e-11 && test < 1e-10){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e11, 5) + "  x  10", "-11", " " , g, fonto, x, y);
					
					}else if (test >= 1e-10 && test < 1e-9){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e10, 5) + "  x  10", "-10", " ", g, fonto, x, y);
					
					}else if (test >= 1e-9 && test < 1e-8){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e9, 5) + "  x  10", "-9", " ", g, fonto, x, y);
					
					}else if (test >= 1e-8 && test < 1e-7){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e8, 5) + "  x  10", "-8", " " , g, fonto, x, y);
					
					}else if (test >= 1e-7 && test < 1e-6){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e7, 5) + "  x  10", "-7", " ", g, fonto, x, y);
					
					}else if (test >= 1e-6 && test < 1e-5){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e6, 5) + "  x  10", "-6", " ", g, fonto, x, y);
					
					}else if (test >= 1e-5 && test < 1e-4 ){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e5, 5) + "  x  10", "-5", " ", g, fonto, x, y);
					
					}else if (test >= 1e-4 && test < 1e-3){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e4, 5) + "  x  10", "-4", " ", g, fonto, x, y);
					
					}else if (test >= 1e-3 && test < 1e-2){
												
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e3, 5) + "  x  10", "-3", " ", g, fonto, x, y);
						
					}else if (test >= 1e-2 && test < 1e-1){

					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e2, 5) + "  x  10", "-2", " ", g, fonto, x, y);	 
					
					}else if (test >= 1e-1 && test < 1e0){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e1, 5) + "  x  10" , "-1", " ", g, fonto, x, y);	 
	
					}else if (test >= 1e0 && test < 1e1){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1.0, 5) + "  ", "", " ", g, fonto, x, y);
						
					}else if (test >= 1e1 && test < 1e2 ){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x, y);
					
					}else if (test >= 1e2 && test < 1e3) {
					
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-2, 5) + "  x  10", "2", " ", g, fonto, x, y);
					
					}else if (test >= 1e3 && test < 1e4) {
					
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-3, 5) + "  x  10", "3", " ", g, fonto, x, y);
					
					}else if (test >= 1e4 && test < 1e5 ){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-4, 5) + "  x  10", "4", " ", g, fonto, x, y);
					
					}else if (test >= 1e5 && test < 1e6){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-5, 5) + "  x  10", "5", " ", g, fonto, x, y);
					
					}else if (test >=1e6 && test < 1e7 ){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-6, 5) + "  x  10", "6", " ", g, fonto, x, y);
					
					}else if (test >= 1e7 && test < 1e8){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-7, 5) + "  x  10", "7", " ", g, fonto, x, y);
					
					}else if (test >= 1e8 && test < 1e9){
						
					MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-8, 5) + "  x  10", "8", " ", g, fonto, x, y);
					
					}else if (test >= 1e9 && test < 1e10){
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-9, 5) + "  x  10" , "9", " ", g, fonto, x, y);
					
					}else if (test >= 1e10 && test < 1e11){
						
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-10, 5) + "  x  10", "10", " ", g, fonto, x, y); 
					
					}else if (test >= 1e11 && test < 1e12){
						
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-11, 5) + "  x  10", "11", " ", g, fonto, x, y);
					
					}else if (test >= 1e12 && test < 1e13){
						
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-12, 5) + "  x  10", "12", " ", g, fonto, x, y);	
					
					}else if (test >= 1e13 && test < 1e14){
						
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-13, 5) + "  x  10", "13", " ", g, fonto, x, y);
					
					}else if (test >= 1e14 && test < 1e15){
	
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-14, 5) + "  x  10", "14", " ", g, fonto, x, y);
					
					}else if (test >= 1e15 && test < 1e16){
				
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-15, 5) + "  x  10", "15", " ", g, fonto, x, y);
					
					}else if (test >= 1e16 && test < 1e17){
					
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-16, 5) + "  x  10", "16", " ", g, fonto, x, y);
					
					}else if (test >= 1e17 && test < 1e18){
				
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-17, 5) + "  x  10", "17", " ", g, fonto, x, y);
					
					}else if (test >= 1e18 && test < 1e19){
						
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-18, 5) + "  x  10", "18", " ", g, fonto, x, y);
		
					}else if (test >= 1e19 && test < 1e20){
						
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-19, 5) + "  x  10", "19", " ", g, fonto, x, y);
	
					}else if (test >= 1e20 && test < 1e21){
						
						MaestroG.superscripter("  =  - j " + MaestroA.rounder(test * 1e-20, 5) + "  x  10", "20", " ", g, fonto, x, y);
				
					}else if (test >= 1e21){
						// Very large values print the raw double after "- j", with no rounding and
						// no superscript.
						MaestroG.superscripter("  =  - j " + test + "", "", " ", g, fonto, x, y);
					}
	}//writeC 
}
