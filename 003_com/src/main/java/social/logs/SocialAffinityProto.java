package social.logs;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;
import com.google.social.clients.proto.SocialClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import social.discovery.SaesOuterClass;

public final class SocialAffinityProto {

    public static final class SocialAffinityExtension
            extends GeneratedMessageLite<SocialAffinityExtension, SocialAffinityExtension.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<SocialAffinityExtension> PARSER;
        public static final SocialAffinityExtension DEFAULT_INSTANCE = new SocialAffinityExtension();
        public int bitField0_;
        public SocialAffinityClientInterface clientInterface_;
        public int eventType_;
        public SocialAffinityMetadata metadata_;
        public Internal$ProtobufList<SocialAffinityEntity> entity_ = (Internal$ProtobufList<SocialAffinityEntity>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(SocialAffinityExtension.class, DEFAULT_INSTANCE);
        }

        private SocialAffinityExtension() {
        }

        public static SocialAffinityExtension.Builder newBuilder() {
            return (SocialAffinityExtension.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
            switch (methodToInvoke - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"bitField0_", "eventType_", SocialAffinityEventType.internalGetVerifier(),
                            "entity_", SocialAffinityEntity.class, "metadata_", "clientInterface_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\0\u0001\f\0\u0002\u001b\u0004\t\u0002\u0005\t\u0003",
                            objects);
                }
                case 3:
                    return new SocialAffinityExtension();
                case 4:
                    return new SocialAffinityExtension.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SocialAffinityExtension.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<SocialAffinityExtension, SocialAffinityExtension.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(SocialAffinityExtension.DEFAULT_INSTANCE);
            }

            public final SocialAffinityExtension.Builder addEntity(SocialAffinityEntity.Builder builder) {
                copyOnWrite();
                SocialAffinityExtension instance = (SocialAffinityExtension) this.instance;
                if (!instance.entity_.isModifiable()) {
                    instance.entity_ = GeneratedMessageLite.mutableCopy(instance.entity_);
                }
                instance.entity_.add((SocialAffinityEntity) (GeneratedMessageLite) ((MessageLite$Builder) builder).build());
                return this;
            }

            public final SocialAffinityExtension.Builder setClientInterface(SocialAffinityClientInterface.Builder builder) {
                copyOnWrite();
                SocialAffinityExtension instance = (SocialAffinityExtension) this.instance;
                instance.clientInterface_ = (SocialAffinityClientInterface) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                instance.bitField0_ |= 8;
                return this;
            }

            public final SocialAffinityExtension.Builder setEventType(SocialAffinityEventType type) {
                copyOnWrite();
                SocialAffinityExtension instance = (SocialAffinityExtension) this.instance;
                if (type == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.eventType_ = type.value;
                return this;
            }

            public final SocialAffinityExtension.Builder setMetadata(SocialAffinityMetadata.Builder builder) {
                copyOnWrite();
                SocialAffinityExtension instance = (SocialAffinityExtension) this.instance;
                instance.metadata_ = (SocialAffinityMetadata) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                instance.bitField0_ |= 4;
                return this;
            }
        }

        public static final class SocialAffinityClientInterface
                extends GeneratedMessageLite<SocialAffinityClientInterface, SocialAffinityClientInterface.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<SocialAffinityClientInterface> PARSER;
            public static final SocialAffinityClientInterface DEFAULT_INSTANCE = new SocialAffinityClientInterface();
            public long baselineCl_;
            public int bitField0_;
            public int eventSource_;
            public SocialClient socialClient_;
            public String versionName_ = "";
            public Internal$ProtobufList<String> enabledExperimentsFlags_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

            static {
                GeneratedMessageLite.registerDefaultInstance(SocialAffinityClientInterface.class, DEFAULT_INSTANCE);
            }

            private SocialAffinityClientInterface() {
            }

