/*
 * Waits on each action's intent future and collects the resolved intents into a map keyed by
 * action type. An action whose future fails or is interrupted is logged as a warning, with its
 * type and button text, and left out. An action whose future yields null is left out silently, so
 * the result can hold fewer entries than the input.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import android.content.Intent;

import com.google.common.collect.Maps;
import com.google.common.flogger.android.AndroidAbstractLogger$Api;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda11 implements Callable {
    public final /* synthetic */ Map f$0;

    public /* synthetic */ TriggeringEventProcessor$$ExternalSyntheticLambda11(Map map) {
        this.f$0 = map;
    }

    public final Object call() {
        AndroidFluentLogger androidFluentLogger = TriggeringEventProcessor.logger;
        Map<Promotion$GeneralPromptUi$Action, ListenableFuture<Intent>> map = this.f$0;
        // Sized for one entry per action, which is the most it can hold.
        Map intentsByActionType = Maps.newHashMapWithExpectedSize(map.size());
        for (Map.Entry<Promotion$GeneralPromptUi$Action, ListenableFuture<Intent>> next : map.entrySet()) {
            try {
                Intent intent = next.getValue().get();
                if (intent != null) {
                    // A number with no matching enum constant becomes ACTION_UNKNOWN. Two actions
                    // of the same type share one key, so the one iterated later replaces the
                    // earlier intent.
                    Promotion$GeneralPromptUi$Action$ActionType actionType = Promotion$GeneralPromptUi$Action$ActionType.forNumber(next.getKey().actionType_);
                    if (actionType == null) {
                        actionType = Promotion$GeneralPromptUi$Action$ActionType.ACTION_UNKNOWN;
                    }
                    intentsByActionType.put(actionType, intent);
                }
            } catch (ExecutionException | InterruptedException e) {
                AndroidAbstractLogger$Api warning = TriggeringEventProcessor.logger.atWarning().withCause(e);
                Promotion$GeneralPromptUi$Action$ActionType actionType = Promotion$GeneralPromptUi$Action$ActionType.forNumber(next.getKey().actionType_);
                if (actionType == null) {
                    actionType = Promotion$GeneralPromptUi$Action$ActionType.ACTION_UNKNOWN;
                }
                warning.withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/TriggeringEventProcessor", "getActionIntentMapFuture", 655, "TriggeringEventProcessor.java").log("Failed to add intent for action of type [%s] and text [%s]", actionType.name(), next.getKey().buttonText_);
            }
        }
        return intentsByActionType;
    }
}
