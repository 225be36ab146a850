/*
 * Given an optional promotion context, records the promotion as presented for the event's account
 * and prepares everything it needs for display. An empty input ends at once with false. Otherwise
 * it builds a presented-promo record stamped with the event time and starts four kinds of
 * asynchronous work: the store write, intent building for the prompt's actions, image preloading,
 * and a combining step over them. The combined result then feeds three independent follow-up
 * steps. The returned future waits for all three, whether or not each succeeds.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.AutoValue_EventProcessor_ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.Constants;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.EventProcessor$ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.GMDialogImageManager;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.Futures$FutureCombiner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo$Builder;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;
import com.google.identity.growth.proto.CampaignManagement$UserAction;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiTemplateCase;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Timestamp$Builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Async step that continues a chain once the triggering promotion has been looked up. It captures
 * the processor, whose stores, action helper and image managers it uses, and the context of the
 * event being processed.
 */
public final class TriggeringEventProcessor$$ExternalSyntheticLambda14 implements AsyncFunction {
    public final TriggeringEventProcessor processor;
    public final EventProcessor$ProcessingContext processingContext;

    public TriggeringEventProcessor$$ExternalSyntheticLambda14(TriggeringEventProcessor triggeringEventProcessor, EventProcessor$ProcessingContext eventProcessor$ProcessingContext) {
        this.processor = triggeringEventProcessor;
        this.processingContext = eventProcessor$ProcessingContext;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        ListenableFuture immediateFuture;
        Optional optional = (Optional) obj;
        // No promotion matched, so nothing is written to the store and no UI work starts.
        if (!optional.isPresent()) {
            return Futures.immediateFuture(false);
        }
        PromoContext promoContext = (PromoContext) optional.get();
        PromoProvider$GetPromosResponse$Promotion promotion = promoContext.getPromotion();
        PromoProvider$GetPromosRequest$PresentedPromo$Builder createBuilder = (PromoProvider$GetPromosRequest$PresentedPromo$Builder) PromoProvider$GetPromosRequest$PresentedPromo.DEFAULT_INSTANCE.createBuilder();
        PromoProvider$PromoIdentification promoProvider$PromoIdentification = promotion.promoId_;
        if (promoProvider$PromoIdentification == null) {
            promoProvider$PromoIdentification = PromoProvider$PromoIdentification.DEFAULT_INSTANCE;
        }
        // Protobuf builders must copy on write before their instance is mutated directly, so each
        // direct field write below is preceded by this call.
        createBuilder.copyOnWrite();
        PromoProvider$GetPromosRequest$PresentedPromo promoProvider$GetPromosRequest$PresentedPromo = (PromoProvider$GetPromosRequest$PresentedPromo) createBuilder.instance;
        // Calling getClass acts as a null check and throws NullPointerException on null. The
        // default-instance fallback above means it never fires here.
        promoProvider$PromoIdentification.getClass();
        promoProvider$GetPromosRequest$PresentedPromo.promoId_ = promoProvider$PromoIdentification;
        // Sets the presence bit for promoId. The bit for impressionTime is set further down.
        promoProvider$GetPromosRequest$PresentedPromo.bitField0_ |= 1;
        Promotion$PromoUi promotion$PromoUi = promotion.ui_;
        if (promotion$PromoUi == null) {
            promotion$PromoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
        }
        // A counterfactual promo is stored as CONTROL_NOT_SEEN because it is not actually shown.
        // Every other promo uses the shared initial presented action.
        CampaignManagement$UserAction campaignManagement$UserAction = promotion$PromoUi.isCounterfactual_ ? CampaignManagement$UserAction.CONTROL_NOT_SEEN : Constants.INITIAL_PRESENTED_PROMO_ACTION;
        EventProcessor$ProcessingContext eventProcessor$ProcessingContext = this.processingContext;
        TriggeringEventProcessor triggeringEventProcessor = this.processor;
        createBuilder.copyOnWrite();
        ((PromoProvider$GetPromosRequest$PresentedPromo) createBuilder.instance).actionType_ = campaignManagement$UserAction.getNumber();
        Timestamp$Builder createBuilder2 = Timestamp.DEFAULT_INSTANCE.createBuilder();
        AutoValue_EventProcessor_ProcessingContext autoValueProcessingContext = (AutoValue_EventProcessor_ProcessingContext) eventProcessor$ProcessingContext;
        // Converts the event time to whole seconds, truncating the remainder. For example,
        // 1,700,000,123,456 ms becomes 1,700,000,123 s, and the nanos field is left unset.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(autoValueProcessingContext.eventTimeMs);
        createBuilder2.copyOnWrite();
        createBuilder2.instance.seconds_ = seconds;
        createBuilder.copyOnWrite();
        PromoProvider$GetPromosRequest$PresentedPromo promoProvider$GetPromosRequest$PresentedPromo2 = (PromoProvider$GetPromosRequest$PresentedPromo) createBuilder.instance;
        Timestamp timestamp = createBuilder2.build();
        timestamp.getClass();
        promoProvider$GetPromosRequest$PresentedPromo2.impressionTime_ = timestamp;
        promoProvider$GetPromosRequest$PresentedPromo2.bitField0_ |= 2;
        PromoProvider$GetPromosRequest$PresentedPromo promoProvider$GetPromosRequest$PresentedPromo3 = (PromoProvider$GetPromosRequest$PresentedPromo) createBuilder.build();
        String accountName = autoValueProcessingContext.accountName;
        // Writes the record into the presented-promos store for this account, keyed by the
        // promotion's key. The resulting future joins the combined wait below, so a failed write
        // fails the whole chain.
        ListenableFuture put = ((MessageStore) triggeringEventProcessor.presentedPromosStore.forAccountName(accountName)).put(PromotionKeysHelper.of(promotion), promoProvider$GetPromosRequest$PresentedPromo3);
        Promotion$PromoUi promotion$PromoUi2 = promotion.ui_;
        if (promotion$PromoUi2 == null) {
            promotion$PromoUi2 = Promotion$PromoUi.DEFAULT_INSTANCE;
        }
        ArrayList<Promotion$GeneralPromptUi$Action> arrayList = new ArrayList();
        int uiTemplateCase = promotion$PromoUi2.uiTemplateCase_;
        // Maps the raw oneof number to a case index in which 0 means the number is not recognised.
        int templateCase = Promotion$PromoUi$UiTemplateCase.forNumberAsInt(uiTemplateCase);
        // Unrecognized template case.
        if (templateCase == 0) {
            // Throwing null raises a NullPointerException, so apply fails synchronously instead of
            // returning a failed future.
            throw null;
        }
        // After the decrement, 0 means case index 1. Only that case builds action intents; every
        // other case gets an already-completed empty map.
        if (--templateCase != 0) {
            immediateFuture = Futures.immediateFuture(RegularImmutableMap.EMPTY);
        } else {
            // If the template is not the general prompt (oneof number 2), the default instance
            // contributes an empty action list, so no intents are built.
            arrayList.addAll((uiTemplateCase == 2 ? (Promotion$GeneralPromptUi) promotion$PromoUi2.uiTemplate_ : Promotion$GeneralPromptUi.DEFAULT_INSTANCE).userAction_);
            Map newHashMapWithExpectedSize = Maps.newHashMapWithExpectedSize(arrayList.size());
            for (Promotion$GeneralPromptUi$Action promotion$GeneralPromptUi$Action : arrayList) {
                // Each action maps to the future of its intent, built for this account. A target
                // that is not an Android intent target (oneof number 8) falls back to the default
                // target.
                newHashMapWithExpectedSize.put(promotion$GeneralPromptUi$Action, ((UserActionUtil) triggeringEventProcessor.userActionUtil.get()).buildIntentForAction(promotion$GeneralPromptUi$Action.targetCase_ == 8 ? (Promotion$AndroidIntentTarget) promotion$GeneralPromptUi$Action.target_ : Promotion$AndroidIntentTarget.DEFAULT_INSTANCE, accountName, promotion$GeneralPromptUi$Action));
            }
            // Resolves once every intent future completes, whether it succeeds or fails.
            immediateFuture = Futures.whenAllComplete(newHashMapWithExpectedSize.values()).call(new TriggeringEventProcessor$$ExternalSyntheticLambda11(newHashMapWithExpectedSize), DirectExecutor.INSTANCE);
        }
        // Image managers are looked up by the promo's non-counterfactual UI type, and an unknown
        // type number is treated as UITYPE_NONE.
        Map map = triggeringEventProcessor.uiImageManager;
        Promotion$PromoUi promotion$PromoUi3 = promotion.ui_;
        if (promotion$PromoUi3 == null) {
            promotion$PromoUi3 = Promotion$PromoUi.DEFAULT_INSTANCE;
        }
        Promotion$PromoUi$UiType forNumber = Promotion$PromoUi$UiType.forNumber(promotion$PromoUi3.nonCounterfactualUiType_);
        if (forNumber == null) {
            forNumber = Promotion$PromoUi$UiType.UITYPE_NONE;
        }
        // A UI type with no registered image manager gets no preloading and starts from an empty
        // future list.
        Provider provider = (Provider) map.get(forNumber);
        List arrayList2;
        if (provider != null) {
            GMDialogImageManager gMDialogImageManager = (GMDialogImageManager) provider.get();
            Promotion$PromoUi promotion$PromoUi4 = promotion.ui_;
            if (promotion$PromoUi4 == null) {
                promotion$PromoUi4 = Promotion$PromoUi.DEFAULT_INSTANCE;
            }
            // Preloads images for the general prompt and for the warmup prompt of a permission
            // prompt (oneof number 6). Either one falls back to its default instance when absent.
            arrayList2 = gMDialogImageManager.preloadImages(promotion$PromoUi4.uiTemplateCase_ == 2 ? (Promotion$GeneralPromptUi) promotion$PromoUi4.uiTemplate_ : Promotion$GeneralPromptUi.DEFAULT_INSTANCE);
            GMDialogImageManager warmupImageManager = (GMDialogImageManager) provider.get();
            Promotion$PromoUi promotion$PromoUi5 = promotion.ui_;
            if (promotion$PromoUi5 == null) {
                promotion$PromoUi5 = Promotion$PromoUi.DEFAULT_INSTANCE;
            }
            Promotion$GeneralPromptUi warmupPromptUi = (promotion$PromoUi5.uiTemplateCase_ == 6 ? (Promotion$PermissionPromptUi) promotion$PromoUi5.uiTemplate_ : Promotion$PermissionPromptUi.DEFAULT_INSTANCE).warmupPromptUi_;
            arrayList2.addAll(warmupImageManager.preloadImages(warmupPromptUi == null ? Promotion$GeneralPromptUi.DEFAULT_INSTANCE : warmupPromptUi));
        } else {
            arrayList2 = new ArrayList();
        }
        // The image futures, the intent-map future and the store write must all succeed for the
        // combiner to run. Any failure among them fails the combined future.
        arrayList2.add(immediateFuture);
        arrayList2.add(put);
        Futures$FutureCombiner combiner = Futures.whenAllSucceed(arrayList2);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // The combiner receives the promo context and the intent-map future and runs on the direct
        // executor. Its result is then transformed asynchronously by the processor's next step,
        // giving the shared future named call.
        ListenableFuture call = AbstractTransformFuture.createAsync(combiner.call(new TriggeringEventProcessor$$ExternalSyntheticLambda7(promoContext, immediateFuture), directExecutor), new TriggeringEventProcessor$$ExternalSyntheticLambda8(triggeringEventProcessor), directExecutor);
        // Three follow-ups each start from call, and one of them is given the stored
        // presented-promo record. Using whenAllComplete lets each finish even if another fails,
        // and the final step is handed call itself to produce the result.
        return Futures.whenAllComplete(AbstractTransformFuture.createAsync(call, new TriggeringEventProcessor$$ExternalSyntheticLambda13(triggeringEventProcessor, eventProcessor$ProcessingContext, promotion), directExecutor), AbstractTransformFuture.createAsync(call, new ImpressionCappingWriteFunction(triggeringEventProcessor, promoProvider$GetPromosRequest$PresentedPromo3, promotion), directExecutor), AbstractTransformFuture.createAsync(call, new TriggeringEventProcessor$$ExternalSyntheticLambda2(triggeringEventProcessor), directExecutor)).call(new TriggeringEventProcessor$$ExternalSyntheticLambda3(call), directExecutor);
    }
}
