/*
 * Draws a fixed caption without reading the stored state: "Input" in bold 16-point dark red at (5,
 * 20), then a darker magenta line that MaestroG.subscripterSSym builds from "μ = μ" and "o" at
 * size 16 near (5, 45).
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas extends Canvas {
    private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
    private static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);
    Oblique_State state;

    public TitleCanvas() {
    }

    public TitleCanvas(Oblique_State state) {
        this.state = state;
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        // Antialiasing is switched on before any text, so both strings are drawn smoothed.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        int x = 220;
        int y = 20;
        int dx = 80;
        int dxx = 15;
        int dy = 20;

        g.setFont(titlefont);
        g.setColor(Color.red.darker());
        g.drawString("Input", 5, 20);
        g.setColor(Color.magenta.darker());
        MaestroG.subscripterSSym("\u03bc = \u03bc", "o", "", g, 16, 5, 45);

    }
};
