/*
 * Filters a map of eval results down to one promotion and reports them through a broadcast's
 * pending result. apply ignores the map's keys, derives a key from each result's promotion id with
 * PromotionKeysHelper.of and compares it with promotionKey. Matches are collected into a
 * BundleEvalResult, serialized under "eval_result" and set as the extras. If nothing matches, the
 * bytes of an empty message are still written.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleEvalResult;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleEvalResult$Builder;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.EvalResult;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.common.base.Function;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Collection;
import java.util.Map;

/** Puts the eval results matching the promotion key into the pending result's extras. */
final class EvalResultBundleFunction implements Function {
  /**
   * Compared with equals against every result, so a null key throws NullPointerException once the
   * map has at least one value.
   */
  final String promotionKey;
  final BroadcastReceiver.PendingResult pendingResult;

  EvalResultBundleFunction(String str, BroadcastReceiver.PendingResult pendingResult) {
    this.promotionKey = str;
    this.pendingResult = pendingResult;
  }

  @Override
  public final Object apply(Object input) {
    Map map = (Map) input;
    Bundle bundle = new Bundle();
    BundleEvalResult$Builder createBuilder =
        (BundleEvalResult$Builder) BundleEvalResult.DEFAULT_INSTANCE.createBuilder();
    for (EvalResult result : (Collection<EvalResult>) map.values()) {
      PromoProvider$GetPromosResponse$Promotion promoProvider$GetPromosResponse$Promotion =
          result.promotion_;
      // An unset message field reads as null here, so the default instance stands in; a result
      // without a promotion or id is still keyed, from an empty id.
      if (promoProvider$GetPromosResponse$Promotion == null) {
        promoProvider$GetPromosResponse$Promotion =
            PromoProvider$GetPromosResponse$Promotion.DEFAULT_INSTANCE;
      }
      PromoProvider$PromoIdentification promoProvider$PromoIdentification =
          promoProvider$GetPromosResponse$Promotion.promoId_;
      if (promoProvider$PromoIdentification == null) {
        promoProvider$PromoIdentification =
            PromoProvider$PromoIdentification.DEFAULT_INSTANCE;
      }
      if (this.promotionKey.equals(PromotionKeysHelper.of(promoProvider$PromoIdentification))) {
        createBuilder.copyOnWrite();
        BundleEvalResult bundleEvalResult = (BundleEvalResult) createBuilder.instance;
        result.getClass();
        Internal$ProtobufList protobufList = bundleEvalResult.evalResult_;
        if (!protobufList.isModifiable()) {
          bundleEvalResult.evalResult_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        // Matching results keep the order in which the map's values are iterated.
        bundleEvalResult.evalResult_.add(result);
      }
    }
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    bundle.putByteArray("eval_result", ((BundleEvalResult) createBuilder.build()).toByteArray());
    pendingResult.setResultExtras(bundle);
    // Returns true regardless of how many results matched.
    return true;
  }
}
