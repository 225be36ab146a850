/*
 * Checks the status of each HTTP response it is given and, on 426, opens the upgrade screen over
 * whatever is showing, while the response itself passes on unchanged.
 */
package com.google.apps.dots.android.dotslib.http;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.UpgradeRequiredActivity;

import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

/** When the back end says this version is too old (426), tells the user to upgrade. */
public class UpgradeRequiredResponseInterceptor implements HttpResponseInterceptor {
  public static final int SC_UPGRADE_REQUIRED = 426;

  @Override
  public void process(HttpResponse response, HttpContext context) {
    if (response.getStatusLine().getStatusCode() == SC_UPGRADE_REQUIRED) {
      Context appContext = DotsDepend.appContext();
      // The application context is not an activity, so Android needs the new-task flag to start an
      // activity from it.
      appContext.startActivity(new Intent(appContext, UpgradeRequiredActivity.class)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }
}
