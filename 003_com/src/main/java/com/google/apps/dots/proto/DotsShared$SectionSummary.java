package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SectionSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public DotsShared$ClientIcon clientIcon_;
    public int bitField0_;
    public boolean hidden_;
    public int editionType_;
    public String sectionId_ = "";
    public String title_ = "";
    public String subtitle_ = "";

    private static volatile Parser PARSER;
    public static final DotsShared$SectionSummary DEFAULT_INSTANCE;

    static {
        DotsShared$SectionSummary dotsShared$SectionSummary = new DotsShared$SectionSummary();
        DEFAULT_INSTANCE = dotsShared$SectionSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SectionSummary.class, dotsShared$SectionSummary);
    }

    private DotsShared$SectionSummary() {
        GeneratedMessageLite.emptyProtobufList();
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object args, Object args2) {
        Object newMessageInfo;
        // Dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0014\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0002\u000f\u1007\u000b\u0010\u180c\r\u0011\u1009\u000e\u0014\u1008\u0003", new Object[]{"bitField0_", "sectionId_", "title_", "hidden_", "editionType_", DotsEditionType$EditionType$EditionTypeVerifier.INSTANCE, "clientIcon_", "subtitle_"});
                break;
            case 3:
                return new DotsShared$SectionSummary();
            case 4:
                return new DotsShared$SectionSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SectionSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
        return newMessageInfo;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getSectionId() {
    return sectionId_;
  }

  public String getTitle() {
    return title_;
  }
}
