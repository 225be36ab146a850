package com.google.android.libraries.storage.file.behaviors;

import com.google.android.libraries.storage.file.Behavior;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Makes a written file reach the disk: at sync(), and again before its stream's close returns.
 */
public final class SyncingBehavior implements Behavior {
  private OutputStream file;
  private OutputStream outer;

  /** Flushes what was written so far and waits until the file holds it on disk. */
  public void sync() throws IOException {
    outer.flush();
    if (file instanceof FileOutputStream) {
      ((FileOutputStream) file).getFD().sync();
    }
  }

  @Override
  public void forOutputChain(List<OutputStream> chain) {
    final OutputStream file = chain.get(0);
    OutputStream outer = chain.get(chain.size() - 1);
    this.file = file;
    chain.add(new FilterOutputStream(outer) {
      @Override
      public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
      }

      @Override
      public void close() throws IOException {
        flush();
        if (file instanceof FileOutputStream) {
          ((FileOutputStream) file).getFD().sync();
        }
        super.close();
      }
    });
    this.outer = chain.get(chain.size() - 1);
  }

  @Override
  public void forInputChain$ar$ds() {
  }
}
