package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What an edition is: its type, the app it opens and the entity behind it.
 */
public final class DotsShared$ApplicationSummary$AppType extends GeneratedMessageLite<DotsShared$ApplicationSummary$AppType, DotsShared$ApplicationSummary$AppType$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$ApplicationSummary$AppType DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int type_;
    public String appId_;
    public DotsShared$ApplicationSummary$AppType$EntityData entityData_;

    static {
        DotsShared$ApplicationSummary$AppType message = new DotsShared$ApplicationSummary$AppType();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ApplicationSummary$AppType.class, message);
    }

    private DotsShared$ApplicationSummary$AppType() {
        this.appId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "type_", "appId_", "entityData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new DotsShared$ApplicationSummary$AppType();
            case 4:
                return new DotsShared$ApplicationSummary$AppType$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ApplicationSummary$AppType.class) {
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

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$ApplicationSummary$AppType$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
