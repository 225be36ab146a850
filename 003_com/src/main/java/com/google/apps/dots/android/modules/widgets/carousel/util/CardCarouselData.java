/*
 * Keeps a card carousel's settings as fifteen public final fields that the constructor fills in
 * argument order. Nothing is computed, checked, defaulted or copied. Readers take the fields
 * directly, and nothing here changes after construction.
 */
package com.google.apps.dots.android.modules.widgets.carousel.util;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.proto.DotsShared$ClientIcon;

import java.util.List;

/**
 * What a card carousel shows and how: its type and layout, the key that tells its items apart, the
 * items, the header, spacing and the analytics it reports. Made by AutoBuilder_CardCarouselData_Builder
 * (CardCarouselData$Companion.builder...).
 */
public final class CardCarouselData {
  /**
   * The companion holds no state and its builder method is static, so this shared instance only
   * gives callers the Companion.builder call form.
   */
  public static final CardCarouselData$Companion Companion = new CardCarouselData$Companion();

  public final CardCarouselType carouselType;
  public final int layout;
  public final int primaryKey;
  public final List<Data> carouselList;
  public final boolean invalidateOnCarouselSizeChange;
  public final String headerTitle;
  public final String headerSubtitle;
  public final View.OnClickListener buttonClickListener;
  /**
   * A boxed Integer, unlike the other numeric fields, so it can hold null, and the constructor
   * passes null through unchanged.
   */
  public final Integer extraSpaceBetweenItemsPx;
  public final boolean sideMargin;
  public final String analyticsScreenName;
  public final DotsShared$ClientIcon clientIcon;
  public final String promoId;
  public final boolean useSubClusterUi;
  public final VisualElementData visualElementData;

  public CardCarouselData(CardCarouselType carouselType, int layout, int primaryKey,
      List<Data> carouselList, boolean invalidateOnCarouselSizeChange, String headerTitle,
      String headerSubtitle, View.OnClickListener buttonClickListener,
      Integer extraSpaceBetweenItemsPx, boolean sideMargin, String analyticsScreenName,
      DotsShared$ClientIcon clientIcon, String promoId, boolean useSubClusterUi,
      VisualElementData visualElementData) {
    this.carouselType = carouselType;
    this.layout = layout;
    this.primaryKey = primaryKey;
    // The list reference is kept as given, not copied, so later changes the caller makes to that
    // list are seen through this field.
    this.carouselList = carouselList;
    this.invalidateOnCarouselSizeChange = invalidateOnCarouselSizeChange;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.buttonClickListener = buttonClickListener;
    this.extraSpaceBetweenItemsPx = extraSpaceBetweenItemsPx;
    this.sideMargin = sideMargin;
    this.analyticsScreenName = analyticsScreenName;
    this.clientIcon = clientIcon;
    this.promoId = promoId;
    this.useSubClusterUi = useSubClusterUi;
    this.visualElementData = visualElementData;
  }
}
