package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsSharedGroup$ClientLinkGroup extends GeneratedMessageLite<DotsSharedGroup$ClientLinkGroup, DotsSharedGroup$ClientLinkGroup$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$ClientLinkGroup> PARSER;
    public static final DotsSharedGroup$ClientLinkGroup DEFAULT_INSTANCE;
    public int bitField0_;
    public DotsSharedGroup$GroupInfo groupInfo_;
    public String bodyText_ = "";
    public Internal$ProtobufList<DotsShared$ClientLink> clientLink_ = (Internal$ProtobufList<DotsShared$ClientLink>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private DotsSharedGroup$ClientLinkGroup() {
    }

    public final DotsSharedGroup$GroupInfo getGroupInfo() {
        DotsSharedGroup$GroupInfo groupInfo = this.groupInfo_;
        return groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo;
    }

    public final String getBodyText() {
        return this.bodyText_;
    }

    public final int getClientLinkCount() {
        return this.clientLink_.size();
    }

    public final DotsShared$ClientLink getClientLink(int i) {
        return this.clientLink_.get(i);
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"bitField0_", "groupInfo_", "bodyText_", "clientLink_", DotsShared$ClientLink.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0000\u0002\b\u0001\u0003\u001b", os);
            case 3:
                return new DotsSharedGroup$ClientLinkGroup();
            case 4:
                return new DotsSharedGroup$ClientLinkGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$ClientLinkGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$ClientLinkGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DotsSharedGroup$ClientLinkGroup clientLinkGroup = new DotsSharedGroup$ClientLinkGroup();
        DEFAULT_INSTANCE = clientLinkGroup;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$ClientLinkGroup.class, clientLinkGroup);
    }
}
