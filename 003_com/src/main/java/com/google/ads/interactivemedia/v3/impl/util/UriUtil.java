/*
 * Builds and reads URI strings for the SDK's JavaScript bridge: web origin rules, query strings
 * from maps, the bridge URI with its query parameters and optional testing data, query maps parsed
 * from URIs, and host checks against an allow list. All methods are static and share only two
 * string constants.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.impl.ImaConstants;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptNativeBridgeUriComponent;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.autogson.AutoValueExclusionStrategy;
import com.google.autogson.AutoValueTypeAdapterFactory;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UriUtil {


  public static String buildAllowedOriginRuleForWebViewCompat(Uri uri) {
    String building = String.format("%s://%s", uri.getScheme(), uri.getHost());
    if (uri.getPort() != -1) {
      building = String.format("%s:%s", building, uri.getPort());
    }
    return building;
  }

  /**
   * Joins entries as key=value in map iteration order without URL encoding; null or empty gives an
   * empty string. The counter keeps the ampersand off the last entry, so {a=1, b=2} yields
   * "a=1&b=2".
   */
  public static String buildQueryStringFromMap(Map<String, String> params) {
    if (params == null || params.isEmpty()) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    int i = 0;
    for (Map.Entry<?, ?> entry : params.entrySet()) {
      Object key = entry.getKey();
      Object value = entry.getValue();
      builder.append(key).append("=").append(value);
      if (i < params.size() - 1) {
        builder.append(AMPERSAND);
      }
      i++;
    }
    return builder.toString();
  }

  public static Uri getJavaScriptNativeBridgeBaseUri(
      ImaSdkSettings imaSdkSettings, String videoPlayerId) {
    // Null settings fall back to the regular core URI.
    if (imaSdkSettings != null && imaSdkSettings.isDebugMode()) {
      return ImaConstants.JAVASCRIPT_SDK_CORE_DEBUG;
    } else {
      return ImaConstants.JAVASCRIPT_SDK_CORE;
    }
  }

  public static Uri getJavascriptNativeBridgeUri(
      JavaScriptNativeBridgeUriComponent contentUriComponent, String mediaType) {

    String sdkVersionNumber = "a.3.37.0";
    String hl = contentUriComponent.language();

    Uri.Builder builder =
        contentUriComponent
            .baseUri()
            .buildUpon()
            .appendQueryParameter("sdk_version", sdkVersionNumber)
            .appendQueryParameter("hl", hl)
            .appendQueryParameter("omv", new OmidProxy().getVersion())
            .appendQueryParameter("app", contentUriComponent.packageName());
    builder.appendQueryParameter("mt", mediaType);

    // Testing data is added only when a configuration is present: it is serialized to JSON for the
    // tcnfp parameter, and any forced experiment ids go into the fragment unencoded, so ids 1 and
    // 2 yield "#deid=1,2".
    if (contentUriComponent.testingConfiguration().isPresent()) {
      TestingConfiguration testingConfiguration = contentUriComponent.testingConfiguration().get();
      // The AutoValue exclusion strategy applies to serialization only.
      Gson gson =
          new GsonBuilder()
              .registerTypeAdapterFactory(new AutoValueTypeAdapterFactory())
              .addSerializationExclusionStrategy(new AutoValueExclusionStrategy())
              .create();
      String tcnfpParamValue = gson.toJson(testingConfiguration);
      builder.appendQueryParameter("tcnfp", tcnfpParamValue);
      ImmutableList<Integer> experimentIds = testingConfiguration.forceExperimentIds();
      if (experimentIds != null && !experimentIds.isEmpty()) {
        builder.encodedFragment("deid=" + Joiner.on(',').join(experimentIds));
      }
    }
    return builder.build();
  }

  public static Map<String, String> getQueryParameters(Uri uri) {
    if ((uri == null) || uri.isOpaque()) {
      throw new UnsupportedOperationException("This isn't a hierarchical URI.");
    } else {
      // Splits the encoded query by hand, so keys and values stay percent-encoded; a repeated key
      // keeps its first position but takes the last value.
      String query = uri.getEncodedQuery();

      // Return an empty map if there's no query.
      if (query == null || query.length() == 0) return Collections.emptyMap();

      Map<String, String> params = new LinkedHashMap<>();

      int start = 0;
      int fragmentMark = query.indexOf('#');
      int queryEnd = fragmentMark == -1 ? query.length() : fragmentMark;

      // Each pass takes one segment up to the next ampersand; "a=1&b&c=x=y" yields a to "1", b to
      // "" and c to "x=y", since only the first equals sign splits.
      do {
        int ampersand = query.indexOf('&', start);
        int end = ampersand == -1 ? queryEnd : ampersand;

        // Get the position of the equals.
        int equals = query.indexOf('=', start);
        // An equals sign past the segment end belongs to a later pair, so the whole segment
        // becomes the key with an empty value.
        if (equals > end || equals == -1) equals = end;

        String key = query.substring(start, equals);
        String value = equals < end ? query.substring(equals + 1, end) : "";

        params.put(key, value);
        start = end + 1;
      } while (start < queryEnd);

      return DesugarCollections.unmodifiableMap(params);
    }
  }

  public static boolean urlDomainMatchesAllowList(String url, List<String> allowedList) {
    if (url == null || allowedList == null) {
      return false;
    }

    Uri parsedUri = Uri.parse(url);
    String host = parsedUri.getHost();
    if (host == null) {
      return false;
    }
    // Remove 'www.' from the URL, if present.
    if (host.startsWith(WWW_STRING)) {
      host = host.substring(4);
    }
    for (String matchingString : allowedList) {
      if (Objects.equals(host, matchingString)) {
        return true;
      }
    }
    return false;
  }

  private static final String AMPERSAND = "&";
  private static final String WWW_STRING = "www.";
}
