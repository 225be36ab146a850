package com.google.android.libraries.social.populous.suggestions.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ListRankedTargetsLiteResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The ListRanked (M)erged PeopleStore */
public final class Topnstore {
  /** Protobuf wrapping the ListRanked response */
  public static final class ListRankedMergedPeopleStore extends
      GeneratedMessageLite<ListRankedMergedPeopleStore,
          ListRankedMergedPeopleStore.Builder>
      implements MessageLiteOrBuilder {
    public static final ListRankedMergedPeopleStore DEFAULT_INSTANCE;
    private static volatile Parser<ListRankedMergedPeopleStore> PARSER;
    public int bitField0_;
    public long lastUpdateTime_;
    public ListRankedTargetsLiteResponse response_;
    public int requestType_;
    public boolean containsPartialResults_;
    public Internal.ProtobufList<String> experimentNames_;

    private byte memoizedIsInitialized;

    public final long getLastUpdateTime() {
      return lastUpdateTime_;
    }

    public final ListRankedTargetsLiteResponse getResponse() {
      return response_ == null ? ListRankedTargetsLiteResponse.DEFAULT_INSTANCE : response_;
    }

    public final int getRequestType() {
      return requestType_;
    }

    public final List<String> getExperimentNamesList() {
      return this.experimentNames_;
    }

    private ListRankedMergedPeopleStore() {
      memoizedIsInitialized = 2;
      experimentNames_ =
          (Internal.ProtobufList<String>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    public static ListRankedMergedPeopleStore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.checkMessageInitialized(
          GeneratedMessageLite.parsePartialFrom(
              DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry));
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
      boolean isInitialized;
      switch (methodToInvoke - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          isInitialized = (arg0 == null) ? false : true;
          memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
          return null;
        case 2:
          Object[] objects = new Object[]{
              "bitField0_", "lastUpdateTime_", "response_", "requestType_", "containsPartialResults_", "experimentNames_"
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0001\u0001\u0001\u0003\u0000\u0003\u0409\u0001\u0004\u000b\u0002\u0005\u0007\u0003\u0007\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new ListRankedMergedPeopleStore();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<ListRankedMergedPeopleStore> parser = PARSER;
          if (parser == null) {
            synchronized (ListRankedMergedPeopleStore.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
      ListRankedMergedPeopleStore request = new ListRankedMergedPeopleStore();
      DEFAULT_INSTANCE = request;
      GeneratedMessageLite.registerDefaultInstance(ListRankedMergedPeopleStore.class, request);
    }

    public static Builder newBuilder() {
      return ListRankedMergedPeopleStore.DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<ListRankedMergedPeopleStore, Builder>
        implements MessageLiteOrBuilder {
      Builder() {
        super(ListRankedMergedPeopleStore.DEFAULT_INSTANCE);
      }

      public final Builder setLastUpdateTime(long lastUpdateMillis) {
        copyOnWrite();
        ListRankedMergedPeopleStore instance = this.instance;
        instance.bitField0_ |= 1;
        instance.lastUpdateTime_ = lastUpdateMillis;
        return this;
      }

      public final Builder setResponse(ListRankedTargetsLiteResponse response) {
        copyOnWrite();
        ListRankedMergedPeopleStore instance = this.instance;
        if (response == null) {
          throw new NullPointerException();
        }
        instance.response_ = response;
        instance.bitField0_ |= 2;
        return this;
      }

      public final Builder setRequestType(int requestType) {
        copyOnWrite();
        ListRankedMergedPeopleStore instance = this.instance;
        instance.bitField0_ |= 4;
        instance.requestType_ = requestType;
        return this;
      }

      public final Builder setContainsPartialResults(boolean containsPartialResults) {
        copyOnWrite();
        ListRankedMergedPeopleStore instance = this.instance;
        instance.bitField0_ |= 8;
        instance.containsPartialResults_ = containsPartialResults;
        return this;
      }

      public final Builder addAllExperimentNames(Iterable<String> values) {
        copyOnWrite();
        ListRankedMergedPeopleStore instance = this.instance;
        if (!instance.experimentNames_.isModifiable()) {
          instance.experimentNames_ =
              GeneratedMessageLite.mutableCopy(instance.experimentNames_);
        }
        List<String> list = instance.experimentNames_;
        Internal.checkNotNull(values);
        if (values instanceof LazyStringList) {
          List<?> underlyingElements =
              ((LazyStringList) values).getUnderlyingElements();
          LazyStringList lazyStringList = ((LazyStringList) list);
          int initialCount = list.size();
          for (Object element : underlyingElements) {
            if (element == null) {
              int count = lazyStringList.size() - initialCount;
              StringBuilder stringBuilder = new StringBuilder(37);
              stringBuilder.append("Element at index ").append(count).append(" is null.");
              for (int i = lazyStringList.size() - 1; i >= initialCount; i--) {
                lazyStringList.remove(i);
              }
              throw new NullPointerException(stringBuilder.toString());
            }
            if (element instanceof ByteString) {
              lazyStringList.add((ByteString) element);
            } else {
              lazyStringList.add((String) element);
            }
          }
        } else if (values instanceof PrimitiveNonBoxingCollection) {
          list.addAll((Collection<String>) values);
        } else {
          if (list instanceof ArrayList && values instanceof Collection) {
            ((ArrayList<?>) list).ensureCapacity(
                list.size() + ((Collection<?>) values).size());
          }
          int initialCount = list.size();
          for (String element : values) {
            if (element == null) {
              int count = list.size() - initialCount;
              StringBuilder stringBuilder = new StringBuilder(37);
              stringBuilder.append("Element at index ").append(count).append(" is null.");
              for (int i = list.size() - 1; i >= initialCount; i--) {
                list.remove(i);
              }
              throw new NullPointerException(stringBuilder.toString());
            }
            list.add(element);
          }
        }
        return this;
      }
    }
  }
}
