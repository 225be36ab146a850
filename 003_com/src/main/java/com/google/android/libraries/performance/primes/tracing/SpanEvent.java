package com.google.android.libraries.performance.primes.tracing;

import java.util.ArrayList;
import java.util.List;

/** One timed step of a trace, with the steps inside it; SpanProtoGenerator turns a tree of them into spans. */
public final class SpanEvent {
    public final String spanName;
    public final long startMs;
    /** -1 while the span has not ended. */
    public final long endMs;
    public final long threadId;
    /** The span's kind plus one, as SpanProtoGenerator reads it: 2 a root span, 4 a thread's root span. */
    public final int spanType$ar$edu;
    public List<SpanEvent> children = new ArrayList<>();

    public SpanEvent(String spanName, long startMs, long endMs, long threadId, int spanType$ar$edu) {
        this.spanName = spanName;
        this.startMs = startMs;
        this.endMs = endMs;
        this.threadId = threadId;
        this.spanType$ar$edu = spanType$ar$edu;
    }

    /** A thread's root span lasts until its last child ends. */
    public final boolean isThreadRootSpan() {
        return this.spanType$ar$edu == 4;
    }
}
