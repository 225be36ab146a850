/*
 * Hands out unused temporary file names in one cache directory for Cronet downloads that spill to
 * disk. Both methods are synchronized on the instance, and CronetCallback also holds that lock
 * while it creates the file.
 */
package com.google.apps.dots.android.modules.store.http.cronet;

import com.google.apps.dots.android.modules.util.logd.Logd;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public final class CronetTempFileAllocator {
    private static final Random random = new Random();
    private static final Logd LOGD = Logd.get(CronetTempFileAllocator.class);
    private final File cacheDir;

    public CronetTempFileAllocator(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** Deletes files older than one minute; returns the result of the last deletion. */
    private final synchronized boolean tryClearUpFiles() {
        boolean deleted;
        deleted = false;
        for (File file : this.cacheDir.listFiles()) {
            if (file.exists() && file.lastModified() < System.currentTimeMillis() + (-60000)) {
                deleted = file.delete();
            }
        }
        return deleted;
    }

    /**
     * Creates the directory if needed. At 20 or more entries it first prunes stale files and fails
     * if the last deletion attempted did not succeed; for example, 20 fresh files delete nothing
     * and throw.
     */
    public final synchronized File getTempFileName() throws IOException {
        File file;
        File cacheDir = this.cacheDir;
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("Error generating temp file for download.");
        }
        if (cacheDir.listFiles().length >= 20) {
            if (!tryClearUpFiles()) {
                throw new IOException("Error generating temp file for download.");
            }
        }
        // nextInt may be negative, so a name can contain a minus sign. The file is only named
        // here, not created.
        file = new File(cacheDir, "newsstand_cronet_download" + random.nextInt() + ".tmp");
        // A name clash is reported as an error, not retried.
        if (file.exists()) {
            throw new IOException("Error generating temp file for download.");
        }
        LOGD.d("Using cache filename: %s", file.getName());
        return file;
    }
}
