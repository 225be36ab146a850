package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientLink$EditionOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientLink$EditionOptions DEFAULT_INSTANCE = new DotsShared$ClientLink$EditionOptions();
    private static volatile Parser PARSER;
    public boolean alsoAllowSubscribeAction_;
    public int bitField0_;
    public int clientEditionType_;
    public int editionType_;
    public boolean isSectionFullScreen_;
    public boolean isStory360_;
    public String appId_ = "";
    public String sectionId_ = "";
    public String description_ = "";
    public int sectionHeaderType_ = 1;
    // Whether the edition's header shows (the header edition fragment reads it). No copy numbers
    // it: field 4 and has-bit 0x20, the lowest this message leaves free.
    public boolean showHeader_;

    private DotsShared$ClientLink$EditionOptions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the operation's ordinal; anything unhandled throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\0\u0001\u0001\u000e\n\0\0\0\u0001\u180c\0\u0002\u1008\u0002\u0003\u1008\u0004\u0004\u1007\u0005\u0005\u1007\u0006\u0006\u1008\u0003\u0007\u1007\u0007\b\u180c\u0001\t\u1007\b\u000e\u180c\r", new Object[]{"bitField0_", "editionType_", DotsShared$ClientLink$EditionOptions$EditionType$EditionTypeVerifier.INSTANCE, "appId_", "description_", "showHeader_", "alsoAllowSubscribeAction_", "sectionId_", "isStory360_", "clientEditionType_", DotsEditionType$EditionType$EditionTypeVerifier.INSTANCE, "isSectionFullScreen_", "sectionHeaderType_", DotsShared$SectionHeader$Type$TypeVerifier.INSTANCE});
            case 3:
                return new DotsShared$ClientLink$EditionOptions();
            case 4:
                return new DotsShared$ClientLink$EditionOptions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientLink$EditionOptions.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientLink$EditionOptions.class, DEFAULT_INSTANCE);
    }

  /** The client edition type (an unknown number reads as the first value). */
  public DotsEditionType$EditionType getClientEditionType() {
    DotsEditionType$EditionType type = DotsEditionType$EditionType.forNumber(clientEditionType_);
    return type == null ? DotsEditionType$EditionType.values()[0] : type;
  }
}
