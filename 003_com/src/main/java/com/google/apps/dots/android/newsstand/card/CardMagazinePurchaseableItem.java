/*
 * Declares the card view for a magazine issue that can be bought, built on CardBase. It holds data
 * keys for magazine name, issue name, cover id and ratio, click listener, rating and price, plus
 * one layout, and has only constructors.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;

public class CardMagazinePurchaseableItem extends CardBase {
  public static final int DK_MAGAZINE_NAME = R.id.CardMagazinePurchaseableItem_magazineName;
  public static final int DK_ISSUE_NAME = R.id.CardMagazinePurchaseableItem_issueName;
  public static final int DK_COVER_ATTACHMENT_ID = R.id.CardMagazinePurchaseableItem_coverAttachmentId;
  public static final int DK_COVER_HEIGHT_TO_WIDTH_RATIO = R.id.CardMagazinePurchaseableItem_coverHeightToWidthRatio;
  public static final int DK_CLICK_LISTENER = R.id.CardMagazinePurchaseableItem_clickListener;
  public static final int DK_RATING = R.id.CardMagazinePurchaseableItem_rating;
  public static final int DK_PRICE = R.id.CardMagazinePurchaseableItem_price;

  /**
   * No equality fields are listed, so this is an empty array.
   */
  public static final int[] EQUALITY_FIELDS = { };
  public static final int[] LAYOUTS = { R.layout.card_magazine_purchaseable_item };

  public CardMagazinePurchaseableItem(Context context) {
    this(context, null);
  }

  public CardMagazinePurchaseableItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The shorter constructors chain here, passing null attrs and defStyle 0.
   */
  public CardMagazinePurchaseableItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
