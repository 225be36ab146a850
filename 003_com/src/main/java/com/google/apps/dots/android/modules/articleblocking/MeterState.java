/*
 * Meter status of an article or edition; isMeteredOrPremium is true for METERED and PREMIUM.
 */
package com.google.apps.dots.android.modules.articleblocking;

public enum MeterState {
   NOT_METERED,
   METERED,
   PREMIUM;

   /**
    * METERED gives restriction type 4 and PREMIUM gives 3; NOT_METERED throws
    * IllegalStateException.
    */
   public final int toArticleRestrictionType$ar$edu() {
      switch(this.ordinal()) {
      case 1:
         return 4;
      case 2:
         return 3;
      default:
         throw new IllegalStateException();
      }
   }

   public final boolean isMeteredOrPremium() {
      boolean meteredOrPremium;
      if (this == METERED || this == PREMIUM) {
         meteredOrPremium = true;
      } else {
         meteredOrPremium = false;
      }

      return meteredOrPremium;
   }
}
