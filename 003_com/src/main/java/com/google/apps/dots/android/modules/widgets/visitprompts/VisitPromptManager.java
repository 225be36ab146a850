/*
 * Lifecycle observer tied to one FragmentActivity that decides on each resume whether to show a
 * visit prompt. Unless onboarding is running, onPotentialVisit asks the throttler whether enough
 * time has passed. If it has, or if onboarding has not yet happened, it takes the next eligible
 * prompt from VisitPromptQueue, records a throttler event and shows the prompt.
 * handlePotentiallyFinishedPrompt keeps the persisted queue of prompt ids in order by removing the
 * prompt and re-appending it if it is unfinished.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import android.support.v4.app.FragmentActivity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.common.collect.ImmutableList;

import dagger.Lazy;

import j$.time.Duration;
import j$.util.Optional;

import java.util.ArrayList;

public final class VisitPromptManager implements DefaultLifecycleObserver {
    public final FragmentActivity activity;
    public AsyncToken asyncToken;
    private final Preferences prefs;
    private final UiThrottler visitPromptThrottler;
    public final VisitPromptQueue visitPromptQueue;
    private final Lazy onboardingFlowHelper;
    private final ExperimentalFeatureUtils experimentalFeatureUtils;
    /**
     * Normal minimum gap between prompt visits. The 30-second DEBUG_VISIT_INTERVAL replaces it
     * when the current account has faster visit intervals enabled.
     */
    private static final Duration VISIT_INTERVAL = Duration.ofMinutes(30);
    private static final Duration DEBUG_VISIT_INTERVAL = Duration.ofSeconds(30);

    public VisitPromptManager(UiThrottler uiThrottler, VisitPromptQueue visitPromptQueue, Preferences preferences, Lazy lazy, ExperimentalFeatureUtils experimentalFeatureUtils, FragmentActivity fragmentActivity) {
        this.asyncToken = new NSAsyncScope().token();
        this.visitPromptThrottler = uiThrottler;
        this.visitPromptQueue = visitPromptQueue;
        this.prefs = preferences;
        this.onboardingFlowHelper = lazy;
        this.activity = fragmentActivity;
        this.experimentalFeatureUtils = experimentalFeatureUtils;
        // Registering in the constructor means the resume and pause callbacks arrive without any
        // other setup call.
        fragmentActivity.getLifecycle().addObserver(this);
    }

    public final void handlePotentiallyFinishedPrompt(VisitPrompt visitPrompt) {
        VisitPromptQueue visitPromptQueue = this.visitPromptQueue;
        ImmutableList queuedVisitPromptIds = visitPromptQueue.preferences.global().getQueuedVisitPromptIds();
        // A null stored list leaves the queue untouched. ArrayList.remove drops only the first
        // matching id.
        if (queuedVisitPromptIds != null) {
            ArrayList arrayList = new ArrayList(queuedVisitPromptIds);
            arrayList.remove(visitPrompt.getId());
            visitPromptQueue.preferences.global().setQueuedVisitPromptIds(arrayList);
        }
        // Unfinished prompts are moved to the end of the queue
        if (!visitPrompt.isFinished(this.activity)) {
            Preferences preferences = visitPromptQueue.preferences;
            // The list is read again so the append starts from the list just written. For example,
            // [A, B, C] with unfinished A becomes [B, C] and then [B, C, A], while a finished A
            // leaves [B, C].
            ImmutableList queuedVisitPromptIds2 = preferences.global().getQueuedVisitPromptIds();
            if (queuedVisitPromptIds2 != null) {
                ArrayList arrayList2 = new ArrayList(queuedVisitPromptIds2);
                arrayList2.add(visitPrompt.getId());
                preferences.global().setQueuedVisitPromptIds(arrayList2);
            }
        }
    }

    @Override
    public final void onDestroy$ar$ds() {
    }

    @Override
    public final void onPause$ar$ds() {
        // The isDestroyed guard means repeated pauses call destroy() on the token at most once.
        if (this.asyncToken.isDestroyed()) {
            return;
        }
        this.asyncToken.destroy();
    }

    public final void onPotentialVisit() {
        Preferences preferences = this.prefs;
        Optional empty = Optional.empty();
        // No prompt is considered until the auth activity has been shown; otherwise the result
        // stays empty and nothing is prompted.
        if (preferences.global().getShowedAuthActivity()) {
            // The throttler is asked with a 30-minute gap, or a 30-second gap when faster visit
            // intervals are on for the current account.
            if (this.visitPromptThrottler.isAnyFeatureEligible(!preferences.forCurrentAccount().getFasterVisitIntervalsEnabled() ? VISIT_INTERVAL : DEBUG_VISIT_INTERVAL)) {
                empty = this.visitPromptQueue.getNextEligible(this.activity, false);
            } else if (this.experimentalFeatureUtils.useStructuredOnboarding() ? !this.prefs.forCurrentAccount().hasShownStructuredOnboarding() : !this.prefs.global().hasPermissionRequestFlowStarted()) {
                empty = this.visitPromptQueue.getNextEligible(this.activity, true);
            }
        }
        if (empty.isPresent()) {
            VisitPrompt visitPrompt = (VisitPrompt) empty.get();
            // Recording the event before prompt() means the throttler counts this visit whatever
            // prompt() then does.
            this.visitPromptThrottler.recordEvent();
            visitPrompt.prompt(this.activity);
        }
    }

    @Override
    public final void onResume$ar$ds() {
        // No visit is checked while onboarding runs. The Lazy resolves OnboardingFlowHelper on the
        // first resume.
        if (((OnboardingFlowHelper) this.onboardingFlowHelper.get()).getOnboardingRunning()) {
            return;
        }
        onPotentialVisit();
    }

    /**
     * Nothing happens on start, stop or destroy; visits are checked only on resume.
     */
    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop$ar$ds() {
    }
}
