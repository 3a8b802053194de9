import java.awt.Event;
import java.awt.Graphics;
import java.awt.Rectangle;

public class ButtonBar extends hhm {
    
    protected boolean ready;
    protected final void U() {
    
/**
 * Count the entries with H[index] == 0 and rebuild button map, bounds and images for them.
 */
        try {
            // N is recounted from zero on each call, and only entries of H equal to 0 count.
            N = 0;
            for(int index = 0; index < J; index++) {
	            if(H[index]==0) {
	                N++;
	            }
            }

            // Q, M and L are left as they were, but with N at 0 every index check against N fails.
            if(N < 1) {
	            return;
            }
            // Order matters: M is built from Q, and L from both Q and M.
            Q = K.I(N, J, H);
            M = K.I(N, Q, S, G);
            L = K.I(N, Q, S, M, G);

        } catch(Exception ex) {
	        // Failures go to I("1") instead of propagating, and N may already hold the new count.
	        I("1");
        }
    }

    public final void paint(Graphics g) {
    
/**
 * Paint the base image, then the hovered and selected buttons clipped to their bounds.
 * @see hhm#paint(java.awt.Graphics)
 */
        try {
            if(!W || V) {
            
                super.paint(g);
            } else {
            
                if(L[0] != null) {
	                g.drawImage(L[0], 0, 0, this);
                }

                if(O >= 0 && O < N) {
	                Rectangle r = M[O];
	                g.clipRect(r.x, r.y, r.width, r.height);
	                if(L[1] != null) {
	                    g.drawImage(L[1], 0, 0, this);
	                }
                }
                if(P >= 0 && P < N) {
	                Rectangle r = M[P];
	                // setClip replaces the hover clip instead of intersecting with it, so the
	                // selected button still draws when another button is hovered.
	                g.setClip(r.x, r.y, r.width, r.height);
	                if(L[2] != null) {
	                    g.drawImage(L[2], 0, 0, this);
	                }
                }
            }
        } catch(Exception ex) {
        }
    }
    private  boolean reselected;
    private  int previousHover, hoverTarget;

    public final void start() {
    
/**
 * Initialise mouse variables.
 * @see hhm#start()
 */
        super.start();
        reselected = false;
        hoverTarget = -1;
    }

    public final boolean handleEvent(Event e) {
    
/**
 * Handle click / hover events.
 */
        try {

	        // Mouse down with modifiers held
	        if(e.id==Event.MOUSE_DOWN && e.modifiers>0) {
	            
	            // Any modified press runs W(). Such a press never selects, because the plain-click
	            // branch needs modifiers equal to 0.
	            W();
	        }

            // Remember the previous hover target and find the button under the mouse
            previousHover = hoverTarget;
            O = -1;
            for(int index = 0; index < N; index++) {
                // When bounds overlap, the last matching button wins.
                if(M[index].inside(e.x, e.y)) {
                    O = index;
                }
            }
            boolean overButton = (O >= 0 && O < N);
            hoverTarget = -1;
            if(overButton) {
                // The hover index is bounded by J rather than N. It is used with C(), I(int,
                // boolean) and A.
                hoverTarget = Q[O];
            }

            // Mouse released: clear the selection if the selected button was clicked again
	        if(e.id == Event.MOUSE_UP) {
                // U is false while an event is being handled and becomes true again only at the
                // end of this method.
                if(!U) {
	                // Ignore events arriving while another one is being handled
                    return true;
                }


                U = false;
                R = O;
	            // A second click on the selected button clears the selection on release.
	            if(reselected) {
	                P = -1;
	            }
                Graphics g = getGraphics();
                update(g);
                g.dispose();
            }

            // Plain click: select the button, or mark a repeated click on the selected one
	        if(e.id == Event.MOUSE_DOWN && e.modifiers == 0) {
	            if(!U) {
		            // Ignore events arriving while another one is being handled
	                return true;
	            }

	            U = false;
	            R = O;
	            if ((P != -1) && (P == O)) {
	                reselected = true;
	            } else {
	                P = O;
	                reselected = false;
	            }
	            Graphics g = getGraphics();
	            update(g);
	            g.dispose();
	            if(overButton) {
	                C(hoverTarget);
	            }
	        }

            // Mouse moved onto a different button: un-highlight the old one, highlight the new one
            if(e.id == Event.MOUSE_MOVE) {
                // Moves that stay on the button in R return early.
                if(O == R) {
	                return true;
                }

                // Ignore events arriving while another one is being handled
                if(!U) {
	                return true;
                }

                U = false;

                // Repaint relevant buttons
                if(previousHover >= 0 && previousHover < J) {
	                I(previousHover, false);
                }
                R = O;
	            if(overButton) {
	                Graphics g = getGraphics();
	                update(g);
	                g.dispose();
                    if(hoverTarget >= 0 && hoverTarget < J) {
                        I(hoverTarget, true);
                        showStatus(A[hoverTarget]);
                    }
                }
	        }

            // Mouse left the applet: clear the hover state
	        if(e.id == Event.MOUSE_EXIT) {
                if(previousHover >= 0 && previousHover < J) {
	                I(previousHover, false);
                }
                R = -1;
                O = -1;
                Graphics g = getGraphics();
                update(g);
                g.dispose();
	        }

        } catch(Exception ex) {
	        // leave action unresolved.
        }

	    // U is reset even after an exception, so one failure does not block later events.
	    U = true;
	    return true;
    }

    protected final void V() {
        K = new ButtonBarHelper(this, Y, i);
	    // Subclasses override resetReady() to choose the flag passed to the helper.
	    resetReady();
        K.I(ready);
    }
    
    protected void resetReady() {
        ready = false;
    }
}
