package com.google.apps.dots.android.app.activity;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.newsstand.activity.StartActivity;

/**
 * The program's start activity (ActivityClassName.CURRENTS_START_ACTIVITY), under the name that
 * launchers, widgets and notifications of earlier versions open.
 */
public class CurrentsStartActivity extends StartActivity {

  /** The start shows the splash screen whenever the splash screen flow is on. */
  @Override
  protected boolean showsSplashScreen() {
    return ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled();
  }
}
