/*
 * Resolves, creates, writes and deletes files for a named program under a base directory.
 * getProgramDir builds baseDir/programName and creates that directory if nothing exists there, and
 * getFile resolves a file name inside it. writeToFile stores a byte array, and recursiveDelete
 * removes a file or a whole tree. An empty or null program or file name gives null rather than a
 * path.
 */
package com.google.android.gms.gass.internal;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ProgramFileUtils {
    /**
     * When replaceNonDirectory is set, a plain file at this path is deleted first so mkdirs can
     * put a directory there; with the flag off, any existing entry is kept as is, even a
     * non-directory, and the mkdirs result is not checked.
     */
    public static void createDir$ar$ds(File file, boolean replaceNonDirectory) {
        if (replaceNonDirectory && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (file.exists()) {
            return;
        }
        file.mkdirs();
    }

    /**
     * Creating the program directory is a side effect of this call, but the file itself is not
     * created; for example ("p", "a.bin", base) gives base/p/a.bin.
     */
    public static File getFile(String programName, String fileName, File baseDir) {
        if (TextUtils.isEmpty(programName) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        return new File(getProgramDir(programName, baseDir), fileName);
    }

    public static File getProgramDir(String programName, File baseDir) {
        if (TextUtils.isEmpty(programName)) {
            return null;
        }
        File programDir = new File(baseDir, programName);
        // Passing false means an existing plain file named programName is returned unchanged
        // instead of being replaced.
        createDir$ar$ds(programDir, false);
        return programDir;
    }

    /**
     * Deletes children before their parent because a non-empty directory cannot be deleted; a
     * missing path counts as success. A failing child does not stop its siblings, and the result
     * is false if any child or the node itself fails to delete.
     */
    public static boolean recursiveDelete(File file) {
        if (!file.exists()) {
            return true;
        }
        // listFiles returns null for a plain file or on an I/O error, and then only the node
        // itself is deleted.
        File[] listFiles = file.listFiles();
        boolean allDeleted = true;
        if (listFiles != null) {
            for (File child : listFiles) {
                if (child == null || !recursiveDelete(child) || !allDeleted) {
                    allDeleted = false;
                }
            }
        }
        return file.delete() && allDeleted;
    }

    /**
     * Opening the stream creates or truncates the file; any IOException, including failure to
     * open, yields false. The finally block closes the stream on every path, with null passed when
     * opening failed.
     */
    public static boolean writeToFile(File file, byte[] bytes) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // From UPSIDE_DOWN_CAKE on, the file is marked read-only after the stream is opened
            // and before the bytes are written; the setReadOnly result is not checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                file.setReadOnly();
            }
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (IOException unused) {
            return false;
        } finally {
            IOUtils.closeQuietly(fileOutputStream);
        }
        return true;
    }
}
