package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WidgetEvents$WidgetEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WidgetEvents$WidgetEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int eventType_;
    public String widgetName_ = "";
    public String elementId_ = "";

    static {
        WidgetEvents$WidgetEvent defaultInstance = new WidgetEvents$WidgetEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WidgetEvents$WidgetEvent.class, defaultInstance);
    }

    private WidgetEvents$WidgetEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "eventType_", "widgetName_", "elementId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
                        + "\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002", objects);
            case 3:
                return new WidgetEvents$WidgetEvent();
            case 4:
                return new WidgetEvents$WidgetEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WidgetEvents$WidgetEvent.class) {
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

  /** A builder of this message (the lite message's newBuilder()). */
  public static WidgetEvents$WidgetEvent$Builder newBuilder() {
    return (WidgetEvents$WidgetEvent$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
