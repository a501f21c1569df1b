/*
 * Fetches a URL with an HTTP GET and writes the body to a file, replacing any existing file, while
 * reporting byte counts and a percentage to an optional listener. It returns false on a non-2xx
 * status or an I/O error. Otherwise it returns true, unless a positive expected size is given and
 * the written file's length differs from it.
 */
package com.lanremex.util.io;

import com.ibm.iwt.IFrame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class IOHttpDownload {

	public static boolean downloadFileFromHttp(String URLString, String filePath, long fileSize, DownloadProgressListener progress) {
		
		boolean result = false;
		
		HttpClient client = new DefaultHttpClient();
		
		HttpGet get = new HttpGet(URLString);
		
		HttpResponse response = null;
		
		try {
			response = client.execute(get);
			int status = response.getStatusLine().getStatusCode();
			if (status < 200 || status >= 300) {
				return false;
			}
		} catch (IOException  e) {
			return false;
		} 
			
		InputStream in = null;
		
		try {
			/* open stream */
			in = response.getEntity().getContent();
			
		} catch ( IOException  | IllegalStateException  e) {
			return false;
		}
		
		
		// The file is deleted and recreated so that the output starts empty.
		if(new File(filePath).exists()){
			new File(filePath).delete();
		}
		
		try {
			new File(filePath).createNewFile();
		} catch (IOException e1) {
		}
		
		FileOutputStream out = null;
		
		try {
			out = new FileOutputStream(filePath, false);
		} catch (FileNotFoundException e) {
		}
		
		
		// HttpEntity reports a negative length when the server sends no length.
		long contentLength = response.getEntity().getContentLength();
		
		if(progress != null){
			progress.setProgressMax(contentLength);
		}
		
		
		
		int progresslength = 0;
		
		byte[] buffer = new byte[1024 * 16];
		
		int bytes = 0;
		
		while (true) {
			
			try {
				
				
				if ((bytes = in.read(buffer)) < 0)
					break;

				out.write(buffer, 0, bytes);

				progresslength += bytes;

				

				if(progress != null){
					progress.updateProgress(progresslength);
					// Example: 8192 of 16384 bytes gives 819200/16384 = 50, shown beside the sizes
					// in whole KiB (8 and 16).
					int percentage = Math.round((progresslength*100L)/contentLength);
					progress.setProgressString("" + progresslength/1024 + IFrame.DefaultBorder.A_B_C_D("Ld#-%")
							+ contentLength/1024L + IFrame.DefaultBorder.A_B_C_D("Ld")
							+ IFrame.DefaultBorder.A_B_C_D("!B#") + percentage + IFrame.DefaultBorder.A_B_C_D("!%"));
				}
				
					
				
			} catch (IOException t) {
				// On a read or write failure both streams are closed, and the partial file is left
				// on disk.
				try {
					in.close();
					out.close();
				} catch (IOException ignore) { }
				return false;
			
			}    
		}
		/* close streams */
		try {
			in.close();
			out.close();
		} catch (IOException ignore) { }  
		
		
		// A fileSize of zero or less skips the length check, so any completed download counts as
		// success.
		if(fileSize > 0){
			try{
				if(new File(filePath).length() == fileSize){
					result  = true;
				}
			} catch(Exception tt){}
		
		}else{
			result  = true;
		}
		
		return result; 
	}
	
}
