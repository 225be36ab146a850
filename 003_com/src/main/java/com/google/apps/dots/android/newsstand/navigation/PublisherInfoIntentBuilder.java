/*
 * Builds the Intent that opens PublisherInfoActivity for one article, in the same way as the
 * assistant builder. The constructor checks the publisher info flag and sets a fade transition.
 * build wraps the article identifier in a PublisherInfoFragmentState extra and adds a back-stack
 * request.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.reading.publisherinfo.PublisherInfoActivity;
import com.google.apps.dots.android.newsstand.reading.publisherinfo.PublisherInfoFragmentState;

/**
 * Intent builder for {@link PublisherInfoActivity}.
 */
public final class PublisherInfoIntentBuilder extends AbstractNavigationIntentBuilder {
  private final ArticleIdentifier articleIdentifier;

  public PublisherInfoIntentBuilder(Activity callerActivity, ArticleIdentifier articleIdentifier) {
    super(callerActivity);
    Preconditions.checkState(Flags.publisherInfo(), true);
    this.articleIdentifier = articleIdentifier;
    // Fade-in on enter, paired with the fade-out resource on exit.
    overridePendingTransition$ar$ds(android.R.anim.fade_in, R.anim.activity_fade_out);
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(PublisherInfoActivity.class);
    intent.putExtra("PublisherInfoFragment_state",
        new PublisherInfoFragmentState(articleIdentifier));
    // Unlike the share history builder, this one requests a back-stack entry.
    intent.putExtra("addToBackStack", true);
    return intent;
  }
}
