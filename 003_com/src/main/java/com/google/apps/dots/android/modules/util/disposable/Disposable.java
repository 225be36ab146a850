package com.google.apps.dots.android.modules.util.disposable;

/**
 * Something that holds resources which can be freed.
 */
public interface Disposable {

  /**
   * Free the held resource(s).
   */
  void dispose();
}
