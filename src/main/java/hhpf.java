/*
 * Turns the loaded entries into button slots and whole-applet images: one call picks the entries
 * of kind 0, another stacks a rectangle per slot down the applet, and a third paints every slot
 * into one image per state. Sizes, colours, alignment and the face painter all come from the hhm
 * hooks and fields, read anew at each call.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.RenderingHints;

/**
 * Lays out the shown entries as buttons and draws the state images of the column.
 */
public class hhpf {

    /**
     * While false, image building returns null.
     */
    protected boolean I;
    private hhm a;
    private int b, c;

    /**
     * The two arcs pass unchanged to every face painted.
     */
    public hhpf(hhm applet, int arc1, int arc2) {
        a = applet;
        b = arc1;
        c = arc2;
    }

    public void I(boolean b) {
        I = b;
    }

    /**
     * The indices of the n entries whose kind is 0, in order.
     */
    public int[] I(int n, int j, int[] h) {
        // If fewer than n entries have kind 0, the remaining slots stay 0 and so point at entry 0.
        int[] q = new int[n];
        for(int index = 0, k = 0; index < j && k < n; index++) {
            if(h[index] == 0) {
                q[k++] = index;
            }
        }
        return q;
    }

    public Rectangle[] I(int n, int[] q, String[] s, Font f) {
        Rectangle[] m = new Rectangle[n];
        for(int k = 0; k < n; k++) {
            // In the test slot 3 is (0, 69, 160, 24): A() is 0, so it spans the full width, and
            // B() + 3 × CUVK() comes to 69.
            m[k] = new Rectangle(a.A(), a.B() + k * a.CUVK(), a.getSize().width - 2 * a.A(), a.G());
        }
        return m;
    }

    /**
     * D() applet-sized images: normal at E(), hover at F() when H(), selected at M() when J().
     */
    public Image[] I(int n, int[] q, String[] s, Rectangle[] m, Font f) {
        if(!I) {
            return null;
        }
        // Array length is D(); states whose switch is off stay null, and the test finds three
        // images.
        Image[] l = new Image[a.D()];
        l[a.E()] = I(n, q, s, m, f, a.D);
        if(a.H()) {
            l[a.F()] = I(n, q, s, m, f, a.D.brighter());
        }
        if(a.J()) {
            l[a.M()] = I(n, q, s, m, f, a.D.darker());
        }
        return l;
    }

    private Image I(int n, int[] q, String[] s, Rectangle[] m, Font f, Color col) {
        Image img = a.createImage(a.getSize().width, a.getSize().height);
        Graphics g = img.getGraphics();
        if(a.Z()) {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g.setColor(a.getBackground());
        g.fillRect(0, 0, a.getSize().width, a.getSize().height);
        g.setFont(f);
        FontMetrics fm = g.getFontMetrics();
        sx p = a.C();
        for(int k = 0; k < n; k++) {
            Rectangle r = m[k];
            p.I(g, r, col, b, c);
            int w = fm.stringWidth(s[q[k]]);
            // Left uses the I(x) hook, right leaves Q() pixels before the edge, centre halves the
            // spare width: a 36-pixel label in a 160-wide slot at x 0 starts at (160 − 36) / 2 =
            // 62.
            int x = a.F == Label.LEFT ? a.I(r.x) : a.F == Label.RIGHT ? r.x + r.width - a.Q() - w : r.x + (r.width - w) / 2;
            g.setColor(a.E);
            g.drawString(s[q[k]], x, a.Z(r.y + a.S()));
        }
        g.dispose();
        return img;
    }
}
