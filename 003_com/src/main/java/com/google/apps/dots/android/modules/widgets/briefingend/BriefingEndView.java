package com.google.apps.dots.android.modules.widgets.briefingend;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;

/**
 * The end of a briefing in the card list: a binding relative layout whose children bind the
 * briefing end's message (BriefingEndDataKeys). Its Hilt base injects the visual element bindlet
 * factory.
 */
public class BriefingEndView extends Hilt_BriefingEndView {
  /** Set by the Hilt base's inject() (not in edit mode). */
  public NSVisualElementBindletFactory nsVisualElementBindletFactory;

  public BriefingEndView(Context context) {
    super(context);
  }

  public BriefingEndView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BriefingEndView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
