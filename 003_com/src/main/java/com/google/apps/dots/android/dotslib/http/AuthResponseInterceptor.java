package com.google.apps.dots.android.dotslib.http;

import com.google.apps.dots.android.dotslib.auth.AuthHelper;

import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpStatus;
import org.apache.http.protocol.HttpContext;

/** Drops the account's token when the back end refuses it, so the next request gets a new one. */
public class AuthResponseInterceptor implements HttpResponseInterceptor {
  private final AuthHelper authHelper;

  public AuthResponseInterceptor(AuthHelper authHelper) {
    this.authHelper = authHelper;
  }

  @Override
  public void process(HttpResponse response, HttpContext context) {
    if (response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED
        && !Boolean.FALSE.equals(context.getAttribute(DotsClientCommand.BACKEND_REQUEST))) {
      authHelper.invalidateAuthToken();
    }
  }
}
