/*
 * Saves string content to files on disk and reads them back as text. downloadFile creates the
 * target directory, then hands off to writeToFile. writeToFile deletes any old file, then on a new
 * thread writes a dot-prefixed temporary file in the same directory and renames it over the
 * target. Reading is synchronous through readFile and readStream, and getOfflineDirectory builds
 * an external-storage path from the package name and the viewer directory.
 */
package android.wl.paidlib.core;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.android.viewerlib.Viewerlib;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OfflineStorage {

	private final Context context;

	/*
	 * Creating a new offline Storage.
	 */
	public OfflineStorage(Context context) {
		this.context = context;
	}

	/**
	 * Returns content as soon as the thread starts, so the file may not exist yet when the caller
	 * gets the value, and errors inside the thread are only logged.
	 */
	private String writeToFile(final String tempPath, final String path,
			final String content) throws Exception {

		Log.d("offline >> ", "writeToFile starts >> " + tempPath + " path >>"
				+ path);

		// removing any existing file at the target path

		deleteFile(path);

		try {

			// writes to a hidden temp file first, then renames it to the target
			Thread temp = new Thread() {
				public void run() {

					try {
						FileOutputStream fos1 = new FileOutputStream(tempPath);
						try {
							fos1.write(content.getBytes());
						} finally {
							fos1.close();
						}

						File from = new File(tempPath);
						File to = new File(path);
						// Renaming only after the stream is closed keeps a partly written file off
						// the target path.
						from.renameTo(to);

						Log.d("offline >> ", "writeToFile finish from to " + from
								+ " >> " + to);
					} catch (Exception e) {
						Log.d("offline >> ", "exception in file writting >>"
								+ e.getMessage());
					}

				};
			};
			temp.start();

		} catch (Exception e) {
			Log.d("offline >> ", " exception== " + e.toString());
		}

		return content;
	}

	public String downloadFile(String path, String fileName, String content) {

		Log.d("offline >> ", "  downloadFile >> " + path + " >> " + fileName
				+ " >> " + content);

		String message = null;
		try {
			File file = ensureDirectory(context, path);
			if (file == null) {
				return message;
			}

			// For fileName "a.json" in directory /x the target is /x/a.json and the temp file
			// /x/.a.json, so both sit in the same directory.
			String filePath = file.toString() + "/" + fileName;
			String tempPath = file.toString() + "/." + fileName;

			Log.d("DownloadManager", "offline : temppath >> " + tempPath);

			message = writeToFile(tempPath, filePath, content);

		} catch (Exception e) {
			Log.d("DownloadManager", "offline : Exception " + e.getMessage());
		}

		return message;
	}

	public static String readStream(InputStream in) throws Exception {

		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		StringBuilder sb = new StringBuilder();
		String line = null;
		// Each line gets a trailing newline, so text without a final newline gains one and \r\n
		// endings become \n; empty input yields an empty string.
		while ((line = reader.readLine()) != null) {
			sb.append(line).append("\n");
		}
		reader.close();
		return sb.toString();
	}

	private boolean deleteFile(String path) {
		try {
			File file = new File(path);

			if (file.exists())
				file.delete();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return true;

	}

	public static String readFile(String path) throws Exception {
		InputStream in = new FileInputStream(new File(path));
		String temp = readStream(in);
		in.close();
		return temp;
	}

	/****************************************
	 * create a new directory as per the path provided
	 *****************************************/
	private File ensureDirectory(Context context, String directory) {

		File file = new File(directory);

		if (!file.exists()) {

			// mkdirs also creates any missing parent directories.
			file.mkdirs();

		}

		return file;

	}

	/*****************************************
	 * get offline directory on external storage
	 ********************************************/
	public static String getOfflineDirectory(Context context) {

		// For package com.x and viewer directory v this gives <external root>/com.x/v/offline.
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/"
				+ context.getPackageName()
				+ "/"
				+ Viewerlib.getInstance().getViewerDir() + "/offline";

		return path;
	}
}
