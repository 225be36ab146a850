/*
 * Restart block for Dialogs. It re-runs the whole three-dialog function with the same callbacks
 * and flags when Compose recomposes that scope on its own.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogsKt$$ExternalSyntheticLambda2 implements Function2 {
    public final DialogCallbacks f$0;
    public final int f$1;

    public DialogsKt$$ExternalSyntheticLambda2(DialogCallbacks dialogCallbacks, int i) {
        this.f$0 = dialogCallbacks;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Flags 0 become 1 here, so the outer function runs its body rather than skipping to the
        // group end.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
        DialogsKt.Dialogs(this.f$0, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
