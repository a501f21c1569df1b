package com.lanremex.util.reflect;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** Reflection helpers. */
public class ReflectionHelpersTest {

    public static class Target {
        public final List<String> calls = new ArrayList<String>();
        public void record(String s) { calls.add(s); }
        public void fail() throws Exception { throw new java.io.IOException("checked"); }
    }

    @Test
    public void reflectHelperCallsThePublicMethodAndWrapsCheckedFailures() throws Exception {
        final Target t = new Target();
        ReflectHelper.invoke(t, "record", new Class[] {String.class}, new Object[] {"a"});
        assertEquals("[a]", t.calls.toString());
        try {
            ReflectHelper.invoke(t, "fail", null, null);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof java.lang.reflect.InvocationTargetException);
        }
        // on the event thread the call runs at once
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ReflectHelper.invokeInSwingThread(t, "record", new Class[] {String.class}, new Object[] {"edt"});
                t.calls.add("after");
            }
        });
        assertEquals("[a, edt, after]", t.calls.toString());
    }

    @Test
    public void listenerManagerCallsEveryListenerAndRefusesStrangers() {
        ListenerManager manager = new ListenerManager(ActionListener.class);
        final List<String> seen = new ArrayList<String>();
        ActionListener one = new ActionListener() { public void actionPerformed(ActionEvent e) { seen.add("one:" + e.getActionCommand()); } };
        ActionListener two = new ActionListener() { public void actionPerformed(ActionEvent e) { seen.add("two:" + e.getActionCommand()); } };
        manager.add(one);
        manager.add(two);
        manager.invoke("actionPerformed", new Object[] {new ActionEvent(this, 0, "go")});
        assertEquals("[one:go, two:go]", seen.toString());
        try { manager.add(one); fail(); } catch (IllegalArgumentException expected) { }
        try { manager.add("not a listener"); fail(); } catch (IllegalArgumentException expected) { }
        assertSame(two, manager.remove(two));
        assertNull(manager.remove(two));
    }
}
