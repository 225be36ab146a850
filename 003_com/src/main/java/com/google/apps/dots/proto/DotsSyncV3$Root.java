package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSyncV3$Root extends GeneratedMessageLite<DotsSyncV3$Root, DotsSyncV3$Root$Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public DotsSyncV3$Link self_;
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
                Object[] objects = {"bitField0_", "rootNode_", DotsSyncV3$Node.class, "self_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\002\000\001\001\002\002\000\001\001\002\u041b\001\u1009\000", objects);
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
    return DEFAULT_INSTANCE.createBuilder();
  }

  // Fields the callers read, numbered as the nested-form copy of this message (DotsSyncV3.java) numbers them.
  public DotsSyncV3$Link getSelf() {
    return self_ == null ? DotsSyncV3$Link.DEFAULT_INSTANCE : self_;
  }

  public boolean hasSelf() {
    return (bitField0_ & 0x1) != 0;
  }
}
