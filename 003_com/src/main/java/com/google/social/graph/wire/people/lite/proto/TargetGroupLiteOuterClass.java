package com.google.social.graph.wire.people.lite.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupMember;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupMetadata;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupOrigin;

import java.util.List;

public final class TargetGroupLiteOuterClass {

    public static final class TargetGroupLite extends GeneratedMessageLite<TargetGroupLite, TargetGroupLite.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<TargetGroupLite> PARSER;
        public static final TargetGroupLite DEFAULT_INSTANCE = new TargetGroupLite();
        public int bitField0_;
        public String groupId_ = "";
        public Internal.ProtobufList<TargetGroupMember> member_ = (Internal.ProtobufList<TargetGroupMember>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public TargetGroupMetadata metadata_;
        private byte memoizedIsInitialized = 2;
        public Internal.ProtobufList<TargetGroupOrigin> origin_ = (Internal.ProtobufList<TargetGroupOrigin>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(TargetGroupLite.class, DEFAULT_INSTANCE);
        }

        private TargetGroupLite() {
        }

        public final boolean hasMetadata() {
            return (this.bitField0_ & 1) != 0;
        }

        public final TargetGroupMetadata getMetadata() {
            TargetGroupMetadata targetGroupMetadata = this.metadata_;
            return targetGroupMetadata == null ? TargetGroupMetadata.DEFAULT_INSTANCE : targetGroupMetadata;
        }

        public final String getGroupId() {
            return this.groupId_;
        }

        public final List<TargetGroupMember> getMemberList() {
            return this.member_;
        }

        public final List<TargetGroupOrigin> getOriginList() {
            return this.origin_;
        }

        public final int getOriginCount() {
            return this.origin_.size();
        }

        // Dispatches on the protobuf runtime's method code.
        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2: {
                    Object[] objects = {"bitField0_", "metadata_", "groupId_", "member_", TargetGroupMember.class, "origin_", TargetGroupOrigin.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\u0002\u0001\u0001\u0409\0\u0002\b\u0001\u0003\u001b\u0006\u001b",
                            objects);
                }
                case 3:
                    return new TargetGroupLite();
                case 4:
                    return new TargetGroupLite.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TargetGroupLite.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TargetGroupLite, TargetGroupLite.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(TargetGroupLite.DEFAULT_INSTANCE);
            }
        }
    }
}
