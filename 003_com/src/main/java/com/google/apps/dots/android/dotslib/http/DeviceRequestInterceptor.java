/*
 * Describes the device on every request in an X-Dots-Device header, with no back-end check.
 */
package com.google.apps.dots.android.dotslib.http;

import android.util.DisplayMetrics;

import com.google.apps.dots.android.dotslib.util.AndroidUtil;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/** Tells the back end what the device is, so content is laid out for it. */
public class DeviceRequestInterceptor implements HttpRequestInterceptor {
  private final AndroidUtil util;

  public DeviceRequestInterceptor(AndroidUtil util) {
    this.util = util;
  }

  @Override
  public void process(HttpRequest request, HttpContext context) {
    DisplayMetrics metrics = util.getMetrics();
    // The value is the category name, the screen width and height in pixels, and the density in
    // dpi. For example, 1280 by 800 pixels at 160 dpi gives the category name followed by
    // ";1280x800;160".
    request.setHeader("X-Dots-Device", util.getDeviceCategory().name() + ";"
        + metrics.widthPixels + "x" + metrics.heightPixels + ";" + util.getDensityDpi());
  }
}
