package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$PostGroupSummary$GaramondGroupInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static DotsSharedGroup$PostGroupSummary$GaramondGroupInfo DEFAULT_INSTANCE;
    public int bitField0_;
    public int carouselFirstSuggestedIndex_;
    public DotsShared$ClientLink carouselHeaderLink_;
    public String carouselFollowedChipLabel_;
    public String carouselSubtitle_;
    public String carouselSuggestedChipLabel_;
    public String carouselTitle_;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.class, DEFAULT_INSTANCE = new DotsSharedGroup$PostGroupSummary$GaramondGroupInfo());
    }

    {
        this.carouselTitle_ = "";
        this.carouselSubtitle_ = "";
        this.carouselFollowedChipLabel_ = "";
        this.carouselSuggestedChipLabel_ = "";
    }

    private DotsSharedGroup$PostGroupSummary$GaramondGroupInfo() {
        super();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"bitField0_", "carouselFirstSuggestedIndex_", "carouselTitle_", "carouselSubtitle_", "carouselHeaderLink_", "carouselFollowedChipLabel_", "carouselSuggestedChipLabel_"};
                return GeneratedMessageLite.newMessageInfo(DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\t\u000e\u0006\u0000\u0000\u0000\t\u1004\u0004\n\u1008\u0001\u000b\u1008\u0002\f\u1009\u0003\r\u1008\u0005\u000e\u1008\u0006", array);
            }
            case 3: {
                return new DotsSharedGroup$PostGroupSummary$GaramondGroupInfo();
            }
            case 4: {
                return new DotsSharedGroup$PostGroupSummary$GaramondGroupInfo$Builder();
            }
            case 5: {
                return DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.class) {
                    final Parser parser2 = DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.PARSER;
                    if (parser2 == null) {
                        final Parser parser3 = new GeneratedMessageLite$DefaultInstanceBasedParser(DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE);
                        DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.PARSER = parser3;
                        return parser3;
                    }
                    return parser2;
                }
            }
        }
    }
}
