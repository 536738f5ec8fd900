/*
 * Builds a fixed-position AWT panel whose widgets edit a shared Oblique_State: the permittivities
 * or refractive indices of three media, a frequency f, a length R and the entrance angle. A coarse
 * scrollbar sets the angle in tenths of a degree, and a fine scrollbar adds a small offset of at
 * most about 0.1 degree either way. Each angle change writes state.theta1, updates the angle
 * readout and calls state.ignition. The Update button checks the text fields and reads them into
 * the state, and every button press ends with state.ignition followed by state.scan_coefficients.
 * The ε and n checkboxes swap which of two overlapping sets of fields and labels is shown.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/*****************************************************************
 *                     PURPOSE
 *  This class contains the Panel that updates the independent		
 *  variables for the optics calculations.      					
 *                                                               
 ****************************************************************/

public class ObliqueInputPanel extends Panel implements AdjustmentListener, ActionListener, ItemListener {

  /**
   * Used for the panel and also for the checkboxes and small arrow buttons, so they blend into one
   * grey surface.
   */
  private static final Color bgcolor=new Color(236,236,236);
  private static final Font labfont =new Font("SansSerif",Font.PLAIN,12);
  private static final Font labfontS =new Font("Serif",Font.PLAIN,13);
  private static final Font labfontbig = new Font("SansSerif",Font.PLAIN,14);
  private static final Font labfontbigI =new Font("Serif",Font.ITALIC,14);
  private static final Font labfontbigI2 =new Font("Serif",Font.ITALIC,16);
  private static final Font titlefont=new Font("SansSerif",Font.BOLD,12);
  
  /**
   * Lower bound of both angle scrollbars.
   */
  private static final int SCROLLMIN=0;
  private static final int SCROLLMAX=9001;
  
  Label titlelabel;
  
  Label lab1,lab2,lab3,lab1B,lab2B,lab3B,lab4,lab7,lab8;
  Label labm1,labm2,labm3,labpa,labpb,labpc,labpd,labr1,labr2,labr3;
  Label labr1B,labr2B,labr3B,labHz,labM,labeqa,labeqb,labeqc,labeqd,labeqR;
  
  Label vlab1,vlab2,vlab3;
  /**
   * text1 to text3 hold ε of the three media, and text4 holds R, which Update stores in
   * state.fiber_radius.
   */
  public TextField text1, text2, text3, text4;
  /**
   * Hold n of the three media; each has the same bounds as the matching ε field, so only one of
   * each pair should be visible at a time.
   */
  public TextField text1b, text2b, text3b;
  /**
   * Holds the frequency in Hz, which Update stores in state.frequency.
   */
  public TextField text7;
  Button b1;
  
  public Label labscale;
  public Panel scale1,scale2;
  
  /**
   * Radio group where c1 selects the ε fields and c2 the n fields; Update reads only the selected
   * set.
   */
  public CheckboxGroup cgrid1;
  public Checkbox c1,c2;
  
  /**
   * Coarse angle control, 0 to 1800 in tenths of a degree, mapped to -90 to +90 degrees.
   */
  public Scrollbar slider;
  /**
   * Fine angle control centred on 999; each step away from the centre adds 0.0001 degree to the
   * coarse angle.
   */
  public Scrollbar slider2;
  public Scrollbar slider_scale;

  /**
   * b2a and b2b step slider by one; b3a and b3b step slider2 by one.
   */
  public Button b2a, b2b, b3a, b3b;
  
