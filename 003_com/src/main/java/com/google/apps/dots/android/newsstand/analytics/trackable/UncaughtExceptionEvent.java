/*
 * Reports an uncaught exception as an A2-only error event. The constructor builds one immutable
 * error proto with a preset type, and getA2EventOrNull wraps that proto in an error event for the
 * current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.A2OnlyEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

public final class UncaughtExceptionEvent extends A2OnlyEvent {
    private final PlayNewsstand$Error error;

    public UncaughtExceptionEvent() {
        PlayNewsstand$Error$Builder builder = PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        PlayNewsstand$Error errorInstance = builder.instance;
        // The type value is written together with its presence bit; build() then produces the
        // finished message kept in the field.
        errorInstance.type_ = 122;
        errorInstance.bitField0_ |= 1;
        this.error = builder.build();
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.error$ar$class_merging(this.error).inCurrentSession();
    }
}
