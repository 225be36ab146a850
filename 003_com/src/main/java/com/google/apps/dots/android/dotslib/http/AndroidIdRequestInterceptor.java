/*
 * Adds the device's Android id as a header to requests bound for the program's back end.
 */
package com.google.apps.dots.android.dotslib.http;

import android.content.Context;
import android.provider.Settings;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/** Gives requests to the back end the device's Android id. */
public class AndroidIdRequestInterceptor implements HttpRequestInterceptor {
  private final Context appContext;

  public AndroidIdRequestInterceptor(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public void process(HttpRequest request, HttpContext context) {
    String androidId =
        Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    // Only an explicit false in the context skips the header. A request without a BACKEND_REQUEST
    // attribute still gets it, as does any request whose id is available.
    if (androidId != null
        && !Boolean.FALSE.equals(context.getAttribute(DotsClientCommand.BACKEND_REQUEST))) {
      request.setHeader("X-Dots-Android-Id", androidId);
    }
  }
}
