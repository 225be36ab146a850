/*
 * Always returns null, so binding falls back to the base class's default error data.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.Data;

public final class NSErrorViewProvider extends NSBaseErrorViewProvider {

  @Override
  public final Data getErrorMessageData() {
    return null;
  }
}
