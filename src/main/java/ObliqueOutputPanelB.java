/*
 * Lays out, by absolute pixel bounds, the output view of the fiber: three canvases sharing one
 * Oblique_State, an Instructions button, two navigation buttons, a pair of sliders for fiber
 * length and a hidden slider for T. Only canvas D, the length controls, the Instructions button
 * and the Dispersion button are visible at construction. Each slider event writes a value into the
 * shared state, calls state.ignition, and asks canvases E and F to repaint.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class ObliqueOutputPanelB extends Panel
                            implements AdjustmentListener
 {
  /**
   * Shared with all three canvases; the sliders write fiber_length and T_factor into this same
   * object.
   */
  Oblique_State state;
  
  private static final Color bgcolor=Color.white;
  private static final Font labfont=new Font("SansSerif", Font.PLAIN, 12);
  private static final Font titlefont=new Font("SansSerif", Font.BOLD, 16);
  
  Label titlelabel;
  
  Label vlabLength;
  
  private Complex temp;
 
  public Choice c1;
 
  public Label Tlabel;
  public ObliqueOutputCanvasD pwocD;
  public ObliqueOutputCanvasE pwocE;
  public ObliqueOutputCanvasF pwocF;

  public Scrollbar sliderLength;
  public Scrollbar sliderLength2;
  public Scrollbar sliderT;
  public Panel pT;
 
  
  // show instructions
  public Button Instructions;
  
  // go to GUI with modal dispersion
  public Button Propagation;
  public Button Dispersion; 
  
  public ObliqueOutputPanelB(Oblique_State state)
  {
	// Null layout means every child keeps the bounds passed to setBounds.
	setLayout(null);
    setBackground(bgcolor);
	this.state=state;
    
	// show instructions
	
	Instructions=new Button("Instructions");     
	Instructions.setBackground( new Color(240,240,255) ); 	
    add(Instructions);
    int buttonx=1080;
    int buttony=272;
    int buttonwide=100;
    int buttonheight=27;
    Instructions.setBounds(buttonx, buttony, buttonwide, buttonheight);
	
	// Added after the button, so it is drawn beneath it: a one-pixel grey ring inside a one-pixel
	// black ring.
	Panel ps7=new Panel();   //create border for button
    ps7.setBackground(Color.lightGray);
    add(ps7);
    ps7.setBounds(buttonx-1,buttony-1,buttonwide+2, buttonheight+2); 
   
	Panel ps8=new Panel(); 
    ps8.setBackground(Color.black);
    add(ps8);
    ps8.setBounds(buttonx-2,buttony-2,buttonwide+4, buttonheight+4);
	
	// With visible amount 1, the reachable values are 5 to 20. T_factor then spans 1.5 to 6.0, and
	// the label shows 0.5 to 2.0 τ; for example, 10 gives 3.0, shown as 1.0 τ.
	sliderT=new Scrollbar(Scrollbar.HORIZONTAL, 20,1,5,21);
    sliderT.setBackground(Color.white);
    add(sliderT);
	sliderT.setBounds(715, 100,200, 15);

	
	pT=new Panel();
	pT.setBackground(Color.black);
	add(pT);
	pT.setBounds(714, 99, 202,17);

	// don't show them by default
	sliderT.setVisible(false);
	pT.setVisible(false);
	
	// label with T
	Tlabel=new Label("T = "+MaestroA.rounder(state.T_factor/3.0, 2) + " \u03c4", Label.CENTER);
	// The initial text comes from state.T_factor, not from the slider's starting value. The label
	// starts hidden, along with the slider.
	add(Tlabel);
	Tlabel.setBounds(715, 83,200, 15);
	Tlabel.setFont(titlefont);
	Tlabel.setVisible((false));	
	
	//=================================================================
	
	Propagation=new Button("GO TO  >>  Propagation Properties");     
	Propagation.setBackground( new Color(240,240,255) );
	add(Propagation);
	
	Dispersion=new Button("GO TO  >>  Modal Dispersion");
	Dispersion.setBackground(new Color(240,240,255));
	add(Dispersion);
	
	
	// Propagation and Dispersion share the bounds 730,272,250,27 and one frame, so only one of
	// them should be visible at a time.
	buttonx=730;
    buttony=272;
    buttonwide=250;
    buttonheight=27;
	Propagation.setBounds(buttonx, buttony, buttonwide, buttonheight);
    Dispersion.setBounds(buttonx, buttony, buttonwide, buttonheight);
	
	Panel p8=new Panel();   //create border for button
    p8.setBackground(Color.lightGray);
    add(p8);
    p8.setBounds(buttonx-1,buttony-1,buttonwide+2, buttonheight+2); 
   
	Panel p9=new Panel(); 
    p9.setBackground(Color.black);
    add(p9);
    p9.setBounds(buttonx-2,buttony-2,buttonwide+4, buttonheight+4);	
	
	// don't show Propagation
	Propagation.setVisible(false);
	Dispersion.setVisible(true);
	
	
	
	 // output panels
    pwocD=new ObliqueOutputCanvasD(state);
	add(pwocD);
    pwocE=new ObliqueOutputCanvasE(state);
	add(pwocE);
   pwocF=new ObliqueOutputCanvasF(state);
  add(pwocF);
	
	
	
	// E sits at the left, below the length controls, which occupy rows 5 to 60. F lies to its
	// right, and D spans almost the full width; only D starts visible.
	pwocE.setBounds(5,70,290, 241);
	
	pwocF.setBounds(300, 4, 909, 307);
	
	pwocD.setBounds(1, 1, 1212, 270);
	
	pwocE.setVisible(false);
	pwocF.setVisible(false);
	pwocD.setVisible(true);
		
	pwocD.setBackground(Color.white);
	pwocE.setBackground(Color.white);
	pwocF.setBackground(Color.white);
	
//================================================================
    
    vlabLength=new Label("Fiber Length = "+state.fiber_length+" km", Label.LEFT);
	// Whole kilometres: the reachable values are 0 to 50, since max 51 minus visible 1 gives 50.
	sliderLength=new Scrollbar(Scrollbar.HORIZONTAL,	1, 1, 0, 51);
    sliderLength.setBackground(Color.white);
    add(sliderLength);
	// second slider
	sliderLength2=new Scrollbar(Scrollbar.HORIZONTAL,	0, 1, 0, 1000);
    // Thousandths of a kilometre, from 0 to 999.
    sliderLength2.setBackground(Color.white);
    add(sliderLength2);  
	
	// row 1 length
	int xs1=20;
	int ys0=5;
	// row 2 length, slider 1
	int ys1=25;
	// row 3 length, slider 2
	int ys2=45;
	// The label and the two sliders sit on rows 5, 25 and 45 at x=20.
	vlabLength.setBounds(xs1,ys0,200,15);
	sliderLength.setBounds(xs1,ys1,260,15); 
	sliderLength2.setBounds(xs1,ys2,260,15); 
	add(vlabLength);	
    // Re-adding moves the sliders after the children added before them. The frame panels added
    // next still come later, so the sliders remain drawn above their frames.
    add(sliderLength);
    add(sliderLength2);
	
    // slider1 decoration
	Panel pslider2=new Panel();
	// Cyan one-pixel ring inside a black one, 1 and 2 pixels outside the slider bounds.
	pslider2.setBackground(Color.cyan);
	add(pslider2);
	pslider2.setBounds(xs1-1, ys1-1,262, 17);
	
    Panel pslider1=new Panel();
    pslider1.setBackground(Color.black);
    add(pslider1);
    pslider1.setBounds(xs1-2, ys1-2,264, 19);
	
	// slider2 decoration
	Panel pslider4=new Panel();
	pslider4.setBackground(Color.cyan);
	add(pslider4);
	pslider4.setBounds(xs1-1, ys2-1,262, 17);
	
    Panel pslider3=new Panel();
    pslider3.setBackground(Color.black);
    add(pslider3);
    pslider3.setBounds(xs1-2, ys2-2,264, 19);
	
	
	// scroll bars
	sliderLength.addAdjustmentListener(this);
    sliderLength2.addAdjustmentListener(this); 
	sliderT.addAdjustmentListener(this); 
	
      
  } // end constructor
 
  
  /**
   * Empty, so the panel itself paints only its background; everything visible comes from child
   * components.
   */
  public void paint(Graphics g)
  {
  }
  

 
  	// SLIDERS HANDLING 
  public void adjustmentValueChanged(AdjustmentEvent evt) 
  {
	// Either length slider sets the total as whole km plus thousandths, for example 3 and 250
	// giving 3.25 km.
	if (evt.getSource() == sliderLength || evt.getSource() == sliderLength2) 
    {  
		
		state.fiber_length= sliderLength.getValue()+sliderLength2.getValue()*.001; // in km.

		// The text is rebuilt from both slider values rather than read back from
		// state.fiber_length.
		vlabLength.setText("Fiber Length = "+Math.abs(MaestroA.rounder(sliderLength.getValue()+MaestroA.rounder(sliderLength2.getValue()*.001, 3),6)) +" km "); 

	   
	    // ignition runs after the new value is stored and before the repaint requests, so E and F
	    // redraw with the updated state.
	    state.ignition();   
		pwocE.repaint();
		pwocF.repaint();
    }
	
	if (evt.getSource() == sliderT) 
    {  
		
		
		// Each slider step adds 0.3 to T_factor.
		state.T_factor= sliderT.getValue()*.3; 
		Tlabel.setText("T = "+MaestroA.rounder(state.T_factor/3.0, 2) +" \u03c4");

	   
	    state.ignition();   
		
		pwocE.repaint();
		pwocF.repaint();
    }
	
  } // end SLIDERS HANDLING
 
}// end panel class
