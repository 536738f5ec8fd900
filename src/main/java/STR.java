import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws a line of text with marked runs: *italicize*...*end-italicize*,
 * *subscript*...*end-subscript* and *superscript*...*end-superscript*. The markers never show.
 */
public class STR {

	private static final Pattern marker = Pattern.compile("\\*(end-)?(italicize|subscript|superscript)\\*");

	/**
	 * Draws s at (x, y) in g's current font and colour and returns the x where the text ends. The
	 * font of g is the same afterwards.
	 */
	public static int displayString(String s, Graphics g, int x, int y) {
		Font font = g.getFont();
		boolean italic = false, subscript = false, superscript = false;
		Matcher m = marker.matcher(s);
		int start = 0;
		boolean found;
		do {
			found = m.find();
			String run = s.substring(start, found ? m.start() : s.length());
			Font runfont = italic ? font.deriveFont(font.getStyle() | Font.ITALIC) : font;
			int shift = 0;
			if (subscript || superscript) {
				runfont = runfont.deriveFont(font.getSize2D() * 0.7f);
				shift = subscript ? font.getSize() / 3 : -font.getSize() / 2;
			}
			g.setFont(runfont);
			g.drawString(run, x, y + shift);
			x += g.getFontMetrics().stringWidth(run);
			if (found) {
				boolean on = m.group(1) == null;
				if (m.group(2).equals("italicize")) {
					italic = on;
				} else if (m.group(2).equals("subscript")) {
					subscript = on;
				} else {
					superscript = on;
				}
				start = m.end();
			}
		} while (found);
		g.setFont(font);
		return x;
	}
}
