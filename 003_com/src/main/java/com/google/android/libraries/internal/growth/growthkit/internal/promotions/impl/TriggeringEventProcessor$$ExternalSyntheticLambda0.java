/*
 * Filters a list of triggered promotions down to those whose client-side targeting rule holds for
 * the account in the processing context, and returns them as a new list in their original order.
 * processEventAsync builds it with that list and four map futures and runs it through
 * Futures.whenAllSucceed, so call() starts only after every future has succeeded, and each get()
 * returns at once. Each promotion is tested by the shared targeting predicate against an eval
 * context that carries the four maps. A promotion that fails is reported to the
 * promotion-evaluation logger, and one that passes bumps a per-package counter.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TargetingRulePredicate_TargetingRuleEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.TargetingRulePredicateImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.AutoValue_EventProcessor_ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.EventProcessor$ProcessingContext;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.streamz.Counter;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.android.AndroidAbstractLogger$Api;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda0 implements Callable {
    public final /* synthetic */ TriggeringEventProcessor f$0;
    public final /* synthetic */ EventProcessor$ProcessingContext f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ ListenableFuture f$3;
    public final /* synthetic */ ListenableFuture f$4;
    public final /* synthetic */ ListenableFuture f$5;
    public final /* synthetic */ ListenableFuture f$6;

    public /* synthetic */ TriggeringEventProcessor$$ExternalSyntheticLambda0(TriggeringEventProcessor triggeringEventProcessor, EventProcessor$ProcessingContext processingContext, List list, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ListenableFuture listenableFuture3, ListenableFuture listenableFuture4) {
        this.f$0 = triggeringEventProcessor;
        this.f$1 = processingContext;
        this.f$2 = list;
        this.f$3 = listenableFuture;
        this.f$4 = listenableFuture2;
        this.f$5 = listenableFuture3;
        this.f$6 = listenableFuture4;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        TriggeringEventProcessor triggeringEventProcessor = this.f$0;
        EventProcessor$ProcessingContext processingContext = this.f$1;
        List list = this.f$2;
        // The four maps arrive in the order processEventAsync passes them: Clearcut event counts,
        // visual-element counts, app states, then permission states. That caller fills the second
        // and fourth with empty immutable maps, so only the first and third carry data.
        Map firstMap = (Map) this.f$3.get();
        Map secondMap = (Map) this.f$4.get();
        ImmutableMap immutableMap = (ImmutableMap) this.f$5.get();
        Map fourthMap = (Map) this.f$6.get();
        AndroidAbstractLogger$Api api = TriggeringEventProcessor.logger.atVerbose().withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/TriggeringEventProcessor", "filterPromotionsBasedOnTargeting", 472, "TriggeringEventProcessor.java");
        String accountName = ((AutoValue_EventProcessor_ProcessingContext) processingContext).accountName;
        api.log("Checking targeting for [%d] triggered promotions for account [%s].", list.size(), accountName);
        // Stays empty when the input list is empty, so the caller then gets an empty list rather
        // than null.
        ArrayList targetedPromotions = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PromoContext promoContext = (PromoContext) it.next();
            PromoProvider$GetPromosResponse$Promotion promotion = promoContext.getPromotion();
            // Unset proto fields are replaced by their default instances, so the predicate gets a
            // non-null rule and promo id. The four maps are passed through ImmutableMap.copyOf for
            // every promotion, so the eval context only ever holds immutable maps.
            if (!((TargetingRulePredicateImpl) triggeringEventProcessor.targetingRulePredicate.get()).test(promotion.targeting_ == null ? Promotion$ClientSideTargetingRule.DEFAULT_INSTANCE : promotion.targeting_, new AutoValue_TargetingRulePredicate_TargetingRuleEvalContext(accountName, promotion.promoId_ == null ? PromoProvider$PromoIdentification.DEFAULT_INSTANCE : promotion.promoId_, promoContext, ImmutableMap.copyOf(firstMap), ImmutableMap.copyOf(secondMap), ImmutableMap.copyOf(immutableMap), ImmutableMap.copyOf(fourthMap)))) {
                triggeringEventProcessor.promoEvalLogger.logVerbose(promoContext, "Failed Targeting.");
            } else {
                ClientStreamz clientStreamz = (ClientStreamz) triggeringEventProcessor.clientStreamz.get();
                String packageName = triggeringEventProcessor.packageName;
                // The counter is keyed by the host package name and rises by one for each
                // promotion that passes targeting; failing promotions add nothing.
                clientStreamz.targetingAppliedCounterSupplier.get().increment(packageName);
                targetedPromotions.add(promoContext);
            }
        }
        return targetedPromotions;
    }
}