  /**
   * Shared model: the handlers write its angle, media and frequency fields and then call its
   * recalculation methods.
   */
  private Oblique_State state;
  public TitleCanvas title;
  
  
  /**
   * Creates every widget, places it with absolute bounds because the layout is null, and then
   * registers this panel as the listener for the sliders, checkboxes and buttons.
   */
  public ObliqueInputPanel(Oblique_State state) {
  
  	this.state=state;
  	
    setBackground(bgcolor);
    setLayout(null);    
      
    titlelabel=new Label("Input",Label.CENTER);
    titlelabel.setFont(titlefont);
    title=new TitleCanvas();
    add(title);
    title.setBounds(10,2,60,55);
        
    labm1=new Label("medium 1",Label.RIGHT);
    labm1.setFont(labfont);
    labm1.setForeground(Color.red.darker());
    labm2=new Label("medium 2",Label.RIGHT);
    labm2.setFont(labfont);
    labm2.setForeground(Color.blue.darker());
    labm3=new Label("medium 3",Label.RIGHT);
    labm3.setFont(labfont);
    labm3.setForeground(Color.black);
    
    cgrid1=new CheckboxGroup();
    c1=new Checkbox(" \u03b5 ",cgrid1,true);			// show epsilon
    c2=new Checkbox(" n ",cgrid1,false);				// show index
    c1.setFont(labfontbig);
    c2.setFont(labfontbig);
    
    lab1=new Label("\u03b5",Label.RIGHT);
    lab1.setFont(labfontbig);
    lab2=new Label("\u03b5",Label.RIGHT);
    lab2.setFont(labfontbig);
    lab3=new Label("\u03b5",Label.RIGHT);
    lab3.setFont(labfontbig);
    
    lab1B=new Label("n",Label.RIGHT);
    lab1B.setFont(labfontbig);
    lab2B=new Label("n",Label.RIGHT);
    lab2B.setFont(labfontbig);
    lab3B=new Label("n",Label.RIGHT);
    lab3B.setFont(labfontbig);
    
    lab4=new Label("R",Label.RIGHT);
    lab4.setFont(labfontbig);

    
    labr1=new Label("r0",Label.LEFT);
    labr1.setFont(labfont);
    labr2=new Label("rf",Label.LEFT);
    labr2.setFont(labfont);
    labr3=new Label("rc",Label.LEFT);
    labr3.setFont(labfont);
    labr1B=new Label("0",Label.LEFT);
    labr1B.setFont(labfont);
    labr2B=new Label("f",Label.LEFT);
    labr2B.setFont(labfont);
    labr3B=new Label("c",Label.LEFT);
    labr3B.setFont(labfont);  
  
    labeqa=new Label("=",Label.RIGHT);
    labeqa.setFont(labfontbig);
    labeqb=new Label("=",Label.RIGHT);
    labeqb.setFont(labfontbig);
    labeqc=new Label("=",Label.RIGHT);
    labeqc.setFont(labfontbig);
    labeqd=new Label("=",Label.RIGHT);
    labeqd.setFont(labfontbig);
    labeqR=new Label("=",Label.RIGHT);
    labeqR.setFont(labfontbig);
  
  	labM=new Label("m",Label.LEFT);
  	labM.setFont(labfontbig);
  	labHz=new Label("Hz",Label.LEFT);
  	labHz.setFont(labfontbig);
  
    // The ε fields start from fixed text and are not read from the state.
    text1 = new TextField("1.0");
    text1.setFont(labfont);
    text2 = new TextField("2.55");
    text2.setFont(labfont);
    text3 = new TextField("2.40");
    text3.setFont(labfont);
    // The n fields start from the state's current indices, so state must already be set up when
    // this panel is built.
    text1b = new TextField(""+MaestroA.rounder(state.index1,6));
    text1b.setFont(labfont);
    text2b = new TextField(""+MaestroA.rounder(state.index2,6));
    text2b.setFont(labfont);
    text3b = new TextField(""+MaestroA.rounder(state.index3,6));
    text3b.setFont(labfont);
    
    lab7=new Label("f",Label.RIGHT);
  	lab7.setFont(labfont);
    // Update reads this with Double.valueOf, which accepts exponent forms like this one.
    text7 = new TextField("350.0E12");
    text7.setFont(labfont);
    lab4=new Label("R",Label.RIGHT);
  	lab4.setFont(labfont);
    text4 = new TextField("100.0E-6");
    text4.setFont(labfont);
    
    b1 = new Button("Update");
    b2a = new Button("<");
    b2a.setBackground(bgcolor);
    b2b = new Button(">");
    b2b.setBackground(bgcolor);
    b3a = new Button("<");
    b3a.setBackground(bgcolor);
    b3b = new Button(">");
    b3b.setBackground(bgcolor);
    // The arrow buttons are added before the sliders because in AWT an earlier-added child is
    // drawn on top; their bounds cover each slider's ends.
    add(b2a);
    add(b2b);
    add(b3a);
    add(b3b);

    lab8=new Label("Angle of Entrance: ",Label.LEFT);
  	lab8.setFont(labfont);
  
    // With a visible amount of 1 and a maximum of 1801, the value runs from 0 to 1800. The start
    // value 1020 gives 1020/10 - 90 = 12 degrees, which matches the start text of vlab3.
    slider = new Scrollbar(Scrollbar.HORIZONTAL,1020,1,SCROLLMIN,1801);
    // Range 0 to 1998; at 999 the fine offset is zero.
    slider2 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,SCROLLMIN,1999);
	slider2.setValue(999);
    slider_scale = new Scrollbar(Scrollbar.HORIZONTAL,5,1,1,50);
    slider.setBackground(Color.white);
    slider2.setBackground(Color.white);
    slider_scale.setBackground(Color.white);
    
