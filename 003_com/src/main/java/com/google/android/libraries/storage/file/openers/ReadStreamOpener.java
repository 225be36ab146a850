package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.OpenContext;
import com.google.android.libraries.storage.file.Opener;

import java.io.IOException;
import java.io.InputStream;

/** Opens a file for reading; a missing file is a FileNotFoundException. */
public final class ReadStreamOpener implements Opener<InputStream> {
  @Override
  public InputStream open(OpenContext context) throws IOException {
    return context.backend.openForRead(context.uri);
  }
}
