/*
 * Derives string storage keys for promotions. Capped promotions are keyed by their capping id.
 * Response promotions and presented promos both go through the identification overload, so one
 * promo yields the same key from either side. That key is the Mendel ids sorted and deduplicated
 * by a TreeSet and joined with commas, so ids [30, 10, 30] give "10,30".
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$CappedPromotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;

import java.util.TreeSet;

public final class PromotionKeysHelper {
  public static String of(PromoProvider$CappedPromotion promo) {
    // String.valueOf turns the capping id field into its decimal text.
    return String.valueOf(promo.impressionCappingId_);
  }

  public static String of(PromoProvider$GetPromosResponse$Promotion promo) {
    PromoProvider$PromoIdentification promoId_ = promo.promoId_;
    // A missing id falls back to the default instance, whose id list is empty, so the check in
    // of(identification) fails instead of a NullPointerException here.
    return of(promoId_ == null ? PromoProvider$PromoIdentification.DEFAULT_INSTANCE : promoId_);
  }

  public static String of(PromoProvider$GetPromosRequest$PresentedPromo promo) {
    PromoProvider$PromoIdentification promoId_ = promo.promoId_;
    return of(promoId_ == null ? PromoProvider$PromoIdentification.DEFAULT_INSTANCE : promoId_);
  }

  public static String of(PromoProvider$PromoIdentification identification) {
    Preconditions.checkArgument(identification != null);
    // An empty id list throws IllegalArgumentException, so a returned key always holds at least
    // one id.
    Preconditions.checkArgument(identification.mendelId_.size() > 0);

    // To maintain consistent keys, we sort the Mendel ids.
    return TextUtils.join(",", new TreeSet<>(identification.mendelId_));
  }
}
