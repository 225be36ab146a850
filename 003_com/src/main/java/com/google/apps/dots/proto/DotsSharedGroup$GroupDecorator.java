package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$GroupDecorator extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String preview_ = "";
    public static final DotsSharedGroup$GroupDecorator DEFAULT_INSTANCE = new DotsSharedGroup$GroupDecorator();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int bookendType_;
    private DotsSharedGroup$BriefingGroupOptions briefingOptions_;
    public DotsSharedGroup$GroupDecorator$FacetGroupDecorator facetGroupDecorator_;
    public DotsSharedGroup$PagerLinks pagerLinks_;
    // The group's sports score (field 2, as the nano copy reads it; presence bit 2, which the
    // cluster visitors test to pick the sports delegate).
    public DotsShared$SportsScore sportsScore_;
    public DotsShared$Item$Value$Image wideLogo_;
    // The fireball filter of the group, as the fireball group delegates read it: no copy in the tree
    // numbers these; 12 and 13, the lowest numbers neither this message nor its nano copy uses, in
    // the order the delegates read them. filterTagInfo's has-bit is 0x1000, the bit the delegates
    // test before reading it; clientFilter takes 0x1, the lowest free.
    public DotsFilterTagClientView$ClientFilter clientFilter_;
    public String filterTagInfo_ = "";
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList<DotsShared$MessageAction> groupActions_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$GroupDecorator.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$GroupDecorator() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names and the encoded field layout for the lite runtime
                Object[] messageInfoObjects = {"bitField0_", "sportsScore_", "preview_", "briefingOptions_", "pagerLinks_", "wideLogo_", "bookendType_", DotsSharedGroup$GroupDecorator$BookendType$BookendTypeVerifier.INSTANCE, "clientFilter_", "filterTagInfo_", "facetGroupDecorator_", "groupActions_", DotsShared$MessageAction.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\012\000\001\002\022\012\000\001\002\002\u1009\001\005\u1008\004\007\u1409\006\010\u1009\007\011\u1009\010\012\u180c\012\014\u1009\000\015\u1008\014\020\u1009\017\022\u041b", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$GroupDecorator();
            case 4:
                return new DotsSharedGroup$GroupDecorator$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsSharedGroup$GroupDecorator.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    // Accessors in the form the fireball group delegate reads the fields (the lite message's getters).
    public DotsFilterTagClientView$ClientFilter getClientFilter() {
        return clientFilter_ == null ? DotsFilterTagClientView$ClientFilter.DEFAULT_INSTANCE : clientFilter_;
    }

    public boolean hasFilterTagInfo() {
        return (bitField0_ & 0x1000) != 0;
    }

    public String getFilterTagInfo() {
        return filterTagInfo_;
    }
}
