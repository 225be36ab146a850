package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BindingFrameLayout;

public class CardMagazineItem extends BindingFrameLayout {

  public static final int DK_ISSUE_NAME = R.id.CardMagazineItem_issueName;
  public static final int DK_COVER_ATTACHMENT_ID = R.id.CardMagazineItem_coverAttachmentId;
  public static final int DK_COVER_HEIGHT_TO_WIDTH_RATIO = R.id.CardMagazineItem_coverHeightToWidthRatio;
  public static final int DK_CLICK_LISTENER = R.id.CardMagazineItem_clickListener;

  public static final int[] EQUALITY_FIELDS = { };
  public static final int[] LAYOUTS = { R.layout.card_magazine_item };

  /**
   * Built from code only: attrs is null, so every attribute the view reads falls back to its
   * default.
   */
  public CardMagazineItem(Context context) {
    this(context, null);
  }

  /**
   * Layout inflation from XML calls this form; defStyle 0 applies no default style attribute, only
   * what attrs supplies.
   */
  public CardMagazineItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMagazineItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
