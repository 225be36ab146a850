/*
 * Adds no state or behaviour of its own: each of the three view constructors passes its arguments
 * unchanged to AnimatedTextView.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.text.AnimatedTextView;

/** The animated text view of the newscast cards (their snippet text). */
public class NSAnimatedTextView extends AnimatedTextView {
  public NSAnimatedTextView(Context context) {
    super(context);
  }

  /**
   * The form the layout inflater calls when the view is declared in XML.
   */
  public NSAnimatedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NSAnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
