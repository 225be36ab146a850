/*
 * Reads and switches the locale that Android resources use. getContextLocale reports a context's
 * current locale, and getResourcesForLocale builds a separate Resources for any locale without
 * touching the context. When the experiment flag is on, updateLocaleConfig forces the account's
 * chosen app locale onto the context, the system resources and the JVM default. It uses
 * getContextLocale to skip all of that when the locale already matches.
 */
package com.google.apps.dots.android.modules.util.i18n;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.google.apps.dots.android.modules.analytics.trackable.GrowthKitOnlyEvent;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import java.util.Locale;

/** Internationalization utility functions. */
public final class I18nUtil {
  /** Returns the correct Locale for a given Context, read from its Configuration. */
  public static Locale getContextLocale(Context context) {
    Configuration config = context.getResources().getConfiguration();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // An empty locale list falls back to the JVM default locale; otherwise the first, most
      // preferred entry wins.
      if (config.getLocales().isEmpty()) {
        return Locale.getDefault();
      }
      return config.getLocales().get(0);
    } else {
      return config.locale;
    }
  }

  /** Returns a Resources instance that will be in the given locale. */
  public static Resources getResourcesForLocale(Context context, Locale language) {
    // Copied so that setLocale changes only the new configuration, not the one the context itself
    // is using.
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(language);

    Context wrapper = new ContextWrapper(context);
    Context configContext = wrapper.createConfigurationContext(configuration);
    return configContext.getResources();
  }

  public static Context updateLocaleConfig(Context context) {
    Context localizedContext = context;
    // With the flag off, the context comes back unchanged.
    if (NSInject.get(ExperimentalFeatureUtils.class).isC3poEnabled()) {
      Locale appLocale = NSInject.get(Preferences.class).forCurrentAccount().getAppLocale();
      Resources resources = localizedContext.getResources();
      Configuration configuration = resources.getConfiguration();
      // If locale changes update config. Otherwise leave untouched
      if (!I18nUtil.getContextLocale(localizedContext).equals(appLocale)) {
        configuration.setLocale(appLocale);

        // Update deprecated field as well
        //noinspection deprecation
        configuration.locale = appLocale;

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Resources.getSystem().updateConfiguration(configuration,
            localizedContext.getResources().getDisplayMetrics());
        Locale.setDefault(appLocale);

        Context configContext = localizedContext.createConfigurationContext(configuration);

        // Log to GrowthKit when the config changes.
        new GrowthKitOnlyEvent(105).logToGrowthKit();

        // When createConfigurationContext yields null, the original context is returned, though
        // its resources were still updated above.
        if (configContext != null) {
          localizedContext = configContext;
        }
      }
    }
    return localizedContext;
  }
}
