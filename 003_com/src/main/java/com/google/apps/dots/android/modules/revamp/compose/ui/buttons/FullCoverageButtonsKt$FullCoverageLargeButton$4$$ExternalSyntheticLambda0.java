/*
 * Compose semantics callback that stores a caption string and, when applied to a semantics
 * receiver, sets it as that node's content description and returns Unit.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FullCoverageButtonsKt$FullCoverageLargeButton$4$$ExternalSyntheticLambda0 implements Function1 {
    public final String contentDescription;

    public FullCoverageButtonsKt$FullCoverageLargeButton$4$$ExternalSyntheticLambda0(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiverArg;
        // getClass() throws NullPointerException on a null receiver, so a null argument fails here
        // before any semantics are written.
        semanticsPropertyReceiver.getClass();
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, contentDescription);
        return Unit.INSTANCE;
    }
}
