/*
 * Pairs a winning nominee with the subcategory it came from, so winner cycles can show the
 * subcategory title beside the nominee. updateBoundData builds these in award order.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory$Nominee;

final class Winner {

  public final DotsShared$Award$Category$Subcategory$Nominee nominee;
  public final DotsShared$Award$Category$Subcategory subcategory;

  public Winner(DotsShared$Award$Category$Subcategory$Nominee nominee, DotsShared$Award$Category$Subcategory subcategory) {
    this.nominee = nominee;
    this.subcategory = subcategory;
  }
}
