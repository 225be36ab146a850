package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ArticleAccessReason$ArticleAccessReasonVerifier;
import com.google.apps.dots.proto.DotsConstants$ArticleRestrictionType$ArticleRestrictionTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$ArticleMonetizationInfo extends GeneratedMessageLite<PlayNewsstand$ArticleMonetizationInfo, PlayNewsstand$ArticleMonetizationInfo$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$ArticleMonetizationInfo DEFAULT_INSTANCE = new PlayNewsstand$ArticleMonetizationInfo();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int accessReason_;
    public int remainingReads_;
    public int restrictionType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$ArticleMonetizationInfo.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$ArticleMonetizationInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "restrictionType_", DotsConstants$ArticleRestrictionType$ArticleRestrictionTypeVerifier.INSTANCE, "accessReason_", DotsConstants$ArticleAccessReason$ArticleAccessReasonVerifier.INSTANCE, "remainingReads_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\f\u0001\u0003\u0004\u0002", objects);
            case 3:
                return new PlayNewsstand$ArticleMonetizationInfo();
            case 4:
                return new PlayNewsstand$ArticleMonetizationInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$ArticleMonetizationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
