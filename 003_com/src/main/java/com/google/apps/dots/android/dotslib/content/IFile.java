package com.google.apps.dots.android.dotslib.content;

import android.content.res.AssetFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** A stored file: a region of a store file, read as a stream or handed out as a descriptor. */
public class IFile {
  private final FileRegion region;

  public IFile(FileRegion region) {
    this.region = region;
  }

  public int length() {
    return (int) region.length;
  }

  public FileRegion makeFileRegion() {
    return region;
  }

  public AssetFileDescriptor makeAssetFileDescriptor() throws FileNotFoundException {
    return region.makeAssetFileDescriptor();
  }

  public InputStream makeInputStream() throws IOException {
    return makeAssetFileDescriptor().createInputStream();
  }
}
