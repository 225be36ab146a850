/*
 * Collects maximized-view settings in public, mutable fields and passes itself to the config
 * constructor on build; that constructor reads only context, actionBarTitle and
 * topSuggestionsSize.
 */
package com.google.android.libraries.social.peoplekit.maxview;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.configs.ColorConfig;

/**
 * Builder class for the {@link PeopleKitMaximizedViewUIConfig}.
 */
public final class PeopleKitMaximizedViewUIConfig$Builder {

  /**
   * Needed before build whenever actionBarTitle is null or empty, because the default title is
   * then loaded through this context.
   */
  public Context context;
  public String actionBarTitle;
  /**
   * Defaults to 8 and is copied to the config unchanged, with no range check.
   */
  public int topSuggestionsSize = 8;
  public String actionBarSubtitle;
  public String searchBarHintText;
  public String sendButtonText;
  public String manualEntryText;
  public String manualEntryInvalidText;
  public int closeButtonResId;
  public int closeButtonContentDescriptionResId;
  public boolean hideMessageBarText;
  public boolean chipsBarHasInitialFocus;
  public ColorConfig colorConfig;

  public PeopleKitMaximizedViewUIConfig$Builder() {
    ColorConfig.getDefaultColorConfig();
  }

  public final PeopleKitMaximizedViewUIConfig build() {
    return new PeopleKitMaximizedViewUIConfig(this);
  }
}
