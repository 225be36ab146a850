/*
 * Extracts custom analytics dimensions and metrics from a URI query parameter written as a run of
 * (key!value) groups. Both public parsers share parseFromUri and differ only in the value parser:
 * dimensions keep the raw text, while metrics convert it to Float. A null URI or a missing
 * parameter gives an empty map.
 */
package com.google.apps.dots.android.newsstand.analytics;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class NSAnalyticsParams {
  private static final Logd LOGD = Logd.get(NSAnalyticsParams.class);
  // Groups: 1) custom metrics/dimensions identifiers, 2) custom metrics/dimensions values
  private static final Pattern KEYVALUE_PATTERN = Pattern.compile("\\((.+?)\\!(.+?)\\)");

  private static final Function<String, Float> parseFloat = new Function<String, Float>() {
    @Override public Float apply(String value) {
      try {
        // Text that is not a number maps to null instead of failing, so its key stays in the map
        // with a null value, and callers must skip those entries.
        return Float.valueOf(value);
      } catch (NumberFormatException e){
        LOGD.w("Couldn't parse custom metric value %s", value);
        return null;
      }
    }};

  public static Map<String, String> parseDimensions(Uri uri) {
    return parseFromUri(uri, "newsstand_analytics_dimensions",
        Functions.<String>identity());
  }

  public static Map<String, Float> parseMetrics(Uri uri) {
    return parseFromUri(uri, "newsstand_analytics_metrics", parseFloat);
  }

  private static <T> Map<String, T> parseFromUri(Uri uri, String queryParam,
      Function<String, T> valueParserFunction) {
    LOGD.d("parseFromUri");
    Map<String, T> map = Maps.newHashMap();
    String encodedParam = uri == null ? null : uri.getQueryParameter(queryParam);
    LOGD.d("encodedParam: %s", encodedParam);
    if (encodedParam != null) {
      Matcher matcher = KEYVALUE_PATTERN.matcher(encodedParam);
      // Grab all the matches from the param
      while (matcher.find()) {
        LOGD.d("match found; group count: %d", matcher.groupCount());
        // If a key repeats, the later group overwrites the earlier one in the map.
        map.put(matcher.group(1), valueParserFunction.apply(matcher.group(2)));
      }
    }
    LOGD.d("parsed param %s to %s", queryParam, map);
    return map;
  }
}
