/*
 * Restart block for AppSentimentDialog. Compose calls it to recompose that function alone, and it
 * re-runs the call with the callbacks and flags captured at first composition.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogsKt$$ExternalSyntheticLambda0 implements Function2 {
    public final DialogCallbacks f$0;
    public final int f$1;

    public DialogsKt$$ExternalSyntheticLambda0(DialogCallbacks dialogCallbacks, int i) {
        this.f$0 = dialogCallbacks;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 stops the re-run from skipping; for example, captured flags 4 become 5
        // before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
        DialogsKt.AppSentimentDialog(this.f$0, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
