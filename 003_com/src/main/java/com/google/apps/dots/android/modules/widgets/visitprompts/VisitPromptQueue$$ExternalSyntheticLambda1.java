package com.google.apps.dots.android.modules.widgets.visitprompts;

import java.util.function.Predicate;

/** Picks the visit prompt whose activity request code is the given one. */
public final class VisitPromptQueue$$ExternalSyntheticLambda1 implements Predicate {
    public final /* synthetic */ int f$0;

    public /* synthetic */ VisitPromptQueue$$ExternalSyntheticLambda1(int requestCode) {
        this.f$0 = requestCode;
    }

    @Override
    public final boolean test(Object obj) {
        j$.util.OptionalInt requestCode = ((VisitPrompt) obj).getRequestCode();
        return requestCode.isPresent() && requestCode.getAsInt() == f$0;
    }
}
