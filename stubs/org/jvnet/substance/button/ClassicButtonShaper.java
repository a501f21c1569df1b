/* Stand-in for a Substance 4.x button shaper (not served by any registry): a plain value. */
package org.jvnet.substance.button;

public class ClassicButtonShaper {
}
