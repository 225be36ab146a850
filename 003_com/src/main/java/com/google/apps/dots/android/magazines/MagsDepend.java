/*
 * Supplies the Magazines versions of shared services to the DotsDepend registry. setup installs
 * one instance of this class, and each getter builds its service on first call and returns that
 * same object afterwards. Several constructors pull in other services through the registry's
 * accessors, such as prefs(), util() and syncManager(), so those are created as a side effect.
 */
package com.google.apps.dots.android.magazines;

import android.content.Context;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.auth.AuthHelper;
import com.google.apps.dots.android.dotslib.feedback.FeedbackMechanism;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.provider.HttpContentService;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.magazines.auth.MagazinesAuthHelper;
import com.google.apps.dots.android.magazines.feedback.MagazinesFeedbackMechanism;
import com.google.apps.dots.android.magazines.preference.MagazinesPreferences;
import com.google.apps.dots.android.magazines.provider.HttpContentServiceImpl;
import com.google.apps.dots.android.magazines.util.MagazinesAndroidUtil;
import com.google.apps.dots.android.magazines.util.MagazinesNavigator;

/**
 * App-specific dependencies for the Magazines app.
 */
public class MagsDepend extends DotsDepend {

  public static void setup(Context context) {
    // Registers a new MagsDepend as the implementation behind the static DotsDepend accessors.
    setup(context, new MagsDepend());
  }

  @Override
  protected void setupInternal() {
    super.setupInternal();
  }

  protected static MagsDepend impl() {
    // This cast only succeeds after setup(Context) has installed a MagsDepend.
    return (MagsDepend) impl;
  }

  @Override
  public FeedbackMechanism makeFeedbackMechanism() {
    return new MagazinesFeedbackMechanism(util());
  }

  @Override
  public AndroidUtil getUtil() {
    if (util == null) {
      util = new MagazinesAndroidUtil(appContext);
    }
    return util;
  }

  @Override
  public LocalPreferences getPrefs() {
    if (prefs == null) {
        // Calling util() here may create the util object first, if it has not been built yet.
        prefs = new MagazinesPreferences(appContext, util());
    }
    return prefs;
  }

  // (Type-safe accessor)
  public static MagazinesPreferences magazinesPrefs() {
    // This cast holds because getPrefs always builds a MagazinesPreferences.
    return (MagazinesPreferences) prefs();
  }

  private Navigator navigator;

  @Override
  public Navigator getNavigator() {
    if (navigator == null) {
      // Built once, from services that are resolved through the registry when the navigator is
      // first requested.
      navigator = new MagazinesNavigator(appContext, prefs(), dotsStore(),
          syncUtil(), appDesignCache(), subscriptionCache(), urlResolver(),
          dotsUris(), connectivityManager(), postReadStateSyncableContent());
    }
    return navigator;
  }

  // (Type-safe accessor)
  public static MagazinesNavigator magazinesNavigator() {
    // This cast holds because getNavigator always builds a MagazinesNavigator.
    return (MagazinesNavigator) navigator();
  }

  @Override
  public AuthHelper getAuthHelper() {
    if (authHelper == null) {
      authHelper = new MagazinesAuthHelper(accountManager(), prefs(), syncManager());
    }
    return authHelper;
  }

  @Override
  public HttpContentService getHttpContentService() {
    if (httpContentService == null) {
        httpContentService = new HttpContentServiceImpl(appContext);
    }
    return httpContentService;
  }
}
