/*
 * Keeps an ordered list of listener objects of one required type and dispatches calls to them by
 * method name through reflection. add rejects null, wrong-type and duplicate listeners. remove and
 * invoke take the list lock, and invoke calls every listener on a snapshot, so listeners can be
 * added or removed while a dispatch runs.
 */
package com.lanremex.util.reflect;

import com.ibm.iwt.IFrame.DefaultBorder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListenerManager {
	public Class targetClass;
	public List listeners = new ArrayList();
	
	public ListenerManager(Class listenerType) {
		if (listenerType == null) {
			throw new NullPointerException(DefaultBorder.A_B_C_D("Ouop%jpu}meo\u007F.ndrcb4{{c8zvwuly{"));
		}
		targetClass = listenerType;
	}
	
	public Iterator iterator() {
		return listeners.iterator();
	}
	
	public int size() {
		return listeners.size();
	}
	
	public boolean contains(Object listener) {
		return listeners.contains(listener);
	}
	
	public Object get(int i) {
		return listeners.get(i);
	}
	
	public void add(Object newListener) {
		if (newListener == null) {
			throw new NullPointerException(DefaultBorder.A_B_C_D("Ouop%jpu}meo\u007F.aae2t\u0080y{bs}"));
		}
		// isInstance accepts subclasses and implementations of targetClass; duplicates are found
		// by equals through List.contains.
		if (!targetClass.isInstance(newListener)) {
			throw new IllegalArgumentException(DefaultBorder.A_B_C_D("Hiugk&ko|~pfj\u0080/(") + newListener + DefaultBorder.A_B_C_D("*\"lq%ljt)aeyymamv2~v5>") + targetClass + DefaultBorder.A_B_C_D("*"));
		}
		if (listeners.contains(newListener)) {
			throw new IllegalArgumentException(DefaultBorder.A_B_C_D("Hiugk&ko|~pfj\u0080/(") + newListener + DefaultBorder.A_B_C_D("*\"dpwahdr*yole~|vdxx"));
		}
		// Only adds, removes and the copy taken for iteration lock the list; the checks above and
		// clear run without the lock.
		synchronized (listeners) {
			listeners.add(newListener);
		}
	}
	
	public Object remove(Object oldListener) {
		Object removedListener = null;
		synchronized (listeners) {
			// Returns the argument only if it was in the list, otherwise null.
			if (listeners.remove(oldListener)) {
				removedListener = oldListener;
			}
		}
		return removedListener;
	}
	
	public void invoke(String methodName, Object[] args) {
		invoke(methodName, null, args);
	}
	
	public void invoke(String methodName, Class[] params, Object[] args) {
		Method method = null;
		// Without parameter types, the first public method whose name matches is used, so an
		// overload is chosen by getMethods order and not by the args.
		if (params == null) {
			Method[] methods = targetClass.getMethods();
			for (int i=0; i<methods.length; i++) {
				if (methods[i].getName().equals(methodName)) {
					method = methods[i];
					break;
				}
			}
		} else {
			try {
				method = targetClass.getMethod(methodName,params);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		Iterator iterator;
		synchronized (listeners) {
			iterator = new ArrayList(listeners).iterator();
		}
		while (iterator.hasNext()) {
			Object listener = iterator.next();
			try {
				// An exception from one listener is wrapped and stops the loop, so later listeners
				// are not called.
				method.invoke(listener, args);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public void clear() {
		listeners.clear();
	}
}
