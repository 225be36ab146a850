package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$AmpPrerendering extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$AmpPrerendering DEFAULT_INSTANCE = new DotsShared$AmpPrerendering();
    private int bitField0_;
    public int version_;
    public String url_;

    static {
    	GeneratedMessageLite.registerDefaultInstance(DotsShared$AmpPrerendering.class, DEFAULT_INSTANCE);
    }

    private DotsShared$AmpPrerendering() {
        this.url_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
            	Object[] objArr = new Object[] {"bitField0_", "version_", "url_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1008\u0001", objArr);
            case 3:
                return new DotsShared$AmpPrerendering();
            case 4:
                return new DotsShared$AmpPrerendering$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AmpPrerendering.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getUrl() {
    return url_;
  }

  public int getVersion() {
    return version_;
  }
}
