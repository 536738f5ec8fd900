import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * Static drawing helpers for the canvases. The text methods draw their parts one after another
 * from the baseline point (x, y), in font size `size` and the Graphics' current colour: text on
 * the baseline, a subscript smaller and lower, a superscript smaller and higher. Empty parts draw
 * nothing. The shape methods draw antialiased in the colour given.
 */
public class MaestroG {

	/* ---------------- text ---------------- */

	public static void subscripter(String s, String sub, String rest, Graphics g, int size, int x, int y) {
		alternate(g, sans(Font.PLAIN, size), size / 3, x, y, s, sub, rest);
	}

	public static void subscripterB(String s, String sub, String rest, Graphics g, int size, int x, int y) {
		alternate(g, sans(Font.BOLD, size), size / 3, x, y, s, sub, rest);
	}

	/** The first part, a Greek symbol, in bold Serif. */
	public static void subscripterBSym(String s, String sub, String rest, Graphics g, int size, int x, int y) {
		firstIn(g, new Font("Serif", Font.BOLD, size), sans(Font.BOLD, size), x, y, s, sub, rest);
	}

	/** The first part, a Greek symbol, in plain Serif. */
	public static void subscripterSSym(String s, String sub, String rest, Graphics g, int size, int x, int y) {
		firstIn(g, new Font("Serif", Font.PLAIN, size), sans(Font.PLAIN, size), x, y, s, sub, rest);
	}

	/** The first part in italic Serif. */
	public static void subscripterSymFirst(String s, String sub, String rest, Graphics g, int size, int x, int y) {
		firstIn(g, new Font("Serif", Font.ITALIC, size), sans(Font.PLAIN, size), x, y, s, sub, rest);
	}

	/** The first part, a variable such as l or t, in italic. */
	public static void subscripterSymFirst2I(String s, String sub, String rest, Graphics g, int size, int x, int y) {
		firstIn(g, sans(Font.ITALIC, size), sans(Font.PLAIN, size), x, y, s, sub, rest);
	}

	/** s1, s2 as a subscript, s3, s4 as a subscript, s5. */
	public static void subscripter3(String s1, String s2, String s3, String s4, String s5, Graphics g, int size, int x,
			int y) {
		alternate(g, sans(Font.PLAIN, size), size / 3, x, y, s1, s2, s3, s4, s5);
	}

	/** s, sup raised as an exponent, then rest. */
	public static void superscripter(String s, String sup, String rest, Graphics g, int size, int x, int y) {
		alternate(g, sans(Font.PLAIN, size), -size / 2, x, y, s, sup, rest);
	}

	public static void superscripterB(String s, String sup, String rest, Graphics g, int size, int x, int y) {
		alternate(g, sans(Font.BOLD, size), -size / 2, x, y, s, sup, rest);
	}

	/** s, sup raised, s2, then the unit symbol with sub as its subscript, bold. */
	public static void superscripterLambdaB(String s, String sup, String s2, String unit, String sub, Graphics g,
			int size, int x, int y) {
		x = alternate(g, sans(Font.BOLD, size), -size / 2, x, y, s, sup, s2);
		firstIn(g, new Font("Serif", Font.BOLD, size), sans(Font.BOLD, size), x, y, unit, sub, "");
	}

	/** Text and subscripts in turn, then the superscript. */
	public static void subsubsubsubsup(String s1, String sub1, String s2, String sub2, String s3, String sub3,
			String s4, String sub4, String s5, String sup, Graphics g, int size, int x, int y) {
		subsThenSup(g, sans(Font.PLAIN, size), x, y, sup, "", s1, sub1, s2, sub2, s3, sub3, s4, sub4, s5);
	}

	/** As subsubsubsubsup, with one more text after the superscript. */
	public static void subsubsubsubsup2(String s1, String sub1, String s2, String sub2, String s3, String sub3,
			String s4, String sub4, String s5, String sup, String s6, Graphics g, int size, int x, int y) {
		subsThenSup(g, sans(Font.PLAIN, size), x, y, sup, s6, s1, sub1, s2, sub2, s3, sub3, s4, sub4, s5);
	}

	public static void subsubsubsubsup3B(String s1, String sub1, String s2, String sub2, String s3, String sub3,
			String s4, String sub4, String s5, String sup, String s6, Graphics g, int size, int x, int y) {
		subsThenSup(g, sans(Font.BOLD, size), x, y, sup, s6, s1, sub1, s2, sub2, s3, sub3, s4, sub4, s5);
	}

