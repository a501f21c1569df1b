package com.lanremex.swing.components.gosendex;

/**
 * Told when one of the application's dialog frames opens and when it closes, with the answer the
 * user gave in it.
 */
public interface ModalFrameListener {
	void FrameOpened(String frameId);
	void FrameClosed(String frameId, boolean confirmed, String result);
}
