/*
 * Layout-backed button that fills itself from an inner layout once inflation finishes. It can
 * override the icon size and the text size from XML attributes that are read in the constructor.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundLinearLayout;

public class NSStory360Button extends BoundLinearLayout {
  public int iconSize;
  public int textSize;

  public NSStory360Button(Context context) {
    this(context, null);
  }

  public NSStory360Button(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSStory360Button(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Index 1 of the styleable becomes textSize and index 0 becomes iconSize, both in pixels. The
    // TypedArray is recycled once both are read.
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NSStory360Button);
    textSize = attributes.getDimensionPixelSize(1, 0);
    iconSize = attributes.getDimensionPixelSize(0, 0);
    attributes.recycle();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // The icon and text views exist only after this inflation, so the lookups below must follow
    // it.
    LayoutInflater.from(getContext()).inflate(R.layout.button_story_360_inner, this);
    // A size of 0, the default when the attribute is absent, leaves the inner layout's own size
    // untouched.
    if (iconSize > 0) {
      ViewGroup.LayoutParams iconLp = findViewById(R.id.icon).getLayoutParams();
      iconLp.width = iconSize;
      iconLp.height = iconSize;
    }
    if (textSize > 0) {
      ((TextView) findViewById(R.id.text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }
}