    vlab1=new Label("\u03B8",Label.RIGHT);			// Greek symbol for theta
    vlab1.setFont(labfontbig);
    vlab2=new Label("i",Label.LEFT);
    vlab2.setFont(labfontbig);
    vlab3=new Label("  =  12 \u00ba",Label.LEFT);
    vlab3.setFont(labfontbig);
    
    add(labm1);
    add(labm2);
    add(labm3);
    add(lab1);
    add(text1);
    add(text1b);
    add(lab2);
    add(text2);
    add(text2b);
    add(lab3);
    add(labr1);
    add(labr2);
    add(labr3);
    add(labr1B);
    add(labr2B);
    add(labr3B);
    add(labeqa);
    add(labeqb);
    add(labeqc);
    add(labeqd);
    add(labeqR);
    add(labHz);
    add(labM);
	add(text3);
	add(text3b);
	add(text4);
	add(lab7);
	add(lab4);
	add(text7);
	add(b1);
	add(lab8);
	add(slider);
    add(slider2);
	add(slider_scale);
	add(vlab1);
	add(vlab2);
	add(vlab3);
	add(c1);
	add(c2);
	add(lab1B);
	add(lab2B);
	add(lab3B);
	
	// The panel starts in ε mode, so the n symbols are hidden.
	lab1B.setVisible(false);
	lab2B.setVisible(false);
	lab3B.setVisible(false);
	
	
    // Each medium block has a symbol, a subscript label 5 pixels lower, an equals sign at +37 and
    // a 75-pixel field at +55; the ε and n versions share the same spot.
    int xpos_block2,ypos_block2;		// x, y position of block 2 --> epsilon(1)
    xpos_block2=70;			
    ypos_block2=10;
    
    lab1.setBounds(xpos_block2,ypos_block2,20,20);
    lab1B.setBounds(xpos_block2+5,ypos_block2,20,20);
    labr1.setBounds(xpos_block2+20,ypos_block2+5,15,20);
    labr1B.setBounds(xpos_block2+25,ypos_block2+5,15,20);
    labeqa.setBounds(xpos_block2+37,ypos_block2,15,20);
    lab1.setForeground(Color.red.darker());
    lab1B.setForeground(Color.red.darker());
    labr1.setForeground(Color.red.darker());
    labr1B.setForeground(Color.red.darker());
    labeqa.setForeground(Color.red.darker());
    text1.setBounds(xpos_block2+55,ypos_block2,75,20);
    text1.setForeground(Color.red.darker());
    text1b.setBounds(xpos_block2+55,ypos_block2,75,20);
    text1b.setForeground(Color.red.darker());
    
    int xpos_block3,ypos_block3;		// x, y position of block 3 --> epsilon(2)
    xpos_block3=230;			
    ypos_block3=10;
    
    lab2.setBounds(xpos_block3,ypos_block3,20,20);
    lab2B.setBounds(xpos_block3+6,ypos_block3,20,20);
    labr2.setBounds(xpos_block3+20,ypos_block3+5,15,20);
    labr2B.setBounds(xpos_block3+25,ypos_block3+5,15,20);
    labeqb.setBounds(xpos_block3+37,ypos_block3,15,20);
    lab2.setForeground(Color.blue.darker());
    lab2B.setForeground(Color.blue.darker());
    labr2.setForeground(Color.blue.darker());
    labr2B.setForeground(Color.blue.darker());
    labeqb.setForeground(Color.blue.darker());
    text2.setBounds(xpos_block3+55,ypos_block3,75,20);
    text2.setForeground(Color.blue.darker());
    text2b.setBounds(xpos_block3+55,ypos_block3,75,20);
    text2b.setForeground(Color.blue.darker());
    