            public static SocialAffinityClientInterface.Builder newBuilder() {
                return (SocialAffinityClientInterface.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "eventSource_",
                                SaesOuterClass.Saes.SocialAffinityEventSource.internalGetVerifier(),
                                "socialClient_", "versionName_", "enabledExperimentsFlags_", "baselineCl_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0005\0\u0001\u0002\u0007\u0005\0\u0001\0\u0002\f\0\u0003\t\u0001\u0005\b\u0002\u0006\u001a\u0007\u0002\u0003",
                                objects);
                    }
                    case 3:
                        return new SocialAffinityClientInterface();
                    case 4:
                        return new SocialAffinityClientInterface.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SocialAffinityClientInterface.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<SocialAffinityClientInterface, SocialAffinityClientInterface.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(SocialAffinityClientInterface.DEFAULT_INSTANCE);
                }

                public final SocialAffinityClientInterface.Builder addAllEnabledExperimentsFlags(Iterable<String> values) {
                    copyOnWrite();
                    SocialAffinityClientInterface instance = (SocialAffinityClientInterface) this.instance;
                    if (!instance.enabledExperimentsFlags_.isModifiable()) {
                        instance.enabledExperimentsFlags_ = GeneratedMessageLite.mutableCopy(instance.enabledExperimentsFlags_);
                    }
                    List flags = instance.enabledExperimentsFlags_;
                    Internal.checkNotNull(values);
                    // On a null element, the elements added by this call are removed again before throwing.
                    if (values instanceof LazyStringList) {
                        List underlyingElements = ((LazyStringList) values).getUnderlyingElements();
                        LazyStringList lazyStringList = (LazyStringList) flags;
                        int size = flags.size();
                        for (Object element : underlyingElements) {
                            if (element == null) {
                                int index = lazyStringList.size() - size;
                                String message = new StringBuilder(37).append("Element at index ").append(index)
                                        .append(" is null.").toString();
                                for (int pos = lazyStringList.size() - 1; pos >= size; pos--) {
                                    lazyStringList.remove(pos);
                                }
                                throw new NullPointerException(message);
                            }
                            if (element instanceof ByteString) {
                                lazyStringList.add((ByteString) element);
                                continue;
                            }
                            lazyStringList.add((String) element);
                        }
                    } else if (values instanceof PrimitiveNonBoxingCollection) {
                        flags.addAll((Collection) values);
                    } else {
                        if (flags instanceof ArrayList && values instanceof Collection) {
                            ((ArrayList) flags).ensureCapacity(flags.size() + ((Collection) values).size());
                        }
                        int size = flags.size();
                        for (Object element : values) {
                            if (element == null) {
                                int index = flags.size() - size;
                                String message = new StringBuilder(37).append("Element at index ").append(index)
                                        .append(" is null.").toString();
                                for (int pos = flags.size() - 1; pos >= size; pos--) {
                                    flags.remove(pos);
                                }
                                throw new NullPointerException(message);
                            }
                            flags.add(element);
                        }
                    }
                    return this;
                }

                public final SocialAffinityClientInterface.Builder setEventSource(SaesOuterClass.Saes.SocialAffinityEventSource source) {
                    copyOnWrite();
                    SocialAffinityClientInterface instance = (SocialAffinityClientInterface) this.instance;
                    if (source == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 1;
                    instance.eventSource_ = source.value;
                    return this;
                }

                public final SocialAffinityClientInterface.Builder setBaselineCl(long value) {
                    copyOnWrite();
                    SocialAffinityClientInterface instance = (SocialAffinityClientInterface) this.instance;
                    instance.bitField0_ |= 8;
                    instance.baselineCl_ = value;
                    return this;
                }

                public final SocialAffinityClientInterface.Builder setSocialClient(SocialClient clientIn) {
                    copyOnWrite();
                    SocialAffinityClientInterface instance = (SocialAffinityClientInterface) this.instance;
                    if (clientIn == null) {
                        throw new NullPointerException();
                    }
                    instance.socialClient_ = clientIn;
                    instance.bitField0_ |= 2;
                    return this;
                }

                public final SocialAffinityClientInterface.Builder setVersionName(String value) {
                    copyOnWrite();
                    SocialAffinityClientInterface instance = (SocialAffinityClientInterface) this.instance;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 4;
                    instance.versionName_ = value;
                    return this;
                }
            }
        }

        public static final class AutocompleteSessions
                extends GeneratedMessageLite<AutocompleteSessions, AutocompleteSessions.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<AutocompleteSessions> PARSER;
            public static final AutocompleteSessions DEFAULT_INSTANCE = new AutocompleteSessions();
            public int bitField0_;
            public long queryId_;
            public long selectionId_;
            public long submissionId_;

            static {
                GeneratedMessageLite.registerDefaultInstance(AutocompleteSessions.class, DEFAULT_INSTANCE);
            }

            private AutocompleteSessions() {
            }

            public static AutocompleteSessions.Builder newBuilder() {
                return (AutocompleteSessions.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "queryId_", "selectionId_", "submissionId_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0002\0\u0002\u0002\u0001\u0003\u0002\u0002",
                                objects);
                    }
                    case 3:
                        return new AutocompleteSessions();
                    case 4:
                        return new AutocompleteSessions.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (AutocompleteSessions.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static AutocompleteSessions getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<AutocompleteSessions, AutocompleteSessions.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(AutocompleteSessions.DEFAULT_INSTANCE);
                }

                public final AutocompleteSessions.Builder setQueryId(long j) {
                    copyOnWrite();
                    AutocompleteSessions instance = (AutocompleteSessions) this.instance;
                    instance.bitField0_ |= 1;
                    instance.queryId_ = j;
                    return this;
                }

                public final AutocompleteSessions.Builder setSelectionId(long j) {
                    copyOnWrite();
                    AutocompleteSessions instance = (AutocompleteSessions) this.instance;
                    instance.bitField0_ |= 2;
                    instance.selectionId_ = j;
                    return this;
                }

                public final AutocompleteSessions.Builder setSubmissionId(long j) {
                    copyOnWrite();
                    AutocompleteSessions instance = (AutocompleteSessions) this.instance;
                    instance.bitField0_ |= 4;
                    instance.submissionId_ = j;
                    return this;
                }
            }
        }

        public static final class AutocompleteClientMetadata
                extends GeneratedMessageLite<AutocompleteClientMetadata, AutocompleteClientMetadata.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<AutocompleteClientMetadata> PARSER;
            public static final AutocompleteClientMetadata DEFAULT_INSTANCE = new AutocompleteClientMetadata();
            public int bitField0_;
            public long cacheRefreshUsec_;
            public boolean hadDeviceContactPermissions_;
            public boolean hadValidCache_;
            public long timeSinceCacheRefreshUsec_;

            static {
                GeneratedMessageLite.registerDefaultInstance(AutocompleteClientMetadata.class, DEFAULT_INSTANCE);
            }

            private AutocompleteClientMetadata() {
            }

            public static AutocompleteClientMetadata.Builder newBuilder() {
                return (AutocompleteClientMetadata.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "hadValidCache_", "timeSinceCacheRefreshUsec_",
                                "cacheRefreshUsec_", "hadDeviceContactPermissions_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0007\0\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0007\u0003",
                                objects);
                    }
                    case 3:
                        return new AutocompleteClientMetadata();
                    case 4:
                        return new AutocompleteClientMetadata.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (AutocompleteClientMetadata.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<AutocompleteClientMetadata, AutocompleteClientMetadata.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(AutocompleteClientMetadata.DEFAULT_INSTANCE);
                }

                public final AutocompleteClientMetadata.Builder setCacheRefreshUsec(long value) {
                    copyOnWrite();
                    AutocompleteClientMetadata instance = (AutocompleteClientMetadata) this.instance;
                    instance.bitField0_ |= 4;
                    instance.cacheRefreshUsec_ = value;
                    return this;
                }

                public final AutocompleteClientMetadata.Builder setHadDeviceContactPermissions(boolean value) {
                    copyOnWrite();
                    AutocompleteClientMetadata instance = (AutocompleteClientMetadata) this.instance;
                    instance.bitField0_ |= 8;
                    instance.hadDeviceContactPermissions_ = value;
                    return this;
                }

                public final AutocompleteClientMetadata.Builder setHadValidCache(boolean value) {
                    copyOnWrite();
                    AutocompleteClientMetadata instance = (AutocompleteClientMetadata) this.instance;
                    instance.bitField0_ |= 1;
                    instance.hadValidCache_ = value;
                    return this;
                }

                public final AutocompleteClientMetadata.Builder setTimeSinceCacheRefreshUsec(long value) {
                    copyOnWrite();
                    AutocompleteClientMetadata instance = (AutocompleteClientMetadata) this.instance;
                    instance.bitField0_ |= 2;
                    instance.timeSinceCacheRefreshUsec_ = value;
                    return this;
                }

                public final long getCacheRefreshUsec() {
                    return ((AutocompleteClientMetadata) instance).cacheRefreshUsec_;
                }
            }
        }

        public static final class ShowMetadata extends GeneratedMessageLite<ShowMetadata, ShowMetadata.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<ShowMetadata> PARSER;
            public static final ShowMetadata DEFAULT_INSTANCE = new ShowMetadata();
            public int bitField0_;
            public int dataLatencyUsec_;

            static {
                GeneratedMessageLite.registerDefaultInstance(ShowMetadata.class, DEFAULT_INSTANCE);
            }

            private ShowMetadata() {
            }

            public static ShowMetadata.Builder newBuilder() {
                return (ShowMetadata.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "dataLatencyUsec_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u0004\u0001", objects);
                    }
                    case 3:
                        return new ShowMetadata();
                    case 4:
                        return new ShowMetadata.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ShowMetadata.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder extends GeneratedMessageLite.Builder<ShowMetadata, ShowMetadata.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(ShowMetadata.DEFAULT_INSTANCE);
                }

                public final ShowMetadata.Builder setDataLatencyUsec(int value) {
                    copyOnWrite();
                    ShowMetadata instance = (ShowMetadata) this.instance;
                    instance.bitField0_ |= 2;
                    instance.dataLatencyUsec_ = value;
                    return this;
                }
            }
        }

        public static final class AutocompleteMetadata
                extends GeneratedMessageLite<AutocompleteMetadata, AutocompleteMetadata.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<AutocompleteMetadata> PARSER;
            public static final AutocompleteMetadata DEFAULT_INSTANCE = new AutocompleteMetadata();
            public int bitField0_;
            public int queryLength_;
            public AutocompleteSessions sessions_;

            static {
                GeneratedMessageLite.registerDefaultInstance(AutocompleteMetadata.class, DEFAULT_INSTANCE);
            }

            private AutocompleteMetadata() {
            }

            public static AutocompleteMetadata.Builder newBuilder() {
                return (AutocompleteMetadata.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "queryLength_", "sessions_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u0004\0\u0003\t\u0002", objects);
                    }
                    case 3:
                        return new AutocompleteMetadata();
                    case 4:
                        return new AutocompleteMetadata.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (AutocompleteMetadata.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<AutocompleteMetadata, AutocompleteMetadata.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(AutocompleteMetadata.DEFAULT_INSTANCE);
                }

                public final AutocompleteMetadata.Builder setQueryLength(int value) {
                    copyOnWrite();
                    AutocompleteMetadata instance = (AutocompleteMetadata) this.instance;
                    instance.bitField0_ |= 1;
                    instance.queryLength_ = value;
                    return this;
                }

                public final AutocompleteMetadata.Builder setSessions(AutocompleteSessions.Builder builderForValue) {
                    copyOnWrite();
                    AutocompleteMetadata instance = (AutocompleteMetadata) this.instance;
                    instance.sessions_ = (AutocompleteSessions) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                    instance.bitField0_ |= 4;
                    return this;
                }
            }
        }

        public static final class SocialAffinityMetadata
                extends GeneratedMessageLite<SocialAffinityMetadata, SocialAffinityMetadata.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<SocialAffinityMetadata> PARSER;
            public static final SocialAffinityMetadata DEFAULT_INSTANCE = new SocialAffinityMetadata();
            public int affinityVersion_;
            public AutocompleteClientMetadata autocompleteClientMetadata_;
            public AutocompleteMetadata autocompleteMetadata_;
            public int bitField0_;
            public ShowMetadata showMetadata_;

            static {
                GeneratedMessageLite.registerDefaultInstance(SocialAffinityMetadata.class, DEFAULT_INSTANCE);
            }

            private SocialAffinityMetadata() {
            }

            public static SocialAffinityMetadata.Builder newBuilder() {
                return (SocialAffinityMetadata.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "autocompleteMetadata_", "affinityVersion_",
                                "autocompleteClientMetadata_", "showMetadata_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\0\0\u0001\t\0\u0002\u0004\u0001\u0003\t\u0004\u0006\t\u0002",
                                objects);
                    }
                    case 3:
                        return new SocialAffinityMetadata();
                    case 4:
                        return new SocialAffinityMetadata.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SocialAffinityMetadata.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<SocialAffinityMetadata, SocialAffinityMetadata.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(SocialAffinityMetadata.DEFAULT_INSTANCE);
                }

                public final SocialAffinityMetadata.Builder setAffinityVersion(int value) {
                    copyOnWrite();
                    SocialAffinityMetadata instance = (SocialAffinityMetadata) this.instance;
                    instance.bitField0_ |= 2;
                    instance.affinityVersion_ = value;
                    return this;
                }

                public final SocialAffinityMetadata.Builder setAutocompleteClientMetadata(AutocompleteClientMetadata.Builder builderForValue) {
                    copyOnWrite();
                    SocialAffinityMetadata instance = (SocialAffinityMetadata) this.instance;
                    instance.autocompleteClientMetadata_ = (AutocompleteClientMetadata) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                    instance.bitField0_ |= 16;
                    return this;
                }

                public final SocialAffinityMetadata.Builder setAutocompleteMetadata(AutocompleteMetadata autocompleteMetadata) {
                    copyOnWrite();
                    SocialAffinityMetadata instance = (SocialAffinityMetadata) this.instance;
                    if (autocompleteMetadata == null) {
                        throw new NullPointerException();
                    }
                    instance.autocompleteMetadata_ = autocompleteMetadata;
                    instance.bitField0_ |= 1;
                    return this;
                }

                public final SocialAffinityMetadata.Builder setShowMetadata(ShowMetadata.Builder builderForValue) {
                    copyOnWrite();
                    SocialAffinityMetadata instance = (SocialAffinityMetadata) this.instance;
                    instance.showMetadata_ = (ShowMetadata) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                    instance.bitField0_ |= 4;
                    return this;
                }
            }
        }

        public static final class SocialAffinityEntityProfile
                extends GeneratedMessageLite<SocialAffinityEntityProfile, SocialAffinityEntityProfile.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<SocialAffinityEntityProfile> PARSER;
            public static final SocialAffinityEntityProfile DEFAULT_INSTANCE = new SocialAffinityEntityProfile();
            public int bitField0_;
            public String name_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(SocialAffinityEntityProfile.class, DEFAULT_INSTANCE);
            }

            private SocialAffinityEntityProfile() {
            }

            public static SocialAffinityEntityProfile.Builder newBuilder() {
                return (SocialAffinityEntityProfile.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "name_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\b\0", objects);
                    }
                    case 3:
                        return new SocialAffinityEntityProfile();
                    case 4:
                        return new SocialAffinityEntityProfile.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SocialAffinityEntityProfile.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<SocialAffinityEntityProfile, SocialAffinityEntityProfile.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(SocialAffinityEntityProfile.DEFAULT_INSTANCE);
                }

                public final SocialAffinityEntityProfile.Builder setName(String value) {
                    copyOnWrite();
                    SocialAffinityEntityProfile instance = (SocialAffinityEntityProfile) this.instance;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 1;
                    instance.name_ = value;
                    return this;
                }
            }
        }

        public static final class SocialAffinityEntityPosition
                extends GeneratedMessageLite<SocialAffinityEntityPosition, SocialAffinityEntityPosition.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<SocialAffinityEntityPosition> PARSER;
            public static final SocialAffinityEntityPosition DEFAULT_INSTANCE = new SocialAffinityEntityPosition();
            public int bitField0_;
            public int row_;

            static {
                GeneratedMessageLite.registerDefaultInstance(SocialAffinityEntityPosition.class, DEFAULT_INSTANCE);
            }

            private SocialAffinityEntityPosition() {
            }

            public static SocialAffinityEntityPosition.Builder newBuilder() {
                return (SocialAffinityEntityPosition.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "row_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u0004\0", objects);
                    }
                    case 3:
                        return new SocialAffinityEntityPosition();
                    case 4:
                        return new SocialAffinityEntityPosition.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SocialAffinityEntityPosition.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<SocialAffinityEntityPosition, SocialAffinityEntityPosition.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(SocialAffinityEntityPosition.DEFAULT_INSTANCE);
                }

                public final SocialAffinityEntityPosition.Builder setRow(int value) {
                    copyOnWrite();
                    SocialAffinityEntityPosition instance = (SocialAffinityEntityPosition) this.instance;
                    instance.bitField0_ |= 1;
                    instance.row_ = value;
                    return this;
                }
            }
        }

        public static final class SocialAffinityEntityMetadata
                extends GeneratedMessageLite<SocialAffinityEntityMetadata, SocialAffinityEntityMetadata.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<SocialAffinityEntityMetadata> PARSER;
            public static final SocialAffinityEntityMetadata DEFAULT_INSTANCE = new SocialAffinityEntityMetadata();
            public int bitField0_;
            public boolean hasAvatar_;
            public SocialAffinityEntityPosition position_;
            public SocialAffinityEntityProfile profile_;
            public Internal$IntList provenance_ = IntArrayList.EMPTY_LIST;

            static {
                GeneratedMessageLite.registerDefaultInstance(SocialAffinityEntityMetadata.class, DEFAULT_INSTANCE);
            }

            private SocialAffinityEntityMetadata() {
            }

            public static SocialAffinityEntityMetadata.Builder newBuilder() {
                return (SocialAffinityEntityMetadata.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "position_", "profile_", "provenance_",
                                SocialAffinityEntityProvenance.internalGetVerifier(), "hasAvatar_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\0\u0001\t\0\u0002\t\u0001\u0003\u001e\u0005\u0007\u0002",
                                objects);
                    }
                    case 3:
                        return new SocialAffinityEntityMetadata();
                    case 4:
                        return new SocialAffinityEntityMetadata.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SocialAffinityEntityMetadata.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<SocialAffinityEntityMetadata, SocialAffinityEntityMetadata.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(SocialAffinityEntityMetadata.DEFAULT_INSTANCE);
                }

                public final SocialAffinityEntityMetadata.Builder addAllProvenance(Iterable<? extends SocialAffinityEntityProvenance> iterable) {
                    copyOnWrite();
                    SocialAffinityEntityMetadata instance = (SocialAffinityEntityMetadata) this.instance;
                    if (!instance.provenance_.isModifiable()) {
                        instance.provenance_ = GeneratedMessageLite.mutableCopy(instance.provenance_);
                    }
                    for (SocialAffinityEntityProvenance provenance : iterable) {
                        instance.provenance_.addInt(provenance.value);
                    }
                    return this;
                }

                public final SocialAffinityEntityMetadata.Builder setHasAvatar(boolean value) {
                    copyOnWrite();
                    SocialAffinityEntityMetadata instance = (SocialAffinityEntityMetadata) this.instance;
                    instance.bitField0_ |= 4;
                    instance.hasAvatar_ = value;
                    return this;
                }

                public final SocialAffinityEntityMetadata.Builder setPosition(SocialAffinityEntityPosition.Builder builderForValue) {
                    copyOnWrite();
                    SocialAffinityEntityMetadata instance = (SocialAffinityEntityMetadata) this.instance;
                    instance.position_ = (SocialAffinityEntityPosition) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                    instance.bitField0_ |= 1;
                    return this;
                }

                public final SocialAffinityEntityMetadata.Builder setProfile(SocialAffinityEntityProfile.Builder builderForValue) {
                    copyOnWrite();
                    SocialAffinityEntityMetadata instance = (SocialAffinityEntityMetadata) this.instance;
                    instance.profile_ = (SocialAffinityEntityProfile) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                    instance.bitField0_ |= 2;
                    return this;
                }
            }
        }

        public static final class SocialAffinityEntityId
                extends GeneratedMessageLite<SocialAffinityEntityId, SocialAffinityEntityId.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<SocialAffinityEntityId> PARSER;
            public static final SocialAffinityEntityId DEFAULT_INSTANCE = new SocialAffinityEntityId();
            public int bitField0_;
            public long contactId_;
            public int type_;
            public String email_ = "";
            public String phone_ = "";
            public String obfuscatedGaiaId_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(SocialAffinityEntityId.class, DEFAULT_INSTANCE);
            }

            private SocialAffinityEntityId() {
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "email_", "phone_", "obfuscatedGaiaId_", "contactId_", "type_",
                                SocialAffinityEntityType.internalGetVerifier()};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\b\u0001\u0002\b\u0002\u0003\b\u0003\u0004\u0002\u0004\u0005\f\0",
                                objects);
                    }
                    case 3:
                        return new SocialAffinityEntityId();
                    case 4:
                        return new SocialAffinityEntityId.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SocialAffinityEntityId.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<SocialAffinityEntityId, SocialAffinityEntityId.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(SocialAffinityEntityId.DEFAULT_INSTANCE);
                }

                public final SocialAffinityEntityId.Builder setType(SocialAffinityEntityType type) {
                    copyOnWrite();
                    SocialAffinityEntityId instance = (SocialAffinityEntityId) this.instance;
                    if (type == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 1;
                    instance.type_ = type.value;
                    return this;
                }

                public final SocialAffinityEntityId.Builder setContactId(long value) {
                    copyOnWrite();
                    SocialAffinityEntityId instance = (SocialAffinityEntityId) this.instance;
                    instance.bitField0_ |= 16;
                    instance.contactId_ = value;
                    return this;
                }

                public final SocialAffinityEntityId.Builder setEmail(String value) {
                    copyOnWrite();
                    SocialAffinityEntityId instance = (SocialAffinityEntityId) this.instance;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 2;
                    instance.email_ = value;
                    return this;
                }

                public final SocialAffinityEntityId.Builder setObfuscatedGaiaId(String value) {
                    copyOnWrite();
                    SocialAffinityEntityId instance = (SocialAffinityEntityId) this.instance;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 8;
                    instance.obfuscatedGaiaId_ = value;
                    return this;
                }

                public final SocialAffinityEntityId.Builder setPhone(String value) {
                    copyOnWrite();
                    SocialAffinityEntityId instance = (SocialAffinityEntityId) this.instance;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 4;
                    instance.phone_ = value;
                    return this;
                }
            }
        }

        public static final class SocialAffinityEntity
                extends GeneratedMessageLite<SocialAffinityEntity, SocialAffinityEntity.Builder>
                implements MessageLiteOrBuilder {
            private static volatile Parser<SocialAffinityEntity> PARSER;
            public static final SocialAffinityEntity DEFAULT_INSTANCE = new SocialAffinityEntity();
            public int bitField0_;
            public SocialAffinityEntityId entityId_;
            public SocialAffinityEntityMetadata metadata_;
            public String loggingId_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(SocialAffinityEntity.class, DEFAULT_INSTANCE);
            }

            private SocialAffinityEntity() {
            }

            public static SocialAffinityEntity.Builder newBuilder() {
                return (SocialAffinityEntity.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object obj) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2: {
                        Object[] objects = {"bitField0_", "loggingId_", "metadata_", "entityId_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\b\0\u0003\t\u0002\u0004\t\u0001",
                                objects);
                    }
                    case 3:
                        return new SocialAffinityEntity();
                    case 4:
                        return new SocialAffinityEntity.Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SocialAffinityEntity.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder
                    extends GeneratedMessageLite.Builder<SocialAffinityEntity, SocialAffinityEntity.Builder>
                    implements MessageLiteOrBuilder {
                Builder() {
                    super(SocialAffinityEntity.DEFAULT_INSTANCE);
                }

                public final SocialAffinityEntity.Builder clearLoggingId() {
                    copyOnWrite();
                    SocialAffinityEntity instance = (SocialAffinityEntity) this.instance;
                    instance.bitField0_ &= ~1;
                    instance.loggingId_ = SocialAffinityEntity.DEFAULT_INSTANCE.loggingId_;
                    return this;
                }

                public final SocialAffinityEntity.Builder setEntityId(SocialAffinityEntityId.Builder builderForValue) {
                    copyOnWrite();
                    SocialAffinityEntity instance = (SocialAffinityEntity) this.instance;
                    instance.entityId_ = (SocialAffinityEntityId) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                    instance.bitField0_ |= 2;
                    return this;
                }

                public final SocialAffinityEntity.Builder setLoggingId(String value) {
                    copyOnWrite();
                    SocialAffinityEntity instance = (SocialAffinityEntity) this.instance;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 1;
                    instance.loggingId_ = value;
                    return this;
                }

                public final SocialAffinityEntity.Builder setMetadata(SocialAffinityEntityMetadata.Builder builderForValue) {
                    copyOnWrite();
                    SocialAffinityEntity instance = (SocialAffinityEntity) this.instance;
                    instance.metadata_ = (SocialAffinityEntityMetadata) (GeneratedMessageLite) ((MessageLite$Builder) builderForValue).build();
                    instance.bitField0_ |= 4;
                    return this;
                }

                public final SocialAffinityEntityId getEntityId() {
                    SocialAffinityEntity instance = (SocialAffinityEntity) this.instance;
                    if (instance.entityId_ == null) {
                        return SocialAffinityEntityId.DEFAULT_INSTANCE;
                    }
                    return instance.entityId_;
                }
            }
        }

        public enum SocialAffinityEntityProvenance implements Internal$EnumLite {
            UNKNOWN_PROVENANCE(0),
            DEVICE(1),
            CLOUD(2),
            USER_ENTERED(3),
            PAPI_AUTOCOMPLETE(4),
            PAPI_TOPN(5),
            PAPI_LIST_PEOPLE_BY_KNOWN_ID(6),
            MENAGERIE(7),
            DIRECTORY(8),
            DAS_TOP_AFFINITIES(9);

            public final int value;

            SocialAffinityEntityProvenance(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static SocialAffinityEntityProvenance forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_PROVENANCE;
                    case 1:
                        return DEVICE;
                    case 2:
                        return CLOUD;
                    case 3:
                        return USER_ENTERED;
                    case 4:
                        return PAPI_AUTOCOMPLETE;
                    case 5:
                        return PAPI_TOPN;
                    case 6:
                        return PAPI_LIST_PEOPLE_BY_KNOWN_ID;
                    case 7:
                        return MENAGERIE;
                    case 8:
                        return DIRECTORY;
                    case 9:
                        return DAS_TOP_AFFINITIES;
                    default:
                        return null;
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance$SocialAffinityEntityProvenanceVerifier.INSTANCE;
            }
        }

        public enum SocialAffinityEntityType implements Internal$EnumLite {
            UNKNOWN_ENTITY_TYPE(0),
            EMAIL(1),
            PHONE(2),
            USER(3),
            CONTACT(4),
            PHONE_BASED_NOTIFICATION_TARGET(5),
            PROFILE_BASED_NOTIFICATION_TARGET(6),
            EMAIL_BASED_NOTIFICATION_TARGET(7);

            public final int value;

            SocialAffinityEntityType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static SocialAffinityEntityType forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_ENTITY_TYPE;
                    case 1:
                        return EMAIL;
                    case 2:
                        return PHONE;
                    case 3:
                        return USER;
                    case 4:
                        return CONTACT;
                    case 5:
                        return PHONE_BASED_NOTIFICATION_TARGET;
                    case 6:
                        return PROFILE_BASED_NOTIFICATION_TARGET;
                    case 7:
                        return EMAIL_BASED_NOTIFICATION_TARGET;
                    default:
                        return null;
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType$SocialAffinityEntityTypeVerifier.INSTANCE;
            }
        }

        public enum SocialAffinityEventType implements Internal$EnumLite {
            UNKNOWN(0),
            QUERY(13),
            SHOW(1),
            QUERY_ERROR(14),
            CLICK(2),
            ACCEPT(3),
            REJECT(5),
            SEND(8),
            SAVE_DRAFT(9),
            DISMISS(7),
            PROCEED(10),
            ACCEPT_INVITATION(11),
            REJECT_INVITATION(12);

            public final int value;

            SocialAffinityEventType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + value + " name=" + name() + ">";
            }

            public static SocialAffinityEventType forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return SHOW;
                    case 2:
                        return CLICK;
                    case 3:
                        return ACCEPT;
                    case 5:
                        return REJECT;
                    case 7:
                        return DISMISS;
                    case 8:
                        return SEND;
                    case 9:
                        return SAVE_DRAFT;
                    case 10:
                        return PROCEED;
                    case 11:
                        return ACCEPT_INVITATION;
                    case 12:
                        return REJECT_INVITATION;
                    case 13:
                        return QUERY;
                    case 14:
                        return QUERY_ERROR;
                    default:
                        return null;
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType$SocialAffinityEventTypeVerifier.INSTANCE;
            }
        }
    }
}
