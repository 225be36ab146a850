// Stand-in for Guava's io.Files: whole-file reads and writes on java.io.File.
package com.google.common.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.StandardCopyOption;

public final class Files {
  private Files() {}

  public static ByteSink asByteSink(File file) {
    return new ByteSink() {
      @Override
      public OutputStream openStream() throws IOException {
        return new FileOutputStream(file);
      }
    };
  }

  public static ByteSink asByteSink(File file, FileWriteMode... modes) {
    boolean append = java.util.Arrays.asList(modes).contains(FileWriteMode.APPEND);
    return new ByteSink() {
      @Override
      public OutputStream openStream() throws IOException {
        return new FileOutputStream(file, append);
      }
    };
  }

  public static CharSink asCharSink(File file, Charset charset, FileWriteMode... modes) {
    ByteSink bytes = asByteSink(file, modes);
    return new CharSink() {
      @Override
      public java.io.Writer openStream() throws IOException {
        return new java.io.OutputStreamWriter(bytes.openStream(), charset);
      }
    };
  }

  /** A new directory under java.io.tmpdir, readable only by this user where the system allows. */
  public static File createTempDir() {
    try {
      return java.nio.file.Files.createTempDirectory(null).toFile();
    } catch (IOException e) {
      throw new IllegalStateException("Failed to create directory", e);
    }
  }

  /** The file name's extension without the dot, or "" if it has none. */
  public static String getFileExtension(String fullName) {
    String fileName = new File(fullName).getName();
    int dotIndex = fileName.lastIndexOf('.');
    return dotIndex == -1 ? "" : fileName.substring(dotIndex + 1);
  }

  /** The file name without its directories and its extension. */
  public static String getNameWithoutExtension(String file) {
    String fileName = new File(file).getName();
    int dotIndex = fileName.lastIndexOf('.');
    return dotIndex == -1 ? fileName : fileName.substring(0, dotIndex);
  }

  public static void write(byte[] from, File to) throws IOException {
    asByteSink(to).write(from);
  }

  public static void write(CharSequence from, File to, Charset charset) throws IOException {
    write(from.toString().getBytes(charset), to);
  }

  public static byte[] toByteArray(File file) throws IOException {
    return java.nio.file.Files.readAllBytes(file.toPath());
  }

  public static String toString(File file, Charset charset) throws IOException {
    return new String(toByteArray(file), charset);
  }

  public static void move(File from, File to) throws IOException {
    if (from.equals(to)) {
      throw new IllegalArgumentException("Source " + from + " and destination " + to + " must be different");
    }
    if (!from.renameTo(to)) {
      java.nio.file.Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
      if (!from.delete()) {
        if (!to.delete()) {
          throw new IOException("Unable to delete " + to);
        }
        throw new IOException("Unable to delete " + from);
      }
    }
  }

  public static void copy(File from, File to) throws IOException {
    // This copies even when from and to are the same file; Guava's Files.copy throws
    // IllegalArgumentException when the two files are equal.
    java.nio.file.Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  public static void createParentDirs(File file) throws IOException {
    File parent = file.getCanonicalFile().getParentFile();
    if (parent != null) {
      parent.mkdirs();
      if (!parent.isDirectory()) {
        throw new IOException("Unable to create parent directories of " + file);
      }
    }
  }
}
