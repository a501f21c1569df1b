/* Stand-in for the PDF library's checked exception (the library is not served by any registry). */
package com.qoppa.pdf;

public class PDFException extends Exception {
	public PDFException(String message) {
		super(message);
	}
}
