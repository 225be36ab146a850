package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.framework.data.proto.DataRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.WireFormat$FieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GetMergedPeopleLiteRequest extends GeneratedMessageLite<GetMergedPeopleLiteRequest, GetMergedPeopleLiteRequest.Builder> implements MessageLiteOrBuilder {
    public static final GetMergedPeopleLiteRequest DEFAULT_INSTANCE = new GetMergedPeopleLiteRequest();
    public static final GeneratedMessageLite.GeneratedExtension<DataRequest, GetMergedPeopleLiteRequest> getMergedPeopleLiteRequest;
    private static volatile Parser<GetMergedPeopleLiteRequest> PARSER;
    public int bitField0_;
    public ClientVersion clientVersion_;
    public ExtensionSet extensionSet_;
    public SimpleFieldMask fieldMask_;
    public MergedPersonSourceOptions mergedPersonSourceOptions_;
    public Internal$ProtobufList<String> personId_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    public static final class Builder extends GeneratedMessageLite.Builder<GetMergedPeopleLiteRequest, GetMergedPeopleLiteRequest.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(GetMergedPeopleLiteRequest.DEFAULT_INSTANCE);
        }

        public final Builder addAllPersonId(Iterable<String> values) {
            copyOnWrite();
            GetMergedPeopleLiteRequest instance = this.instance;
            if (!instance.personId_.isModifiable()) {
                instance.personId_ = GeneratedMessageLite.mutableCopy(instance.personId_);
            }
            List personIdList = instance.personId_;
            Internal.checkNotNull(values);
            if (values instanceof LazyStringList) {
                List<?> underlyingElements = ((LazyStringList) values).getUnderlyingElements();
                LazyStringList lazyStringList = (LazyStringList) personIdList;
                int size = personIdList.size();
                for (Object element : underlyingElements) {
                    if (element == null) {
                        int nullIndex = lazyStringList.size() - size;
                        StringBuilder stringBuilder = new StringBuilder(37);
                        stringBuilder.append("Element at index ");
                        stringBuilder.append(nullIndex);
                        stringBuilder.append(" is null.");
                        String message = stringBuilder.toString();
                        for (int i = lazyStringList.size() - 1; i >= size; i--) {
                            lazyStringList.remove(i);
                        }
                        throw new NullPointerException(message);
                    } else if (element instanceof ByteString) {
                        lazyStringList.add((ByteString) element);
                    } else {
                        lazyStringList.add((String) element);
                    }
                }
            } else if (values instanceof PrimitiveNonBoxingCollection) {
                personIdList.addAll((Collection) values);
            } else {
                if ((personIdList instanceof ArrayList) && (values instanceof Collection)) {
                    ((ArrayList) personIdList).ensureCapacity(personIdList.size() + ((Collection) values).size());
                }
                int size = personIdList.size();
                for (Object element : values) {
                    if (element == null) {
                        int nullIndex = personIdList.size() - size;
                        StringBuilder stringBuilder = new StringBuilder(37);
                        stringBuilder.append("Element at index ");
                        stringBuilder.append(nullIndex);
                        stringBuilder.append(" is null.");
                        String message = stringBuilder.toString();
                        for (int i = personIdList.size() - 1; i >= size; i--) {
                            personIdList.remove(i);
                        }
                        throw new NullPointerException(message);
                    }
                    personIdList.add(element);
                }
            }
            return this;
        }

        public final Builder setFieldMask(SimpleFieldMask.Builder builder) {
            copyOnWrite();
            GetMergedPeopleLiteRequest instance = this.instance;
            instance.fieldMask_ = (SimpleFieldMask) ((GeneratedMessageLite) ((MessageLite$Builder) builder).build());
            instance.bitField0_ |= 1;
            return this;
        }

        public final Builder setExtensionSet(ExtensionSet value) {
            copyOnWrite();
            GetMergedPeopleLiteRequest instance = this.instance;
            if (value == null) {
                throw new NullPointerException();
            }
            instance.extensionSet_ = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public final Builder setMergedPersonSourceOptions(MergedPersonSourceOptions value) {
            copyOnWrite();
            GetMergedPeopleLiteRequest instance = this.instance;
            if (value == null) {
                throw new NullPointerException();
            }
            instance.mergedPersonSourceOptions_ = value;
            instance.bitField0_ |= 4;
            return this;
        }

        public final Builder setClientVersion(ClientVersion.Builder builder) {
            copyOnWrite();
            GetMergedPeopleLiteRequest instance = this.instance;
            instance.clientVersion_ = (ClientVersion) ((GeneratedMessageLite) ((MessageLite$Builder) builder).build());
            instance.bitField0_ |= 32;
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private GetMergedPeopleLiteRequest() {
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "personId_", "fieldMask_", "extensionSet_", "mergedPersonSourceOptions_", "clientVersion_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0001\u0000\u0001\u001a\u0002\t\u0000\u0003\t\u0001\u0004\t\u0002\u0007\t\u0005", objects);
            case 3:
                return new GetMergedPeopleLiteRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetMergedPeopleLiteRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMergedPeopleLiteRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GetMergedPeopleLiteRequest.class, DEFAULT_INSTANCE);
        getMergedPeopleLiteRequest = GeneratedMessageLite.newSingularGeneratedExtension(DataRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 183082673, WireFormat$FieldType.MESSAGE, GetMergedPeopleLiteRequest.class);
    }
}
