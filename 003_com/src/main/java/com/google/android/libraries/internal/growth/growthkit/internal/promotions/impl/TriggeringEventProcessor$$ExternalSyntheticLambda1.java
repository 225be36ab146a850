/*
 * Discards the Void result of a finished store removal and yields null, so the chain built in
 * TriggeringEventProcessor$$ExternalSyntheticLambda13 completes with null; reading the logger has
 * no effect.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.common.base.Function;
import com.google.common.flogger.android.AndroidFluentLogger;

public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda1 implements Function {
    @Override
    public final Object apply(Object obj) {
        Void unused = (Void) obj;
        AndroidFluentLogger androidFluentLogger = TriggeringEventProcessor.logger;
        return null;
    }
}
