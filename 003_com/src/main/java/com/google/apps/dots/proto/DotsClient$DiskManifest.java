package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The index of a store file: its version and the blobs it holds.
 */
public final class DotsClient$DiskManifest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$DiskManifest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int version_;
    public Internal$ProtobufList entry_;

    static {
        DotsClient$DiskManifest message = new DotsClient$DiskManifest();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$DiskManifest.class, message);
    }

    private DotsClient$DiskManifest() {
        this.entry_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "version_", "entry_", DotsClient$DiskManifest$BlobEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b", objects);
            case 3:
                return new DotsClient$DiskManifest();
            case 4:
                return new DotsClient$DiskManifest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$DiskManifest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
