package com.google.android.libraries.notifications.internal.notificationscount.impl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VersionedCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VersionedCount DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public long count_;
    public long version_;

    static {
        VersionedCount versionedCount = new VersionedCount();
        DEFAULT_INSTANCE = versionedCount;
        GeneratedMessageLite.registerDefaultInstance(VersionedCount.class, versionedCount);
    }

    private VersionedCount() {
    }

    public static VersionedCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getCount() {
        return this.count_;
    }

    public final long getVersion() {
        return this.version_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[]{"version_", "count_"});
        }
        if (ordinal == 3) {
            return new VersionedCount();
        }
        if (ordinal == 4) {
            return new VersionedCount$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (VersionedCount.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw null;
    }
}
