/*
 * Kotlin DSL helpers over LocalThreadState$Builder: one wraps the reply history in an unmodifiable
 * view and discards it, the other builds and casts the message.
 */
package com.google.android.libraries.notifications.proto;

import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;

public final class LocalThreadStateKt$Dsl {
    public static final void getReplyHistory$ar$objectUnboxing$ar$ds(LocalThreadState$Builder builder) {
        DesugarCollections.unmodifiableList(((LocalThreadState)builder.instance).replyHistory_).getClass();
    }

    public static final LocalThreadState _build$ar$objectUnboxing$ade8525_0(LocalThreadState$Builder builder) {
        GeneratedMessageLite build = builder.build();
        // getClass() acts as a null check, throwing NullPointerException if build returned null.
        build.getClass();
        return (LocalThreadState)build;
    }
}
