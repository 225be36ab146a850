package com.google.apps.dots.android.modules.widgets.webview;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;

/** Loads an overridden url off the main thread (following its redirects when it is allowed). */
final class DotsWebViewClient$1 implements Runnable {
  private final DotsWebViewClient client;
  private final AsyncToken token;
  private final NSActivity activity;
  private final String urlString;

  DotsWebViewClient$1(DotsWebViewClient client, AsyncToken token, NSActivity activity,
      String urlString) {
    this.client = client;
    this.token = token;
    this.activity = activity;
    this.urlString = urlString;
  }

  @Override
  public final void run() {
    client.loadUri(token, activity, urlString, null);
  }
}
