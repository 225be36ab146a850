/*
 * Adds an X-CountryOverride header from the local preferences to every request, whether or not it
 * goes to the back end.
 */
package com.google.apps.dots.android.dotslib.http;

import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.common.base.Strings;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/** Asks the back end for another country's content when the preferences set one. */
public class CountryOverrideRequestInterceptor implements HttpRequestInterceptor {
  private final LocalPreferences prefs;

  public CountryOverrideRequestInterceptor(LocalPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public void process(HttpRequest request, HttpContext context) {
    String country = prefs.getCountryOverride();
    // Null and empty both mean no override, so no header is set.
    if (!Strings.isNullOrEmpty(country)) {
      request.setHeader("X-CountryOverride", country);
    }
  }
}
