/*
 * Filters one account's stored promotions down to those that should be shown for the current
 * triggering event. It runs only after its four futures have completed. It first resolves the
 * account's representative target id. Then, for each promotion, it builds a PromoContext and
 * applies in order a UI-type support check, a triggering-event match, the triggering-conditions
 * predicate and an expiry check, counting and logging at each stage. Promotions that pass every
 * check are returned as PromoContext objects in input order. If any promotion that passed the
 * conditions was expired, the account's promotion store is rewritten with the promotions that
 * ExpiredPromotionPredicate does not match.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import android.text.TextUtils;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.AutoValue_PromoContext$Builder;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext$Builder;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.AutoValue_EventProcessor_ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.EventProcessor$ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorageFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentationUtil;
import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.EventMetric;
import com.google.common.base.Optional;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.android.AndroidAbstractLogger$Api;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$TriggeringRule;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringEvent;
import com.google.notifications.frontend.data.VersionedIdentifier;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import dagger.Lazy;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import j$.util.function.Predicate$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;


public final class PromotionFilteringCallable implements Callable {
    public final TriggeringEventProcessor triggeringEventProcessor;
    /**
     * Resolves to the Boolean that is forwarded unchanged into every triggering-conditions
     * evaluation context.
     */
    public final ListenableFuture conditionsFlagFuture;
    public final ListenableFuture promotionsFuture;
    public final ListenableFuture versionedIdentifiersFuture;
    /**
     * Resolves to an Optional string; a non-empty value marks the session as signed out for the
     * streamz labels.
     */
    public final ListenableFuture signedOutIdFuture;
    /**
     * Supplies the account name, the event time and the event used for matching and context
     * building.
     */
    public final EventProcessor$ProcessingContext processingContext;

    public PromotionFilteringCallable(TriggeringEventProcessor triggeringEventProcessor, ListenableFuture conditionsFlagFuture, ListenableFuture promotionsFuture, ListenableFuture versionedIdentifiersFuture, ListenableFuture signedOutIdFuture, EventProcessor$ProcessingContext processingContext) {
        this.triggeringEventProcessor = triggeringEventProcessor;
        this.conditionsFlagFuture = conditionsFlagFuture;
        this.promotionsFuture = promotionsFuture;
        this.versionedIdentifiersFuture = versionedIdentifiersFuture;
        this.signedOutIdFuture = signedOutIdFuture;
        this.processingContext = processingContext;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws ExecutionException {
        TriggeringEventProcessor triggeringEventProcessor = this.triggeringEventProcessor;
        // Futures.getDone requires each future to be done already and throws IllegalStateException
        // otherwise; a future that failed makes call() throw ExecutionException.
        boolean booleanValue = (Boolean) Futures.getDone(this.conditionsFlagFuture);
        List promotions = (List) Futures.getDone(this.promotionsFuture);
        Map versionedIdentifiers = (Map) Futures.getDone(this.versionedIdentifiersFuture);
        // An absent Optional yields null here, which later counts as signed in.
        CharSequence signedOutId = (String) ((Optional) Futures.getDone(this.signedOutIdFuture)).orNull();
        AndroidAbstractLogger$Api api = TriggeringEventProcessor.logger.atVerbose().withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/TriggeringEventProcessor", "filterPromotionsBasedOnTriggeringAndExpiration", 269, "TriggeringEventProcessor.java");
        int size = promotions.size();
        AutoValue_EventProcessor_ProcessingContext processingContext = (AutoValue_EventProcessor_ProcessingContext) this.processingContext;
        String accountName = processingContext.accountName;
        api.log("Checking triggering conditions for [%d] promotions for account [%s].", size, accountName);
        String representativeTargetId = null;
        // The target id lookup happens only when an account name or a signed-out id is present;
        // otherwise representativeTargetId stays null for every context.
        if (!TextUtils.isEmpty(accountName) || !TextUtils.isEmpty(signedOutId)) {
            // The representation is built from accountName alone, even when only the signed-out id
            // is non-empty.
            AccountRepresentation accountRepresentation = AccountRepresentationUtil.toAccountRepresentation(accountName);
            GnpAccountStorageFutureAdapterImpl accountStorage;
            // The storage that answers the lookup depends on whether the app is registered to
            // unified FCM registration.
            if (triggeringEventProcessor.gnpFcmRegistrationPreferencesHelper.isRegisteredToUnifiedFcmRegistration()) {
                accountStorage = (GnpAccountStorageFutureAdapterImpl) triggeringEventProcessor.gnpFcmAccountStorage.get();
            } else {
                accountStorage = (GnpAccountStorageFutureAdapterImpl) triggeringEventProcessor.gnpFetchOnlyAccountStorage.get();
            }
            GnpAccount gnpAccount;
            try {
                // This blocks on the lookup future. Only ExecutionException and
                // InterruptedException are caught, and either one leaves the target id null while
                // filtering continues.
                gnpAccount = (GnpAccount) ((GnpResult) accountStorage.getAccountByAccountRepresentationFuture(accountRepresentation).get()).getOrThrow();
            } catch (ExecutionException | InterruptedException e) {
                TriggeringEventProcessor.logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/TriggeringEventProcessor", "filterPromotionsBasedOnTriggeringAndExpiration", '\u0124', "TriggeringEventProcessor.java").log("Failed to fetch GnpAccount in the TriggeringEventProcessor, not setting rtid");
                gnpAccount = null;
            }
            representativeTargetId = gnpAccount != null ? gnpAccount.getRepresentativeTargetId() : null;
        }
        ArrayList filteredContexts = new ArrayList();
        // SIGNED_OUT is used only for a non-empty signed-out id; a null or empty one, even with no
        // account name, is labelled SIGNED_IN.
        String signInState = signedOutId != null && signedOutId.length() != 0 ? "SIGNED_OUT" : "SIGNED_IN";
        int expiredCount = 0;
        // The loop visits every promotion. Each one either ends up in filteredContexts, is counted
        // as expired, or is dropped after a logged or silent rejection.
        for (PromoProvider$GetPromosResponse$Promotion promotion : (List<PromoProvider$GetPromosResponse$Promotion>) promotions) {
            PromoProvider$PromoIdentification promoId = promotion.promoId_;
            if (promoId == null) {
                promoId = PromoProvider$PromoIdentification.DEFAULT_INSTANCE;
            }
            // This id is used only in the unsupported-UI error message below.
            String impressionCappingId = String.valueOf(promoId.impressionCappingId_);
            String promoAccountName = processingContext.accountName;
            PromoContext$Builder builder = PromoContext.builder();
            ((AutoValue_PromoContext$Builder) builder).accountName = promoAccountName;
            builder.setPromotion$ar$ds(promotion);
            builder.setTriggeringEventTimeMs$ar$ds(processingContext.eventTimeMs);
            ((AutoValue_PromoContext$Builder) builder).versionedIdentifier = (VersionedIdentifier) versionedIdentifiers.get(PromotionKeysHelper.of(promotion));
            ((AutoValue_PromoContext$Builder) builder).representativeTargetId = representativeTargetId;
            PromoContext promoContext = builder.build();
            Lazy clientStreamz = triggeringEventProcessor.clientStreamz;
            ClientStreamz streamz = (ClientStreamz) clientStreamz.get();
            String packageName = triggeringEventProcessor.packageName;
            // This start counter is incremented for every promotion, before any check, so it
            // equals the input size.
            streamz.promotionFilteringStartCounterSupplier.get().increment(packageName, signInState);
            Promotion$PromoUi promoUi = promotion.ui_;
            if (promoUi == null) {
                promoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
            }
            // A UI type number this enum does not know becomes UITYPE_NONE, so the support check
            // then depends on whether UITYPE_NONE is supported.
            Promotion$PromoUi$UiType uiType = Promotion$PromoUi$UiType.forNumber(promoUi.nonCounterfactualUiType_);
            if (uiType == null) {
                uiType = Promotion$PromoUi$UiType.UITYPE_NONE;
            }
            if (triggeringEventProcessor.supportedUiTypes.contains(uiType)) {
                ((ClientStreamz) clientStreamz.get()).promotionPassedUiSupportFilterCounterSupplier.get().increment(packageName);
                // Finds the index of the first triggering event accepted by any rule predicate, or -1 if none is.
                int eventIndex = 0;
                // This loop only searches for the first event that matches. For example, with
                // events [A, B, C] where only B satisfies any rule predicate, eventIndex ends at
                // 1; if none match, it ends at -1.
                while (true) {
                    Promotion$TriggeringRule triggeringRule = promotion.triggering_;
                    if (triggeringRule == null) {
                        triggeringRule = Promotion$TriggeringRule.DEFAULT_INSTANCE;
                    }
                    // An unset or empty event list fails this test at once, so such a promotion
                    // gets eventIndex -1.
                    if (eventIndex < triggeringRule.event_.size()) {
                        Promotion$TriggeringRule eventRule = promotion.triggering_;
                        if (eventRule == null) {
                            eventRule = Promotion$TriggeringRule.DEFAULT_INSTANCE;
                        }
                        Promotion$TriggeringRule$TriggeringEvent triggeringEvent = eventRule.event_.get(eventIndex);
                        PromoProvider$PromoIdentification promoIdentification = promotion.promoId_;
                        if (promoIdentification == null) {
                            promoIdentification = PromoProvider$PromoIdentification.DEFAULT_INSTANCE;
                        }
                        AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext ruleEvalContext = new AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext(promoAccountName, promoIdentification, processingContext.event);
                        // anyMatch stops at the first accepting predicate; an empty predicate
                        // collection rejects every event, and the index advances to the next
                        // event.
                        if (!Collection$_EL.stream(triggeringEventProcessor.triggeringRulePredicates).anyMatch(new TriggeringEventProcessor$$ExternalSyntheticLambda12(triggeringEvent, ruleEvalContext))) {
                            eventIndex++;
                            continue;
                        }
                    } else {
                        // With -1, the promotion is dropped without a log entry; only the counters
                        // already incremented record it.
                        eventIndex = -1;
                    }
                    // The matched index is later passed to logPromoTriggered so the triggered log
                    // records which event fired.
                    if (eventIndex >= 0) {
                        ((ClientStreamz) clientStreamz.get()).promotionPassedEventTriggeringFilterCounterSupplier.get().increment(packageName);
                        TriggeringConditionsPredicate triggeringConditionsPredicate = triggeringEventProcessor.triggeringConditionsPredicate;
                        Promotion$TriggeringRule conditionsRule = promotion.triggering_;
                        if (conditionsRule == null) {
                            conditionsRule = Promotion$TriggeringRule.DEFAULT_INSTANCE;
                        }
                        Promotion$TriggeringRule$TriggeringConditions triggeringConditions = conditionsRule.conditions_;
                        if (triggeringConditions == null) {
                            triggeringConditions = Promotion$TriggeringRule$TriggeringConditions.DEFAULT_INSTANCE;
                        }
                        PromoProvider$PromoIdentification conditionsPromoId = promotion.promoId_;
                        if (conditionsPromoId == null) {
                            conditionsPromoId = PromoProvider$PromoIdentification.DEFAULT_INSTANCE;
                        }
                        // The flag from conditionsFlagFuture is passed through here, together with
                        // the context built above, including its possibly null target id.
                        AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext conditionsEvalContext = new AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext(promoAccountName, conditionsPromoId, promoContext, booleanValue);
                        if (!triggeringConditionsPredicate.test(triggeringConditions, conditionsEvalContext)) {
                            // A promotion that fails the conditions is only logged verbosely and
                            // is neither returned nor counted as expired.
                            triggeringEventProcessor.promoEvalLogger.logVerbose(promoContext, "Failed Triggering Conditions.");
                        } else {
                            ((ClientStreamz) clientStreamz.get()).triggerAppliedCounterSupplier.get().increment(packageName);
                            Lazy clearcutLogger = triggeringEventProcessor.clearcutLogger;
                            ((ClearcutLogger) clearcutLogger.get()).logPromoTriggered(promoContext, eventIndex);
                            // Expiry is checked after the trigger has been logged, so an expired
                            // promotion is logged both as triggered and as expired.
                            if (TriggeringEventProcessor.isPromotionExpired(promotion)) {
                                // This counts only expired promotions that passed every earlier
                                // filter; it decides whether the store is rewritten below.
                                expiredCount++;
                                PromoEvalLogger promoEvalLogger = triggeringEventProcessor.promoEvalLogger;
                                Timestamp validUntil = promotion.validUntil_;
                                if (validUntil == null) {
                                    validUntil = Timestamp.DEFAULT_INSTANCE;
                                }
                                promoEvalLogger.logVerbose(promoContext, "Promotion was expired on %s.", Timestamps.toString(validUntil));
                                ((ClearcutLogger) clearcutLogger.get()).logPromoExpired(promoContext);
                                ((ClientStreamz) clientStreamz.get()).promotionExpiredCounterSupplier.get().increment(packageName, signInState);
                                Timestamp expiredAt = promotion.validUntil_;
                                if (expiredAt == null) {
                                    expiredAt = Timestamp.DEFAULT_INSTANCE;
                                }
                                // Overdue time is whole seconds from validUntil to now; for
                                // example, validUntil at epoch second 1000 and now at second 1600
                                // records 600. The long result is narrowed to int.
                                int overdueSeconds = (int) Duration.between(Instant.ofEpochSecond(expiredAt.seconds_, expiredAt.nanos_), Instant.now()).toSeconds();
                                ((ClientStreamz) clientStreamz.get()).promotionExpirationOverdueSupplier.get().record(overdueSeconds, packageName, signInState);
                            } else {
                                // Only promotions that are supported, triggered,
                                // condition-satisfying and unexpired reach the returned list.
                                filteredContexts.add(promoContext);
                            }
                        }
                    }
                    // The loop exits after one evaluation; only the continue above repeats it, to
                    // try the next event.
                    break;
                }
            } else {
                PromoEvalLogger promoEvalLogger2 = triggeringEventProcessor.promoEvalLogger;
                Promotion$PromoUi unsupportedUi = promotion.ui_;
                if (unsupportedUi == null) {
                    unsupportedUi = Promotion$PromoUi.DEFAULT_INSTANCE;
                }
                Promotion$PromoUi$UiType unsupportedType = Promotion$PromoUi$UiType.forNumber(unsupportedUi.nonCounterfactualUiType_);
                if (unsupportedType == null) {
                    unsupportedType = Promotion$PromoUi$UiType.UITYPE_NONE;
                }
                // A promotion with an unsupported UI type is logged as an error and skips event
                // matching entirely.
                promoEvalLogger2.logError(promoContext, "Promotion [%s] has an unsupported UI type [%s]", impressionCappingId, unsupportedType.name());
            }
        }
        // The store is rewritten only when at least one expired promotion passed the earlier
        // filters; expired promotions rejected earlier do not trigger a rewrite on their own.
        if (expiredCount > 0) {
            TriggeringEventProcessor.logger.atVerbose().withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/TriggeringEventProcessor", "filterPromotionsBasedOnTriggeringAndExpiration", 385, "TriggeringEventProcessor.java").log("Found %d expired promotion for account %s, dropping them from the DB.", expiredCount, accountName);
            // Every promotion read, not only the ones that triggered, is tested with
            // ExpiredPromotionPredicate. The survivors are keyed by PromotionKeyFunction, and a
            // duplicate key would make the immutable-map collector throw IllegalArgumentException
            // before the store is touched. clearAndPutAll then replaces the account's stored set
            // with exactly this map.
            ImmutableMap remainingPromotions = (ImmutableMap) Collection$_EL.stream(promotions).filter(Predicate$_CC.not(new ExpiredPromotionPredicate())).collect(CollectCollectors.toImmutableMap(new PromotionKeyFunction(), Function$_CC.identity()));
            ((MessageStore) triggeringEventProcessor.promotionsStore.forAccountName(accountName)).clearAndPutAll(remainingPromotions);
        }
        // The returned list holds PromoContext objects, not promotions, in the same order as the
        // input list.
        return filteredContexts;
    }
}
