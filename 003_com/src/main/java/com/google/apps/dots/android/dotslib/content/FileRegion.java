package com.google.apps.dots.android.dotslib.content;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** A stretch of a file: a stored file inside a larger store file, or a whole file. */
public class FileRegion {
  public final String path;
  public final long offset;
  public final long length;

  public FileRegion(String path, long offset, long length) {
    this.path = path;
    this.offset = offset;
    this.length = length;
  }

  /** A descriptor reading just this stretch. */
  public AssetFileDescriptor makeAssetFileDescriptor() throws FileNotFoundException {
    ParcelFileDescriptor pfd =
        ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
    return new AssetFileDescriptor(pfd, offset, length);
  }

  @Override
  public String toString() {
    return path + "[" + offset + "+" + length + "]";
  }
}
