package com.lanremex.comms.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sends the parameters and file partitions as one multipart/form-data POST. Each file part is read
 * from its offset for its length; the listener hears the start, the bytes sent and the end. The
 * response body is appended to the response content and its header fields are added to the
 * response header set.
 */
public class HttpUploader extends AbstractHttpUploader {

	private static final int CHUNK = 8192;

	@Override
	public boolean upload() {
		HttpURLConnection connection = null;
		try {
			String boundary = "----lanremex" + Long.toHexString(System.nanoTime());
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			if (getRequestParameters() != null) {
				for (Iterator it = getRequestParameters().entrySet().iterator(); it.hasNext();) {
					Map.Entry parameter = (Map.Entry) it.next();
					if (parameter.getValue() != null) {
						write(head, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + parameter.getKey()
								+ "\"\r\n\r\n" + parameter.getValue() + "\r\n");
					}
				}
			}
			HttpUploadFile[] files = getFiles() == null ? new HttpUploadFile[0] : getFiles();
			byte[][] partHeads = new byte[files.length][];
			long total = head.size() + boundary.length() + 6;
			for (int i = 0; i < files.length; i++) {
				String type = files[i].getContentType() == null || files[i].getContentType().length() == 0
						? "application/octet-stream" : files[i].getContentType();
				partHeads[i] = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + files[i].getName()
						+ "\"; filename=\"" + files[i].getFilename() + "\"\r\nContent-Type: " + type + "\r\n\r\n")
						.getBytes(StandardCharsets.UTF_8);
				total += partHeads[i].length + files[i].getLength() + 2;
			}

			connection = (HttpURLConnection) getUrl().openConnection();
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setFixedLengthStreamingMode(total);
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			if (getRequestProperties() != null) {
				for (Iterator it = getRequestProperties().entrySet().iterator(); it.hasNext();) {
					Map.Entry property = (Map.Entry) it.next();
					// a header field without a name is not valid HTTP: servers refuse the request
					if (property.getKey() != null && String.valueOf(property.getKey()).length() > 0) {
						connection.setRequestProperty(String.valueOf(property.getKey()), String.valueOf(property.getValue()));
					}
				}
			}
			if (getListener() != null) {
				getListener().httpUploaderUploadStarted(this, total);
			}
			long started = System.currentTimeMillis();
			long[] sent = { 0 };
			OutputStream out = connection.getOutputStream();
			send(out, head.toByteArray(), sent, total, started);
			for (int i = 0; i < files.length; i++) {
				send(out, partHeads[i], sent, total, started);
				RandomAccessFile in = new RandomAccessFile(files[i].getPath(), "r");
				try {
					in.seek(files[i].getOffset());
					byte[] buffer = new byte[CHUNK];
					for (long left = files[i].getLength(); left > 0;) {
						int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
						if (n < 0) {
							throw new IOException("File ended before the part did: " + files[i].getPath());
						}
						send(out, n == buffer.length ? buffer : java.util.Arrays.copyOf(buffer, n), sent, total, started);
						left -= n;
					}
				} finally {
					in.close();
				}
				send(out, "\r\n".getBytes(StandardCharsets.UTF_8), sent, total, started);
			}
			send(out, ("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8), sent, total, started);
			out.close();

			int status = connection.getResponseCode();
			readResponse(connection, status);
			if (status / 100 != 2) {
				throw new IOException("Server answered " + status + " for " + getUrl());
			}
			if (getListener() != null) {
				getListener().httpUploaderUploadFinished(this);
			}
			return true;
		} catch (InterruptedIOException e) {
			cancel = true;
			return false;
		} catch (Exception e) {
			if (logger != null) {
				logger.debug("Upload to " + getUrl() + " failed: " + e);
			}
			if (getListener() != null) {
				getListener().httpUploaderUploadFailed(this, e);
			}
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static void write(ByteArrayOutputStream out, String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		out.write(bytes, 0, bytes.length);
	}

	/** Writes, keeps under the rate limit, reports progress, and stops when the thread is interrupted. */
	private void send(OutputStream out, byte[] bytes, long[] sent, long total, long started) throws IOException {
		if (Thread.currentThread().isInterrupted()) {
			throw new InterruptedIOException("Upload interrupted");
		}
		out.write(bytes);
		sent[0] += bytes.length;
		Long rateMax = getTransferRateMax();
		if (rateMax != null && rateMax.longValue() > 0) {
			long due = started + sent[0] * 1000 / rateMax.longValue();
			long wait = due - System.currentTimeMillis();
			if (wait > 0) {
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new InterruptedIOException("Upload interrupted");
				}
			}
		}
		if (getListener() != null) {
			getListener().httpUploaderProgressChanged(this, sent[0], total);
		}
	}

	private void readResponse(HttpURLConnection connection, int status) throws IOException {
		if (getResponseHeaderFields() instanceof AttributeSet) {
			for (Iterator it = connection.getHeaderFields().entrySet().iterator(); it.hasNext();) {
				Map.Entry field = (Map.Entry) it.next();
				if (field.getKey() != null) {
					Attribute attribute = new Attribute((String) field.getKey(), ((List) field.getValue()).get(0));
					((AttributeSet) getResponseHeaderFields()).addAttribute(attribute);
				}
			}
		}
		InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
		if (in == null) {
			return;
		}
		try {
			byte[] body = in.readAllBytes();
			if (getResponseContent() != null) {
				getResponseContent().append(new String(body, StandardCharsets.UTF_8));
			}
		} finally {
			in.close();
		}
	}
}
