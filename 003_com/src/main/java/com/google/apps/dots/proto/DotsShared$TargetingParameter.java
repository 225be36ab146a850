package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A targeting parameter of an ad; the program reads and writes it whole.
 */
public final class DotsShared$TargetingParameter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$TargetingParameter DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // The key and value of an ad's custom targeting, which the ad request builder reads and the
    // article ad providers set. Their field numbers are not known, so they are not in the schema:
    // they hold what the app sets in memory (a parameter from the wire arrives empty).
    public String key_ = "";
    public String value_ = "";


    static {
        DotsShared$TargetingParameter message = new DotsShared$TargetingParameter();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$TargetingParameter.class, message);
    }

    private DotsShared$TargetingParameter() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", objects);
            case 3:
                return new DotsShared$TargetingParameter();
            case 4:
                return new DotsShared$TargetingParameter$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$TargetingParameter.class) {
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
  public static DotsShared$TargetingParameter$Builder newBuilder() {
    return (DotsShared$TargetingParameter$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
