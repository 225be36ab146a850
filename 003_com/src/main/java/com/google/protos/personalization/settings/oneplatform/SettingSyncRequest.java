package com.google.protos.personalization.settings.oneplatform;

import com.google.personalization.settings.api.LamsClientId;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.Timestamp;

public final class SettingSyncRequest extends GeneratedMessageLite<SettingSyncRequest, SettingSyncRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<SettingSyncRequest> PARSER;
    public static final SettingSyncRequest DEFAULT_INSTANCE = new SettingSyncRequest();
    public int bitField0_;
    public int clientId_;
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Internal.ProtobufList<SyncValue> syncValue_ = (Internal.ProtobufList<SyncValue>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    public static final class SyncValue extends GeneratedMessageLite<SyncValue, SyncValue.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<SyncValue> PARSER;
        public static final SyncValue DEFAULT_INSTANCE = new SyncValue();
        public int bitField0_;
        public SettingInstanceId id_;
        public Update update_;

        public static final class Builder extends GeneratedMessageLite.Builder<SyncValue, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(SyncValue.DEFAULT_INSTANCE);
            }

            public final Builder setId(SettingInstanceId id) {
                copyOnWrite();
                SyncValue instance = this.instance;
                if (id == null) {
                    throw new NullPointerException();
                }
                instance.id_ = id;
                instance.bitField0_ |= 1;
                return this;
            }

            public final Builder setUpdate(Update update) {
                copyOnWrite();
                SyncValue instance = this.instance;
                if (update == null) {
                    throw new NullPointerException();
                }
                instance.update_ = update;
                instance.bitField0_ |= 2;
                return this;
            }
        }

        public static final class Update extends GeneratedMessageLite<Update, Update.Builder> implements MessageLiteOrBuilder {
            private static volatile Parser<Update> PARSER;
            public static final Update DEFAULT_INSTANCE = new Update();
            public int bitField0_;
            public Object type_;
            public int typeCase_ = 0;

            public static final class Builder extends GeneratedMessageLite.Builder<Update, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public final Builder setDelete(Timestamp deleteTime) {
                    copyOnWrite();
                    Update instance = this.instance;
                    if (deleteTime == null) {
                        throw new NullPointerException();
                    }
                    instance.type_ = deleteTime;
                    instance.typeCase_ = 2;
                    return this;
                }

                public final Builder setValue(SettingInstanceValue.Builder builder) {
                    copyOnWrite();
                    Update instance = this.instance;
                    instance.type_ = builder.build();
                    instance.typeCase_ = 1;
                    return this;
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(Update.class, DEFAULT_INSTANCE);
            }

            private Update() {
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        Object[] objects = new Object[]{"type_", "typeCase_", "bitField0_", SettingInstanceValue.class, Timestamp.class};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
                    case 3:
                        return new Update();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser<Update> messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            synchronized (Update.class) {
                                messageLiteParser = PARSER;
                                if (messageLiteParser == null) {
                                    messageLiteParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = messageLiteParser;
                                }
                            }
                        }
                        return messageLiteParser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(SyncValue.class, DEFAULT_INSTANCE);
        }

        private SyncValue() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
            switch (methodToInvoke - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = {"bitField0_", "id_", "update_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0000\u0002\t\u0001", objects);
                case 3:
                    return new SyncValue();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SyncValue> messageLiteParser = PARSER;
                    if (messageLiteParser == null) {
                        synchronized (SyncValue.class) {
                            messageLiteParser = PARSER;
                            if (messageLiteParser == null) {
                                messageLiteParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = messageLiteParser;
                            }
                        }
                    }
                    return messageLiteParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SettingSyncRequest, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SettingSyncRequest.DEFAULT_INSTANCE);
        }

        public final Builder addSyncValue(SyncValue.Builder builder) {
            copyOnWrite();
            SettingSyncRequest instance = this.instance;
            if (!instance.syncValue_.isModifiable()) {
                instance.syncValue_ = GeneratedMessageLite.mutableCopy(instance.syncValue_);
            }
            instance.syncValue_.add(builder.build());
            return this;
        }

        public final Builder setClientId(LamsClientId id) {
            copyOnWrite();
            SettingSyncRequest instance = this.instance;
            if (id == null) {
                throw new NullPointerException();
            }
            instance.bitField0_ |= 2;
            instance.clientId_ = id.value;
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingSyncRequest.class, DEFAULT_INSTANCE);
    }

    private SettingSyncRequest() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "syncValue_", SyncValue.class, "clientId_", LamsClientId.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u001b\u0003\f\u0001", objects);
            case 3:
                return new SettingSyncRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SettingSyncRequest> messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (SettingSyncRequest.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            messageLiteParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SettingSyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
