/* Stand-in for Substance 4.x's color scheme base (not served by any registry): no members are called. */
package org.jvnet.substance.color;

public abstract class BaseColorScheme {
}
