/*
 * Consumer that calls onMissingTrace on each TraceErrorListener it is given. andThen uses the
 * desugared default, which runs this consumer and then the given one.
 */
package com.google.apps.tiktok.tracing;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final /* synthetic */ class MissingRootTrace$$ExternalSyntheticLambda0 implements Consumer {
    @Override
    public final void accept(Object obj) {
        TraceErrorListener traceErrorListener = (TraceErrorListener) obj;
        int noOp = MissingRootTrace.MissingRootTrace$ar$NoOp;
        traceErrorListener.onMissingTrace$ar$ds();
    }

    @Override
    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
