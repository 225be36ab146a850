/*
 * Builds the intent that opens SponsoredArticleActivity, carrying the article address as intent
 * data, which the activity reads back with getDataString.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.newsstand.activity.SponsoredArticleActivity;
import com.google.common.base.Strings;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

public class SponsoredArticleIntentBuilder extends AbstractNavigationIntentBuilder {
  private final Intent intent;
  private Uri uri;

  public SponsoredArticleIntentBuilder(Activity parent) {
    super(parent);
    intent = makeIntent(SponsoredArticleActivity.class);
  }

  public SponsoredArticleIntentBuilder setUri(String uriString) {
    // A null or empty string is ignored, which keeps any earlier uri instead of clearing it.
    if (!Strings.isNullOrEmpty(uriString)) {
      uri = Uri.parse(uriString);
    }
    return this;
  }

  @Override
  public Intent build() {
    // Without a uri the intent has no data, and the activity then leaves its fragment's URL
    // unchanged.
    if (uri != null) {
      intent.setData(uri);
    }
    return intent;
  }
}
