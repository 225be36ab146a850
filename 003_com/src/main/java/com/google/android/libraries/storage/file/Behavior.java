package com.google.android.libraries.storage.file;

import java.io.OutputStream;
import java.util.List;

/** Behavior that can be attached to the stream chains used to read and write a file. */
public interface Behavior {

   /**
    * Gives access to the chain of output streams so that additional wrapper
    * OutputStream objects can be attached over it.
    * @param chain of output streams on which we can wrap over additional
    *     OutputStream objects.
    */
   void forOutputChain(List<OutputStream> chain);

   /**
   * Called for the chain of input streams used when reading.
   */
   void forInputChain$ar$ds();
}
