/*
 * Restart block for SignInDialog. When Compose recomposes that group alone, it repeats the call
 * with the captured callbacks and the caller's original flags.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogsKt$$ExternalSyntheticLambda1 implements Function2 {
    public final DialogCallbacks f$0;
    public final int f$1;

    public DialogsKt$$ExternalSyntheticLambda1(DialogCallbacks dialogCallbacks, int i) {
        this.f$0 = dialogCallbacks;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 marks the call as forced, so the sign-in composable draws even if its callbacks
        // are unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
        DialogsKt.SignInDialog(this.f$0, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
