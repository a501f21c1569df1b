/* Stand-in for a Substance 4.x gradient painter (not served by any registry): a plain value. */
package org.jvnet.substance.painter;

public class WaveGradientPainter {
}
