import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;

/**
 * Stand-in for the browser page that hosts the applet (no browser applet host runs on this JDK):
 * its stub and context, a Frame, showStatus and showDocument printed, page-script calls read as
 * "name arg..." lines from standard input.
 * java -cp target/classes stubs/AppletHost.java ButtonColumnSkin 160 120
 */
@SuppressWarnings({ "removal", "deprecation" })
public class AppletHost implements InvocationHandler {

    private URL b;

    public Object invoke(Object p, Method m, Object[] a) {
        String n = m.getName();
        if(n.equals("showStatus") || n.equals("showDocument")) {
            System.out.println(n + " " + a[0]);
        }
        if(n.equals("isActive")) {
            return Boolean.TRUE;
        }
        return n.equals("getAppletContext") ? p : n.endsWith("Base") ? b : null;
    }

    /**
     * Creates the applet named, with code and document base b, shows it w by h, then init() and start().
     */
    public static Applet start(String name, URL b, int w, int h) throws Exception {
        Applet a = (Applet) Class.forName(name).newInstance();
        AppletHost s = new AppletHost();
        s.b = b;
        a.setStub((AppletStub) Proxy.newProxyInstance(AppletHost.class.getClassLoader(), new Class[] { AppletStub.class, AppletContext.class }, s));
        a.setPreferredSize(new Dimension(w, h));
        Frame f = new Frame(name);
        f.add(a);
        f.pack();
        f.setVisible(true);
        a.init();
        a.start();
        return a;
    }

    public static void main(String[] args) throws Exception {
        Applet a = start(args[0], new URL(Class.forName(args[0]).getResource(args[0] + ".class"), "."), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        ((Frame) a.getParent()).addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
        for(String l; (l = r.readLine()) != null; ) {
            String[] t = l.trim().split("\\s+");
            for(Method m : a.getClass().getMethods()) {
                Class[] c = m.getParameterTypes();
                if(m.getName().equals(t[0]) && c.length == t.length - 1) {
                    Object[] v = new Object[c.length];
                    for(int k = 0; k < c.length; k++) {
                        v[k] = c[k] == int.class ? Integer.valueOf(t[k + 1]) : t[k + 1];
                    }
                    m.invoke(a, v);
                }
            }
        }
    }
}
