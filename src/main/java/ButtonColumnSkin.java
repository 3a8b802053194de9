public final class ButtonColumnSkin extends ButtonBar {

    public final void setColour(String s) {
        super.setColour(s);
    }

    public final void setTextColour(String s) {
        super.setTextColour(s);
    }

    protected final int I() {
        return 0;
    }

    protected final boolean J() {
        return true;
    }

    protected final boolean P() {
        return false;
    }

    protected final int K() {
        return 4;
    }

    protected final int B() {
        return 0;
    }

    protected final int Q() {
        return 8;
    }

    /**
     * Overrides ButtonBar's version, which clears ready; V calls this right before handing ready
     * to K.I.
     */
    protected final void resetReady() {
        ready = true;
    }

    protected final void N() {
        z = "h2sy100.txt";
    }

    protected final int L() {
        return 4;
    }

    protected final boolean Z() {
        return true;
    }

    protected final int E() {
        return 0;
    }

    protected final int F() {
        return 1;
    }

    protected final int M() {
        return 2;
    }

    /**
     * Returns a fresh s24 on each call, typed as sx.
     */
    protected final sx C() {
        return new s24();
    }

    protected final int D() {
        return 3;
    }

    protected final int G() {
        return 24;
    }

    /**
     * Offsets its argument by eight, for example 3 becomes 11; Z below returns its argument
     * unchanged.
     */
    protected final int I(int i) {
        return i + 8;
    }

    protected final int Z(int i) {
        return i;
    }

    protected final int S() {
        return 18;
    }

    protected final int A() {
        return 0;
    }

    protected final boolean H() {
        return true;
    }

    protected final void O() {
        B = "Aqua-R";
        C = "Button-column";
    }

    public final void refresh() {
        super.refresh();
    }

    public final void setTextFont(String s) {
        super.setTextFont(s);
    }

    public final void setAlignment(String s) {
        super.setAlignment(s);
    }

    protected final int CUVK() {
        return 23;
    }

    public final void setText(String s, int arg1, int arg2) {
        super.setText(s, arg1, arg2);
    }

}
