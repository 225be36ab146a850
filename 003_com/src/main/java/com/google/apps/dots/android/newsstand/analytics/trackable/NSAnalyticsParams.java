package com.google.apps.dots.android.newsstand.analytics.trackable;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class to parse dimension and metric key value pairs from the intent and add to the custom
 * aspect of the event. To avoid having these add noise in the single dispatch view, we'll pass them
 * in as a single param, with the format: "(key1!value1)(key2!value1)"
 */
public abstract class NSAnalyticsParams {
  private static final Logd LOGD = Logd.get(NSAnalyticsParams.class);
  /**
   * Lazy groups split "(a!1)(b!2)" into a→"1" and b→"2". A key ends at the first '!' and a value
   * at the first ')', so neither can contain those characters. Empty keys or values never match.
   */
  private static final Pattern KEYVALUE_PATTERN = Pattern.compile("\\((.+?)\\!(.+?)\\)");
  /**
   * An unparseable metric maps its key to null instead of failing the whole parameter.
   */
  private static final Function<String, Float> parseFloat = new Function<String, Float>() {
    @Override
    public Float apply(String value) {
      try {
        return Float.valueOf(value);
      } catch (NumberFormatException e) {
        LOGD.w("Couldn't parse custom metric value %s", value);
        return null;
      }
    }
  };

  public static Map<String, String> parseDimensions(Uri data) {
    return parseFromUri(data, "newsstand_analytics_dimensions", Functions.<String>identity());
  }

  public static Map<String, Float> parseMetrics(Uri data) {
    return parseFromUri(data, "newsstand_analytics_metrics", parseFloat);
  }

  /**
   * A null Uri or a missing parameter gives an empty map. A repeated key keeps its last value.
   */
  private static <T> Map<String, T> parseFromUri(Uri data, String parameter,
      Function<String, T> parser) {
    LOGD.d("parseFromUri");
    Map<String, T> returnValue = Maps.newHashMap();
    String encodedParam = data == null ? null : data.getQueryParameter(parameter);
    LOGD.d("encodedParam: %s", encodedParam);
    if (encodedParam != null) {
      Matcher matcher = KEYVALUE_PATTERN.matcher(encodedParam);
      while (matcher.find()) {
        LOGD.d("match found; group count: %d", matcher.groupCount());
        // Our regex splits each entry into key and value components, which are in groups 1 and 2.
        returnValue.put(matcher.group(1), parser.apply(matcher.group(2)));
      }
    }
    LOGD.d("parsed param %s to %s", parameter, returnValue);
    return returnValue;
  }
}
