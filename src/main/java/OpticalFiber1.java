/*
 * Builds the simulation window, a fixed-size AWT frame with null layout that holds a title panel,
 * an input panel, a drawing canvas, and an output panel sharing one rectangle with an instructions
 * panel. All of them work from one Oblique_State. The frame listens to the panels' sliders,
 * buttons and checkboxes. Its handlers write fields of the shared state, call ignition and repaint
 * the canvas and the three pwoc panels.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class OpticalFiber1 extends Frame implements AdjustmentListener, ActionListener, ItemListener,
        MouseListener, WindowListener {
    private static final Color bgcolor = new Color(230, 230, 230);
    Instructions instructions;
    Panel instrFrame;
    TitlePanel titlepanel;
    ObliqueCanvas o_canvas;
    ObliqueOutputPanelB outputpanelB;
    ObliqueInputPanel inputpanel;
    Oblique_State state;

    /**
     * The frame is 1234 by 700 plus the 20 and 41 offsets, so 1254 by 741, which leaves a margin
     * around the 1234 by 700 backdrop that the constructor places at (10, 34).
     */
    public static void main(String[] args) {
        // Main method
        int xmove = 20;
        int ymove = 41;
        OpticalFiber1 f = new OpticalFiber1();
        f.setSize(1234 + xmove, 700 + ymove);
        f.setVisible(true);
        f.setLayout(null);

    } /*
       * END OF MAIN METHOD
       */

    public OpticalFiber1() {
        setBackground(bgcolor);
        // With a null layout each child keeps exactly the bounds set below, and nothing resizes
        // with the window.
        setLayout(null);

        // Every bound below adds these offsets, so the whole layout moves by changing only these
        // two values.
        int xmove = 10;
        int ymove = 34;

        titlepanel = new TitlePanel("Module 8.2", "Multimode", "Step-Index", "Optical Fiber");
        instructions = new Instructions();
        // The state is created before the panels because the canvas, output panel and input panel
        // all receive this same instance and share its fields.
        state = new Oblique_State();

        // Define main panels to be added
        o_canvas = new ObliqueCanvas(state);
        outputpanelB = new ObliqueOutputPanelB(state);
        inputpanel = new ObliqueInputPanel(state);

        // Set bounds of the panels
        instructions.setBounds(10 + xmove, 374 + ymove, 1214, 315);
        // instrFrame is black and one pixel larger than the instructions rectangle on every side,
        // so it shows as a thin outline around the instructions panel above it.
        instrFrame = new Panel();
        instrFrame.setBackground(Color.black);
        instrFrame.setBounds(9 + xmove, 373 + ymove, 1216, 317);
        titlepanel.setBounds(9 + xmove, 9 + ymove, 300, 71);
        o_canvas.setBounds(9 + xmove, 85 + ymove, 1216, 283);
        outputpanelB.setVisible(true);
        // This is the same rectangle as the instructions panel, and the handlers switch between
        // the two by toggling visibility.
        outputpanelB.setBounds(10 + xmove, 374 + ymove, 1214, 315);
        inputpanel.setBounds(314 + xmove, 10 + ymove, 911, 70);

        // p00 is black and covers the full 1234 by 700, and p0 is cyan and inset by 3 pixels, so
        // together they form a black-edged cyan backdrop.
        Panel p0 = new Panel();
        p0.setBackground(Color.cyan);
        p0.setBounds(3 + xmove, 3 + ymove, 1228, 694);
        Panel p00 = new Panel();
        p00.setBackground(Color.black);
        p00.setBounds(0 + xmove, 0 + ymove, 1234, 700);

        // Add components
        add(instructions);
        // Add order sets stacking, because in AWT the first child added is drawn on top. The
        // instructions lie over outputpanelB and instrFrame, and the backdrops added last stay
        // beneath everything.
        add(outputpanelB);
        add(instrFrame);
        add(inputpanel);
        add(titlepanel);
        add(o_canvas);
        add(p0);
        add(p00);

        addWindowListener(this);

        // --> Eventos
        instructions.bclose.addActionListener(this);
        // Every handler below tells its controls apart by event source, because the frame is the
        // listener for all of them.
        inputpanel.slider.addAdjustmentListener(this);
        inputpanel.slider2.addAdjustmentListener(this);
        inputpanel.slider_scale.addAdjustmentListener(this);
        inputpanel.b1.addActionListener(this);
        inputpanel.b2a.addActionListener(this);
        inputpanel.b2b.addActionListener(this);
        inputpanel.b3a.addActionListener(this);
        inputpanel.b3b.addActionListener(this);
        inputpanel.c1.addItemListener(this);
        inputpanel.c2.addItemListener(this);

        // These three buttons switch between the instructions and the two output views.
        outputpanelB.Instructions.addActionListener(this);
        outputpanelB.Dispersion.addActionListener(this);
        outputpanelB.Propagation.addActionListener(this);

    } /* END OF SIMULATION CONSTRUCTOR */

    /**
     * This empty override means the frame paints nothing of its own beyond its background.
     */
    @Override
    public void paint(Graphics g) {

    }

    @Override
    public void mouseClicked(MouseEvent evt) {

    } /* END OF MOUSECLICKED */

    @Override
    public void mouseEntered(MouseEvent evt) {

    } /* END OF MOUSEENTERED */

    @Override
    public void mouseExited(MouseEvent evt) {

    } /* END OF MOUSEEXITED */

    @Override
    public void mousePressed(MouseEvent evt) {

    } /* END OF MOUSEPRESSED */

    @Override
    public void mouseReleased(MouseEvent evt) {

    } /* END OF MOUSERELEASED */

    public void start() {

    } /* END OF START() */

    public void stop() {

    } /* END OF STOP() */

    @Override
    public void windowClosing(WindowEvent e) {
        // dispose releases the window, then System.exit ends the JVM, so closing the window quits
        // the program.
        dispose();
        System.exit(0);
    }

    @Override
    public void windowOpened(WindowEvent evt) {

    } /* END OF WINDOWOPENED */

    @Override
    public void windowIconified(WindowEvent evt) {

    } /* END OF WINDOWICONIFIED */

    @Override
    public void windowClosed(WindowEvent evt) {

    } /* END OF WINDOWCLOSED */

    @Override
    public void windowDeiconified(WindowEvent evt) {

    } /* END OF WINDOWDEICONIFIED */

    @Override
    public void windowActivated(WindowEvent evt) {

    } /* END OF WINDOWACTIVATED */

    @Override
    public void windowDeactivated(WindowEvent evt) {

    } /* END OF WINDOWDEACTIVATED */

    /**
     * repaint only queues a paint request, and AWT services it after this handler returns on the
     * event thread. So the pictures are drawn after state.ignition() has run, despite the call
     * order.
     */
    @Override
    public void adjustmentValueChanged(AdjustmentEvent evt) {
        o_canvas.repaint();
        outputpanelB.pwocD.repaint();
        outputpanelB.pwocE.repaint();
        outputpanelB.pwocF.repaint();
        state.ignition();
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == outputpanelB.Instructions) {
            instructions.setVisible(true);
            outputpanelB.setVisible(false);

        }
        // This shows the dispersion view. pwocD is hidden, pwocE, pwocF and the T slider, pT and
        // Tlabel are shown, and the Dispersion button hides itself so only Propagation is offered.
        if (evt.getSource() == outputpanelB.Dispersion) {
            outputpanelB.Dispersion.setVisible(false);
            outputpanelB.Propagation.setVisible(true);
            outputpanelB.pwocD.setVisible(false);
            outputpanelB.pwocE.setVisible(true);
            outputpanelB.pwocF.setVisible(true);
            outputpanelB.pwocD.repaint();
            outputpanelB.pwocE.repaint();
            outputpanelB.pwocF.repaint();
            outputpanelB.sliderT.setVisible(true);
            outputpanelB.pT.setVisible(true);
            outputpanelB.Tlabel.setVisible(true);

        }
        // This reverses the Dispersion branch, showing pwocD alone and hiding the T controls.
        if (evt.getSource() == outputpanelB.Propagation) {
            outputpanelB.Dispersion.setVisible(true);
            outputpanelB.Propagation.setVisible(false);
            outputpanelB.pwocD.setVisible(true);
            outputpanelB.pwocE.setVisible(false);
            outputpanelB.pwocF.setVisible(false);
            outputpanelB.pwocD.repaint();
            outputpanelB.pwocE.repaint();
            outputpanelB.pwocF.repaint();
            outputpanelB.sliderT.setVisible(false);
            outputpanelB.pT.setVisible(false);
            outputpanelB.Tlabel.setVisible(false);

        }
        // After restoring the output panel, ShowWhich selects the case. 1 shows the canvas with
        // Plot2D false, 2 hides it with Plot2D true and runs ignition, and 3 hides it with Plot2D
        // false. Any other value only swaps the two panels.
        if (evt.getSource() == instructions.bclose) {
            instructions.setVisible(false);
            outputpanelB.setVisible(true);
            if (state.ShowWhich == 1) {
                instructions.setVisible(false);
                outputpanelB.setVisible(true);
                state.ShowWhich = 1;
                o_canvas.setVisible(true);
                state.Plot2D = false;
            } else if (state.ShowWhich == 2) {
                state.ShowWhich = 2;
                instructions.setVisible(false);
                outputpanelB.setVisible(true);
                o_canvas.setVisible(false);
                state.Plot2D = true;
                state.ignition();
            } else if (state.ShowWhich == 3) {
                state.ShowWhich = 3;
                o_canvas.setVisible(false);
                state.Plot2D = false;
                instructions.setVisible(false);
                outputpanelB.setVisible(true);

            }
        }
        // The arrow buttons move the sliders with setValue, which fires no event, so the pictures
        // are repainted here; the panel's own listener has already updated the state.
        if (evt.getSource() == inputpanel.b2a || evt.getSource() == inputpanel.b2b
                || evt.getSource() == inputpanel.b3a || evt.getSource() == inputpanel.b3b) {
            o_canvas.repaint();
            outputpanelB.pwocD.repaint();
            outputpanelB.pwocE.repaint();
            outputpanelB.pwocF.repaint();
        }
        // Ignition runs first so the repaints draw the new state, then the text fields follow the
        // checkboxes. If both c1 and c2 report checked, the c2 block runs last and its fields stay
        // visible.
        if (evt.getSource() == inputpanel.b1) {
            state.ignition();
            o_canvas.repaint();
            outputpanelB.pwocD.repaint();
            outputpanelB.pwocE.repaint();
            outputpanelB.pwocF.repaint();
            outputpanelB.repaint();
            inputpanel.repaint();
            if (inputpanel.c1.getState()) {
                inputpanel.text1.setVisible(true);
                inputpanel.text2.setVisible(true);
                inputpanel.text3.setVisible(true);
                inputpanel.text1b.setVisible(false);
                inputpanel.text2b.setVisible(false);
                inputpanel.text3b.setVisible(false);
            }
            if (inputpanel.c2.getState()) {
                inputpanel.text1b.setVisible(true);
                inputpanel.text2b.setVisible(true);
                inputpanel.text3b.setVisible(true);
                inputpanel.text1.setVisible(false);
                inputpanel.text2.setVisible(false);
                inputpanel.text3.setVisible(false);

            }

        }

    } /* END OF ACTION PERFORMED */

    @Override
    public void itemStateChanged(ItemEvent evt) {
        ItemSelectable ie = evt.getItemSelectable();
        // A source whose first selected object is " Instructions" opens the instructions with
        // their frame and hides the output panel and canvas.
        if (ie.getSelectedObjects()[0] == " Instructions") {
            instructions.setVisible(true);
            instrFrame.setVisible(true);
            outputpanelB.setVisible(false);
            o_canvas.setVisible(false);
            state.Plot2D = false;
        }
        // The state change is not checked, so any item event from c1 runs this block. It shows
        // text1 to text3, hides the b fields, clears Show_index and repaints the pictures.
        if (evt.getSource() == inputpanel.c1) {
            inputpanel.text1.setVisible(true);
            inputpanel.text2.setVisible(true);
            inputpanel.text3.setVisible(true);
            inputpanel.text1b.setVisible(false);
            inputpanel.text2b.setVisible(false);
            inputpanel.text3b.setVisible(false);
            state.Show_index = false;
            o_canvas.repaint();
            outputpanelB.pwocD.repaint();
            outputpanelB.pwocE.repaint();
            outputpanelB.pwocF.repaint();
            outputpanelB.repaint();
        }
        // This mirrors the c1 block, showing the b fields and setting Show_index true.
        if (evt.getSource() == inputpanel.c2) {
            inputpanel.text1b.setVisible(true);
            inputpanel.text2b.setVisible(true);
            inputpanel.text3b.setVisible(true);
            inputpanel.text1.setVisible(false);
            inputpanel.text2.setVisible(false);
            inputpanel.text3.setVisible(false);
            state.Show_index = true;
            o_canvas.repaint();
            outputpanelB.pwocD.repaint();
            outputpanelB.pwocE.repaint();
            outputpanelB.pwocF.repaint();
            outputpanelB.repaint();
        }

    }
}
