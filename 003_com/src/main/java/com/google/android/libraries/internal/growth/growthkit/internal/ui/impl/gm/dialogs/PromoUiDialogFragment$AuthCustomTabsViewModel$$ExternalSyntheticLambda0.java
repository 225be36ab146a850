/*
 * Tests whether a dialog action carries a non-empty in-app browser URI. It reads the CustomAction
 * only for target case 14 and the redirect data only for data case 3, and falls back to each
 * default instance otherwise. The and, negate and or methods delegate to the shared default
 * helpers, so combined predicates still call test.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import com.google.identity.growth.proto.Promotion$CustomAction;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$InAppBrowserRedirectData;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PromoUiDialogFragment$AuthCustomTabsViewModel$$ExternalSyntheticLambda0 implements Predicate {
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        Promotion$GeneralPromptUi$Action action = (Promotion$GeneralPromptUi$Action) obj;
        Promotion$CustomAction customAction = action.targetCase_ == 14 ? (Promotion$CustomAction) action.target_ : Promotion$CustomAction.DEFAULT_INSTANCE;
        // An empty URI string makes the test return false.
        return !(customAction.actionDataCase_ == 3 ? (Promotion$InAppBrowserRedirectData) customAction.actionData_ : Promotion$InAppBrowserRedirectData.DEFAULT_INSTANCE).uri_.isEmpty();
    }
}
