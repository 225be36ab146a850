package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One blob of a store file: key, place in the file, times, pins and location.
 */
public final class DotsClient$DiskManifest$BlobEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$DiskManifest$BlobEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public ByteString key_;
    public long offset_;
    public long size_;
    public long readTime_;
    public long writeTime_;
    public Internal$ProtobufList pin_;
    public int location_;
    public long minLruAge_;

    static {
        DotsClient$DiskManifest$BlobEntry message = new DotsClient$DiskManifest$BlobEntry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$DiskManifest$BlobEntry.class, message);
    }

    private DotsClient$DiskManifest$BlobEntry() {
        this.key_ = ByteString.EMPTY;
        this.pin_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "key_", "offset_", "size_", "readTime_", "writeTime_", "pin_", DotsClient$DiskManifest$BlobEntry$Pin.class, "location_", DotsClient$DiskManifest$BlobEntry$Location$LocationVerifier.INSTANCE, "minLruAge_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0008\u0000\u0001\u0001\u000b\u0008\u0000\u0001\u0000\u0001\u100a\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0009\u001b\n\u180c\u0005\u000b\u1002\u0006", objects);
            case 3:
                return new DotsClient$DiskManifest$BlobEntry();
            case 4:
                return new DotsClient$DiskManifest$BlobEntry$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$DiskManifest$BlobEntry.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public long getSize() {
    return size_;
  }
}
