/*
 * Holds the state of three dialogs (dogfood feedback, sign-in and app sentiment) in one
 * MutableStateFlow each, each starting from its state's no-argument constructor. Read-only
 * StateFlow views of these flows are exposed for the dialog composables to collect. Dismissing a
 * dialog replaces its flow's value with a fresh state chosen by the dismissed state's type. The
 * constructor also ties a dogfood feedback reporter to an AsyncToken for the account that is
 * current at that moment.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporterFactory_Impl;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DogfoodFeedbackReporter;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DialogCallbacksImpl implements DialogCallbacks {
    private final AsyncToken asyncToken;
    public final StateFlow appSentimentDialogState;
    public final DogfoodFeedbackReporter dogfoodFeedbackReporter;
    public final StateFlow dogfoodFeedbackState;
    public final HelpFeedbackUtil helpFeedbackUtil;
    /**
     * Field initializers run before the constructor body, so these flows already exist when the
     * constructor wraps them as read-only views.
     */
    public final MutableStateFlow _appSentimentDialogState = StateFlowKt.MutableStateFlow(new AppSentimentDialogState());
    public final MutableStateFlow _dogfoodFeedbackState = StateFlowKt.MutableStateFlow(new DogfoodFeedbackState());
    public final MutableStateFlow _signInDialogState = StateFlowKt.MutableStateFlow(new SignInDialogState());
    public final StateFlow signInDialogState = FlowKt.asStateFlow(this._signInDialogState);

    /**
     * The getClass calls throw NullPointerException for a null argument before any field is
     * assigned.
     */
    public DialogCallbacksImpl(DefaultDogfoodFeedbackReporterFactory_Impl dogfoodFeedbackReporterFactory, Preferences preferences, HelpFeedbackUtil helpFeedbackUtil) {
        dogfoodFeedbackReporterFactory.getClass();
        preferences.getClass();
        helpFeedbackUtil.getClass();
        this.helpFeedbackUtil = helpFeedbackUtil;
        NSAsyncScope.user();
        Account currentAccount = preferences.global().getCurrentAccount();
        // The token captures the account that is current at construction; switching accounts later
        // does not rebuild it here.
        AsyncToken asyncToken = new AsyncToken(currentAccount);
        this.asyncToken = asyncToken;
        this.dogfoodFeedbackReporter = dogfoodFeedbackReporterFactory.create(asyncToken);
        this.dogfoodFeedbackState = FlowKt.asStateFlow(this._dogfoodFeedbackState);
        this.appSentimentDialogState = FlowKt.asStateFlow(this._appSentimentDialogState);
    }

    @Override // com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
    public final void onDialogDismissed(DialogState dialogState) {
        if (dialogState instanceof SignInDialogState) {
            MutableStateFlow mutableStateFlow = this._signInDialogState;
            // Retries the compare-and-set when another writer replaced the value between the read
            // and the write. The new value does not depend on the old one, so the loop guards only
            // against a lost race.
            do {
            } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new SignInDialogState(0, null, 0, false)));
        } else if (dialogState instanceof DogfoodFeedbackState) {
            MutableStateFlow mutableStateFlow2 = this._dogfoodFeedbackState;
            do {
            } while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(), new DogfoodFeedbackState(null, false, null)));
        } else if (dialogState instanceof AppSentimentDialogState) {
            MutableStateFlow mutableStateFlow3 = this._appSentimentDialogState;
            do {
            } while (!mutableStateFlow3.compareAndSet(mutableStateFlow3.getValue(), new AppSentimentDialogState(0, false)));
        } else {
            // A null argument, or a DialogState type without a branch here, ends in this throw, so
            // each new state type needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
