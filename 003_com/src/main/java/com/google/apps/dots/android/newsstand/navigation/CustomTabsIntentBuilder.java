/*
 * Builds an intent that opens a URI in a Custom Tab, with the title shown, the app's toolbar color
 * and slide animations. The tab intent is configured once in the constructor. setUri only records
 * the URI, and build writes it into that one intent and returns it.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;

import com.google.apps.dots.android.newsstand.R;

public class CustomTabsIntentBuilder extends ViewActionIntentBuilder {

  protected final Activity activity;
  protected final CustomTabsIntent customTabsIntent;
  protected Uri uri;

  public CustomTabsIntentBuilder(Activity activity, Uri referrer) {
    super(activity);
    this.activity = activity;
    customTabsIntent =
        new CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setToolbarColor(ContextCompat.getColor(activity, R.color.toolbar_background_color))
            .setStartAnimations(activity, R.anim.slide_in_right, R.anim.do_nothing)
            .setExitAnimations(activity, R.anim.do_nothing, R.anim.slide_out_right)
            .build();
    // The referrer is attached once here, so every built intent carries it.
    customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, referrer);
  }

  @Override
  public CustomTabsIntentBuilder setUri(Uri uri) {
    this.uri = uri;
    return this;
  }

  @Override
  protected Bundle getActivityOptionsBundle() {
    // The start-animation bundle comes from the setStartAnimations call made in the constructor.
    return customTabsIntent.startAnimationBundle;
  }

  @Override
  public Intent build() {
    // The same intent instance is returned on each call, so its data reflects the URI set most
    // recently.
    customTabsIntent.intent.setData(uri);
    return customTabsIntent.intent;
  }
}
