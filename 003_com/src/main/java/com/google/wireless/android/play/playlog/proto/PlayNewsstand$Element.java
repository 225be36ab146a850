package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ElementType$ElementTypeVerifier;
import com.google.apps.dots.proto.DotsConstants$SyncNodeType$SyncNodeTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$Element extends GeneratedMessageLite<PlayNewsstand$Element, PlayNewsstand$Element$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$Element DEFAULT_INSTANCE = new PlayNewsstand$Element();
    private static volatile Parser PARSER;
    public int bitField0_;
    public PlayNewsstand$AdInfo adInfo_;
    public PlayNewsstand$ClientAnalytics clientAnalytics_;
    public PlayNewsstand$ContentId contentId_;
    public int elementType_;
    public int parentIndex_ = 1;
    public int positionWithinParent_;
    public PlayNewsstand$SourceAnalytics sourceAnalytics_;
    public int syncNodeIndex_;
    public int syncNodeType_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$Element.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$Element() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "elementType_", DotsConstants$ElementType$ElementTypeVerifier.INSTANCE, "syncNodeType_", DotsConstants$SyncNodeType$SyncNodeTypeVerifier.INSTANCE, "contentId_", "positionWithinParent_", "clientAnalytics_", "sourceAnalytics_", "adInfo_", "parentIndex_", "syncNodeIndex_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0001\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1009\u0002\u0004\u1004\u0003\u0005\u1009\u0004\u0006\u1409\u0005\u0007\u1009\u0006\b\u1004\u0007\t\u1004\b", objects);
            case 3:
                return new PlayNewsstand$Element();
            case 4:
                return new PlayNewsstand$Element$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$Element.class) {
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

}
