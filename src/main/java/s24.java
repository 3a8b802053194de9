import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The Aqua-R face: rounded, a lighter gloss over the upper half, a darker outline.
 */
public final class s24 extends sx {

    public final void I(Graphics g, Rectangle r, Color c, int arc1, int arc2) {
        g.setColor(c);
        g.fillRoundRect(r.x, r.y, r.width - 1, r.height - 1, arc1, arc2);
        g.setColor(c.brighter());
        g.fillRoundRect(r.x + 2, r.y + 1, r.width - 5, r.height / 2 - 1, arc1, arc2);
        g.setColor(c.darker());
        g.drawRoundRect(r.x, r.y, r.width - 1, r.height - 1, arc1, arc2);
    }
}
