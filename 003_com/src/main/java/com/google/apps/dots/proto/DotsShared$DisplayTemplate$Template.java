package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$DisplayTemplate$Template extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String backgroundColor_ = "";
    public boolean usesColumns_;
    public static final DotsShared$DisplayTemplate$Template DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public boolean zoomable_;
    // The template's markup (the article JSON store and ad templates read it).
    public String template_ = "";

    static {
        DotsShared$DisplayTemplate$Template dotsShared$DisplayTemplate$Template = new DotsShared$DisplayTemplate$Template();
        DEFAULT_INSTANCE = dotsShared$DisplayTemplate$Template;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$DisplayTemplate$Template.class, dotsShared$DisplayTemplate$Template);
    }

    private DotsShared$DisplayTemplate$Template() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\004\004\000\001\002\005\004\000\000\000\002\u1008\001\003\u1007\006\004\u1008\005\005\u1007\004", new Object[]{"bitField0_", "template_", "usesColumns_", "backgroundColor_", "zoomable_"});
            case 3:
                return new DotsShared$DisplayTemplate$Template();
            case 4:
                return new DotsShared$DisplayTemplate$Template$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$DisplayTemplate$Template.class) {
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
  public String getTemplate() {
    return template_;
  }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getBackgroundColor() {
    return backgroundColor_;
  }

  public boolean getUsesColumns() {
    return usesColumns_;
  }
}
