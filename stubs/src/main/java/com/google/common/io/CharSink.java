// Stand-in for Guava's CharSink: somewhere characters can be written.
package com.google.common.io;

import java.io.IOException;
import java.io.Writer;

public abstract class CharSink {
  protected CharSink() {}

  public abstract Writer openStream() throws IOException;

  public void write(CharSequence charSequence) throws IOException {
    try (Writer out = openStream()) {
      out.append(charSequence);
    }
  }
}
