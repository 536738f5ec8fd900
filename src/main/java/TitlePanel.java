/*
 * Paints a bevelled title plate: a gray outer box with white top and left edges and black bottom
 * and right edges, then an inner box with those colors swapped and a light fill. The main title
 * sits at the left in bold 15-point black. The other three titles stack at the right, each drawn
 * twice one pixel apart so a light gray copy shows as a shadow under dark red text. Every position
 * is recomputed from the current size on each paint.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel {
    private static final Color bgcolor = new Color(236, 236, 236);
    String titulo;
    String titulo2;
    String titulo3;
    String titulo4;

    public TitlePanel() {
        titulo = "Unknown Title";
        titulo2 = "Unknown Title";
        titulo3 = "Unknown Title";
        titulo4 = "Unknown Title";
    }

    public TitlePanel(String titulo, String titulo2, String titulo3, String titulo4) {
        this.titulo = titulo;
        this.titulo2 = titulo2;
        this.titulo3 = titulo3;
        this.titulo4 = titulo4;

    }

    @Override
    public void paint(Graphics g) {
        FontMetrics fmetrics = g.getFontMetrics();

        // Outer Box
        g.setColor(Color.gray);
        // Width and height less one leave the last row and column for the black edges drawn next.
        g.fillRect(0, 0, getSize().width - 1, getSize().height - 1);
        g.setColor(Color.black);
        g.drawLine(0, getSize().height - 1, getSize().width - 1, getSize().height - 1);
        g.drawLine(getSize().width - 1, 0, getSize().width - 1, getSize().height - 1);
        g.setColor(Color.white);
        g.drawLine(0, 0, getSize().width - 1, 0);
        g.drawLine(0, 0, 0, getSize().height - 1);

        // Inner Box
        g.setColor(Color.black);
        g.drawLine(5, 5, getSize().width - 6, 5);
        g.drawLine(5, 5, 5, getSize().height - 6);
        g.setColor(Color.white);
        g.drawLine(5, getSize().height - 5, getSize().width - 5, getSize().height - 5);
        g.drawLine(getSize().width - 5, 5, getSize().width - 5, getSize().height - 5);

        // Background Title
        g.setColor(bgcolor);
        g.fillRect(6, 6, getSize().width - 11, getSize().height - 11);

        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Main Title
        g.setFont(new Font("SansSerif", Font.BOLD, 15));
        // Metrics are re-read after the font change, so the widths below match the bold 15-point
        // font.
        fmetrics = g.getFontMetrics();
        g.setColor(Color.black);
        g.drawString(titulo, 20, 31);

        // Smaller Title
        g.setColor(Color.lightGray);
        g.drawString(titulo2, getSize().width - fmetrics.stringWidth(titulo2) - 30, 22);
        g.setColor(Color.red.darker());
        g.drawString(titulo2, getSize().width - fmetrics.stringWidth(titulo2) - 31, 21);
        g.setColor(Color.lightGray);
        // titulo3 and titulo4 use the width of titulo2, so all three start at the same x. For
        // example, a 300-pixel panel with titulo2 measuring 70 pixels puts the red text at 300 -
        // 70 - 31 = 199 and the shadow at 200.
        g.drawString(titulo3, getSize().width - fmetrics.stringWidth(titulo2) - 30, 40);
        g.setColor(Color.red.darker());
        g.drawString(titulo3, getSize().width - fmetrics.stringWidth(titulo2) - 31, 39);
        g.setColor(Color.lightGray);
        g.drawString(titulo4, getSize().width - fmetrics.stringWidth(titulo2) - 30, 58);
        g.setColor(Color.red.darker());
        g.drawString(titulo4, getSize().width - fmetrics.stringWidth(titulo2) - 31, 57);
        // Antialiasing is switched off again on this Graphics once the text is drawn.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

    }
};
