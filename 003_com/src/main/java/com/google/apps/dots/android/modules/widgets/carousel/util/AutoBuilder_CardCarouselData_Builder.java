/*
 * Collects card carousel settings one at a time and turns them into a CardCarouselData. Each
 * setter stores its value and ORs its own bit into set$0. build() checks that the five required
 * bits are present and throws an IllegalStateException naming any that are missing. It passes null
 * for optional values whose bits are clear. Setters may be called in any order and repeated, and
 * the last value wins.
 */
package com.google.apps.dots.android.modules.widgets.carousel.util;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.proto.DotsShared$ClientIcon;

import java.util.List;

public final class AutoBuilder_CardCarouselData_Builder {
  private String analyticsScreenName;
  /**
   * No setter exists for this, promoId or useSubClusterUi; callers assign them directly and must
   * also set bits 4096, 8192 or 16384 in set$0, or build() ignores them.
   */
  public DotsShared$ClientIcon clientIcon;
  private boolean invalidateOnCarouselSizeChange;
  private String headerSubtitle;
  private int primaryKey;
  private String headerTitle;
  private Integer extraSpaceBetweenItemsPx;
  private CardCarouselType carouselType;
  private int layout;
  private VisualElementData visualElementData;
  private View.OnClickListener buttonClickListener;
  public String promoId;
  public boolean useSubClusterUi;
  private List carouselList;

  // Bits of the properties that have been set.
  public short set$0;

  public final void setAnalyticsScreenName$ar$class_merging$ar$ds(String analyticsScreenName) {
    // Required reference properties reject null here, while the optional setters below accept it.
    if (analyticsScreenName == null) {
      throw new NullPointerException("Null analyticsScreenName");
    }
    this.analyticsScreenName = analyticsScreenName;
    // Bit 2048 is one of the five required bits that build() checks.
    this.set$0 = (short) (this.set$0 | 2048);
  }

  public final void setButtonClickListener$ar$class_merging$ar$ds(View.OnClickListener buttonClickListener) {
    this.buttonClickListener = buttonClickListener;
    this.set$0 = (short) (this.set$0 | 256);
  }

  public final void setCarouselList$ar$class_merging$ar$ds(List carouselList) {
    if (carouselList == null) {
      throw new NullPointerException("Null carouselList");
    }
    this.carouselList = carouselList;
    this.set$0 = (short) (this.set$0 | 16);
  }

  public final void setCarouselType$ar$class_merging$ar$ds(CardCarouselType carouselType) {
    if (carouselType == null) {
      throw new NullPointerException("Null carouselType");
    }
    this.carouselType = carouselType;
    this.set$0 = (short) (this.set$0 | 1);
  }

  public final void setExtraSpaceBetweenItemsPx$ar$class_merging$ar$ds(Integer extraSpaceBetweenItemsPx) {
    this.extraSpaceBetweenItemsPx = extraSpaceBetweenItemsPx;
    this.set$0 = (short) (this.set$0 | 512);
  }

  public final void setHeaderSubtitle$ar$class_merging$ar$ds(String headerSubtitle) {
    this.headerSubtitle = headerSubtitle;
    this.set$0 = (short) (this.set$0 | 128);
  }

  public final void setHeaderTitle$ar$class_merging$ar$ds(String headerTitle) {
    this.headerTitle = headerTitle;
    this.set$0 = (short) (this.set$0 | 64);
  }

  public final void setInvalidateOnCarouselSizeChange$ar$class_merging$ar$ds(boolean invalidateOnCarouselSizeChange) {
    this.invalidateOnCarouselSizeChange = invalidateOnCarouselSizeChange;
    this.set$0 = (short) (this.set$0 | 32);
  }

  public final void setLayout$ar$class_merging$ar$ds(int layout) {
    this.layout = layout;
    this.set$0 = (short) (this.set$0 | 2);
  }

  public final void setPrimaryKey$ar$class_merging$ar$ds(int primaryKey) {
    this.primaryKey = primaryKey;
    this.set$0 = (short) (this.set$0 | 4);
  }

  public final void setVisualElementData$ar$class_merging$ar$ds(VisualElementData visualElementData) {
    this.visualElementData = visualElementData;
    // 32768 is the sign bit of a short, so set$0 goes negative after this call; the int test in
    // build() still sees bit 15 after sign extension.
    this.set$0 = (short) (this.set$0 | 32768);
  }

  public final CardCarouselData build() {
    // 2071 = 1 + 2 + 4 + 16 + 2048, the bits for carouselType, layout, primaryKey, carouselList
    // and analyticsScreenName; with only the first two set (set$0 = 3), the message is "Missing
    // required properties: primaryKey carouselList analyticsScreenName".
    if ((set$0 & 2071) != 2071) {
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" carouselType");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" layout");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" primaryKey");
      }
      if ((set$0 & 16) == 0) {
        missing.append(" carouselList");
      }
      if ((set$0 & 2048) == 0) {
        missing.append(" analyticsScreenName");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // invalidateOnCarouselSizeChange is passed as is and is false if never set; the tenth argument
    // is true unless a caller sets bit 1024 directly, since no setter here sets it.
    return new CardCarouselData(
        carouselType,
        layout,
        primaryKey,
        carouselList,
        invalidateOnCarouselSizeChange,
        (set$0 & 64) == 0 ? null : headerTitle,
        (set$0 & 128) == 0 ? null : headerSubtitle,
        (set$0 & 256) == 0 ? null : buttonClickListener,
        (set$0 & 512) == 0 ? null : extraSpaceBetweenItemsPx,
        (set$0 & 1024) == 0,
        analyticsScreenName,
        (set$0 & 4096) == 0 ? null : clientIcon,
        (set$0 & 8192) == 0 ? null : promoId,
        (set$0 & 16384) != 0 && useSubClusterUi,
        (set$0 & 32768) == 0 ? null : visualElementData);
  }
}