    int xpos_block4,ypos_block4;		// x, y position of block 4 --> epsilon(3)
    xpos_block4=390;			
    ypos_block4=10;
    
    lab3.setBounds(xpos_block4,ypos_block4,20,20);
    lab3B.setBounds(xpos_block4+5,ypos_block4,20,20);
    labr3.setBounds(xpos_block4+20,ypos_block4+5,15,20);
    labr3B.setBounds(xpos_block4+25,ypos_block4+5,15,20);
    labeqc.setBounds(xpos_block4+37,ypos_block4,15,20);
    lab3.setForeground(Color.black.darker());
    lab3B.setForeground(Color.black.darker());
    labr3.setForeground(Color.black.darker());
    labr3B.setForeground(Color.black.darker());
    labeqc.setForeground(Color.black.darker());
    text3.setBounds(xpos_block4+55,ypos_block4,75,20);
    text3.setForeground(Color.black.darker());
    text3b.setBounds(xpos_block4+55,ypos_block4,75,20);
    text3b.setForeground(Color.black.darker());
    
		// The two radio buttons stack to the right of the third medium's field.
		c1.setBounds(xpos_block4+140,ypos_block4-5,50,30);
    	c2.setBounds(xpos_block4+140,ypos_block4+25,50,30);
    	c1.setBackground(bgcolor);
    	c2.setBackground(bgcolor); 
    			
	int xpos_block0,ypos_block0;		// x, y position of block 0 --> frequency
    xpos_block0=125;			
    ypos_block0=40;
    
    text7.setBounds(xpos_block0,ypos_block0,75,20);
    lab7.setBounds(xpos_block0-45,ypos_block0,20,20);
    // This italic font replaces the plain font given when lab7 was created.
    lab7.setFont(labfontbigI);
    labeqd.setBounds(xpos_block0-18,ypos_block0,15,20);
    labeqd.setForeground(Color.black);
    labHz.setBounds(xpos_block0+77,ypos_block0,25,20);
    lab7.setForeground(Color.black);
    labHz.setForeground(Color.black);
        
	int xpos_blockR,ypos_blockR;		// x, y position of block R
    xpos_blockR=285;			
    ypos_blockR=40;
          
    text4.setBounds(xpos_blockR,ypos_blockR,75,20);
    lab4.setBounds(xpos_blockR-45,ypos_blockR,20,20);
    lab4.setFont(labfontbigI);
    labeqR.setBounds(xpos_blockR-18,ypos_blockR,15,20);
    labeqR.setForeground(Color.black);
    labM.setBounds(xpos_blockR+77,ypos_blockR,25,20);
    lab4.setForeground(Color.black);
    labM.setForeground(Color.black);
    
	int xpos_block5,ypos_block5;		// x, y position of block 5 --> Update button
    xpos_block5=445;			
    ypos_block5=40;
          
    b1.setBounds(xpos_block5,ypos_block5,75,20);
    b1.setBackground(new Color(250,250,250));
    // pb1 and pb2 are added after b1, so AWT draws them beneath it. Their bounds are 1 and 2
    // pixels larger, which leaves a 1-pixel cyan ring inside a 1-pixel black ring around the
    // button.
    Panel pb1=new Panel();
    pb1.setBackground(Color.cyan);		// background highlight around Update button
    add(pb1);
    pb1.setBounds(xpos_block5-1,ypos_block5-1,77,22);
    Panel pb2=new Panel();
    pb2.setBackground(Color.black);		// black border around Update button
    add(pb2);
    pb2.setBounds(xpos_block5-2,ypos_block5-2,79,24);
        
	int xpos_block6,ypos_block6;		// x, y position of block 6 --> "Angle of Entrance:"
    xpos_block6=610;			
    ypos_block6=25;
    
    // The angle readout is built from θ, a subscript i set 5 pixels lower, and vlab3, whose text
    // the handlers replace.
    lab8.setBounds(xpos_block6+30,ypos_block6-20,120,14);
    vlab1.setBounds(xpos_block6+160,ypos_block6-22,15,14);
    vlab2.setBounds(xpos_block6+175,ypos_block6-17,8,14);
    vlab3.setBounds(xpos_block6+184,ypos_block6-20,110,14);
    
