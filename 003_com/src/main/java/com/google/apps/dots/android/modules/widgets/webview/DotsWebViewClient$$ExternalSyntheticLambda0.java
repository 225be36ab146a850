package com.google.apps.dots.android.modules.widgets.webview;

import android.net.Uri;

import com.google.apps.dots.android.modules.activity.NSActivity;

/** Loads the url unchanged once its redirects could not be followed. */
public final class DotsWebViewClient$$ExternalSyntheticLambda0 implements Runnable {
  public final /* synthetic */ DotsWebViewClient f$0;
  public final /* synthetic */ NSActivity f$1;
  public final /* synthetic */ String f$2;

  public /* synthetic */ DotsWebViewClient$$ExternalSyntheticLambda0(
      DotsWebViewClient client, NSActivity activity, String urlString) {
    this.f$0 = client;
    this.f$1 = activity;
    this.f$2 = urlString;
  }

  @Override
  public final void run() {
    f$0.uriDispatcher.show(f$1, Uri.parse(f$2));
  }
}
