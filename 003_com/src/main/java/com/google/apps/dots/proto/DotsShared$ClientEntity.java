package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    // The entity's type, as the topic edition prints it; no copy in the tree numbers the field: 1, the
    // lowest free number, has-bit 0x4.
    public int type_;
    public static final DotsShared$ClientEntity DEFAULT_INSTANCE;
    public int bitField0_;
    public String id_ = "";
    public String description_ = "";
    public String curationAppFamilyId_ = "";
    public String curationAppId_ = "";

    static {
        DotsShared$ClientEntity defaultInstance = new DotsShared$ClientEntity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientEntity.class, defaultInstance);
    }

    private DotsShared$ClientEntity() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new DotsShared$ClientEntity();
            case 4:
                return new DotsShared$ClientEntity$Builder();
            case 2:
                Object[] fieldInfo = {"bitField0_", "type_", "description_", "id_", "curationAppFamilyId_", "curationAppId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\004\005\000\001\001\007\005\000\000\000\001\u1004\002\002\u1008\001\005\u1008\000\006\u1008\003\007\u1008\004", fieldInfo);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientEntity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getCurationAppId() {
    return curationAppId_;
  }

  public String getDescription() {
    return description_;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getId() {
    return id_;
  }
}