    // The fine slider sits 21 pixels below the coarse one; both are 260 wide, and the 14-pixel
    // arrow buttons cover each end.
    slider.setBounds(xpos_block6,ypos_block6,260,15);
    slider2.setBounds(xpos_block6,ypos_block6+21,260,15);
    b2a.setBounds(xpos_block6,ypos_block6,14,15);
    b2b.setBounds(xpos_block6+246,ypos_block6,14,15);
	b3a.setBounds(xpos_block6,ypos_block6+21,14,15);
	b3b.setBounds(xpos_block6+246,ypos_block6+21,14,15);
    
    // Cyan and black frames like those of the Update button, one pair per slider; they are added
    // after the sliders so they are drawn beneath them.
    Panel pslider2=new Panel();
    pslider2.setBackground(Color.cyan);
    add(pslider2);
    pslider2.setBounds(xpos_block6-1,ypos_block6-1,262,17);
    Panel pslider1=new Panel();
    pslider1.setBackground(Color.black);
    add(pslider1);
    pslider1.setBounds(xpos_block6-2,ypos_block6-2,264,19);
    Panel pslider4=new Panel();
    pslider4.setBackground(Color.cyan);
    add(pslider4);
    pslider4.setBounds(xpos_block6-1,ypos_block6+20,262,17);
    Panel pslider3=new Panel();
    pslider3.setBackground(Color.black);
    add(pslider3);
    pslider3.setBounds(xpos_block6-2,ypos_block6+19,264,19);

          
/*Bringing on the widgets inputted data:*/    
       	slider.addAdjustmentListener(this);
       	slider2.addAdjustmentListener(this);
 	// Item events swap the ε and n views; action events come from Update and the four arrow
 	// buttons.
 	c1.addItemListener(this);
 	c2.addItemListener(this);
 	b1.addActionListener(this);
 	b2a.addActionListener(this);
 	b2b.addActionListener(this);
    b3a.addActionListener(this);
 	b3b.addActionListener(this);

  }
/*********************************************************************
 *           scroll bar for theta1 sent through here                *
 ********************************************************************/
  public void adjustmentValueChanged(AdjustmentEvent evt) {
	    
	// Coarse slider. At either end theta1 is set to exactly ±π/2 and the fine slider is parked at
	// 999 and disabled. On an AWT Scrollbar, setValue fires no AdjustmentEvent, so these resets do
	// not re-enter this method.
	if (evt.getSource() == slider) {
	
		// An exact double comparison of the two permittivities picks the branch; the branches
		// differ only in when the fine slider is enabled.
		if (state.epsilon_r1 == state.epsilon_r2) {			// media 1 and 2 have equal permittivity
		
			if (slider.getValue() == 1800) {
				state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(1800);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else if (slider.getValue() == 0) {
				state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
				// The label shows the magnitude, so -90 degrees also reads 90.0.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(0);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else {
					// With equal permittivities, value 1 (-89.9 degrees) also leaves the fine
					// slider disabled. Otherwise the fine slider is enabled and recentred, which
					// drops any earlier fine offset.
					if (slider.getValue()==1800 || slider.getValue()==1) slider2.setEnabled(false);
					else {
						slider2.setEnabled(true);
						slider2.setValue(999);
					}
					// Tenths of a degree are converted to radians. Value 600 gives 60.0 - 90 = -30
					// degrees, about -0.523599 rad, and the label shows 30.0.
					state.theta1=MaestroA.rounder(Math.PI/180.0*((slider.getValue()/10.0)-90.0),6);
					vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0,6))+" \u00ba ");
				state.ignition();
			}
		
		}
			
		else {			// media 1 and 2 differ
					
				if (slider.getValue() == 1800) {
					state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
					vlab3.setText("  =  90.0 \u00ba ");
					slider.setValue(1800);
					slider2.setValue(999);
					slider2.setEnabled(false);
					state.ignition();
				}
				else if (slider.getValue() == 0) {
					state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
					vlab3.setText("  =  90.0 \u00ba ");
					slider.setValue(0);
					slider2.setValue(999);
					slider2.setEnabled(false);
					state.ignition();
				}
				else {
						state.theta1=MaestroA.rounder(Math.PI/180.0*((slider.getValue()/10.0)-90.0),6);
						vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0,6))+" \u00ba ");
						// When media 1 and 2 differ, the fine slider is enabled for every value
						// between the ends, including 1.
						slider2.setEnabled(true);
						slider2.setValue(999);
					state.ignition();
				}
			}
    }
    
    // Fine slider: theta1 is the coarse angle plus (slider2 - 999) × 0.0001 degree. So 1099 adds
    // 0.01 degree, and the full range covers about ±0.0999 degree.
    if (evt.getSource() == slider2) {
    
    	if (slider.getValue() == 1800) {
    		// At +90 degrees a positive offset would pass 90, so the angle is held at π/2 and
    		// slider2 is recentred.
    		if (slider2.getValue() > 999) {
    			state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
    			vlab3.setText("  =  90.0 \u00ba ");
    			slider.setValue(1800);
				slider2.setValue(999);
    			state.ignition();
			}
			else {
    			// Example: coarse value 1800 with slider2 at 899 gives 90 - 0.01 = 89.99 degrees
    			// before conversion.
    			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  				vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    			state.ignition();
    		}
    	}
    	if (slider.getValue() == 0) {
    		// At -90 degrees a negative offset would go below -90, so the same hold applies from
    		// the other side.
    		if (slider2.getValue() < 999) {
    			state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
    			vlab3.setText("  =  90.0 \u00ba ");
    			slider.setValue(0);
				slider2.setValue(999);
    			state.ignition();
    		}
    		else {
    			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  				vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    			state.ignition();
    		}
    	}
    	else {
			// Between the ends the offset is simply added: coarse 1020 with fine 1098 gives 12 +
			// 0.0099 = 12.0099 degrees.
			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  			vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    		state.ignition();
    	}
    }

  }
  
  
  
