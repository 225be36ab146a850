package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.apps.dots.android.dotslib.R;

/** Stands in for a page while its content loads: a spinner, a message, and maybe a skip button. */
public class LoadingView extends FrameLayout {
  private final Button skipButton;

  public LoadingView(Context context, CharSequence message) {
    super(context);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setGravity(Gravity.CENTER_HORIZONTAL);
    column.addView(new ProgressBar(context));
    if (message != null) {
      TextView text = new TextView(context);
      text.setText(message);
      column.addView(text);
    }
    skipButton = new Button(context);
    skipButton.setText(R.string.skip);
    skipButton.setVisibility(GONE);
    column.addView(skipButton);
    addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.CENTER));
  }

  /** Shows or hides the button that lets the user stop waiting, fading it in when asked. */
  public void setShowSkipButton(boolean show, boolean animate) {
    skipButton.setVisibility(show ? VISIBLE : GONE);
    if (show && animate) {
      skipButton.setAlpha(0f);
      skipButton.animate().alpha(1f).start();
    }
  }

  public void setSkipListener(View.OnClickListener listener) {
    skipButton.setOnClickListener(listener);
  }
}
