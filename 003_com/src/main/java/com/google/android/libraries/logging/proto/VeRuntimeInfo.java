package com.google.android.libraries.logging.proto;

import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VeRuntimeInfo {

    public static final class VeRuntimeInfoProto extends GeneratedMessageLite<VeRuntimeInfoProto, VeRuntimeInfoProto.Builder> implements MessageLiteOrBuilder {
        public static final VeRuntimeInfoProto DEFAULT_INSTANCE = new VeRuntimeInfoProto();
        private static volatile Parser<VeRuntimeInfoProto> PARSER;
        public int bitField0_;
        public Eventid$ClientEventIdMessage clientEventId_;
        public int veIndex_;
        public int visibility_;
        private byte memoizedIsInitialized = 2;

        public static final class Builder extends GeneratedMessageLite.Builder<VeRuntimeInfoProto, VeRuntimeInfoProto.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(VeRuntimeInfoProto.DEFAULT_INSTANCE);
            }

            public final VeRuntimeInfoProto.Builder setClientEventId(Eventid$ClientEventIdMessage clientEventId) {
                copyOnWrite();
                VeRuntimeInfoProto instance = this.instance;
                if (clientEventId == null) {
                    throw new NullPointerException();
                }
                instance.clientEventId_ = clientEventId;
                instance.bitField0_ |= 1;
                return this;
            }

            public final VeRuntimeInfoProto.Builder setVeIndex(int veIndex) {
                copyOnWrite();
                VeRuntimeInfoProto instance = this.instance;
                instance.bitField0_ |= 2;
                instance.veIndex_ = veIndex;
                return this;
            }

            public final VeRuntimeInfoProto.Builder setVisibility(VisualElementLite$VisualElementLiteProto$Visibility visibility) {
                copyOnWrite();
                VeRuntimeInfoProto instance = this.instance;
                if (visibility == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 4;
                instance.visibility_ = visibility.value;
                return this;
            }
        }

        private VeRuntimeInfoProto() {
        }

        public final Eventid$ClientEventIdMessage getClientEventId() {
            Eventid$ClientEventIdMessage clientEventIdMessage = this.clientEventId_;
            return clientEventIdMessage == null ? Eventid$ClientEventIdMessage.DEFAULT_INSTANCE : clientEventIdMessage;
        }

        public final int getVeIndex() {
            return this.veIndex_;
        }

        public final VisualElementLite$VisualElementLiteProto$Visibility getVisibility() {
            VisualElementLite$VisualElementLiteProto$Visibility forNumber = VisualElementLite$VisualElementLiteProto$Visibility.forNumber(this.visibility_);
            return forNumber == null ? VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE : forNumber;
        }

        public static VeRuntimeInfoProto.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object obj) {
            // The method number is 1-based.
            int ordinal = method - 1;
            if (ordinal == 0) {
                return this.memoizedIsInitialized;
            }
            if (ordinal == 1) {
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            }
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u0409\u0000\u0002\u0004\u0001\u0003\f\u0002", new Object[]{"bitField0_", "clientEventId_", "veIndex_", "visibility_", VisualElementLite$VisualElementLiteProto$Visibility.internalGetVerifier()});
            }
            if (ordinal == 3) {
                return new VeRuntimeInfoProto();
            }
            if (ordinal == 4) {
                return new Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<VeRuntimeInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VeRuntimeInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw new UnsupportedOperationException();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(VeRuntimeInfoProto.class, DEFAULT_INSTANCE);
        }
    }
}
