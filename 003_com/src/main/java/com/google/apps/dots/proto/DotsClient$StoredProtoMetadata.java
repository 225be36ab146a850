package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Where a stored message came from and when it was written.
 */
public final class DotsClient$StoredProtoMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$StoredProtoMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String id_;
    public long writeTime_;

    static {
        DotsClient$StoredProtoMetadata message = new DotsClient$StoredProtoMetadata();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$StoredProtoMetadata.class, message);
    }

    private DotsClient$StoredProtoMetadata() {
        this.id_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "id_", "writeTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001", objects);
            case 3:
                return new DotsClient$StoredProtoMetadata();
            case 4:
                return new DotsClient$StoredProtoMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$StoredProtoMetadata.class) {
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
  public String getId() {
    return id_;
  }

  public long getWriteTime() {
    return writeTime_;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsClient$StoredProtoMetadata$Builder newBuilder() {
    return (DotsClient$StoredProtoMetadata$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
