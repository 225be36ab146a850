/*
 * Answers ad-targeting rule checks against live app and device state. Each method maps the rule's
 * integer category to one source: 1 is the app version name, 2 the SDK level, 3 the country from
 * the current account's cached config, 4 the default locale's language, 5 the current account's
 * active experiment IDs, and 6 the form factor. It then compares that source with the rule's
 * values. Only the first value of a list is used, except in the two contains checks. Several
 * methods ignore the category or fall back to SDK level, as noted at each one.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.os.Build;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.molecule.api.AdViewProvider$AdRuleEvaluator;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class DfpAdRuleEvaluator implements AdViewProvider$AdRuleEvaluator {
  @Override
  public final boolean evaluateContainsAll$ar$ds$ar$edu(
      int category, List listValues) {
    // The category is ignored. Every listed value must be an active experiment ID, and an empty
    // list returns true. With active IDs [a, b], the list [a] gives true and [a, c] gives false.
    List<String> currentExps = NSInject.get(ExperimentsUtil.class).getActiveExperimentIds(
        NSInject.get(Preferences.class).global().getCurrentAccount());
    for (String listVal : (List<String>) listValues) {
      if (!currentExps.contains(listVal)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean evaluateContainsAny$ar$ds$ar$edu(
      int category, List listValues) {
    // Category 5 needs just one listed experiment ID to be active. Category 3 needs the country to
    // equal any listed value. Other categories return false.
    if (category == 5) {
      List<String> currentExps = NSInject.get(ExperimentsUtil.class).getActiveExperimentIds(
          NSInject.get(Preferences.class).global().getCurrentAccount());
      for (String listVal : (List<String>) listValues) {
        if (currentExps.contains(listVal)) {
          return true;
        }
      }
    } else if (category == 3) {
      String countryFromConfig = NSInject.get(MarketInfo.class).getCountry(
          NSInject.get(ConfigUtil.class)
          .getCachedConfig(NSInject.get(Preferences.class).global().getCurrentAccount()));
      // A null or empty country from config never matches.
      if (!Platform.stringIsNullOrEmpty(countryFromConfig)) {
        for (String listVal : (List<String>) listValues) {
          if (countryFromConfig.equals(listVal)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final boolean evaluateEquals$ar$ds$ar$edu(int category, List textValues,
      List intValues) {
    // Only textValues.get(0) or intValues.get(0) is compared. An empty list, or a category outside
    // 1 to 4 and 6, returns false.
    if (category == 1 && !textValues.isEmpty()) {
      return VersionUtil.getVersionName(NSDepend.appContext()).equals((String) textValues.get(0));
    } else if (category == 2 && !intValues.isEmpty()) {
      // Integer rule values arrive as Long. The unboxed long is compared with the int SDK level,
      // so a value of 33 matches SDK_INT 33.
      return (Long) intValues.get(0) == Build.VERSION.SDK_INT;
    } else if (category == 3 && !textValues.isEmpty()) {
      String country = NSInject.get(
          MarketInfo.class).getCountry(NSInject.get(ConfigUtil.class).getCachedConfig(
              NSInject.get(Preferences.class).global().getCurrentAccount()));
      return country != null && country.equals((String) textValues.get(0));
    } else if (category == 4 && !textValues.isEmpty()) {
      // This is the language code of the default locale, such as "en", with no region part.
      String deviceLanguage = Locale.getDefault().getLanguage();
      String languageVal = (String) textValues.get(0);
      return deviceLanguage != null && deviceLanguage.equals(languageVal);
    } else if (category == 6 && !textValues.isEmpty()) {
      // The comparison is exact and case-sensitive, so the rule value must be "Tablet" or "Phone".
      String formFactor = NSInject.get(AndroidUtil.class).getDeviceCategory().isTablet()
          ? "Tablet" : "Phone";
      String rule = (String) textValues.get(0);
      return formFactor.equals(rule);
    }
    return false;
  }

  @Override
  public final boolean evaluateIsTrue$ar$edu(int category) {
    // The category is ignored. The result is true whenever the current connection is not metered.
    return !NSInject.get(NSConnectivityManager.class).isMetered;
  }

  @Override
  public final boolean evaluateGreaterThan$ar$ds$ar$edu(int category, List textValues,
      List intValues) {
    // Version names are compared with String.compareTo, character by character. For example,
    // "5.10" against "5.9" finds '1' < '9', so "5.10" counts as smaller.
    if (category == 1) {
      if (!textValues.isEmpty()) {
        return (VersionUtil.getVersionName(NSDepend.appContext()).compareTo(
            (String) textValues.get(0)) > 0);
      }
    } else {
      // Any category other than 1 compares the SDK level with the first integer value. An empty
      // list returns false.
      if (!intValues.isEmpty()) {
        return (Build.VERSION.SDK_INT > (Long) intValues.get(0));
      }
    }
    return false;
  }

  @Override
  public final boolean evaluateLessThan$ar$ds$ar$edu(int category, List textValues,
      List intValues) {
    if (category == 1) {
      if (!textValues.isEmpty()) {
        return (VersionUtil.getVersionName(NSDepend.appContext()).compareTo(
            (String) textValues.get(0)) < 0);
      }
    } else {
      if (!intValues.isEmpty()) {
        return (Build.VERSION.SDK_INT < (Long) intValues.get(0));
      }
    }
    return false;
  }

  @Override
  public final boolean evaluateMatchesRegex$ar$edu(int category, List textValues) {
    if (!textValues.isEmpty()) {
      // The first text value is compiled on every call, and an invalid pattern throws
      // PatternSyntaxException. matches() requires the whole string to fit the pattern.
      Pattern pattern = Pattern.compile((String) textValues.get(0));
      if (category == 1) {
        return pattern.matcher(VersionUtil.getVersionName(NSDepend.appContext())).matches();
      } else if (category == 3) {
        String country = NSInject.get(MarketInfo.class).getCountry(
            NSInject.get(ConfigUtil.class).getCachedConfig(
                    NSInject.get(Preferences.class).global().getCurrentAccount()));
        return country != null && pattern.matcher(country).matches();
      } else if (category == 4 && !textValues.isEmpty()) {
        String language = Locale.getDefault().getLanguage();
        if (language != null && pattern.matcher(language).matches()) {
          return true;
        }
      }
    }
    return false;
  }
}
