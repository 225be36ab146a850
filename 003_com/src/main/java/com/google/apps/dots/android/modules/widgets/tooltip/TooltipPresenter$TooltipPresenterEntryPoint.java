package com.google.apps.dots.android.modules.widgets.tooltip;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;

/**
 * What the tooltip presenter reads from the application's component (through StingLegacyInject):
 * the layout direction, the dismissed-tooltip preference and the user education throttler.
 */
public interface TooltipPresenter$TooltipPresenterEntryPoint {
  AndroidUtil androidUtil();

  Preferences preferences();

  UiThrottler userEducationThrottler();
}
