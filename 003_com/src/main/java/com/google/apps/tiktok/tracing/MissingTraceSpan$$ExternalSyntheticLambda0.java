/*
 * Consumer that calls onMissingTrace on each TraceErrorListener passed to accept. andThen defers
 * to the desugared default composition.
 */
package com.google.apps.tiktok.tracing;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final /* synthetic */ class MissingTraceSpan$$ExternalSyntheticLambda0 implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((TraceErrorListener) obj).onMissingTrace$ar$ds();
    }

    @Override
    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
