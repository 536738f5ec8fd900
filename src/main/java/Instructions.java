/*
 * Shows a fixed help screen: a bold title, three columns of text (assumptions, inputs and
 * displayed information), a blue explanatory paragraph and a framed credit block at the bottom,
 * plus a CLOSE button placed by absolute pixel coordinates. paint keeps an offscreen image the
 * size of the panel and has drawCanvas render every line into it before copying it to the screen.
 * update calls paint directly, so each repaint is one image copy. drawCopyRight is called at the
 * end of drawCanvas and positions itself from the panel's current height.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel
{
  private static final Color bgcolor = new Color(255,255,245);
  
  public TextField epsilon;
  
  private Paint paint;
    
  /**
   * Offscreen image that drawCanvas renders into; buf is its Graphics, and the two are always
   * replaced together so buf never draws into an older image.
   */
  private Image im;
  private Graphics buf;
  public Button bclose;

  public Instructions() // constructor
  {
    // With no layout manager, every child keeps exactly the bounds given by setBounds, in pixels.
    setLayout(null);
    setBackground(bgcolor);
	
	bclose=new Button("CLOSE");     
	bclose.setBackground( new Color(240,240,255) ); 	
    add(bclose);
    int buttonx=1085;
    int buttony=272;
    int buttonwide=70;
    int buttonheight=27;
    bclose.setBounds(buttonx, buttony, buttonwide, buttonheight);
	
	// AWT draws the earliest-added child on top, so the button covers the grey panel, which covers
	// the black one. The bounds 1084,271,72,29 and 1083,270,74,31 leave a one-pixel grey ring
	// inside a one-pixel black ring around the button.
	Panel ps7=new Panel();   //create border for button
    ps7.setBackground(Color.lightGray);
    add(ps7);
    ps7.setBounds(buttonx-1,buttony-1,buttonwide+2, buttonheight+2); 
   
	Panel ps8=new Panel(); 
    ps8.setBackground(Color.black);
    add(ps8);
    ps8.setBounds(buttonx-2,buttony-2,buttonwide+4, buttonheight+4);
       
    
  } // end constructor
  
  public void paint(Graphics g)
  {
    // The image is made at the first paint and again whenever the panel's size changes; other
    // paints redraw into the same buffer.
    if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) 
	{
      im = createImage(this.getSize().width,this.getSize().height);
      buf = im.getGraphics();
      drawCanvas(buf);
    } else drawCanvas(buf);
    g.drawImage(im,0,0,null);
  }
  
  /**
   * Overriding update skips the default background clear, so the buffered image replaces the whole
   * area in a single copy.
   */
  public void update(Graphics g)
  {
    paint(g);
  }
 
   /**
    * Wipes the visible area at once through a temporary Graphics, which is disposed afterwards.
    * The repaint then redraws the text from the buffer.
    */
   public void clear() {
    Graphics g1 = getGraphics();
	g1.clearRect(0, 0, getSize().width, getSize().height);
	g1.dispose();
    repaint();
  }
   
  /**
   * Draws the whole screen onto g, which must be a Graphics2D for the antialiasing cast. Column
   * headings use drawString, while text carrying markers such as *italicize* or *subscript* goes
   * through STR.displayString.
   */
  public void drawCanvas(Graphics g) 
  {  
  int nextX;
  // Turn on antialiasing
   Graphics2D g2d=(Graphics2D) g;
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
  //
    g.clearRect(0, 0, getSize().width-1, getSize().height-1);
	g.setColor(Color.black);
	
    g.setFont(new Font("SansSerif", Font.BOLD, 16));

    g.drawString("Instructions", 15, 25);
	
    // Each column restarts ytext at baseline 70, so the three headings line up and rows step down
    // by 20 pixels.
    int xcolumn1=15;
    int xcolumn2=460;
    int xcolumn3=835;
    
    int deltaY=20;
    int ystart=70;
    int ytext=ystart;
  
    // column 1: assumptions
    g.setColor(Color.red); 
    g.setFont(new Font("SansSerif", Font.BOLD, 15));
	g.drawString("Assumptions", xcolumn1, ytext);
    g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    
	// Column 1 baselines are 90, 110, 130 and 150; the last two strings are one bullet split over
	// two lines.
	ytext+=deltaY;
	String s = "\u2022 Step-index fiber - uniform refractive index in the core";
    nextX=STR.displayString(s,g,xcolumn1,ytext);	
	ytext+=deltaY; 	
	
	s = "\u2022 Multimode propagation ( fiber radius *italicize*R >> \u03bb*end-italicize* )";
    nextX=STR.displayString(s,g,xcolumn1,ytext);	
	
	ytext+=deltaY;
	s = "\u2022 Ray optics limit - modes of propagation are characterized";	
    nextX=STR.displayString(s,g,xcolumn1,ytext);	
	
	ytext+=deltaY;
	s = "   by angles of entrance with quasi-continuum distribution";	
    nextX=STR.displayString(s,g,xcolumn1,ytext);
	
	
	// input data: column 2
	ystart=70;
    ytext=ystart;
 
    g.setColor(Color.red); 
    g.setFont(new Font("SansSerif", Font.BOLD, 15));
	g.drawString("Input", xcolumn2, ytext);
    g.setColor(Color.black);
    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    
	ytext+=deltaY;
	s = "\u2022 Relative permittivity \u03b5*subscript*r*end-subscript* or index of refraction *italicize*n*end-italicize*"; 
    nextX=STR.displayString(s,g,xcolumn2,ytext);	
	ytext+=deltaY;
	s = "  of dielectric media 1, 2, and 3";
    nextX=STR.displayString(s,g,xcolumn2,ytext);	
	ytext+=deltaY;
	s = "\u2022 Wave frequency *italicize*f*end-italicize*";
    nextX=STR.displayString(s,g,xcolumn2,ytext);	
	ytext+=deltaY;
	s = "\u2022 Angle of entrance *italicize*\u03b8*end-italicize**subscript*i*end-subscript*";
    nextX=STR.displayString(s,g,xcolumn2,ytext);	
	ytext+=deltaY;
	s = "\u2022 Radius of the core *italicize*R*end-italicize* and length of the fiber *italicize*l*end-italicize*";
    nextX=STR.displayString(s,g,xcolumn2,ytext);
	g.setColor(Color.blue.darker()); 
	// After the input bullets at 90 to 170, skipping three rows puts the paragraph at 230 to 290.
	// It starts 40 pixels further left, at x=420, in dark blue.
	ytext+=3*deltaY;
    s = "To guide rays by total internal reflection, the index of refraction in the core of the fiber must be";
    nextX=STR.displayString(s,g,xcolumn2-40,ytext);	
	ytext+=deltaY;	
	s = "larger than in the cladding.  Larger index difference between core and cladding increases light";
    nextX=STR.displayString(s,g,xcolumn2-40,ytext);	
	ytext+=deltaY;
	s = "acceptance  but also increases  modal  dispersion, thus  degrading the bandwidth of the  fiber.";
    nextX=STR.displayString(s,g,xcolumn2-40,ytext);	
    ytext+=deltaY;
	s = "The bandwidth is also inversely proportional to the length of the fiber.";
    nextX=STR.displayString(s,g,xcolumn2-40,ytext);	
		
    // output
	ystart=70;
    ytext=ystart;
    g.setColor(Color.red); 
    g.setFont(new Font("SansSerif", Font.BOLD, 15));
	g.drawString("Displayed Information", xcolumn3, ytext);
    g.setColor(Color.black);
    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
    
	ytext+=deltaY;	
	s = "\u2022 Angles of propagation and ray paths";
    nextX=STR.displayString(s,g,xcolumn3,ytext);	
    ytext+=deltaY; 
	
	s = "\u2022 Maximum angle of acceptance for optical";
    nextX=STR.displayString(s,g,xcolumn3,ytext);
	ytext+=deltaY; 
	s = "    guidance *italicize*\u03b8*end-italicize**subscript*imax*end-subscript*";
    nextX=STR.displayString(s,g,xcolumn3,ytext); 
	ytext+=deltaY; 
	
	s = "\u2022 Numerical Aperture (NA)";
    nextX=STR.displayString(s,g,xcolumn3,ytext);
	ytext+=deltaY; 
	s = "\u2022 Properties of optical propagation";
    nextX=STR.displayString(s,g,xcolumn3,ytext);
	ytext+=deltaY;
    s = "\u2022 Maximum data rate limited by modal dispersion";
    nextX=STR.displayString(s,g,xcolumn3,ytext);
	

	
	drawCopyRight(g);

  }

  /**
   * Anchored 70 pixels above the bottom edge, it draws three text lines at baselines height-50,
   * height-30 and height-10, then a rule above them and one down their right side.
   */
  public void drawCopyRight(Graphics g)
  {
	int deltaY=20;
    int startingY=this.getSize().height - 70;
    int startingX=0;
	g.setColor(Color.black);
	
	g.setColor(Color.black); 
	g.setFont(new Font("SansSerif", Font.PLAIN, 14));
	FontMetrics fm;
    // The metrics are taken after the 14-point plain font is set, so measured widths match the
    // text drawn.
    fm=g.getFontMetrics();
	
	g.drawString("Applet Design: Alex Sample", startingX+10, startingY+deltaY);	
	
	String s= "Interactive Java*superscript*TM*end-superscript* platform:  www.physics-applets.example";
	STR.displayString(s,g,startingX+10, startingY+2*deltaY); 
	// width of the text line, used to size the frame lines
	int lineLength=fm.stringWidth("Interactive JavaTM platform:  www.physics-applets.example");
	lineLength+=10;
	g.drawString("All Rights Reserved", startingX+10, startingY+3*deltaY);

	// The horizontal rule runs at startingY+5; the vertical rule starts at its right end and runs
	// down to startingY+4*deltaY.
	g.drawLine(startingX,startingY+5, startingX+lineLength+10, startingY+5);
	g.drawLine(startingX+lineLength+10, startingY+5, startingX+lineLength+10, startingY+4*deltaY);
	
  }


  
}
