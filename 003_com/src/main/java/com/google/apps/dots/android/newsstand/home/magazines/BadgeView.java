/*
 * Shows a small badge image in front of a line of text in a horizontal row, with both hidden until
 * setInteractiveText receives non-empty text. The constructors build the image view and the text
 * view in code and decode the badge bitmap. setInteractiveText then shows or hides the pair
 * together.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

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
 * View that displays the "interactive" badge next to its text.
 */
public class BadgeView extends LinearLayout {
  /**
   * Static, so every BadgeView shares one decoded bitmap; each constructor decodes it again and
   * replaces the shared reference.
   */
  private static Bitmap interactiveBadge;
  private final TextView textView;
  private final ImageView imageView;

  public BadgeView(Context context) {
    this(context, null);
  }

  public BadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    imageView = new ImageView(context);
    imageView.setPadding(
        0, 0, (int) getResources().getDimension(R.dimen.interactive_badge_image_right_padding), 0);
    LinearLayout.LayoutParams imageParams =
        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    imageParams.gravity = Gravity.CENTER;
    imageView.setVisibility(GONE);
    // Added before the text view, so in the default horizontal LinearLayout the badge sits to the
    // left of the text.
    addView(imageView, imageParams);
    textView = new TextView(context);
    addView(textView, new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    textView.setVisibility(GONE);
    interactiveBadge = BitmapFactory.decodeResource(getResources(), R.drawable.interactive_badge);
  }

  public void setInteractiveText(String text) {
    // Null and "" both hide the badge as well as the text, so the badge never shows on its own.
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
