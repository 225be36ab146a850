package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$LibraryShortcutGroupSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$LibraryShortcutGroupSummary DEFAULT_INSTANCE = new DotsSharedGroup$LibraryShortcutGroupSummary();
    private static volatile Parser PARSER;
    private int bitField0_;
    public DotsSharedGroup$GroupInfo groupInfo_;
    public Internal$ProtobufList featuredButtons_ = emptyProtobufList();
    public int lucidShortcutInsertionLocation_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$LibraryShortcutGroupSummary.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$LibraryShortcutGroupSummary() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field names and the encoded field layout for the lite runtime
                Object[] messageInfoObjects = {"bitField0_", "groupInfo_", "featuredButtons_", DotsShared$ClientLink.class, "lucidShortcutInsertionLocation_", DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation$LucidShortcutInsertionLocationVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b\u0003\u180c\u0001", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$LibraryShortcutGroupSummary();
            case 4:
                return new DotsSharedGroup$LibraryShortcutGroupSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsSharedGroup$LibraryShortcutGroupSummary.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }
}
