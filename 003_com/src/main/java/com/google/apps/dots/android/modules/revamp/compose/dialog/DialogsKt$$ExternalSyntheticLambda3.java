/*
 * Restart block for DogfoodFeedbackDialog. Compose invokes it with a composer to recompose that
 * group, reusing the callbacks and flags from the first call.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogsKt$$ExternalSyntheticLambda3 implements Function2 {
    public final DialogCallbacks f$0;
    public final int f$1;

    public DialogsKt$$ExternalSyntheticLambda3(DialogCallbacks dialogCallbacks, int i) {
        this.f$0 = dialogCallbacks;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The forced bit makes dirty & 3 differ from 2, so the dogfood dialog body runs instead of
        // skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
        DialogsKt.DogfoodFeedbackDialog(this.f$0, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
