/*
 * Builds, in code, a horizontal row of an icon and a text label, both hidden at first.
 * setInteractiveText shows the shared badge bitmap beside the given text, or hides both views when
 * the text is null or empty, so an unused badge takes up no space in its parent.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.common.base.Strings;

/**
 * Displays an interactive badge: an icon followed by a text label.
 *
 */
public class BadgeView extends LinearLayout {
  private final ImageView imageView;
  private final TextView textView;

  /**
   * Static, so each constructor call assigns it, and setInteractiveText on any instance reads it.
   */
  private static Bitmap interactiveBadge;

  public BadgeView(Context context) {
    this(context, null);
  }

  public BadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);

    imageView = new ImageView(context);
    // The right padding puts a gap between the icon and the label.
    imageView.setPadding(0, 0,
        (int) getResources().getDimension(R.dimen.interactive_badge_image_right_padding), 0);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // Centers the icon within the height of the row.
    params.gravity = Gravity.CENTER;
    imageView.setVisibility(GONE);
    addView(imageView, params);

    textView = new TextView(context);
    addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT));
    textView.setVisibility(GONE);

    // The badge bitmap is shared by all instances.
    interactiveBadge = BitmapFactory.decodeResource(getResources(), R.drawable.interactive_badge);
  }

  public void setInteractiveText(String text) {
    if (Strings.isNullOrEmpty(text)) {
      imageView.setVisibility(GONE);
      textView.setVisibility(GONE);
    } else {
      imageView.setImageBitmap(interactiveBadge);
      textView.setText(text);
      imageView.setVisibility(VISIBLE);
      textView.setVisibility(VISIBLE);
    }
  }
}
