/*
 * A frame layout for a cluster's header card. CardClusterItem.setupClusterData fills titleKey into
 * the default header it builds.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;

import com.google.android.libraries.bind.data.Data$Key;

public class CardClusterItemHeader extends BindingFrameLayout {

  /**
   * Also the header's only equality field, through CardClusterItem's headerTypeIds.
   */
  public static final Data$Key titleKey = new Data$Key(2131361958);
  public static final Data$Key subtitleKey = new Data$Key(2131361957);

  public CardClusterItemHeader(Context context) {
    this(context, null);
  }

  public CardClusterItemHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardClusterItemHeader(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

}
