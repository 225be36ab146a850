package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page by its URL in whatever app views web links (an ACTION_VIEW intent), started
 * from the source activity.
 */
public final class WebIntentBuilder {
  private Activity activity;
  private String url;

  public WebIntentBuilder setSource(Activity activity) {
    this.activity = activity;
    return this;
  }

  public WebIntentBuilder setUrl(String url) {
    this.url = url;
    return this;
  }

  public Intent build() {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  public void start() {
    activity.startActivity(build());
  }
}
