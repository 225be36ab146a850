package com.google.apps.dots.android.modules.data;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider;

/**
 * A concrete error view provider whose error message data is set by its owner.
 */
public final class NSErrorViewProvider extends NSBaseErrorViewProvider {

  /**
   * Null until the owner assigns it, and returned unchanged.
   */
  public Data errorMessageData;

  @Override
  public Data getErrorMessageData() {
    return errorMessageData;
  }
}
