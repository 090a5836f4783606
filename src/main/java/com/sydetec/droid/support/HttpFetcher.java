/*
 * Built on HttpURLConnection. fetchBytes is the one GET path, and fetchString and transfer decode
 * or save its body. The upload overloads go through MultipartUploader with a private
 * FeedbackResult, so any error becomes a null reply and is copied to the caller's result.
 */
package com.sydetec.droid.support;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Plain HTTP GETs and multipart uploads. */
public class HttpFetcher {

	/** GETs the URL and returns the body; a status other than 200 throws. */
	public static byte[] fetchBytes(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Only exactly 200 passes, so a 201 or 204 throws as well, with the code and URL in
			// the message.
			if (conn.getResponseCode() != 200) {
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// The whole body is held in memory before it is returned.
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toByteArray();
		} finally {
			// Disconnects whether the body was read or the status check threw.
			conn.disconnect();
		}
	}

	public static String fetchString(String url) throws IOException {
		// Always decodes as UTF-8, whatever charset the server declared.
		return new String(fetchBytes(url), "UTF-8");
	}

	/** GETs the URL, writes the body to the file and returns it. */
	public static byte[] transfer(String url, File file, TransferListener listener) throws IOException {
		// The body is fetched in full before the file is opened, so an HTTP error leaves the file
		// untouched; the listener is not called.
		byte[] body = fetchBytes(url);
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(body);
		} finally {
			out.close();
		}
		return body;
	}

	/**
	 * Posts the file as a multipart upload. Returns the reply on HTTP 200, else null; a failure is
	 * set on the result when one is given.
	 */
	public static String upload(String url, File file, Map meta, FeedbackResult result) {
		// A fresh result catches the uploader's error, so callers may pass a null result.
		FeedbackResult r = new FeedbackResult();
		// The upload gets a new TransferListener and an empty completion callback, so no progress
		// or completion reaches the caller.
		String reply = MultipartUploader.uploadFile(url, meta, "file", file, "application/octet-stream",
				new TransferListener(), done -> { }, r);
		if (r.error != null) {
			if (result != null) result.setError(r.error);
			return null;
		}
		return reply;
	}

	/** Uploads the file to the target URL and tells whether the server took it. */
	public static boolean upload(File file, Map meta, String target, Context context, FeedbackResult result) {
		return upload(target, file, meta, result) != null;
	}
}
