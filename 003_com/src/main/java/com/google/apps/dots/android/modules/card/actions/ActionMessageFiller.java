package com.google.apps.dots.android.modules.card.actions;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;

/**
 * Interface that should be implemented in an appropriate way to provide error message configuration
 * in different contexts.
 *
 */
public interface ActionMessageFiller {
  /**
   * Unlike the specific variant, this one receives no error and no retry callback.
   */
  Data getGenericErrorConfigurationNonStatic$ar$ds(Context context);

  Data getSpecificErrorConfigurationNonStatic$ar$ds(Context context, Throwable error, final Runnable onRetry);
}
