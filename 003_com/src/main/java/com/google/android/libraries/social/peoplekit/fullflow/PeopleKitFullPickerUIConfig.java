/*
 * Immutable full-picker UI config created from its builder. It keeps the builder's color config
 * and uses the builder's context and action bar title to build a nested maximized-view config.
 */
package com.google.android.libraries.social.peoplekit.fullflow;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.maxview.PeopleKitMaximizedViewUIConfig;
import com.google.android.libraries.social.peoplekit.maxview.PeopleKitMaximizedViewUIConfig$Builder;
import com.google.common.base.Preconditions;

public final class PeopleKitFullPickerUIConfig {
  public final ColorConfig colorConfig;
  public final PeopleKitMaximizedViewUIConfig maximizedViewUIConfig;

  public PeopleKitFullPickerUIConfig(PeopleKitFullPickerUIConfig$Builder builder) {
    Context context = builder.context;
    ColorConfig colorConfig = builder.colorConfig;
    this.colorConfig = colorConfig;
    // Context and action bar title are not kept on this class; they reach only the maximized-view
    // config.
    PeopleKitMaximizedViewUIConfig$Builder newBuilder = new PeopleKitMaximizedViewUIConfig$Builder();
    newBuilder.context = context;
    newBuilder.actionBarTitle = builder.actionBarTitle;
    // The top-suggestions size is fixed at 8 here rather than taken from the caller's builder.
    newBuilder.topSuggestionsSize = 8;
    Preconditions.checkArgument(true, "if showOriginatingFieldOnlyWhenSelected is true, then originatingFieldFallbackString must be set.");
    this.maximizedViewUIConfig = new PeopleKitMaximizedViewUIConfig(newBuilder);
  }

  /**
   * The returned builder already holds the default color config, while context and action bar
   * title start as null until the caller assigns them.
   */
  public static PeopleKitFullPickerUIConfig$Builder newBuilder() {
    return new PeopleKitFullPickerUIConfig$Builder();
  }
}
