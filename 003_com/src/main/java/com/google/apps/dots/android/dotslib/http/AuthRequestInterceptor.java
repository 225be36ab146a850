/*
 * Adds the signed-in account's token as a GoogleLogin Authorization header to back-end requests.
 */
package com.google.apps.dots.android.dotslib.http;

import com.google.apps.dots.android.dotslib.auth.AuthHelper;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/** Gives requests to the back end the signed-in account's token. */
public class AuthRequestInterceptor implements HttpRequestInterceptor {
  private final AuthHelper authHelper;

  public AuthRequestInterceptor(AuthHelper authHelper) {
    this.authHelper = authHelper;
  }

  @Override
  public void process(HttpRequest request, HttpContext context) {
    // A missing attribute counts as a back-end request. Only an explicit false skips the token
    // lookup.
    if (!Boolean.FALSE.equals(context.getAttribute(DotsClientCommand.BACKEND_REQUEST))) {
      String token = authHelper.getAuthToken();
      // Without a token, the request goes out with no Authorization header.
      if (token != null) {
        request.setHeader("Authorization", "GoogleLogin auth=" + token);
      }
    }
  }
}
