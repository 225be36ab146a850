/*
 * Zero-argument Function0 that forwards each invoke to the replaceable onImpression callback and
 * then returns Unit.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnImpressionDelegate implements Function0 {
    /**
     * Starts as a no-op, so invoke does nothing until a caller assigns a real callback; assigning
     * null makes invoke throw NullPointerException.
     */
    public Function0 onImpression = new Function0() {
        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    };

    @Override
    public final Object invoke() {
        this.onImpression.invoke();
        return Unit.INSTANCE;
    }
}
