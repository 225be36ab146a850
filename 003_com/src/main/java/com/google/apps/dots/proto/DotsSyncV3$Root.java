package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSyncV3$Root extends GeneratedMessageLite<DotsSyncV3$Root, DotsSyncV3$Root$Builder> implements MessageLiteOrBuilder {
    public static final DotsSyncV3$Root DEFAULT_INSTANCE = new DotsSyncV3$Root();
    private static volatile Parser PARSER;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList<DotsSyncV3$Node> rootNode_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSyncV3$Root.class, DEFAULT_INSTANCE);
    }

    private DotsSyncV3$Root() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"rootNode_", DotsSyncV3$Node.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0002\u0002\u0001\0\u0001\u0001\u0002\u041b", objects);
            case 3:
                return new DotsSyncV3$Root();
            case 4:
                return new DotsSyncV3$Root$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSyncV3$Root.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void ensureRootNodeIsMutable() {
        Internal$ProtobufList tmp = this.rootNode_;
        if (!tmp.isModifiable()) {
            this.rootNode_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public int getRootNodeCount() {
    return rootNode_.size();
  }

  public DotsSyncV3$Node getRootNode(int index) {
    return rootNode_.get(index);
  }

  public static DotsSyncV3$Root$Builder newBuilder() {
    return (DotsSyncV3$Root$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
