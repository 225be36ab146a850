package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.framework.data.proto.DataResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.WireFormat$FieldType;
import com.google.social.graph.wire.people.lite.proto.MergedPersonLite;

import java.util.List;

public final class GetMergedPeopleLiteResponse extends GeneratedMessageLite<GetMergedPeopleLiteResponse, GetMergedPeopleLiteResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetMergedPeopleLiteResponse DEFAULT_INSTANCE = new GetMergedPeopleLiteResponse();
    public static final GeneratedMessageLite.GeneratedExtension<DataResponse, GetMergedPeopleLiteResponse> getMergedPeopleLiteResponse;
    private static volatile Parser<GetMergedPeopleLiteResponse> PARSER;
    private byte memoizedIsInitialized = (byte) 2;
    public Internal$ProtobufList<PersonLiteResponse> people_ = (Internal$ProtobufList<PersonLiteResponse>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    public static final class Builder extends GeneratedMessageLite.Builder<GetMergedPeopleLiteResponse, GetMergedPeopleLiteResponse.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(GetMergedPeopleLiteResponse.DEFAULT_INSTANCE);
        }
    }

    public static final class PersonLiteResponse extends GeneratedMessageLite<PersonLiteResponse, PersonLiteResponse.Builder> implements MessageLiteOrBuilder {
        public static final PersonLiteResponse DEFAULT_INSTANCE = new PersonLiteResponse();
        private static volatile Parser<PersonLiteResponse> PARSER;
        public int bitField0_;
        public MergedPersonLite.PersonLite person_;
        public int status_;
        private byte memoizedIsInitialized = (byte) 2;
        public String personId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<PersonLiteResponse, PersonLiteResponse.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(PersonLiteResponse.DEFAULT_INSTANCE);
            }
        }

        public enum Status implements Internal$EnumLite {
            RESULT_UNKNOWN(0),
            SUCCESS(1),
            NOT_FOUND(3),
            ERROR(4);
            
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            public final String toString() {
                String className = getClass().getName();
                int identityHashCode = System.identityHashCode(this);
                String name = name();
                StringBuilder stringBuilder = new StringBuilder(((className.length() + 66) + Integer.toHexString(identityHashCode).length()) + name.length());
                stringBuilder.append("<");
                stringBuilder.append(className);
                stringBuilder.append('@');
                stringBuilder.append(Integer.toHexString(identityHashCode));
                stringBuilder.append(" number=");
                stringBuilder.append(this.value);
                stringBuilder.append(" name=");
                stringBuilder.append(name);
                stringBuilder.append('>');
                return stringBuilder.toString();
            }

            public static Status forNumber(int value) {
                if (value == 0) {
                    return RESULT_UNKNOWN;
                }
                if (value == 1) {
                    return SUCCESS;
                }
                if (value == 3) {
                    return NOT_FOUND;
                }
                if (value != 4) {
                    return null;
                }
                return ERROR;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return GetMergedPeopleLiteResponse$PersonLiteResponse$Status$StatusVerifier.INSTANCE;
            }

            private Status(int value) {
                this.value = value;
            }
        }

        private PersonLiteResponse() {
        }

        public final String getPersonId() {
            return this.personId_;
        }

        public final Status getStatus() {
            Status result = Status.forNumber(this.status_);
            return result == null ? Status.RESULT_UNKNOWN : result;
        }

        public final MergedPersonLite.PersonLite getPerson() {
            MergedPersonLite.PersonLite personLite = this.person_;
            return personLite == null ? MergedPersonLite.PersonLite.DEFAULT_INSTANCE : personLite;
        }

        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
            Object[] objects;
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                case 2:
                    objects = new Object[]{"bitField0_", "personId_", "status_", Status.internalGetVerifier(), "person_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\b\u0000\u0002\f\u0001\u0003\u0409\u0002", objects);
                case 3:
                    return new PersonLiteResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PersonLiteResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (PersonLiteResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.registerDefaultInstance(PersonLiteResponse.class, DEFAULT_INSTANCE);
        }
    }

    private GetMergedPeopleLiteResponse() {
    }

    public final List<PersonLiteResponse> getPeopleList() {
        return this.people_;
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"people_", PersonLiteResponse.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
            case 3:
                return new GetMergedPeopleLiteResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetMergedPeopleLiteResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMergedPeopleLiteResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(GetMergedPeopleLiteResponse.class, DEFAULT_INSTANCE);
        getMergedPeopleLiteResponse = GeneratedMessageLite.newSingularGeneratedExtension(DataResponse.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 183082673, WireFormat$FieldType.MESSAGE, GetMergedPeopleLiteResponse.class);
    }
}
