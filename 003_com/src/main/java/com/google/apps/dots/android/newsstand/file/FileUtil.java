/*
 * Helpers for local files: locating the nearest existing directory to query disk space through
 * StatFs, writing data through a temp file that is renamed onto the target, and removing files or
 * whole directory trees. Each write method creates a .tmp file beside the target, writes into it,
 * and renames it over the target. On an IOException, handle logs and rethrows it, turning it into
 * NoSpaceLeftException when it signals a full disk. cleanup then closes the stream and deletes the
 * temp file unless the rename succeeded.
 */
package com.google.apps.dots.android.newsstand.file;

import android.graphics.Bitmap;
import android.os.StatFs;
import android.util.Log;

import com.google.apps.dots.android.modules.util.storage.NoSpaceLeftException;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File utilities.
 */
public class FileUtil {

  private static final Logd LOGD = Logd.get(FileUtil.class);

  private static final String TEMP_SUFFIX = ".tmp";

  /**
   * Finds the nearest existing ancestor of a file or directory. Returns the file if it exists.
   */
  public static File getNearestExistingAncestor(File dir) {
    // Walks up parent directories; e.g. for /a/b/c where only /a exists, returns /a. Returns null
    // when no ancestor exists, such as a relative path whose first segment is missing.
    Preconditions.checkNotNull(dir);
    File currDir = dir;
    while (currDir != null && !currDir.exists()) {
      currDir = currDir.getParentFile();
    }
    return currDir;
  }

  /**
   * Returns true iff maybeAncestor is the ancestor of the file f including being equal to f.
   */
  public static boolean isAncestor(File maybeAncestor, File f) {
    // f must be non-null. Comparison uses File.equals, which compares path names, so a relative
    // and an absolute path to the same place do not match.
    File currFile = f;
    while (true) {
      if (currFile.equals(maybeAncestor)) {
        return true;
      }
      currFile = currFile.getParentFile();
      if (currFile == null) {
        return false;
      }
    }
  }

  /**
   * Returns a StatFs for a given file, null if it cannot be determined.
   */
  public static StatFs getStatFs(File file) {
    StatFs retVal = null;
    // StatFs needs an existing path, so a file not yet created is measured on its nearest existing
    // directory.
    File dir = getNearestExistingAncestor(file);
    if (dir != null) {
      retVal = new StatFs(dir.getAbsolutePath());
    }
    return retVal;
  }

  public static long getFreeBytes(File file) {
    long retVal = 0L;
    StatFs stats = getStatFs(file);
    if (stats != null) {
      // Holding the block count in a long makes the product long arithmetic; e.g. 1000 available
      // blocks of 4096 bytes gives 4,096,000. Returns 0 when no StatFs can be made.
      long numBlocks = stats.getAvailableBlocks();
      retVal = numBlocks * stats.getBlockSize();
    }
    return retVal;
  }

  public static long getTotalBytes(File file) {
    long retVal = 0L;
    StatFs stats = getStatFs(file);
    if (stats != null) {
      // Same as getFreeBytes but counts all blocks on the filesystem, not just the available ones.
      long numBlocks = stats.getBlockCount();
      retVal = numBlocks * stats.getBlockSize();
    }
    return retVal;
  }

  public static void writeBytes(String tag, String entitySummary, File file, byte[] buffer) throws IOException {
    writeBytes(tag, entitySummary, file, buffer, 0, buffer.length);
  }

  private static File createTempFileFor(File file) throws IOException {
    // Putting the temp file in the target's own directory keeps the later renameTo on one
    // filesystem. File.createTempFile throws IllegalArgumentException when the target's name is
    // shorter than three characters.
    return File.createTempFile(file.getName(), TEMP_SUFFIX, file.getParentFile());
  }

  public static boolean isTempFile(String filename) {
    // Matches names made by createTempFileFor, which all end in the .tmp suffix.
    return filename != null && filename.endsWith(TEMP_SUFFIX);
  }

  public static void writeBytes(String tag, String entitySummary, File file, byte[] buffer, int offset, int length) throws IOException {
    File tmpPath = createTempFileFor(file);
    OutputStream out = null;
    boolean success = false;
    try {
      out = new FileOutputStream(tmpPath);
      out.write(buffer, offset, length);
      // Rename happens before the stream is closed in finally. success stays false if write or
      // rename fails, which tells cleanup to delete the temp file.
      success = tmpPath.renameTo(file);
      if (!success) {
        throw new IOException("Unable to rename " + tmpPath + " to " + file);
      }
    } catch (IOException e) {
      // handle always throws, so this method either completes the rename or throws. The finally
      // block runs in both cases.
      handle(tag, entitySummary, tmpPath, e);
    } finally {
      cleanup(out, !success, tmpPath);
    }
  }

