/*
 * A frame layout for the continue-reading card that declares two data keys, one for the label and
 * title and one for the click listener, and adds nothing to its base class beyond constructors
 * that chain to the three-argument form with null attrs and a zero style.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingFrameLayout;

/** A layout for the 'continue reading...' card */
public class CardContinueReading extends BindingFrameLayout {

  public static final Data$Key DK_LABEL_AND_TITLE = Data.key(R.id.CardContinueReading_labelAndTitle);
  public static final Data$Key DK_ON_CLICK_LISTENER =
      Data.key(R.id.CardContinueReading_onClickListener);

  public CardContinueReading(Context context) {
    this(context, null /* attrs */);
  }

  public CardContinueReading(Context context, AttributeSet attrs) {
    this(context, attrs, 0 /* defStyleAttr */);
  }

  public CardContinueReading(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
