/*
 * Each test builds a real OpticalFiber1 and works on its shared Oblique_State. It drives the
 * controls by sending AWT events straight to the buttons, scrollbars and checkboxes, then checks
 * the derived values (rounded with MaestroA.rounder) and the label texts. The canvas tests paint
 * into off-screen images and count pixels that differ from the background. Every test starts from
 * the start state: permittivities 1, 2.55 and 2.40, 350 THz, 12°, 1 km.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives a real OpticalFiber1 through its controls, so that the program's own listeners run.
 * Needs a display (xvfb-run -a on a machine without one).
 */
class OpticalFiber1Test {

	private OpticalFiber1 f;
	private Oblique_State s;

	@BeforeEach
	void start() {
		f = new OpticalFiber1();
		// The same object the controls write into, so it can be read right after an event is sent.
		s = f.state;
	}

	@AfterEach
	void close() {
		// Disposes the window so that windows from earlier tests do not pile up.
		f.dispose();
	}

	private static void click(Button b) {
		// dispatchEvent runs the listeners on the calling thread, so the state is updated before
		// click returns.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	private static void slide(Scrollbar bar, int value) {
		// Scrollbar.setValue fires no AdjustmentEvent, so the event is sent by hand after the
		// position is set.
		bar.setValue(value);
		bar.dispatchEvent(new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	private static void check(Checkbox box) {
		// As with the scrollbar, setState alone notifies no ItemListener.
		box.setState(true);
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
	}

	private static double deg(double radians, int places) {
		return MaestroA.rounder(radians * 180.0 / Math.PI, places);
	}

	@Test
	void startShowsThePropagationFigures() {
		// sin 12° = 0.20791 and n2 = √2.55 = 1.596872, so θ2 = asin(0.20791 / 1.596872) = 7.4811°,
		// and θ3 = 90 − θ2.
		assertEquals(7.4811, deg(s.theta2, 4));
		assertEquals(82.5189, deg(s.theta3, 4));
		assertEquals(22.7865, MaestroA.rounder(s.theta_range, 4));
		// asin(√(2.40 / 2.55)) = 75.9638°; the aperture √(2.55 − 2.40) = 0.387298 gives both the
		// NA and asin(0.387298) = 22.7865°.
		assertEquals(75.9638, MaestroA.rounder(s.critical_angle, 4));
		assertEquals(14.0362, MaestroA.rounder(90.0 - s.totalRclad_angle, 4));
		assertEquals(0.387298, MaestroA.rounder(s.numerical_aperture, 6));
		assertEquals(0.857143, MaestroA.rounder(s.wavelength1 * 1e6, 6));
		assertEquals(0.536764, MaestroA.rounder(s.wavelength2 * 1e6, 6));
		assertEquals(0.553283, MaestroA.rounder(s.wavelength3 * 1e6, 6));
		// 1 km / cos 14.0362° = 1.030776 km. Travel_min = 1000 · 1.596872 / 3e8 = 5.322906 µs. The
		// delay of 163.82 ns gives 1 / (2 · 163.82 ns) = 3.052 Mbit/s.
		assertEquals(1.030776, MaestroA.rounder(s.Lmax, 6));
		assertEquals(1.008585, MaestroA.rounder(s.Lray, 6));
		assertEquals(5.322906, MaestroA.rounder(s.Travel_min * 1e6, 6));
		assertEquals(5.486726, MaestroA.rounder(s.Travel_max * 1e6, 6));
		assertEquals(163.82, MaestroA.rounder(s.Travel_Delay * 1e9, 3));
		assertEquals(3.052, MaestroA.rounder(s.Data_Rate * 1e-6, 3));
		assertFalse(s.Radiates);
		assertEquals(0.0, s.Reflection_Coef.Imaginary());
		// the controls at start show the start state
		assertEquals("1.596872", f.inputpanel.text2b.getText());
		// The label shows T_factor / 3: 6 gives 2.0 τ here, and 3 gives 1.0 τ in the T slider
		// test.
		assertEquals("T = 2.0 \u03c4", f.outputpanelB.Tlabel.getText());
		assertEquals("Fiber Length = 1.0 km", f.outputpanelB.vlabLength.getText());
	}

	@Test
	void updateReadsThePermittivities() {
		f.inputpanel.text2.setText("2.25");
		f.inputpanel.text3.setText("2.13");
		click(f.inputpanel.b1);
		assertEquals(1.5, s.index2);
		// √(2.25 − 2.13) = 0.34641, and asin(0.34641) = 20.2679°.
		assertEquals(0.34641, MaestroA.rounder(s.numerical_aperture, 5));
		assertEquals(20.2679, MaestroA.rounder(s.theta_range, 4));

		// a permittivity below 1 is set back to 1.0
		f.inputpanel.text1.setText("0.5");
		click(f.inputpanel.b1);
		assertEquals("1.0", f.inputpanel.text1.getText());
		assertEquals(1.0, s.epsilon_r1);
	}

	@Test
	void updateReadsTheIndicesInIndexMode() {
		check(f.inputpanel.c2);
		assertTrue(s.Show_index);
		assertTrue(f.inputpanel.text2b.isVisible());
		f.inputpanel.text1b.setText("1.2");
		f.inputpanel.text2b.setText("1.6");
		f.inputpanel.text3b.setText("1.5");
		click(f.inputpanel.b1);
		assertEquals(2.56, MaestroA.rounder(s.epsilon_r2, 6));
		// √(1.6² − 1.5²) = √0.31 = 0.556776, and asin(0.556776 / 1.2) = 27.6443°.
		assertEquals(0.556776, MaestroA.rounder(s.numerical_aperture, 6));
		assertEquals(27.6443, MaestroA.rounder(s.theta_range, 4));

		check(f.inputpanel.c1);
		assertFalse(s.Show_index);
		// Switching back to permittivity mode shows n2² = 1.6² = 2.56 in the ε field.
		assertEquals("2.56", f.inputpanel.text2.getText());
	}

	@Test
	void angleSlidersSetGuidedLeakyAndTotalReflection() {
		slide(f.inputpanel.slider, 1200);
		assertEquals("  =  30.0 \u00ba ", f.inputpanel.vlab3.getText());
		// At 30°, θ2 = asin(0.5 / 1.596872) = 18.2469° and θ3 = 71.7531°. Then n2 sin θ3 = 1.51656
		// < n3 = 1.549193, so the ray leaks into the cladding at asin(0.97894) = 78.2218°.
		assertTrue(s.Radiates);
		assertEquals(18.2469, deg(s.theta2, 4));
		assertEquals(71.7531, deg(s.theta3, 4));
		assertEquals(78.2218, deg(s.theta4, 4));

		slide(f.inputpanel.slider2, 1499);
		// The fine slider adds 0.05° on top of the coarse one's 30°.
		assertEquals(30.05, deg(s.theta1, 4));

		slide(f.inputpanel.slider, 1020);
		assertFalse(s.Radiates);
		assertEquals(7.4811, deg(s.theta2, 4));

		// below the axis the ray keeps the sign of the angle of entrance
		slide(f.inputpanel.slider, 780);
		assertEquals(-7.4811, deg(s.theta2, 4));

		// medium 1 denser than the core: past its critical angle no light enters
		f.inputpanel.text1.setText("4.0");
		click(f.inputpanel.b1);
		slide(f.inputpanel.slider, 1600);
		assertNotEquals(0.0, s.Reflection_Coef.Imaginary());
		assertEquals(1.0, s.Reflection_Coef.Magnitude(), 1e-12);
		assertFalse(s.Radiates);
		slide(f.inputpanel.slider, 1200);
		assertEquals(0.0, s.Reflection_Coef.Imaginary());
	}

	@Test
	void lengthSlidersSetTheFiberLength() {
		slide(f.outputpanelB.sliderLength, 12);
		slide(f.outputpanelB.sliderLength2, 345);
		assertEquals(12.345, MaestroA.rounder(s.fiber_length, 6));
		assertEquals("Fiber Length = 12.345 km ", f.outputpanelB.vlabLength.getText());
		// Every path length and travel time is proportional to fiber_length, so the times scale by
		// 12.345 and the data rate by 1 / 12.345.
		assertEquals(12.345 * 5.322906, MaestroA.rounder(s.Travel_min * 1e6, 6), 1e-5);
		assertEquals(12.345 * 5.486726, MaestroA.rounder(s.Travel_max * 1e6, 6), 1e-5);
		assertEquals(3.052 / 12.345, s.Data_Rate * 1e-6, 1e-3);

		// no fiber: no delay, an unlimited data rate
		slide(f.outputpanelB.sliderLength, 0);
		slide(f.outputpanelB.sliderLength2, 0);
		// A zero length makes the delay exactly 0, and 1 / (2 · 0) in double arithmetic is +∞.
		assertEquals(0.0, s.Travel_Delay);
		assertEquals(Double.POSITIVE_INFINITY, s.Data_Rate);
	}

	@Test
	void tSliderSetsTheFactorAndItsLabel() {
		slide(f.outputpanelB.sliderT, 10);
		assertEquals(3.0, s.T_factor, 1e-12);
		assertEquals("T = 1.0 \u03c4", f.outputpanelB.Tlabel.getText());
	}

	@Test
	void acceptanceAngleLimits() {
		// the cladding not below the core guides nothing
		f.inputpanel.text3.setText("2.55");
		click(f.inputpanel.b1);
		// With index3 not below index2, the else branch sets 90° and 0°, so Lmax = length / cos 0
		// = length.
		assertEquals(90.0, s.critical_angle);
		assertEquals(0.0, s.theta_range);
		assertEquals(s.fiber_length, s.Lmax);

		// every angle of entrance is accepted when the aperture reaches index1
		f.inputpanel.text2.setText("4.0");
		f.inputpanel.text3.setText("1.0");
		click(f.inputpanel.b1);
		// √(16 − 1) = 3.873 ≥ index1 = 1, so theta_range takes the 90° branch and NA = 1 · sin 90°
		// = 1.0.
		assertEquals(90.0, s.theta_range);
		assertEquals(1.0, s.numerical_aperture);
	}

	@Test
	void arrowButtonsMoveTheAngleAndRefreshThePicture() {
		AtomicInteger repaints = new AtomicInteger();
		// The replacement counts repaint calls instead of painting, to show that each arrow click
		// asks for exactly one redraw.
		f.o_canvas = new ObliqueCanvas(s) {
			@Override
			public void repaint() {
				repaints.incrementAndGet();
			}
		};
		// b2b/b2a step the angle by ±0.1° and b3b/b3a by ±0.0001°; the four clicks give four
		// repaints.
		click(f.inputpanel.b2b);
		assertEquals(12.1, deg(s.theta1, 4));
		assertEquals("  =  12.1 \u00ba ", f.inputpanel.vlab3.getText());
		assertEquals(1, repaints.get());
		click(f.inputpanel.b2a);
		assertEquals(12.0, deg(s.theta1, 4));
		click(f.inputpanel.b3b);
		assertEquals(12.0001, deg(s.theta1, 4));
		assertEquals("  =  12.0001 \u00ba ", f.inputpanel.vlab3.getText());
		click(f.inputpanel.b3a);
		assertEquals(12.0, deg(s.theta1, 4));
		assertEquals(4, repaints.get());

		slide(f.inputpanel.slider, 1800);
		click(f.inputpanel.b2b);
		// From 90°, one more step up leaves θ1 at exactly π/2, so the angle is held at 90°.
		assertEquals(Math.PI / 2.0, s.theta1);
		assertEquals("  =  90.0 \u00ba ", f.inputpanel.vlab3.getText());
	}

	@Test
	void closeAndInstructionsSwapTheHelpScreen() {
		// Closing the help screen brings up outputpanelB; Dispersion and Propagation then swap
		// pwocF and pwocD.
		click(f.instructions.bclose);
		assertFalse(f.instructions.isVisible());
		assertTrue(f.outputpanelB.isVisible());
		click(f.outputpanelB.Dispersion);
		assertTrue(f.outputpanelB.pwocF.isVisible());
		assertFalse(f.outputpanelB.pwocD.isVisible());
		click(f.outputpanelB.Propagation);
		assertTrue(f.outputpanelB.pwocD.isVisible());
		click(f.outputpanelB.Instructions);
		assertTrue(f.instructions.isVisible());
		assertFalse(f.outputpanelB.isVisible());
	}

	/** An image of the component's size and background, painted by painter. */
	private static BufferedImage draw(Component c, Consumer<Graphics> painter) {
		// The component must already have a nonzero size, or BufferedImage throws. Clearing to its
		// background makes ink count only what painter drew.
		BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = im.createGraphics();
		g.setBackground(c.getBackground());
		g.clearRect(0, 0, im.getWidth(), im.getHeight());
		painter.accept(g);
		return im;
	}

	private static int width(String text, Font font) {
		// Off-screen font metrics give the x where a text run ends, so regions can be placed next
		// to drawn text.
		return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics().getFontMetrics(font).stringWidth(text);
	}

	/** Pixels in the rectangle that are not the colour of its corner pixel. */
	private static int ink(BufferedImage im, int x0, int y0, int x1, int y1) {
		int count = 0;
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				// The corner pixel (x0, y0) is taken as background, so each rectangle must start
				// on an unpainted pixel.
				count += im.getRGB(x, y) != im.getRGB(x0, y0) ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	void canvasesDraw() {
		BufferedImage ray = draw(f.o_canvas, f.o_canvas::drawCanvas);
		// the ray bounces in the core beyond the entrance
		assertTrue(ink(ray, 600, 95, 1100, 189) > 100);

		BufferedImage d = draw(f.outputpanelB.pwocD, f.outputpanelB.pwocD::drawGraph);
		assertTrue(ink(d, 0, 0, d.getWidth(), d.getHeight()) > 2000);

		click(f.instructions.bclose);
		click(f.outputpanelB.Dispersion);
		BufferedImage e = draw(f.outputpanelB.pwocE, f.outputpanelB.pwocE::drawGraph);
		assertTrue(ink(e, 2, 2, e.getWidth() - 2, e.getHeight() - 2) > 1000);
		BufferedImage p = draw(f.outputpanelB.pwocF, f.outputpanelB.pwocF::drawGraph);
		// the spread output pulses
		assertTrue(ink(p, 610, 5, 900, 50) > 100);

		// the subscript o of \u03bc = \u03bco fits in the title canvas
		TitleCanvas title = f.inputpanel.title;
		BufferedImage t = draw(title, title::paint);
		int mu = 5 + width("\u03bc = \u03bc", new Font("Serif", Font.PLAIN, 16));
		// The title text starts at x = 5 in Serif 16, so the subscript o begins right after the
		// width of "μ = μ".
		assertTrue(ink(t, mu, 30, t.getWidth(), t.getHeight()) > 5);

		// the marked run of a help line draws, and no marker shows after it
		BufferedImage help = draw(f.instructions, f.instructions::drawCanvas);
		int end = 15 + width("\u2022 Multimode propagation ( fiber radius R >> \u03bb )", new Font("SansSerif", Font.PLAIN, 14));
		// The line starts at x = 15 in SansSerif 14. Ink must appear up to its end and none from
		// 10 px past it, where a leftover marker would show.
		assertTrue(ink(help, 15, 96, end, 114) > 300);
		assertEquals(0, ink(help, end + 10, 96, 455, 114));

		// the ray picture grown after its first paint is drawn over its new area
		f.addNotify();
		draw(f.o_canvas, f.o_canvas::paint);
		f.o_canvas.setSize(1216, 400);
		BufferedImage grown = draw(f.o_canvas, f.o_canvas::paint);
		// After growing to 1216 × 400, the band from y = 300 to 400 must be painted, not left as
		// background.
		assertTrue(ink(grown, 0, 300, 1216, 400) > 10000);
	}
}
