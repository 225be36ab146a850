package com.google.apps.dots.android.molecule.internal.font;

/** Reports a failed font store to the cache on the main thread. */
final class FontWriteFailureTask implements Runnable {

  final FontWriteTask writeTask;

  public FontWriteFailureTask(FontWriteTask writeTask) {
    this.writeTask = writeTask;
  }
  
  @Override
  public final void run() {
    FontResponseListener listener = writeTask.listener;
    // A null typeface only clears loading state; waiting wrappers keep their current typeface.
    listener.cache.onTypefaceLoaded(listener.font, null);
  }
}
