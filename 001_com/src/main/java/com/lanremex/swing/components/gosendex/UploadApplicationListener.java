package com.lanremex.swing.components.gosendex;

import com.lanremex.comms.ws.messages.gosendex.UploadFormParams;

/**
 * Told by the upload form how the send goes: started, the upload button, whether the form is ready,
 * and the filled form when the upload is complete.
 */
public interface UploadApplicationListener {
	void UploadApplicationStarted(String message);
	void UploadButtonPressed();
	void UploadSetReadyStatus(boolean ready);
	void UploadComplete(UploadFormParams params);
}
