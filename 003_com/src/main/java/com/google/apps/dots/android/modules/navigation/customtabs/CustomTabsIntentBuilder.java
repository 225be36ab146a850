/*
 * Builds view intents that open a URI in a Custom Tab with the app's toolbar colour, a shown title
 * and slide animations. The constructor builds one `CustomTabsIntent` up front. `setUri` stores
 * the URI and adds a referer extra to that intent, and `build` then sets the URI as the intent's
 * data. Each `build` returns the same `Intent` object, so `setUri` should come before `build`.
 */
package com.google.apps.dots.android.modules.navigation.customtabs;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsIntent$Builder;
import androidx.core.app.ActivityOptionsCompat$Api16Impl;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.util.referer.RefererUtil;

/**
 * Builds Intents for opening CustomTabs.
 */
public final class CustomTabsIntentBuilder extends BaseViewActionIntentBuilder {
  protected Uri uri;
  private final CustomTabsIntent customTabsIntent;

  public CustomTabsIntentBuilder(Context context) {
    super(context);

    CustomTabsIntent$Builder customTabsIntentBuilder = new CustomTabsIntent$Builder();
    customTabsIntentBuilder.setShowTitle$ar$ds();
    int color = ContextCompat.getColor(this.context, R.color.toolbar_background_color);
    // The toolbar colour is read from the app's resources through the builder's default colour
    // scheme.
    customTabsIntentBuilder.mDefaultColorSchemeBuilder.setToolbarColor$ar$ds(color);

    // Animation used when the tab opens.
    customTabsIntentBuilder.mActivityOptions =
        ActivityOptions.makeCustomAnimation(this.context, R.anim.slide_in_right, R.anim.do_nothing);
    // Animation used when the tab closes.
    Bundle exitAnimations =
        ActivityOptionsCompat$Api16Impl.makeCustomAnimation(this.context, R.anim.do_nothing, R.anim.slide_out_right)
            .toBundle();
    customTabsIntentBuilder.mIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimations);

    customTabsIntent = customTabsIntentBuilder.build();
  }

  @Override
  public final Intent build() {
    // If `setUri` was never called, `uri` is null and the intent's data is cleared to null.
    customTabsIntent.intent.setData(uri);
    return customTabsIntent.intent;
  }

  public final void setUri$ar$ds$5ae2ab62_0(Uri uri) {
    this.uri = uri;
    // The referer extra is added as soon as the URI is set, on the shared intent, not in `build`.
    RefererUtil.addExternalLinkReferer(context, customTabsIntent.intent, uri);
  }

  @Override
  public final void setUri$ar$ds$a32abb2a_0(Uri uri) {
    setUri$ar$ds$5ae2ab62_0(uri);
  }

  @Override
  protected final Bundle getActivityOptionsBundle() {
    // This gives the slide-in animation prepared in the constructor to whoever starts the intent.
    return customTabsIntent.startAnimationBundle;
  }
}
