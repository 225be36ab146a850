package com.google.apps.dots.android.modules.settings.contentedition;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.proto.DotsConstants$ElementType;

/** Opens the content edition settings, telling where the picker was opened from. */
public final class ContentEditionSettingsActivityIntentBuilder
    extends AbstractNavigationIntentBuilder {
  /** The extra the settings screen keeps its entry point under. */
  private static final String ENTRY_POINT_KEY =
      "ContentEditionSettingsActivity_picker_entry_point";

  public DotsConstants$ElementType pickerEntryPoint;

  public ContentEditionSettingsActivityIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ContentEditionSettingsActivity.class);
    if (pickerEntryPoint != null) {
      intent.putExtra(ENTRY_POINT_KEY, pickerEntryPoint.value);
    }
    return intent;
  }
}
