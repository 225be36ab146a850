package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A pin that keeps a blob: the pin id and the snapshot it was synced in.
 */
public final class DotsClient$DiskManifest$BlobEntry$Pin extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$DiskManifest$BlobEntry$Pin DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int pinId_;
    public int snapshotId_;

    static {
        DotsClient$DiskManifest$BlobEntry$Pin message = new DotsClient$DiskManifest$BlobEntry$Pin();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$DiskManifest$BlobEntry$Pin.class, message);
    }

    private DotsClient$DiskManifest$BlobEntry$Pin() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "pinId_", "snapshotId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", objects);
            case 3:
                return new DotsClient$DiskManifest$BlobEntry$Pin();
            case 4:
                return new DotsClient$DiskManifest$BlobEntry$Pin$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$DiskManifest$BlobEntry$Pin.class) {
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
