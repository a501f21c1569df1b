/* Stand-in for Substance 4.x's default look-and-feel (not served by any registry): Metal. */
package org.jvnet.substance;

public class SubstanceDefaultLookAndFeel extends SubstanceLookAndFeel {
}