/*********************************************************************
 *           This is for the manual buttons                         *
 ********************************************************************/
  public void actionPerformed(ActionEvent evt) {
      
  	// Left arrow on the coarse slider. It steps down one tenth of a degree and then repeats the
  	// slider's own end and middle handling, because a programmatic setValue fires no
  	// AdjustmentEvent. AWT keeps the value within 0 to 1800, so a press at an end leaves it there.
  	if(evt.getSource() == b2a) {
 		slider.setValue(slider.getValue()-1);
 	
 		if (state.epsilon_r1 == state.epsilon_r2) {			// media 1 and 2 have equal permittivity
		
			if (slider.getValue() == 1800) {
				state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(1800);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else if (slider.getValue() == 0) {
				state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(0);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else {
					if (slider.getValue()==1800 || slider.getValue()==1) slider2.setEnabled(false);
					else {
						slider2.setEnabled(true);
						slider2.setValue(999);
					}
					state.theta1=MaestroA.rounder(Math.PI/180.0*((slider.getValue()/10.0)-90.0),6);
					vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0,6))+" \u00ba ");
				state.ignition();
			}
		
		}
		
		else {			// media 1 and 2 differ
		
			if (slider.getValue() == 1800) {
				state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(1800);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else if (slider.getValue() == 0) {
				state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(0);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else {
					state.theta1=MaestroA.rounder(Math.PI/180.0*((slider.getValue()/10.0)-90.0),6);
					vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0,6))+" \u00ba ");
					slider2.setEnabled(true);
					slider2.setValue(999);
				state.ignition();
			}
		}
  
  	}
     	else if(evt.getSource() == b2b) {
 		// Right arrow: the same as b2a, one tenth of a degree up.
 		slider.setValue(slider.getValue()+1);
  
  		if (state.epsilon_r1 == state.epsilon_r2) {			// media 1 and 2 have equal permittivity
		
			if (slider.getValue() == 1800) {
				state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(1800);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else if (slider.getValue() == 0) {
				state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(0);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else {
					if (slider.getValue()==1800 || slider.getValue()==1) slider2.setEnabled(false);
					else {
						slider2.setEnabled(true);
						slider2.setValue(999);
					}
					state.theta1=MaestroA.rounder(Math.PI/180.0*((slider.getValue()/10.0)-90.0),6);
					vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0,6))+" \u00ba ");
				state.ignition();
			}
		
		}
		
		else {			// media 1 and 2 differ
		
			if (slider.getValue() == 1800) {
				state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(1800);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else if (slider.getValue() == 0) {
				state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
				vlab3.setText("  =  90.0 \u00ba ");
				slider.setValue(0);
				slider2.setValue(999);
				slider2.setEnabled(false);
				state.ignition();
			}
			else {
					state.theta1=MaestroA.rounder(Math.PI/180.0*((slider.getValue()/10.0)-90.0),6);
					vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0,6))+" \u00ba ");
					slider2.setEnabled(true);
					slider2.setValue(999);
				state.ignition();
			}
		}
     }
     	else if(evt.getSource() == b3a) {
 		// The fine-slider arrows step slider2 by 0.0001 degree and repeat the fine-slider rules,
 		// since setValue does not call adjustmentValueChanged. These buttons stay enabled even
 		// when slider2 is disabled, so the ±90 holds apply here too.
 		slider2.setValue(slider2.getValue()-1);
     
      	if (slider.getValue() == 1800) {
    		if (slider2.getValue() > 999) {
    			state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
    			vlab3.setText("  =  90.0 \u00ba ");
    			slider.setValue(1800);
				slider2.setValue(999);
				state.ignition();
    		}
    		else {
    			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  				vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    			state.ignition();
    		}
    	}
    	if (slider.getValue() == 0) {
    		if (slider2.getValue() < 999) {
    			state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
    			vlab3.setText("  =  90.0 \u00ba ");
    			slider.setValue(0);
				slider2.setValue(999);
    			state.ignition();
    		}
    		else {
    			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  				vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    			state.ignition();
    		}
    	}
    	else {
			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  			vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    		state.ignition();
    	}
    
     }
     	else if(evt.getSource() == b3b) {
 		// The same as b3a, one step up.
 		slider2.setValue(slider2.getValue()+1);
     
       	if (slider.getValue() == 1800) {
    		if (slider2.getValue() > 999) {
    			state.theta1=Math.PI/2.0;					// if pos. 1800, theta = 90 deg.
    			vlab3.setText("  =  90.0 \u00ba ");
    			slider.setValue(1800);
				slider2.setValue(999);
    			state.ignition();
    		}
    		else {
    			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  				vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    			state.ignition();
    		}
    	}
    	if (slider.getValue() == 0) {
    		if (slider2.getValue() < 999) {
    			state.theta1=-Math.PI/2.0;					// if pos. 0, theta = -90 deg.
    			vlab3.setText("  =  90.0 \u00ba ");
    			slider.setValue(0);
				slider2.setValue(999);
				state.ignition();
    		}
    		else {
    			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  				vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    			state.ignition();
    		}
    	}
    	else {
			state.theta1=MaestroA.rounder(Math.PI/180.0*(  (slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4) ),6);
  			vlab3.setText("  =  "+Math.abs(MaestroA.rounder((slider.getValue()/10.0)-90.0+MaestroA.rounder((slider2.getValue()-999)*0.0001,4),6))+" \u00ba ");
    		state.ignition();
    	}
    
     }

