/*
 * Creates a new SettingsIntentBuilderImpl on every call, from either an Activity or a plain
 * Context, and keeps no instance of its own.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;

import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;

/** Builds SettingsIntentBuilderImpl instances. */
public final class SettingsIntentBuilderFactoryImpl implements SettingsIntentBuilderFactory {
  @Override
  public SettingsIntentBuilderImpl newInstance$ar$class_merging$b3bfbd9a_0(Activity activity) {
    return new SettingsIntentBuilderImpl(activity);
  }

  /**
   * Serves callers with only a Context at hand; the overload is picked by the argument's static
   * type.
   */
  @Override
  public SettingsIntentBuilderImpl newInstance$ar$class_merging$f2e0aa61_0(Context context) {
    return new SettingsIntentBuilderImpl(context);
  }
}
