/*
 * Mutable builder whose public fields the PeopleKitFullPickerUIConfig constructor reads;
 * colorConfig starts as the default color config, so callers need only override it.
 */
package com.google.android.libraries.social.peoplekit.fullflow;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.configs.ColorConfig;

public final class PeopleKitFullPickerUIConfig$Builder {
  public String actionBarTitle;
  public Context context;
  public ColorConfig colorConfig = ColorConfig.getDefaultColorConfig();

  public final PeopleKitFullPickerUIConfig build() {
    return new PeopleKitFullPickerUIConfig(this);
  }
}
