/*
 * Factory contract with two overloads that each yield a SettingsIntentBuilderImpl, one from an
 * Activity and one from a plain Context.
 */
package com.google.apps.dots.android.modules.settings;

import android.app.Activity;
import android.content.Context;

import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderImpl;

/**
 * Creates {@link SettingsIntentBuilderImpl}.
 */
public interface SettingsIntentBuilderFactory {
  SettingsIntentBuilderImpl newInstance$ar$class_merging$b3bfbd9a_0(Activity activity);
  SettingsIntentBuilderImpl newInstance$ar$class_merging$f2e0aa61_0(Context context);
}
