package com.google.apps.dots.android.modules.util.storage;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.io.Files;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * FileUtil provides a compatibility mechanism for common File utility methods.
 */
public final class FileUtil {
  private final static Logd LOGD = Logd.get(FileUtil.class);

  public static final int NO_OP = 0;

  /**
   * Recursively deletes a directory and everything in it, if the directory exists.
   */
  public static void deleteDir(File startPath) {
    if (startPath.exists()) {
      deleteDirInternal(startPath);
    }
  }

  /**
   * Children go first because File.delete fails on a non-empty directory. Failed deletes are
   * ignored. If listFiles returns null, only startPath itself is deleted, so a plain file is
   * removed too.
   */
  private static void deleteDirInternal(File startPath) {
    File[] files = startPath.listFiles();
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        File kid = files[i];
        if (kid.isDirectory()) {
          deleteDirInternal(kid);
        } else {
          kid.delete();
        }
      }
    }
    startPath.delete();
  }

  /**
   * Null is allowed; a close failure is logged and never thrown.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ioException) {
        LOGD.w(ioException, "Failure closing Closeable");
      }
    }
  }

  /**
   * Closes an OutputStream and deletes the file it was writing to in the case of an error.
   */
  public static void cleanup(OutputStream outputStream, boolean error, File file) {
    // The stream is closed before the delete, so the file is released first. The file is kept
    // unless error is true.
    if (outputStream != null) {
      try {
        outputStream.close();
      } catch (IOException e) {
        LOGD.w("Error closing output stream", e);
      }
    }
    
    try {
      if (error && file != null && file.exists()) {
        file.delete();
      }
    } catch (RuntimeException e) {
      LOGD.w(e, "Unable to remove file: %s", file);
    }
  }

  /** Moves a directory with its contents (as move does for a file). */
  public static void moveDir(File source, File dest) throws IOException {
    move(source, dest);
  }

  /**
   * Moves a file, creating the destination's parent directories if the first attempt fails.
   */
  public static void move(File source, File dest) throws IOException {
    // If the retry also fails, its IOException reaches the caller. dest must have a parent path
    // for mkdirs to run.
    try {
      // try easy way
      Files.move(source, dest);
    } catch (IOException e) {
      // try hard way
      dest.getParentFile().mkdirs();
      Files.move(source, dest);
    }
  }
}
