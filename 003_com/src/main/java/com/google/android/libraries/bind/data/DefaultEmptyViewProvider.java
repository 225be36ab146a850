package com.google.android.libraries.bind.data;

import com.google.android.apps.magazines.R;

/**
 * A trivial provider of the empty view.
 */
final class DefaultEmptyViewProvider extends ViewProvider {
  /**
   * The empty view is inflated as is, with no binding step overridden.
   */
  @Override
  public final int getViewResourceId() {
    return R.layout.bind__default_empty;
  }
}
