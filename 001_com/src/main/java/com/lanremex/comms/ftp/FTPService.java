package com.lanremex.comms.ftp;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Opens logged-in FTP sessions to one server and stores files on it.
 */
public class FTPService {

	private final String host;
	private final int port;
	private final String username;
	private final String password;

	public FTPService(String host, int port, String username, String password) {
		this.host = host;
		this.port = port;
		this.username = username;
		this.password = password;
	}

	/**
	 * Connects, logs in and switches to binary transfers.
	 *
	 * @throws IllegalStateException when the server can't be reached or refuses the login
	 */
	public FTPClient establishFTPConnection() {
		FTPClient client = new FTPClient();
		try {
			client.connect(host, port);
			if (!FTPReply.isPositiveCompletion(client.getReplyCode()) || !client.login(username, password)) {
				throw new IOException(client.getReplyString());
			}
			client.setFileType(FTP.BINARY_FILE_TYPE);
			return client;
		} catch (IOException e) {
			try {
				client.disconnect();
			} catch (IOException ignored) {
				// the connection is given up either way
			}
			throw new IllegalStateException("FTP connection to " + host + ":" + port + " failed: " + e.getMessage(), e);
		}
	}

	/**
	 * Stores the stream under the name in the session's working directory, then closes the stream.
	 */
	public void uploadFile(FTPClient client, String fileName, InputStream in) throws IOException {
		try {
			client.enterLocalPassiveMode();
			if (!client.storeFile(fileName, in)) {
				throw new IOException(client.getReplyString());
			}
		} finally {
			in.close();
		}
	}
}
