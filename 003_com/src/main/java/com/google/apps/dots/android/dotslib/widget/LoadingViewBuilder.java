/*
 * Builds a LoadingView whose message is the program's loading text unless setMessage replaces it
 * before build.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;

import com.google.apps.dots.android.dotslib.R;

/** Makes the loading view of a page. */
public class LoadingViewBuilder {
  private final Context context;
  private CharSequence message;

  public LoadingViewBuilder(Context context) {
    this.context = context;
    this.message = context.getText(R.string.loading);
  }

  /**
   * A null message leaves the built view with only its spinner and hidden skip button, since
   * LoadingView adds text only when given some.
   */
  public LoadingViewBuilder setMessage(CharSequence message) {
    this.message = message;
    return this;
  }

  public LoadingView build() {
    return new LoadingView(context, message);
  }
}