  public static void writeBitmap(String tag, String entitySummary, File file,
    Bitmap bitmap, Bitmap.CompressFormat format, int quality) throws IOException {
    File tmpPath = createTempFileFor(file);
    OutputStream out = null;
    boolean success = false;
    try {
      out = new FileOutputStream(tmpPath);
      // compress returns false instead of throwing on failure, so the false result is turned into
      // an IOException to reach the same handling path.
      if (!bitmap.compress(format, quality, out)) {
        throw new IOException("Unable to compress bitmap to " + tmpPath);
      }
      success = tmpPath.renameTo(file);
      if (!success) {
        throw new IOException("Unable to rename " + tmpPath + " to " + file);
      }
    } catch (IOException e) {
      handle(tag, entitySummary, tmpPath, e);
    } finally {
      cleanup(out, !success, tmpPath);
    }
  }

  public static void writeStream(String tag, String entitySummary, File file, InputStream inputStream) throws IOException {
    File tmpPath = createTempFileFor(file);
    OutputStream out = null;
    boolean success = false;
    try {
      out = new FileOutputStream(tmpPath);
      // Copies until the input is exhausted; inputStream is not closed here and stays the caller's
      // to close.
      ByteStreams.copy(inputStream, out);
      success = tmpPath.renameTo(file);
      if (!success) {
        throw new IOException("Unable to rename " + tmpPath + " to " + file);
      }
    } catch (IOException e) {
      handle(tag, entitySummary, tmpPath, e);
    } finally {
      cleanup(out, !success, tmpPath);
    }
  }

  private static void handle(String tag, String entitySummary, File file, IOException io) throws IOException {
    // The logged path is the temp file, since the target is not written until the rename.
    String msg = String.format("Error %s writing %s to file %s", io, entitySummary, file);
    Log.w(tag, msg);
    // A disk-full failure is rethrown as NoSpaceLeftException so callers can tell it apart; any
    // other error is rethrown unchanged.
    if (NoSpaceLeftException.detect(io)) {
      throw NoSpaceLeftException.create(io);
    } else {
      throw io;
    }
  }

  private static void cleanup(OutputStream out, boolean removeFile, File file) {
    // Closing quietly keeps a close failure from masking the exception already being thrown.
    Closeables.closeQuietly(out);
    if (removeFile) {
      removeFile(file);
    }
  }

  /**
   * Removes a file if it is empty.
   *
   * @return true if the file was removed.
   */
  public static boolean removeEmptyFile(File file) {
    boolean retVal = false;
    if (file != null) {
      try {
        // Only existing, zero-length files are deleted. A RuntimeException such as
        // SecurityException is logged, and the method returns false.
        if (file.exists() && file.length() == 0) {
          retVal = file.delete();
        }
      } catch (RuntimeException e) {
        LOGD.w(e, "Unable to remove empty file: %s", file);
      }
    }
    return retVal;
  }

  /**
   * Removes the specified file if it exists.
   */
  public static boolean removeFile(File file) {
    boolean retVal = false;
    if (file != null) {
      try {
        // Returns false for null, for a missing file, or when the delete fails or throws.
        if (file.exists()) {
          retVal = file.delete();
        }
      } catch (RuntimeException e) {
        LOGD.w(e, "Unable to remove file: %s", file);
      }
    }
    return retVal;
  }

  /**
   * Deletes the directory and it's contents for valid directories that exist.
   *
   * @param dir the directory to be deleted
   * @return true if successful deletion occurs
   */
  public static boolean deleteDir(File dir) {
    boolean retVal = false;
    if (dir != null) {
      if (dir.exists()) {
        // The result means only that dir existed on entry; whether the individual deletions
        // succeeded does not affect it.
        deleteDirInternal(dir);
        retVal = true;
      }
    }
    return retVal;
  }

  /**
   * Deletes a directory and it's contents.
   *
   * @param dir the directory to be deleted
   */
  private static void deleteDirInternal(File dir) {
    // listFiles returns null for a non-directory or an I/O error; then only dir itself is deleted,
    // which also removes a plain file passed in.
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          deleteDirInternal(file);
        } else {
          file.delete();
        }
      }
    }
    // Children are removed first, depth-first, because File.delete fails on a directory that is
    // not empty.
    dir.delete();
  }

  /**
   * Reads {@code file} and returns a {@code byte[]}, or null if the file does not exist or is empty.
   */
  public static byte[] readBytes(File file) throws IOException {
    byte[] bytes = null;
    // Missing and zero-length files both yield null, so callers cannot tell an empty file from an
    // absent one. Read failures still propagate as IOException.
    if (file != null && file.exists() && file.length() != 0) {
      InputStream is = null;
      try {
        is = new FileInputStream(file);
        bytes = ByteStreams.toByteArray(is);
      } finally {
        Closeables.closeQuietly(is);
      }
    }
    return bytes;
  }

}
