/*
 * Holds the resolved action-bar title and suggestion count, created from a builder that newBuilder
 * returns.
 */
package com.google.android.libraries.social.peoplekit.maxview;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.magazines.R;

/**
 * Class to contain parameters for customizing the maximized view's UI.
 */
public final class PeopleKitMaximizedViewUIConfig {

  public final String actionBarTitle;
  public final int topSuggestionsSize;

  public static PeopleKitMaximizedViewUIConfig$Builder newBuilder() {
    return new PeopleKitMaximizedViewUIConfig$Builder();
  }

  public PeopleKitMaximizedViewUIConfig(PeopleKitMaximizedViewUIConfig$Builder builder) {
    Context context = builder.context;
    // A null or empty title falls back to the select-people string resource, so setting "" yields
    // that default; only this path uses the context, and a null context here throws.
    this.actionBarTitle = TextUtils.isEmpty(builder.actionBarTitle) ?
        context.getString(R.string.peoplekit_maxview_select_people) : builder.actionBarTitle;
    this.topSuggestionsSize = builder.topSuggestionsSize;
  }
}
