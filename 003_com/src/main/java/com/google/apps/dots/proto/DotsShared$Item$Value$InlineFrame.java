package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A frame whose resources are stored with the post.
 */
public final class DotsShared$Item$Value$InlineFrame extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public String externalResourceUri_ = "";
    public String mainResourceUri_ = "";
    public static final DotsShared$Item$Value$InlineFrame DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList<DotsShared$Item$Value$InlineFrame$Resource> resource_;

    static {
        DotsShared$Item$Value$InlineFrame message = new DotsShared$Item$Value$InlineFrame();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$InlineFrame.class, message);
    }

    private DotsShared$Item$Value$InlineFrame() {
        this.resource_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "mainResourceUri_", "resource_", DotsShared$Item$Value$InlineFrame$Resource.class, "externalResourceUri_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0003\u0005\u0003\u0000\u0001\u0000\u0003\u1008\u0003\u0004\u001b\u0005\u1008\u0000", objects);
            case 3:
                return new DotsShared$Item$Value$InlineFrame();
            case 4:
                return new DotsShared$Item$Value$InlineFrame$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$InlineFrame.class) {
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

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getExternalResourceUri() {
    return externalResourceUri_;
  }

  public String getMainResourceUri() {
    return mainResourceUri_;
  }
}
