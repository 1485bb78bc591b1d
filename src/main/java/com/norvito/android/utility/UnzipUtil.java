package com.norvito.android.utility;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * location is joined to entry names by plain string concatenation, so it must end with a
 * separator. For example, "/data/x/" plus "a/b.txt" gives "/data/x/a/b.txt", while "/data/x" gives
 * "/data/xa/b.txt".
 */
public class UnzipUtil {

    private String location;
    private String zipFile;

    public UnzipUtil(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
        // A plain file or empty directory already at location is deleted and recreated. A
        // non-empty directory survives, because File.delete fails on it.
        dirChecker("");
    }

    public void unzip() {
        try {
            FileInputStream fin = new FileInputStream(zipFile);
            ZipInputStream zin = new ZipInputStream(fin);
            ZipEntry ze;

            while ((ze = zin.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());

                // skip entries whose path would end up outside the target folder
                String targetPath = new File(location + ze.getName()).getCanonicalPath();
                String basePath = new File(location).getCanonicalPath();
                // Appending the separator stops a sibling such as "/data/xy" from passing a prefix
                // check against "/data/x".
                if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                    continue;
                }

                if (ze.isDirectory()) {
                    dirChecker(ze.getName());
                } else {
                    // The parent folders must already exist from earlier directory entries;
                    // otherwise this throws and the catch ends the whole extraction.
                    FileOutputStream fout = new FileOutputStream(location + ze.getName());

                    byte[] buffer = new byte[8192];
                    int len;

                    try {
                        while ((len = zin.read(buffer)) != -1) {
                            fout.write(buffer, 0, len);
                        }
                    } finally {
                        fout.close();
                    }
                    zin.closeEntry();
                }
            }
            zin.close();
        } catch (Exception e) {
            // Any failure stops the remaining entries. Files already written are left in place.
            Log.e("Decompress", "unzip", e);
        }
    }

    private void dirChecker(String dir) {
        File f = new File(location + dir);

        if (f.exists()) {
            f.delete();
        }

        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }
}
