import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Paints one button face in a rectangle, in a colour, with the two corner arcs.
 */
public abstract class sx {

    public abstract void I(Graphics g, Rectangle r, Color c, int arc1, int arc2);
}
