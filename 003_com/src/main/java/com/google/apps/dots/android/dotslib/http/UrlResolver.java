package com.google.apps.dots.android.dotslib.http;

import android.content.Context;
import android.content.res.Resources;

import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.common.base.Strings;

/**
 * The base URL of the program's API for the server the preferences choose: a custom server's
 * URL as entered, else the URL the resources give that server type, else the production one.
 */
public class UrlResolver {
  public static final String CUSTOM = "custom";

  private final Context appContext;
  private final LocalPreferences prefs;

  public UrlResolver(Context appContext, LocalPreferences prefs) {
    this.appContext = appContext;
    this.prefs = prefs;
  }

  public String getApiUrl() {
    String serverType = prefs.getServerType();
    if (CUSTOM.equals(serverType)) {
      String custom = prefs.getCustomServer();
      if (!Strings.isNullOrEmpty(custom)) {
        return custom.endsWith("/") ? custom : custom + "/";
      }
    }
    Resources res = appContext.getResources();
    String[] types = res.getStringArray(R.array.server_type_values);
    String[] urls = res.getStringArray(R.array.server_urls);
    for (int i = 0; i < types.length && i < urls.length; i++) {
      if (types[i].equals(serverType)) {
        return urls[i];
      }
    }
    return urls[0];
  }
}
