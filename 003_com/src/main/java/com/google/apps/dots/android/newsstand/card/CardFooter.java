package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingLinearLayout;

/**
 * A card footer layout.
 */
public class CardFooter extends BindingLinearLayout {

  public CardFooter(Context context) {
    this(context, null);
  }

  public CardFooter(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The shorter constructors chain here with null attributes and a default style of 0.
   */
  public CardFooter(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
