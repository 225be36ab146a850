package com.google.android.libraries.storage.file.spi;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stores the files of one URI scheme. */
public interface Backend {
  /** The URI scheme this backend serves. */
  String name();

  InputStream openForRead(Uri uri) throws IOException;

  /** Creates the file's directories as needed. */
  OutputStream openForWrite(Uri uri) throws IOException;

  void deleteFile(Uri uri) throws IOException;

  void rename(Uri from, Uri to) throws IOException;

  boolean exists(Uri uri) throws IOException;

  /** The local file behind the URI. */
  File toFile(Uri uri) throws IOException;
}
