package com.google.apps.dots.android.dotslib.http;

import android.content.Context;

import com.google.apps.dots.android.dotslib.util.AndroidUtil;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/** Tells the back end the program's version, so it can ask for an upgrade. */
public class UpgradeVersionRequestInterceptor implements HttpRequestInterceptor {
  private final String version;

  public UpgradeVersionRequestInterceptor(Context appContext) {
    version = String.valueOf(AndroidUtil.getVersionCode(appContext));
  }

  @Override
  public void process(HttpRequest request, HttpContext context) {
    request.setHeader("X-Dots-Upgrade-Version", version);
  }
}
