/*
 * Shows a web page's full-screen custom view through the owning DotsActivity, wrapped in a black
 * frame with the page's view centered, and asks the activity to remove it when the page ends full
 * screen. Messages from page scripts are written to the verbose log as level, source, line and
 * text.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.google.apps.dots.android.dotslib.activity.DotsActivity;

/**
 * A basic {@link WebChromeClient}
 */
public class DotsWebChromeClient extends WebChromeClient {
  private static final String TAG = DotsWebChromeClient.class.getSimpleName();

  private final DotsActivity activity;

  public DotsWebChromeClient(DotsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    FrameLayout customView = new FrameLayout(activity);
    customView.setBackgroundColor(Color.BLACK);
    customView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    activity.showCustomView(customView, callback);
  }

  @Override
  public void onHideCustomView() {
    activity.hideCustomView();
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    // Messages with no text are not logged. Returning true marks every message as handled, so the
    // WebView's default console handling is skipped.
    if (consoleMessage.message() != null) {
      Log.v(TAG, String.format("%s %s:%d: %s", consoleMessage.messageLevel(),
          consoleMessage.sourceId(), consoleMessage.lineNumber(), consoleMessage.message()));
    }
    return true;
  }
}
