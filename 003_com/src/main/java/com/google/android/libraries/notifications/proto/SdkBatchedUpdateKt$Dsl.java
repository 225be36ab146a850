/*
 * Kotlin DSL helpers that set fields on an SdkBatchedUpdate$Builder and build the message. Each
 * setter calls copyOnWrite, writes the field on the builder's instance, then sets that field's
 * presence bit in bitField0_: 0x1 thread state update, 0x2 event source, 0x4 action id, 0x8
 * update-thread reason, 0x10 event source target. The enum setters store their int argument
 * shifted down rather than as given.
 */
package com.google.android.libraries.notifications.proto;

import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;

public final class SdkBatchedUpdateKt$Dsl {

    public static final void getVersionedIdentifier$ar$objectUnboxing$ar$ds(final SdkBatchedUpdate$Builder builder) {
        // getClass() only forces a null check on the wrapped list; the view itself is thrown away.
        DesugarCollections.unmodifiableList(builder.instance.versionedIdentifier_).getClass();
    }

    public static final SdkBatchedUpdate _build$ar$objectUnboxing$227ef364_0(SdkBatchedUpdate$Builder builder) {
        final GeneratedMessageLite build = builder.build();
        build.getClass();
        return (SdkBatchedUpdate)build;
    }

    public static final void setEventSource$ar$objectUnboxing$ar$edu(final int n, final SdkBatchedUpdate$Builder builder) {
        builder.copyOnWrite();
        final SdkBatchedUpdate sdkBatchedUpdate = builder.instance;
        final SdkBatchedUpdate default_INSTANCE = SdkBatchedUpdate.DEFAULT_INSTANCE;
        // Stores n - 1, so the argument is one above the stored number; for example, n = 3 stores
        // 2.
        sdkBatchedUpdate.eventSource_ = n - 1;
        sdkBatchedUpdate.bitField0_ |= 0x2;
    }

    public static final void setEventSourceTarget$ar$objectUnboxing$ar$edu(final int n, final SdkBatchedUpdate$Builder builder) {
        builder.copyOnWrite();
        final SdkBatchedUpdate sdkBatchedUpdate = builder.instance;
        final SdkBatchedUpdate default_INSTANCE = SdkBatchedUpdate.DEFAULT_INSTANCE;
        // Value 1 stands for an unrecognized enum entry, which has no wire number.
        if (n == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // Shifted by two because code 1 is rejected above; for example, n = 2 stores 0 and n = 5
        // stores 3.
        sdkBatchedUpdate.eventSourceTarget_ = n - 2;
        sdkBatchedUpdate.bitField0_ |= 0x10;
    }

    public static final void setActionId$ar$objectUnboxing(final String actionId_, final SdkBatchedUpdate$Builder builder) {
        builder.copyOnWrite();
        final SdkBatchedUpdate sdkBatchedUpdate = builder.instance;
        final SdkBatchedUpdate default_INSTANCE = SdkBatchedUpdate.DEFAULT_INSTANCE;
        sdkBatchedUpdate.bitField0_ |= 0x4;
        sdkBatchedUpdate.actionId_ = actionId_;
    }

    public static final void setUpdateThreadReason$ar$objectUnboxing$ar$edu(final int n, final SdkBatchedUpdate$Builder builder) {
        builder.copyOnWrite();
        final SdkBatchedUpdate sdkBatchedUpdate = builder.instance;
        final SdkBatchedUpdate default_INSTANCE = SdkBatchedUpdate.DEFAULT_INSTANCE;
        // Same one-above offset as the event source: n = 1 stores 0.
        sdkBatchedUpdate.updateThreadReason_ = n - 1;
        sdkBatchedUpdate.bitField0_ |= 8;
    }

    public static final void setThreadStateUpdate$ar$objectUnboxing(final ThreadStateUpdate threadStateUpdate_, final SdkBatchedUpdate$Builder builder) {
        builder.copyOnWrite();
        final SdkBatchedUpdate sdkBatchedUpdate = builder.instance;
        final SdkBatchedUpdate default_INSTANCE = SdkBatchedUpdate.DEFAULT_INSTANCE;
        // The message reference is stored as given, and bit 0x1 marks it present even if its
        // contents are all defaults.
        sdkBatchedUpdate.threadStateUpdate_ = threadStateUpdate_;
        sdkBatchedUpdate.bitField0_ |= 0x1;
    }
}
