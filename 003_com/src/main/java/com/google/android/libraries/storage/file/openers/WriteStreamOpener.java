package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.Behavior;
import com.google.android.libraries.storage.file.OpenContext;
import com.google.android.libraries.storage.file.Opener;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a file for writing, replacing what it held. Each behavior may wrap the stream; the
 * outermost stream is returned.
 */
public final class WriteStreamOpener implements Opener<OutputStream> {
  public Behavior[] behaviors$ar$class_merging = new Behavior[0];

  @Override
  public OutputStream open(OpenContext context) throws IOException {
    List<OutputStream> chain = new ArrayList<>();
    chain.add(context.backend.openForWrite(context.uri));
    for (Behavior behavior : behaviors$ar$class_merging) {
      behavior.forOutputChain(chain);
    }
    return chain.get(chain.size() - 1);
  }
}
