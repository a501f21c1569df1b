/*
 * Stand-in for the browser that ran the upload applets (no served browser runs applets on Java 17):
 * it puts an applet in a JFrame with an AppletStub and AppletContext, takes the applet parameters
 * as name=value arguments, calls init and start, and prints each showDocument URL.
 *
 *   java applethost.AppletHost com.lanremex.uploader.applet.goepower.MainApplet name=value ...
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletHost implements AppletStub {

	private final Map<String, String> parameters = new HashMap<String, String>();
	private final URL documentBase;
	private final AppletContext context;

	public AppletHost(String[] parameterArgs) throws MalformedURLException {
		for (String arg : parameterArgs) {
			int eq = arg.indexOf('=');
			parameters.put(arg.substring(0, eq), arg.substring(eq + 1));
		}
		documentBase = new File(".").getAbsoluteFile().toURI().toURL();
		context = (AppletContext) Proxy.newProxyInstance(AppletContext.class.getClassLoader(),
				new Class[] { AppletContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("showDocument")) {
						System.out.println("showDocument " + args[0]);
					} else if (method.getName().equals("getApplets")) {
						return Collections.emptyEnumeration();
					}
					return null;
				});
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return documentBase; }
	public URL getCodeBase() { return documentBase; }
	public String getParameter(String name) { return parameters.get(name); }
	public AppletContext getAppletContext() { return context; }
	public void appletResize(int width, int height) { }

	/** Runs the applet in a frame and returns it once init and start have run. */
	public static Applet run(String appletClass, String[] parameterArgs) throws Exception {
		final Applet applet = (Applet) Class.forName(appletClass).getDeclaredConstructor().newInstance();
		applet.setStub(new AppletHost(parameterArgs));
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = new JFrame(appletClass);
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.add(applet);
			frame.setSize(800, 600);
			frame.setVisible(true);
		});
		applet.init();
		applet.start();
		return applet;
	}

	public static void main(String[] args) throws Exception {
		String[] parameterArgs = new String[args.length - 1];
		System.arraycopy(args, 1, parameterArgs, 0, parameterArgs.length);
		run(args[0], parameterArgs);
	}
}