/*MATERIAL CHANGE*/      
 
    if (evt.getSource() == b1) {
    		
		// Values below 1.0 for epsilon or n, and text that is not a number, are replaced by 1.0 in
		// the field before reading. Both sets are checked even though only one is shown.
		if (below(text1, 1.0)) text1.setText("1.0");
		if (below(text2, 1.0)) text2.setText("1.0");
		if (below(text3, 1.0)) text3.setText("1.0");
		if (below(text1b, 1.0)) text1b.setText("1.0");
		if (below(text2b, 1.0)) text2b.setText("1.0");
		if (below(text3b, 1.0)) text3b.setText("1.0");		
		// Negative R or f, or text that is not a number, fall back to the start values. Zero passes
		// the check.
		if (below(text4, 0.0)) text4.setText("1.0e-4");
		if (below(text7, 0.0)) text7.setText("350.0e12");
			
		// Only the checked set is read; the other set's fields are not rewritten here and are
		// refilled from the state when the checkbox is switched.
		if (c1.getState()) {
			state.epsilon_r1=Double.valueOf(text1.getText()).doubleValue();
			state.epsilon_r2=Double.valueOf(text2.getText()).doubleValue();
			state.epsilon_r3=Double.valueOf(text3.getText()).doubleValue();
			// n is the square root of ε; for example, 2.55 gives about 1.59687.
			state.index1=Math.sqrt(state.epsilon_r1);
			state.index2=Math.sqrt(state.epsilon_r2);
			state.index3=Math.sqrt(state.epsilon_r3);
		}
		else if (c2.getState()) {
			state.index1=Double.valueOf(text1b.getText()).doubleValue();
			state.index2=Double.valueOf(text2b.getText()).doubleValue();
			state.index3=Double.valueOf(text3b.getText()).doubleValue();
			// ε is n squared; for example, n = 1.5 gives 2.25.
			state.epsilon_r1=state.index1*state.index1;
			state.epsilon_r2=state.index2*state.index2;
			state.epsilon_r3=state.index3*state.index3;
		}
				
		// The checks above replaced any text that is not a number, so these parses do not throw.
		state.frequency=Double.valueOf(text7.getText()).doubleValue();
		state.fiber_radius=Double.valueOf(text4.getText()).doubleValue();
	  		
    }

	
	// Runs after every action event, not only Update, and is followed by scan_coefficients.
	state.ignition();
	state.scan_coefficients();  
      
  }
  
  /** True when the field's text is below limit or is not a number, so the field takes its fallback. */
  private static boolean below(TextField field, double limit) {
    try {
      // Double.valueOf trims surrounding blanks and accepts exponent forms such as 350.0E12.
      return Double.valueOf(field.getText()).doubleValue() < limit;
    } catch (NumberFormatException e) {
      return true;
    }
  }
  
  
  /*********************************************************************
   *           Change epsilon's to index, and back again               *
   ********************************************************************/
   public void itemStateChanged (ItemEvent evt) {
   
   	// Switching to ε refills the ε fields from the state through MaestroA.rounder with 3. Values
   	// typed into the n fields but not yet applied with Update are therefore not carried over. It
   	// then hides every n widget.
   	if(evt.getSource() == c1) {
   		text1.setText(""+MaestroA.rounder(state.epsilon_r1,3));
  		text2.setText(""+MaestroA.rounder(state.epsilon_r2,3));
   		text3.setText(""+MaestroA.rounder(state.epsilon_r3,3));
   		text1.setVisible(true);
   		text2.setVisible(true);
   		text3.setVisible(true);
   		text1b.setVisible(false);
   		text2b.setVisible(false);
   		text3b.setVisible(false);
		lab1B.setVisible(false);
		lab2B.setVisible(false);
		lab3B.setVisible(false);
		lab1.setVisible(true);
   		lab2.setVisible(true);
   		lab3.setVisible(true);
		labr1B.setVisible(false);
		labr2B.setVisible(false);
		labr3B.setVisible(false);
		labr1.setVisible(true);
		labr2.setVisible(true);
   		labr3.setVisible(true);
	}
	// Switching to n shows the state's indices through MaestroA.rounder with 6, then hides every ε
	// widget, so the two overlapping sets are never shown together.
	if(evt.getSource() == c2) {
  		text1b.setText(""+MaestroA.rounder(state.index1,6));
  		text2b.setText(""+MaestroA.rounder(state.index2,6));
   		text3b.setText(""+MaestroA.rounder(state.index3,6));
   		text1b.setVisible(true);
   		text2b.setVisible(true);
   		text3b.setVisible(true);
   		text1.setVisible(false);
   		text2.setVisible(false);
   		text3.setVisible(false);
		lab1.setVisible(false);
   		lab2.setVisible(false);
   		lab3.setVisible(false);
   		lab1B.setVisible(true);
		lab2B.setVisible(true);
		lab3B.setVisible(true);
		labr1.setVisible(false);
		labr2.setVisible(false);
   		labr3.setVisible(false);
   		labr1B.setVisible(true);
   		labr2B.setVisible(true);
   		labr3B.setVisible(true); 		
	}
  
  }
  
/*********************************************************************
 *         border around the panel                                  *
 ********************************************************************/
   public void paint(Graphics g) {
        
        // Draws a raised 3D edge; width and height minus 1 keep the right and bottom lines inside
        // the panel.
        g.setColor(Color.black);
        g.draw3DRect(0,0,getSize().width-1,getSize().height-1,true);
    
   }
  
  
}
