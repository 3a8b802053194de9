/**
 * Passes the applet and two ints to hhpf, then clears inherited flag I.
 */
public final class ButtonBarHelper extends hhpf {

    public ButtonBarHelper(hhm applet, int arc1, int arc2) {
    
        super(applet, arc1, arc2);
        I = false;
    }

}
