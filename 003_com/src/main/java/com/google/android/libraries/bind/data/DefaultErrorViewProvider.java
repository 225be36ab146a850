/*
 * Supplies the error overlay layout and binds fixed text into it.
 */
package com.google.android.libraries.bind.data;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

/**
 * A trivial provider of an error overlay view.
 */
final class DefaultErrorViewProvider extends ViewProvider {
  @Override
  public final int getViewResourceId() {
    return R.layout.bind__default_error;
  }

  @Override
  protected void onBindView(View view, int position) {
    // Only a TextView root gets the text; any other root view is bound with no change.
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      textView.setText("Error! (replace me)");
    }
  }
}
