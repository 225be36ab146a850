/*
 * Flattens a tree of SpanEvent objects into a list of Span protos in depth-first pre-order, each
 * proto holding its parent's id. Ids are handed out in sequence starting at 1 from one counter
 * shared across the recursion. traverse detaches each span's children as it visits them, so a tree
 * converts only once, and later additions to a visited span are dropped. A thread root span with
 * no children is skipped; otherwise its duration is stretched to the end of its last child.
 */
package com.google.android.libraries.performance.primes.tracing;

import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.ArrayList;
import java.util.List;

import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$Span;
import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$Span$Builder;

public final class SpanProtoGenerator {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/performance/primes/tracing/SpanProtoGenerator");
    /**
     * Output in visit order, with parents before their children.
     */
    public final List<PrimesTraceOuterClass$Span> result = new ArrayList();
    /**
     * Next id to hand out; skipped spans consume none.
     */
    private long nextId;
    /**
     * Stored for callers; traverse does not read it and works only on the span passed in.
     */
    public final SpanEvent rootSpan;

    public SpanProtoGenerator(SpanEvent rootSpan) {
        this.rootSpan = rootSpan;
        this.nextId = 1;
    }

    public final void traverse(SpanEvent span, long parentId) {
        List<SpanEvent> children = span.children;
        // The swap happens before anything else, so a second traverse of this span finds no
        // children and adds to it are discarded.
        span.children = NoopList.NOOP_LIST;
        // Returning here uses no id and avoids the last-child lookup below, which would fail on an
        // empty list.
        if (span.isThreadRootSpan() && children.isEmpty()) {
            return;
        }
        long id = this.nextId;
        // For example, the first emitted span gets id 1 and nextId becomes 2.
        this.nextId = 1 + id;
        PrimesTraceOuterClass$Span$Builder newBuilder = (PrimesTraceOuterClass$Span$Builder) PrimesTraceOuterClass$Span.DEFAULT_INSTANCE.createBuilder();
        String spanName = span.spanName;
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWriteInternal();
            newBuilder.isBuilt = false;
        }
        PrimesTraceOuterClass$Span spanProto = (PrimesTraceOuterClass$Span) newBuilder.instance;
        // Throws NullPointerException on a null name before the proto is touched.
        spanName.getClass();
        spanProto.bitField0_ |= 1;
        spanProto.constantName_ = spanName;
        long startMs = span.startMs;
        spanProto.bitField0_ |= 32;
        spanProto.startTimeMs_ = startMs;
        long endMs = span.endMs;
        // An end of -1 means the span has not ended, and the duration stays -1; start 100 with end
        // 250 gives 150.
        long durationMs = -1;
        if (endMs != -1) {
            durationMs = endMs - startMs;
        }
        spanProto.bitField0_ |= 64;
        spanProto.durationMs_ = durationMs;
        long threadId = span.threadId;
        spanProto.bitField0_ |= 256;
        spanProto.threadId_ = threadId;
        spanProto.bitField0_ |= 8;
        spanProto.id_ = id;
        spanProto.bitField0_ |= 16;
        spanProto.parentId_ = parentId;
        // Maps the stored type value minus one: 1 goes to proto type 1, 3 goes to 4, and anything
        // else goes to 0.
        int spanType = span.spanType$ar$edu - 1;
        if (spanType == 1) {
            spanProto.spanType_ = 1;
            spanProto.bitField0_ |= 512;
        } else if (spanType == 3) {
            spanProto.spanType_ = 4;
            spanProto.bitField0_ |= 512;
        } else {
            spanProto.spanType_ = 0;
            spanProto.bitField0_ |= 512;
        }
        // Copy the built span into a fresh builder so its duration can still be changed.
        PrimesTraceOuterClass$Span built = (PrimesTraceOuterClass$Span) newBuilder.build();
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) built.dynamicMethod$ar$edu(5);
        builder.internalMergeFrom$ar$ds$1b16a77c_0((GeneratedMessageLite) built);
        PrimesTraceOuterClass$Span$Builder copyBuilder = (PrimesTraceOuterClass$Span$Builder) builder;
        if (span.isThreadRootSpan()) {
            // A thread root span lasts until its last child ends.
            long lastChildEndMs = children.get(children.size() - 1).endMs;
            long rootStartMs = span.startMs;
            if (copyBuilder.isBuilt) {
                copyBuilder.copyOnWriteInternal();
                copyBuilder.isBuilt = false;
            }
            PrimesTraceOuterClass$Span rootProto = (PrimesTraceOuterClass$Span) copyBuilder.instance;
            rootProto.bitField0_ = 64 | rootProto.bitField0_;
            // Overrides the duration set earlier; a root starting at 1000 whose last child ends at
            // 1800 gets 800.
            rootProto.durationMs_ = lastChildEndMs - rootStartMs;
        }
        this.result.add((PrimesTraceOuterClass$Span) copyBuilder.build());
        for (SpanEvent child : children) {
            // Passes this span's id, so each child records it as its parent. Children are visited
            // in list order after the parent was added, which yields pre-order.
            traverse(child, ((PrimesTraceOuterClass$Span) copyBuilder.instance).id_);
        }
    }
}
