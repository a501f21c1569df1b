package com.lanremex.swing.components.gosendex;

/**
 * Told by an auto-fill list when its state changes and when an item is chosen.
 */
public interface AutofillListener {
	void FrameUpdated(int state);
	void ItemChosen(String item);
}
