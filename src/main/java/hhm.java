/*
 * Loads button entries from a pipe-separated text file and keeps them in parallel arrays, then
 * hands layout and images to the abstract U() and V(). init() first runs the N() and O() hooks and
 * reads sizes, alignment and bold style from other hooks; z is then resolved against the code base
 * to find the file. Any read or parse failure reports error 0 and returns before V() and
 * refresh(). The public setters only store values, so their effect shows when later drawing reads
 * them.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Label;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

/**
 * Base of the button applets: the entries read from the data file, the state ButtonBar works on,
 * the page-script calls and the hooks a skin overrides.
 */
public abstract class hhm extends Applet {

    /**
     * O, P and R start at -1; the test reads -1 in O and P as no hovered or selected entry.
     */
    protected int J, N, O = -1, P = -1, R = -1, Y, i;
    protected int[] H, Q;
    protected String[] S, A, X;
    protected Rectangle[] M;
    protected Image[] L;
    protected boolean U = true, V, W;
    protected hhpf K;
    protected Font G;
    protected String z, B, C;
    protected Color D = new Color(0x3366cc), E = Color.white;
    protected int F;

    public void init() {
        N();
        O();
        Y = K();
        i = L();
        F = I();
        // Style comes from P() and stays fixed; setTextFont later swaps only the family and keeps
        // style and size.
        G = new Font("Dialog", P() ? Font.BOLD : Font.PLAIN, 12);
        try {
            // One entry a line: kind|label|link|status
            BufferedReader r = new BufferedReader(new InputStreamReader(new URL(getCodeBase(), z).openStream()));
            Vector v = new Vector();
            for(String s; (s = r.readLine()) != null; ) {
                // The limit of 4 keeps any further pipes inside the status text, while a line with
                // fewer than three pipes gives a short array, so f[3] throws and the whole load
                // fails.
                v.addElement(s.split("\\|", 4));
            }
            r.close();
            // Every line counts, and a blank line fails too, since its empty kind does not parse.
            J = v.size();
            H = new int[J];
            S = new String[J];
            X = new String[J];
            A = new String[J];
            for(int index = 0; index < J; index++) {
                String[] f = (String[]) v.elementAt(index);
                // Kind 0 marks an entry to show as a button; hhpf picks only those, which is why
                // the test sees entry 2 skipped.
                H[index] = Integer.parseInt(f[0].trim());
                S[index] = f[1];
                X[index] = f[2];
                A[index] = f[3];
            }
        } catch(Exception ex) {
            // Every failure lands here: V is set, status reads C + " error 0", and L stays null
            // because V() and refresh() never run.
            I("0");
            return;
        }
        V();
        refresh();
    }

    public void refresh() {
        U();
        // W is true only when U() has left images in L.
        W = L != null;
        repaint();
    }

    protected void I(String code) {
        V = true;
        showStatus(C + " error " + code);
        repaint();
    }

    protected void W() {
        showStatus(C + " " + B);
    }

    /**
     * The link resolves against the document base, so "files/" opens a folder beside the page; a
     * bad link or out-of-range index is caught and nothing opens.
     */
    protected void C(int entry) {
        try {
            getAppletContext().showDocument(new URL(getDocumentBase(), X[entry]));
        } catch(Exception ex) {
        }
    }

    protected void I(int entry, boolean on) {
        // Q maps each slot to its entry index, so this repaints just the slots showing that entry;
        // clearing the status applies only when on is false.
        for(int index = 0; index < N; index++) {
            if(Q[index] == entry) {
                Rectangle r = M[index];
                repaint(r.x, r.y, r.width, r.height);
            }
        }
        if(!on) {
            showStatus("");
        }
    }

    public void setColour(String s) {
        // Color.decode takes forms such as "#cc3333"; a bad string throws NumberFormatException to
        // the caller and D is kept.
        D = Color.decode(s);
    }

    public void setTextColour(String s) {
        E = Color.decode(s);
    }

    public void setTextFont(String s) {
        G = new Font(s, G.getStyle(), G.getSize());
    }

    public void setAlignment(String s) {
        // Any value other than "left" or "right" centres the labels.
        F = s.equals("left") ? Label.LEFT : s.equals("right") ? Label.RIGHT : Label.CENTER;
    }

    /**
     * As the test shows, a kind other than 0 drops the entry from the buttons after refresh().
     */
    public void setText(String s, int entry, int kind) {
        S[entry] = s;
        H[entry] = kind;
    }

    protected abstract void U();

    protected abstract void V();

    // Hooks a skin overrides.
    protected int A() { return 0; }
    /**
     * All of these return zero or false here, so a skin supplies the real sizes and switches.
     */
    protected int B() { return 0; }
    protected int D() { return 0; }
    protected int E() { return 0; }
    protected int F() { return 0; }
    protected int G() { return 0; }
    protected int I() { return 0; }
    protected int I(int x) { return 0; }
    protected int K() { return 0; }
    protected int L() { return 0; }
    protected int M() { return 0; }
    protected int Q() { return 0; }
    protected int S() { return 0; }
    protected int Z(int y) { return 0; }
    protected int CUVK() { return 0; }
    protected boolean H() { return false; }
    protected boolean J() { return false; }
    protected boolean P() { return false; }
    protected boolean Z() { return false; }
    /**
     * hhpf paints each slot with the face returned here, so a skin that builds images must return
     * one.
     */
    protected sx C() { return null; }
    protected void N() { }
    protected void O() { }
}
