/*
 * A linear-layout footer for cards that binds its content through data keys for the text, the text
 * colour resource and a click listener. Its one- and two-argument constructors chain to the
 * three-argument one, passing null attrs and then a defStyle of 0.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingLinearLayout;

/**
 * A card footer layout.
 */
public class CardFooter extends BindingLinearLayout {

  /** The footer's data keys its callers fill: the text, its colour resource and the click listener. */
  public static final Data$Key<String> DK_FOOTER_TEXT = Data.key(R.id.CardFooter_footerText);
  /**
   * Holds a colour resource id rather than a colour value.
   */
  public static final Data$Key<Integer> DK_FOOTER_TEXT_COLOR_RES_ID = Data.key(R.id.CardFooter_footerTextColorResId);
  public static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER = Data.key(R.id.CardFooter_onClickListener);

  public CardFooter(Context context) {
    this(context, null);
  }

  public CardFooter(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors end here. For example, CardFooter(context) arrives with attrs null
   * and defStyle 0.
   */
  public CardFooter(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
