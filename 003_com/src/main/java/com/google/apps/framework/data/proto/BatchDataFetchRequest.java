package com.google.apps.framework.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BatchDataFetchRequest extends GeneratedMessageLite<BatchDataFetchRequest, BatchDataFetchRequest.Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public BatchDataRequestHeader header_;
    public static final BatchDataFetchRequest DEFAULT_INSTANCE;
    private static volatile Parser<BatchDataFetchRequest> PARSER;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList<DataFetch> dataFetch_ = (Internal.ProtobufList<DataFetch>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        BatchDataFetchRequest batchDataFetchRequest = new BatchDataFetchRequest();
        DEFAULT_INSTANCE = batchDataFetchRequest;
        GeneratedMessageLite.registerDefaultInstance(BatchDataFetchRequest.class, batchDataFetchRequest);
    }

    private BatchDataFetchRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg0) {
        int isInitialized;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                } else {
                    isInitialized = 1;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u0409\u0000\u0002\u041b", new Object[]{"bitField0_", "header_", "dataFetch_", DataFetch.class});
            case 3:
                return new BatchDataFetchRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BatchDataFetchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchDataFetchRequest.class) {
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

    public static BatchDataFetchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatchDataFetchRequest, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(BatchDataFetchRequest.DEFAULT_INSTANCE);
        }

        public final Builder addAllDataFetch(Iterable<? extends DataFetch> iterable) {
            copyOnWrite();
            BatchDataFetchRequest batchDataFetchRequest = this.instance;
            if (!batchDataFetchRequest.dataFetch_.isModifiable()) {
                batchDataFetchRequest.dataFetch_ = GeneratedMessageLite.mutableCopy(batchDataFetchRequest.dataFetch_);
            }
            List list = batchDataFetchRequest.dataFetch_;
            Internal.checkNotNull(iterable);
            Object source = iterable;
            // Appends every element; on a null element the partially added ones are removed again.
            if (source instanceof LazyStringList) {
                List underlyingElements = ((LazyStringList) source).getUnderlyingElements();
                LazyStringList lazyStringList = (LazyStringList) list;
                int size = list.size();
                for (Object element : underlyingElements) {
                    if (element == null) {
                        String message = "Element at index " + (lazyStringList.size() - size) + " is null.";
                        for (int index = lazyStringList.size() - 1; index >= size; index--) {
                            lazyStringList.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    if (element instanceof ByteString) {
                        lazyStringList.add((ByteString) element);
                    } else {
                        lazyStringList.add((String) element);
                    }
                }
            } else if (source instanceof PrimitiveNonBoxingCollection) {
                list.addAll((Collection) source);
            } else {
                if (list instanceof ArrayList && source instanceof Collection) {
                    ((ArrayList) list).ensureCapacity(list.size() + ((Collection) source).size());
                }
                int size = list.size();
                for (Object element : iterable) {
                    if (element == null) {
                        String message = "Element at index " + (list.size() - size) + " is null.";
                        for (int index = list.size() - 1; index >= size; index--) {
                            list.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    list.add(element);
                }
            }
            return this;
        }

        public final Builder setHeader(BatchDataRequestHeader batchDataRequestHeader) {
            copyOnWrite();
            BatchDataFetchRequest batchDataFetchRequest = this.instance;
            if (batchDataRequestHeader != null) {
                batchDataFetchRequest.header_ = batchDataRequestHeader;
                batchDataFetchRequest.bitField0_ |= 1;
                return this;
            }
            throw new NullPointerException();
        }
    }
}
