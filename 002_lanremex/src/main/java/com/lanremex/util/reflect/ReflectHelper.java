/*
 * Calls a named public method on an object by reflection, either at once, on a new named thread,
 * or on the Swing event thread. Every exception from lookup or invocation goes through
 * handleRuntime and leaves as an unchecked exception.
 */
package com.lanremex.util.reflect;

import com.ibm.iwt.IFrame.DefaultBorder;

import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

public class ReflectHelper {

	public static void handleRuntime(Exception e) {
	  // Runtime exceptions are rethrown unchanged; checked ones, including the
	  // InvocationTargetException from Method.invoke, are wrapped.
	  if(e instanceof RuntimeException)
	     throw (RuntimeException)e;
	  else
	     throw new RuntimeException(e);
	}
	
	public static void invokeLater(final Object target, String method) {
		invokeLater(target, method, null, null);
	}
	
	public static void invokeLater(final Object target, String method, Class[] parameterTypes, final Object[] parameters) {
		try {
			// getMethod finds only public methods, inherited ones included, and null
			// parameterTypes means no parameters.
			final Method runMethod = target.getClass().getMethod(method, parameterTypes);
			Runnable runit = new Runnable() {
				public void run() {
					try {
						runMethod.invoke(target, parameters);
					} catch (Exception e) {
						// An exception here is thrown on the background thread, not back to the
						// caller.
						handleRuntime(e);
					}
				}
			};
			Thread background = new Thread(runit);
			background.setName(target.getClass().getName()+DefaultBorder.A_B_C_D("/") + runMethod.getName() + DefaultBorder.A_B_C_D("))"));
			background.start();
		} catch (Exception e) {
			handleRuntime(e);
		}
	}
	
	public static void invoke(Object target, String method, Class[] parameterTypes, Object[] parameters) {
		try {
			Method runMethod = target.getClass().getMethod(method, parameterTypes);
			runMethod.invoke(target, parameters);
		} catch (Exception e) {
			handleRuntime(e);
		}
	}
	public static boolean isSwingThread() {
		return SwingUtilities.isEventDispatchThread();
	}
	
	public static void invokeInSwingThread(Object target, String method) {
		invokeInSwingThread(target, method, null, null);
	}
	
	public static void invokeUpdateViewInSwingThread(Object target) {
		invokeInSwingThread(target, DefaultBorder.A_B_C_D("vrgcqaQon\u007F"), null, null);
	}
	
	public static void invokeInSwingThread(final Object target, String method, Class[] parameterTypes, final Object[] parameters) {
		try {
			final Method runMethod = target.getClass().getMethod(method, parameterTypes);
			// Off the event thread the call is queued and returns at once; on it the method runs
			// directly and synchronously.
			if (! SwingUtilities.isEventDispatchThread()) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						try {
							runMethod.invoke(target, parameters);
						} catch (Exception e) {
							handleRuntime(e);
						}
					}
				});
			} else {
				runMethod.invoke(target, parameters);
			}
		} catch (Exception e) {
			handleRuntime(e);
		}
	}
}
