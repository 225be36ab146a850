/*
 * Draws the three dialogs from their DialogCallbacksImpl flows. Dialogs calls the dogfood
 * feedback, sign-in and app sentiment composables in that order, and each collects its StateFlow
 * as Compose State and draws its dialog only while the state is open; the dogfood dialog also
 * needs a non-null action. A new flow value, such as a reset from onDialogDismissed, recomposes
 * the composable that collects it. Each composable runs in a restart group and registers a restart
 * lambda so it can be recomposed alone.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;

public final class DialogsKt {
    public static final void AppSentimentDialog(DialogCallbacks dialogCallbacks, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-72445394);
        // Changed flags, with whether the callbacks instance changed merged in
        int dirty = i;
        // If bits 1 and 2 of the caller's flags are unset, the caller did not say whether the
        // callbacks changed, so the composer is asked here: 4 means changed, 2 means the same
        // instance.
        if ((i & 6) == 0) {
            dirty |= true != startRestartGroup.changedInstance(dialogCallbacks) ? 2 : 4;
        }
        // Skips only when the callbacks are known to be unchanged and the composer allows it. For
        // example, i = 0 with the same callbacks gives dirty = 2 and is skipped, while i = 1 gives
        // 3 and runs.
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            // The callbacks must be a DialogCallbacksImpl, because the flow is read from that
            // class; any other DialogCallbacks implementation throws ClassCastException.
            State state = SnapshotStateKt.collectAsState$ar$ds(((DialogCallbacksImpl) dialogCallbacks).appSentimentDialogState, startRestartGroup);
            if (AppSentimentDialog$lambda$5(state).isOpen) {
                // Shifting by 3 moves the callbacks' flag bits from bits 1-3 to bits 4-6, its slot
                // as the second argument. For example, dirty = 4 becomes 32, which the 112 mask
                // keeps.
                AppSentimentKt.AppSentimentDialog(AppSentimentDialog$lambda$5(state), dialogCallbacks, startRestartGroup, (dirty << 3) & 112);
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A scope comes back only when the runtime can restart this group, and the lambda then
        // re-enters with the original i, not dirty.
        RecomposeScopeImpl restartScope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (restartScope != null) {
            restartScope.block = new DialogsKt$$ExternalSyntheticLambda0(dialogCallbacks, i);
        }
    }

    /**
     * Each call reads the State's current snapshot value and casts it to the app sentiment state.
     */
    private static final AppSentimentDialogState AppSentimentDialog$lambda$5(State state) {
        return (AppSentimentDialogState) state.getValue();
    }

    private static final DogfoodFeedbackState DogfoodFeedbackDialog$lambda$1(State state) {
        return (DogfoodFeedbackState) state.getValue();
    }

    public static final void Dialogs(DialogCallbacks dialogCallbacks, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(225588679);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= true != startRestartGroup.changedInstance(dialogCallbacks) ? 2 : 4;
        }
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            // Masking with 14 passes the callbacks' bits 1-3 down and drops bit 0, so each child
            // decides for itself whether to skip.
            DogfoodFeedbackDialog(dialogCallbacks, startRestartGroup, dirty & 14);
            SignInDialog(dialogCallbacks, startRestartGroup, dirty & 14);
            AppSentimentDialog(dialogCallbacks, startRestartGroup, dirty & 14);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (restartScope != null) {
            restartScope.block = new DialogsKt$$ExternalSyntheticLambda2(dialogCallbacks, i);
        }
    }

    public static final void DogfoodFeedbackDialog(DialogCallbacks dialogCallbacks, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1166457731);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= true != startRestartGroup.changedInstance(dialogCallbacks) ? 2 : 4;
        }
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            State state = SnapshotStateKt.collectAsState$ar$ds(((DialogCallbacksImpl) dialogCallbacks).dogfoodFeedbackState, startRestartGroup);
            // The action is checked as well, so an open state without an action draws nothing.
            if (DogfoodFeedbackDialog$lambda$1(state).isOpen && DogfoodFeedbackDialog$lambda$1(state).action != null) {
                DogfoodFeedbackKt.DogfoodFeedback(DogfoodFeedbackDialog$lambda$1(state), dialogCallbacks, startRestartGroup, (dirty << 3) & 112);
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (restartScope != null) {
            restartScope.block = new DialogsKt$$ExternalSyntheticLambda3(dialogCallbacks, i);
        }
    }

    private static final SignInDialogState SignInDialog$lambda$3(State state) {
        return (SignInDialogState) state.getValue();
    }

    public static final void SignInDialog(DialogCallbacks dialogCallbacks, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1810215906);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= true != startRestartGroup.changedInstance(dialogCallbacks) ? 2 : 4;
        }
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            // A value pushed to the sign-in flow replaces this State's value and recomposes this
            // group, which then checks isOpen again.
            State state = SnapshotStateKt.collectAsState$ar$ds(((DialogCallbacksImpl) dialogCallbacks).signInDialogState, startRestartGroup);
            if (SignInDialog$lambda$3(state).isOpen) {
                SignInKt.SignInDialog(SignInDialog$lambda$3(state), dialogCallbacks, startRestartGroup, (dirty << 3) & 112);
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (restartScope != null) {
            restartScope.block = new DialogsKt$$ExternalSyntheticLambda1(dialogCallbacks, i);
        }
    }
}
