package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The size a page is shown at and how it is scaled.
 */
public final class DotsShared$DisplayTarget extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$DisplayTarget DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean shouldDisplay_;
    public int width_;
    public int height_;
    public int scaling_;

    static {
        DotsShared$DisplayTarget message = new DotsShared$DisplayTarget();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$DisplayTarget.class, message);
    }

    private DotsShared$DisplayTarget() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "shouldDisplay_", "width_", "height_", "scaling_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", objects);
            case 3:
                return new DotsShared$DisplayTarget();
            case 4:
                return new DotsShared$DisplayTarget$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$DisplayTarget.class) {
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
  public int getHeight() {
    return height_;
  }

  public int getScaling() {
    return scaling_;
  }

  public boolean getShouldDisplay() {
    return shouldDisplay_;
  }

  public int getWidth() {
    return width_;
  }
}
