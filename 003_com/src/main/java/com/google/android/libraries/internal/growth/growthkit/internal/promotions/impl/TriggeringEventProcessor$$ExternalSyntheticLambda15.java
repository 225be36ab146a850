/*
 * Maps a pseudonymous ID token to an Optional holding its string value. The Optional is absent
 * when that value is null.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.gms.pseudonymous.PseudonymousIdToken;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.flogger.android.AndroidFluentLogger;

public final class TriggeringEventProcessor$$ExternalSyntheticLambda15 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        String str = ((PseudonymousIdToken) obj).value;
        AndroidFluentLogger androidFluentLogger = TriggeringEventProcessor.logger;
        // fromNullable turns a null value into an absent Optional instead of throwing.
        return Optional.fromNullable(str);
    }
}
