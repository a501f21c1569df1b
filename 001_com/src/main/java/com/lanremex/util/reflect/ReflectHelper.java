/*
 * Calls a public method on an object by name through reflection, either directly, on a new thread,
 * or on the Swing event dispatch thread. Lookup uses Class.getMethod, so only public methods,
 * inherited ones included, are found. Any lookup or invocation exception is rethrown as unchecked
 * through handleRuntime.
 */
package com.lanremex.util.reflect;

import com.ibm.iwt.IFrame;

import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

public class ReflectHelper {

    /**
     * Never returns normally: a RuntimeException is rethrown as is, and a checked exception is
     * wrapped in a new RuntimeException as its cause.
     */
    public static void handleRuntime(Exception t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        } else {
            throw new RuntimeException(t);
        }
    }

    public static void invokeLater(final Object controller, final String method) {
        invokeLater(controller, method, null, null);
    }

    public static void invokeLater(final Object controller,
                                   final String method, Class[] parm, final Object[] args) {
        try {
            // The lookup runs on the calling thread, so a missing method fails here before any
            // thread starts. Null parameter types select a no-argument method.
            final Method m = controller.getClass().getMethod(method, parm);
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        m.invoke(controller, args);
                    } catch (Exception e) {
                        // Thrown on the new thread, so the caller of invokeLater never sees it.
                        handleRuntime(e);
                    }
                }
            });
            // Names the thread after the controller's class and the method name.
            t.setName(controller.getClass().getName() + IFrame.DefaultBorder.A_B_C_D("/") + m.getName()
                    + IFrame.DefaultBorder.A_B_C_D("))"));
            t.start();
        } catch (Exception e) {
            handleRuntime(e);
        }
    }

    public static void invoke(Object controller,
                              String method, Class[] params, Object[] args) {
        try {
            controller.getClass().getMethod(method, params).invoke(controller, args);
        } catch (Exception e) {
            handleRuntime(e);
        }
    }

    public static boolean isSwingThread() {
        return SwingUtilities.isEventDispatchThread();
    }

    public static void invokeInSwingThread(final Object controller, final String method) {
        invokeInSwingThread(controller, method, null, null);
    }

    public static void invokeUpdateViewInSwingThread(final Object controller) {
        invokeInSwingThread(controller, 	IFrame.DefaultBorder.A_B_C_D("vrgcqaQon\u007f"), null, null);
    }

    public static void invokeInSwingThread(final Object controller, final String funcName, Class[] parm, final Object[] args) {
        try {
            final Method m = controller.getClass().getMethod(funcName, parm);
            // Off the event dispatch thread the call is queued and runs later, and its exceptions
            // surface on that thread. On it, the method runs at once and the caller sees
            // exceptions directly.
            if (!SwingUtilities.isEventDispatchThread()) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            m.invoke(controller, args);
                        } catch (Exception e) {
                            handleRuntime(e);
                        }
                    }
                });
            } else {
                // yes we are in the swing thread -> just go ahead
                m.invoke(controller, args);
            }
        } catch (Exception e) {
            handleRuntime(e);
        }
    }

}
