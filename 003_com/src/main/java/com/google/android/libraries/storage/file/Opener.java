package com.google.android.libraries.storage.file;

import java.io.IOException;

/** Opens a file as one kind of thing: a stream, a file, a lock. */
public interface Opener<T> {
  T open(OpenContext context) throws IOException;
}
