/*
 * Defines a card layout plus the keys for the data bound to it: one header key and three arrays of
 * four keys each, for names, click listeners and icons. Each key wraps a resource id from the
 * app's R class. The constructors add no setup of their own; the one- and two-argument forms chain
 * to the three-argument form, which hands everything to the card base class.
 */
package com.google.apps.dots.android.modules.sports;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

public class CardVisualLinkGroup extends CardLinearLayout {
  public static final Data$Key DK_HEADER = Data.key(R.id.CardVisualLinkGroup_header);
  /**
   * The three arrays each hold four keys.
   */
  public static final Data$Key[] DK_NAMES = new Data$Key[]{Data.key(R.id.CardVisualLinkGroup_name1), Data.key(R.id.CardVisualLinkGroup_name2), Data.key(R.id.CardVisualLinkGroup_name3), Data.key(R.id.CardVisualLinkGroup_name4)};
  public static final Data$Key[] DK_CLICK_LISTENER = new Data$Key[]{Data.key(R.id.CardVisualLinkGroup_clickListener1), Data.key(R.id.CardVisualLinkGroup_clickListener2), Data.key(R.id.CardVisualLinkGroup_clickListener3), Data.key(R.id.CardVisualLinkGroup_clickListener4)};
  public static final Data$Key[] DK_ICONS = new Data$Key[]{Data.key(R.id.CardVisualLinkGroup_icon1), Data.key(R.id.CardVisualLinkGroup_icon2), Data.key(R.id.CardVisualLinkGroup_icon3), Data.key(R.id.CardVisualLinkGroup_icon4)};

  /**
   * Chains with null attributes and then default style 0.
   */
  public CardVisualLinkGroup(Context context) {
    this(context, null);
  }

  public CardVisualLinkGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardVisualLinkGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
