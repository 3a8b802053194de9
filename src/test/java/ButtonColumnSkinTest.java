/*
 * Starts the applet through AppletHost in a 160 by 120 frame whose code base is the
 * compiled-classes folder, so init() reads the data file kept there. The host prints showStatus
 * and showDocument calls, and setUp sends standard output into a buffer, so tests check the last
 * printed line. Mouse events go straight to the applet, and tests then inspect its fields: shown
 * count, slot map, rectangles, images, hover and selection. Each test gets a fresh applet whose
 * frame tearDown disposes.
 */
import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ButtonColumnSkinTest {

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ButtonColumnSkin a;

    @Before
    public void setUp() throws Exception {
        // Autoflush puts each printed line in the buffer before last() reads it.
        System.setOut(new PrintStream(out, true));
        // "." against the class file's URL gives its folder.
        a = start(new URL(ButtonColumnSkin.class.getResource("ButtonColumnSkin.class"), "."));
    }

    @After
    public void tearDown() {
        ((Frame) a.getParent()).dispose();
    }

    ButtonColumnSkin start(URL base) throws Exception {
        return (ButtonColumnSkin) AppletHost.start("ButtonColumnSkin", base, 160, 120);
    }

    void mouse(int id, int x, int y, int modifiers) {
        a.dispatchEvent(new java.awt.event.MouseEvent(a, id, 0, modifiers, x, y, 1, false));
    }

    String last() {
        // split drops trailing empty strings, so a final newline still leaves the last printed
        // line at the end.
        String[] l = out.toString().split("\n");
        return l[l.length - 1];
    }

    static int rgb(Image i, int y) {
        return ((BufferedImage) i).getRGB(80, y);
    }

    @Test
    public void showsShownEntriesAsStackedButtons() {
        assertEquals(4, a.N);
        // Entry 2 has a kind other than 0, so it gets no slot.
        assertArrayEquals(new int[] { 0, 1, 3, 4 }, a.Q);
        assertEquals(new Rectangle(0, 69, 160, 24), a.M[3]);
        assertEquals(3, a.L.length);
        // Row 80 lies inside slot 3 (69 to 93), where the normal and hover images must differ.
        assertNotEquals(rgb(a.L[0], 80), rgb(a.L[1], 80));
    }

    @Test
    public void hoverHighlightsAndShowsStatus() {
        mouse(MOUSE_MOVED, 80, 30, 0);
        assertEquals(1, a.O);
        assertEquals("showStatus What is new", last());
        // Row 110 is below the last slot, which ends at 93, so hover clears.
        mouse(MOUSE_MOVED, 80, 110, 0);
        assertEquals(-1, a.O);
        assertEquals("showStatus ", last());
    }

    @Test
    public void clickSelectsAndOpensLink() {
        mouse(MOUSE_PRESSED, 80, 60, 0);
        assertEquals(2, a.P);
        // The host returns the same URL for document and code base, so the link lands under the
        // classes folder.
        assertTrue(last().matches("showDocument file:.*/classes/files/"));
        mouse(MOUSE_RELEASED, 80, 60, 0);
        mouse(MOUSE_PRESSED, 80, 110, 0);
        assertEquals(-1, a.P);
        // Exactly one page opened: the press below the buttons opened nothing.
        assertEquals(1, out.toString().split("showDocument").length - 1);
    }

    @Test
    public void secondClickClearsSelectionOnRelease() {
        mouse(MOUSE_PRESSED, 80, 10, 0);
        mouse(MOUSE_RELEASED, 80, 10, 0);
        mouse(MOUSE_PRESSED, 80, 10, 0);
        // Pressing the selected button again keeps it until release, which clears it.
        assertEquals(0, a.P);
        mouse(MOUSE_RELEASED, 80, 10, 0);
        assertEquals(-1, a.P);
    }

    @Test
    public void shiftClickShowsNameAndSelectsNothing() {
        mouse(MOUSE_PRESSED, 80, 10, SHIFT_DOWN_MASK);
        // The text is C and B joined, as W() prints.
        assertEquals("showStatus Button-column Aqua-R", last());
        assertEquals(-1, a.P);
    }

    @Test
    public void leavingClearsHover() {
        mouse(MOUSE_MOVED, 80, 10, 0);
        // x 200 lies outside the 160-wide applet.
        mouse(MOUSE_EXITED, 200, 10, 0);
        assertEquals(-1, a.O);
        assertEquals("showStatus ", last());
    }

    @Test
    public void pageScriptChangesEntriesAndColour() {
        a.setText("Gone", 0, 1);
        a.refresh();
        // Entry 0 now has kind 1, so four slots become three.
        assertEquals(3, a.N);
        int before = rgb(a.L[0], 10);
        a.setColour("#cc3333");
        a.refresh();
        assertNotEquals(before, rgb(a.L[0], 10));
    }

    int labelX(String alignment) {
        a.setAlignment(alignment);
        a.refresh();
        for(int x = 0; x < 160; x++) {
            for(int y = 10; y < 18; y++) {
                // -1 is opaque white, the default text colour E; scanning column by column returns
                // the leftmost white pixel in rows 10 to 17.
                if(((BufferedImage) a.L[0]).getRGB(x, y) == -1) {
                    return x;
                }
            }
        }
        return -1;
    }

    @Test
    public void alignmentPlacesLabels() {
        // The tolerances allow for font width differing between systems.
        assertEquals(8, labelX("left"), 1);
        assertEquals(62, labelX("center"), 4);
        assertEquals(117, labelX("right"), 4);
    }

    @Test
    public void unreadableDataFileShowsError() throws Exception {
        tearDown();
        // The test-classes root holds no data file, so init() ends in error 0.
        a = start(getClass().getResource("/"));
        assertEquals("showStatus Button-column error 0", last());
        assertTrue(a.V);
        assertNull(a.L);
    }
}