	private static Font sans(int style, int size) {
		return new Font("SansSerif", style, size);
	}

	/** Draws one part in the given font and returns the x where it ends. */
	private static int part(Graphics g, String s, Font font, int x, int y) {
		if (s.length() > 0) {
			g.setFont(font);
			g.drawString(s, x, y);
			x += g.getFontMetrics().stringWidth(s);
		}
		return x;
	}

	/**
	 * Even parts on the baseline in font, odd parts smaller and moved down by shift (up when it is
	 * negative). Returns the x where the last part ends.
	 */
	private static int alternate(Graphics g, Font font, int shift, int x, int y, String... parts) {
		Font small = font.deriveFont(font.getSize2D() * 0.7f);
		for (int i = 0; i < parts.length; i++) {
			x = (i % 2 == 0) ? part(g, parts[i], font, x, y) : part(g, parts[i], small, x, y + shift);
		}
		return x;
	}

	/** s in its own font, then sub as a subscript and rest in font. */
	private static int firstIn(Graphics g, Font first, Font font, int x, int y, String s, String sub, String rest) {
		x = part(g, s, first, x, y);
		return alternate(g, font, font.getSize() / 3, x, y, "", sub, rest);
	}

	private static void subsThenSup(Graphics g, Font font, int x, int y, String sup, String rest, String... subs) {
		x = alternate(g, font, font.getSize() / 3, x, y, subs);
		alternate(g, font, -font.getSize() / 2, x, y, "", sup, rest);
	}

	/* ---------------- shapes ---------------- */

	/** A line thick pixels wide. */
	public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thick, Color color) {
		draw(g, color, round(thick), new Line2D.Double(x1, y1, x2, y2));
	}

	/** A dashed line thick pixels wide, dash pixels on and gap pixels off. */
	public static void drawLineThickB(Graphics g, double x1, double y1, double x2, double y2, int thick, int dash,
			int gap, Color color) {
		float[] pattern = { dash, gap };
		draw(g, color, new BasicStroke(thick, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, pattern, 0f),
				new Line2D.Double(x1, y1, x2, y2));
	}

	/**
	 * An arc of the circle whose bounding square starts at (x, y), from start through extent,
	 * both in degrees.
	 */
	public static void drawArcThick(Graphics g, double x, double y, double diameter, double start, double extent,
			int thick, Color color) {
		draw(g, color, round(thick), new Arc2D.Double(x, y, diameter, diameter, start, extent, Arc2D.OPEN));
	}

	/** The filled sector of that arc at opacity alpha; drawing is opaque again afterwards. */
	public static void FillArcTransp(Graphics g, double x, double y, double diameter, double start, double extent,
			Color color, double alpha) {
		Graphics2D g2d = pen(g, color);
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) alpha));
		g2d.fill(new Arc2D.Double(x, y, diameter, diameter, start, extent, Arc2D.PIE));
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
	}

	/** A disc of radius r centred at (cx, cy); a fill has no line width, so thick draws nothing. */
	public static void fillCircleThick(Graphics g, double cx, double cy, double r, int thick, Color color) {
		pen(g, color).fill(new Ellipse2D.Double(cx - r, cy - r, 2 * r, 2 * r));
	}

	/**
	 * An arrow head 10 px long in the current colour, its base at (x, y), pointing up (5), down
	 * (6), right (7) or left (8).
	 */
	public static void drawArrow(int x, int y, int dir, Graphics g) {
		int ux = (dir == 7) ? 1 : (dir == 8) ? -1 : 0;
		int uy = (dir == 6) ? 1 : (dir == 5) ? -1 : 0;
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.fillPolygon(new int[] { x + 10 * ux, x - 4 * uy, x + 4 * uy }, new int[] { y + 10 * uy, y + 4 * ux, y - 4 * ux },
				3);
	}

	/** Draws the outline of shape with stroke, then sets a 1 px stroke back for plain lines. */
	private static void draw(Graphics g, Color color, BasicStroke stroke, Shape shape) {
		Graphics2D g2d = pen(g, color);
		g2d.setStroke(stroke);
		g2d.draw(shape);
		g2d.setStroke(new BasicStroke(1));
	}

	private static BasicStroke round(int thick) {
		return new BasicStroke(thick, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
	}

	private static Graphics2D pen(Graphics g, Color color) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(color);
		return g2d;
	}
}
