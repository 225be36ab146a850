/*
 * Helpers that set an AccountIdentifier's string value on its builder and build the finished
 * message, keeping the builder's own copy of the message apart from the shared default instance.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite;

public final class AccountIdentifierKt$Dsl {
    public static final AccountIdentifier _build$ar$objectUnboxing$55066d60_0(final AccountIdentifier$Builder accountIdentifier$Builder) {
        final GeneratedMessageLite build = accountIdentifier$Builder.build();
        // getClass throws NullPointerException if build returned null, before the cast.
        build.getClass();
        return (AccountIdentifier)build;
    }

    public static final void setValue$ar$objectUnboxing(final String value_, final AccountIdentifier$Builder accountIdentifier$Builder) {
        // copyOnWrite must run first so the write lands on the builder's private message and never
        // on the shared default instance.
        accountIdentifier$Builder.copyOnWrite();
        final AccountIdentifier accountIdentifier = (AccountIdentifier)accountIdentifier$Builder.instance;
        final AccountIdentifier default_INSTANCE = AccountIdentifier.DEFAULT_INSTANCE;
        accountIdentifier.bitField0_ |= 0x1;
        accountIdentifier.value_ = value_;
    }
}
