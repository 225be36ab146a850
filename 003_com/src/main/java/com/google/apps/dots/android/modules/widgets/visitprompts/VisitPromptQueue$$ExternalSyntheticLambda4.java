package com.google.apps.dots.android.modules.widgets.visitprompts;

import java.util.function.Predicate;

/** Picks the visit prompt whose permission request code is the given one. */
public final class VisitPromptQueue$$ExternalSyntheticLambda4 implements Predicate {
    public final /* synthetic */ int f$0;

    public /* synthetic */ VisitPromptQueue$$ExternalSyntheticLambda4(int requestCode) {
        this.f$0 = requestCode;
    }

    @Override
    public final boolean test(Object obj) {
        j$.util.OptionalInt requestCode = ((VisitPrompt) obj).getPermissionRequestCode();
        return requestCode.isPresent() && requestCode.getAsInt() == f$0;
    }
}
