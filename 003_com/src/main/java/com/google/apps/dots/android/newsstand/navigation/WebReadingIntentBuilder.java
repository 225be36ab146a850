/*
 * The setters chain and can come in any order. Only the post URL is required, and build() checks
 * it; the edition, title and publisher may stay null and go into the pager state as they are.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.NewsArticlePagerFragmentState;
import com.google.apps.dots.android.newsstand.reading.NewsReadingActivity;
import com.google.common.base.Preconditions;

/** Opens the news reader on a web link of an edition's reading list. */
public class WebReadingIntentBuilder extends AbstractNavigationIntentBuilder {
  private Edition readingEdition;
  private String postUrl;
  private String postTitle;
  private String publisher;

  public WebReadingIntentBuilder(Activity activity) {
    super(activity);
  }

  public WebReadingIntentBuilder setReadingEdition(Edition readingEdition) {
    this.readingEdition = readingEdition;
    return this;
  }

  public WebReadingIntentBuilder setPostUrl(String postUrl) {
    this.postUrl = postUrl;
    return this;
  }

  public WebReadingIntentBuilder setPostTitle(String postTitle) {
    this.postTitle = postTitle;
    return this;
  }

  public WebReadingIntentBuilder setPublisher(String publisher) {
    this.publisher = publisher;
    return this;
  }

  @Override
  public Intent build() {
    // Guava's checkNotNull throws NullPointerException when setPostUrl was never called or was
    // given null.
    Preconditions.checkNotNull(postUrl);
    Intent intent = makeIntent(NewsReadingActivity.class);
    intent.putExtra("NewsArticlePagerFragment_state",
        new NewsArticlePagerFragmentState(readingEdition, postUrl, postTitle, publisher));
    // Along with the state, every intent from this builder carries an addToBackStack extra set to
    // true.
    intent.putExtra("addToBackStack", true);
    return intent;
  }
}
