package com.google.apps.dots.android.dotslib.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers. */
public final class FileUtil {
  private static final Logd LOGD = Logd.get(FileUtil.class);

  private FileUtil() {}

  /** Deletes a file or a directory with all it holds; true when nothing is left. */
  public static boolean deleteDir(File dir) {
    File[] children = dir.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteDir(child);
      }
    }
    return dir.delete() || !dir.exists();
  }

  /** The file's bytes, or null when it can't be read. */
  public static byte[] readBytes(File file) {
    try (InputStream in = new FileInputStream(file)) {
      long length = file.length();
      byte[] bytes = new byte[(int) length];
      int read = 0;
      while (read < bytes.length) {
        int n = in.read(bytes, read, bytes.length - read);
        if (n < 0) {
          break;
        }
        read += n;
      }
      return read == bytes.length ? bytes : java.util.Arrays.copyOf(bytes, read);
    } catch (IOException e) {
      LOGD.w(e, "Could not read %s", file);
      return null;
    }
  }

  /**
   * Writes the stream to the file, through a temporary file beside it that replaces the file once
   * complete, so a reader never sees half a file.
   */
  public static void writeStream(String logTag, String description, File file, InputStream is)
      throws IOException {
    File temp = new File(file.getPath() + ".tmp");
    try (OutputStream out = new FileOutputStream(temp)) {
      byte[] buffer = new byte[8192];
      int n;
      while ((n = is.read(buffer)) >= 0) {
        out.write(buffer, 0, n);
      }
    } catch (IOException e) {
      temp.delete();
      LOGD.w(e, "%s: could not write %s %s", logTag, description, file);
      throw e;
    }
    if (!temp.renameTo(file)) {
      temp.delete();
      throw new IOException("Could not move " + description + " into " + file);
    }
  }
}
