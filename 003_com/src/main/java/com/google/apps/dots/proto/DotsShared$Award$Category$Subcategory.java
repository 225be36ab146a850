package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A subcategory of an award and its nominees.
 */
public final class DotsShared$Award$Category$Subcategory extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Award$Category$Subcategory DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String title_;
    public Internal$ProtobufList<DotsShared$Award$Category$Subcategory$Nominee> nominees_;
    public boolean featured_;

    static {
        DotsShared$Award$Category$Subcategory message = new DotsShared$Award$Category$Subcategory();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Award$Category$Subcategory.class, message);
    }

    private DotsShared$Award$Category$Subcategory() {
        this.title_ = "";
        this.nominees_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "title_", "nominees_", DotsShared$Award$Category$Subcategory$Nominee.class, "featured_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b\u0003\u1007\u0001", objects);
            case 3:
                return new DotsShared$Award$Category$Subcategory();
            case 4:
                return new DotsShared$Award$Category$Subcategory$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Award$Category$Subcategory.class) {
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
  @SuppressWarnings("unchecked")
  public java.util.List<DotsShared$Award$Category$Subcategory$Nominee> getNominees() {
    return (java.util.List<DotsShared$Award$Category$Subcategory$Nominee>) nominees_;
  }

  public int getNomineesCount() {
    return nominees_.size();
  }

  public String getTitle() {
    return title_;
  }
}
