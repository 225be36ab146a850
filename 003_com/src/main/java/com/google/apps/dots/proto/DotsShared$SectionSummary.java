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
    // The table-of-contents type (a TocType number) and the layout engine override the magazine
    // readers read; no copy in the tree numbers them: 6 and 7, the lowest numbers neither this
    // message nor the NSClient schema of it uses (has-bits 0x2, 0x10).
    public int tocType_;
    public int layoutEngineVersionOverride_;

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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\004\010\000\001\001\024\010\000\000\000\001\u1008\000\002\u1008\002\006\u1004\001\007\u1004\004\017\u1007\013\020\u180c\015\021\u1009\016\024\u1008\003", new Object[]{"bitField0_", "sectionId_", "title_", "tocType_", "layoutEngineVersionOverride_", "hidden_", "editionType_", DotsEditionType$EditionType$EditionTypeVerifier.INSTANCE, "clientIcon_", "subtitle_"});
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
