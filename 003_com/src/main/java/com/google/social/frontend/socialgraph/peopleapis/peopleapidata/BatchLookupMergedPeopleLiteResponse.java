package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.framework.data.proto.DataResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.WireFormat$FieldType;
import com.google.social.graph.wire.people.lite.proto.MergedPersonLite;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class BatchLookupMergedPeopleLiteResponse extends GeneratedMessageLite<BatchLookupMergedPeopleLiteResponse, BatchLookupMergedPeopleLiteResponse.Builder> implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;
    private static volatile Parser<BatchLookupMergedPeopleLiteResponse> PARSER;
    public static final BatchLookupMergedPeopleLiteResponse DEFAULT_INSTANCE = new BatchLookupMergedPeopleLiteResponse();
    public static final GeneratedMessageLite.GeneratedExtension<DataResponse, BatchLookupMergedPeopleLiteResponse> batchLookupMergedPeopleLiteResponse;
    public MapFieldLite<String, MergedPersonLite.PersonLite> people_ = MapFieldLite.EMPTY_MAP_FIELD;
    public Internal$ProtobufList<Match> matches_ = (Internal$ProtobufList<Match>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(BatchLookupMergedPeopleLiteResponse.class, DEFAULT_INSTANCE);
        batchLookupMergedPeopleLiteResponse = GeneratedMessageLite.newSingularGeneratedExtension(DataResponse.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, null, 164908509, WireFormat$FieldType.MESSAGE, BatchLookupMergedPeopleLiteResponse.class);
    }

    private BatchLookupMergedPeopleLiteResponse() {}

    public final List<Match> getMatchesList() {
        return this.matches_;
    }

    public final Map<String, MergedPersonLite.PersonLite> getPeopleMap() {
        return Collections.unmodifiableMap(this.people_);
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int methodToInvoke, final Object o) {
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null argument marks the message as not initialized
                this.memoizedIsInitialized = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 2: {
                final Object[] array = { "matches_", Match.class, "people_", PeopleDefaultEntryHolder.defaultEntry };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0001\u0001\u001b\u0002\u0432", array);
            }
            case 3: {
                return new BatchLookupMergedPeopleLiteResponse();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<BatchLookupMergedPeopleLiteResponse> parser;
                if ((parser = PARSER) == null) {
                    synchronized (BatchLookupMergedPeopleLiteResponse.class) {
                        if ((parser = PARSER) == null) {
                            PARSER = (parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BatchLookupMergedPeopleLiteResponse>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static final class PeopleDefaultEntryHolder {
        public static final MapEntryLite<String, MergedPersonLite.PersonLite> defaultEntry;
        
        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat$FieldType.STRING, "", WireFormat$FieldType.MESSAGE, MergedPersonLite.PersonLite.DEFAULT_INSTANCE);
        }
    }
    
    public static final class Match extends GeneratedMessageLite<Match, Match.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Match> PARSER;
        public static final Match DEFAULT_INSTANCE;
        public Internal$ProtobufList<String> personId_;
        public String lookupId_;
        public int bitField0_;
        
        private Match() {
            this.lookupId_ = "";
            this.personId_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        }

        public final String getLookupId() {
            return this.lookupId_;
        }
        
        public final List<String> getPersonIdList() {
            return this.personId_;
        }
        
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int methodToInvoke, final Object o) {
            switch (methodToInvoke - 1) {
                case 0: {
                    return (byte)1;
                }
                case 1: {
                    return null;
                }
                case 2: {
                    final Object[] array = { "bitField0_", "lookupId_", "personId_" };
                    return GeneratedMessageLite.newMessageInfo(Match.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\b\u0000\u0002\u001a", array);
                }
                case 3: {
                    return new Match();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return Match.DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<Match> parser;
                    if ((parser = Match.PARSER) == null) {
                        synchronized (Match.class) {
                            if ((parser = Match.PARSER) == null) {
                                Match.PARSER = (parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Match>(Match.DEFAULT_INSTANCE));
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }
        
        static {
            DEFAULT_INSTANCE = new Match();
            GeneratedMessageLite.registerDefaultInstance(Match.class, DEFAULT_INSTANCE);
        }
        
        public static final class Builder extends GeneratedMessageLite.Builder<Match, Match.Builder> implements MessageLiteOrBuilder
        {
            Builder() {
                super(Match.DEFAULT_INSTANCE);
            }
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<BatchLookupMergedPeopleLiteResponse, BatchLookupMergedPeopleLiteResponse.Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            super(BatchLookupMergedPeopleLiteResponse.DEFAULT_INSTANCE);
        }
    }
}
