package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.framework.data.proto.DataRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.WireFormat$FieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BatchLookupMergedPeopleLiteRequest extends GeneratedMessageLite<BatchLookupMergedPeopleLiteRequest, BatchLookupMergedPeopleLiteRequest.Builder> implements MessageLiteOrBuilder {
  private static volatile Parser<BatchLookupMergedPeopleLiteRequest> PARSER;
  public static final BatchLookupMergedPeopleLiteRequest DEFAULT_INSTANCE;
  public static final GeneratedMessageLite.GeneratedExtension<DataRequest, BatchLookupMergedPeopleLiteRequest> batchLookupMergedPeopleLiteRequest;
  public int bitField0_;
  public ClientVersion clientVersion_;
  public ExtensionSet extensionSet_;
  public Internal$ProtobufList<String> id_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
  public SimpleFieldMask fieldMask_;
  public MergedPersonSourceOptions mergedPersonSourceOptions_;
  public int type_;

  static {
    BatchLookupMergedPeopleLiteRequest defaultInstance = new BatchLookupMergedPeopleLiteRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(BatchLookupMergedPeopleLiteRequest.class, defaultInstance);
    DataRequest dataRequest = DataRequest.DEFAULT_INSTANCE;
    BatchLookupMergedPeopleLiteRequest batchLookupMergedPeopleLiteRequest2 = DEFAULT_INSTANCE;
    batchLookupMergedPeopleLiteRequest = GeneratedMessageLite.newSingularGeneratedExtension(dataRequest, batchLookupMergedPeopleLiteRequest2, batchLookupMergedPeopleLiteRequest2, null, 164908509, WireFormat$FieldType.MESSAGE, BatchLookupMergedPeopleLiteRequest.class);
  }

  private BatchLookupMergedPeopleLiteRequest() {
  }

 public enum Type implements Internal$EnumLite {
    UNKNOWN_TYPE(0),
    CONTACT(1),
    EMAIL(2),
    PHONE(3);
    public final int value;

    private Type(int i) {
      this.value = i;
    }

    @Override
    public final int getNumber() {
      return this.value;
    }

    public static Type forNumber(int i) {
      if (i == 0) {
        return UNKNOWN_TYPE;
      }
      if (i == 1) {
        return CONTACT;
      }
      if (i == 2) {
        return EMAIL;
      }
      if (i != 3) {
        return null;
      }
      return PHONE;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
      return BatchLookupMergedPeopleLiteRequest$Type$TypeVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
      return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
    }
  }

  public static final class Builder extends GeneratedMessageLite.Builder<BatchLookupMergedPeopleLiteRequest, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(BatchLookupMergedPeopleLiteRequest.DEFAULT_INSTANCE);
    }

    public final Builder setClientVersion(ClientVersion.Builder builder) {
      copyOnWrite();
      BatchLookupMergedPeopleLiteRequest batchLookupMergedPeopleLiteRequest = this.instance;
      batchLookupMergedPeopleLiteRequest.clientVersion_ = builder.build();
      batchLookupMergedPeopleLiteRequest.bitField0_ |= 4;
      return this;
    }

    public final Builder addAllId(Iterable<String> iterable) {
      copyOnWrite();
      BatchLookupMergedPeopleLiteRequest batchLookupMergedPeopleLiteRequest = this.instance;
      if (!batchLookupMergedPeopleLiteRequest.id_.isModifiable()) {
        batchLookupMergedPeopleLiteRequest.id_ = GeneratedMessageLite.mutableCopy(batchLookupMergedPeopleLiteRequest.id_);
      }
      List<String> ids = batchLookupMergedPeopleLiteRequest.id_;
      Internal.checkNotNull(iterable);
      if (iterable instanceof LazyStringList) {
        List<?> underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
        LazyStringList lazyIds = (LazyStringList) ids;
        int originalSize = ids.size();
        for (Object element : underlyingElements) {
          if (element == null) {
            String message = "Element at index " + (lazyIds.size() - originalSize) + " is null.";
            // Roll back the elements added before the null one.
            for (int index = lazyIds.size() - 1; index >= originalSize; index--) {
              lazyIds.remove(index);
            }
            throw new NullPointerException(message);
          }
          if (element instanceof ByteString) {
            lazyIds.add((ByteString) element);
          } else {
            lazyIds.add((String) element);
          }
        }
      } else if (iterable instanceof PrimitiveNonBoxingCollection) {
        ids.addAll((Collection<String>) iterable);
      } else {
        if (ids instanceof ArrayList && iterable instanceof Collection) {
          ((ArrayList<String>) ids).ensureCapacity(ids.size() + ((Collection<?>) iterable).size());
        }
        int originalSize = ids.size();
        for (String element : iterable) {
          if (element == null) {
            String message = "Element at index " + (ids.size() - originalSize) + " is null.";
            // Roll back the elements added before the null one.
            for (int index = ids.size() - 1; index >= originalSize; index--) {
              ids.remove(index);
            }
            throw new NullPointerException(message);
          }
          ids.add(element);
        }
      }
      return this;
    }

    public final Builder setExtensionSet(ExtensionSet extensionSet) {
      copyOnWrite();
      BatchLookupMergedPeopleLiteRequest batchLookupMergedPeopleLiteRequest = this.instance;
      extensionSet.getClass();
      batchLookupMergedPeopleLiteRequest.extensionSet_ = extensionSet;
      batchLookupMergedPeopleLiteRequest.bitField0_ |= 64;
      return this;
    }

    public final Builder setFieldMask(SimpleFieldMask.Builder builder) {
      copyOnWrite();
      BatchLookupMergedPeopleLiteRequest batchLookupMergedPeopleLiteRequest = this.instance;
      batchLookupMergedPeopleLiteRequest.fieldMask_ = builder.build();
      batchLookupMergedPeopleLiteRequest.bitField0_ |= 8;
      return this;
    }

    public final Builder setMergedPersonSourceOptions(MergedPersonSourceOptions mergedPersonSourceOptions) {
      copyOnWrite();
      BatchLookupMergedPeopleLiteRequest batchLookupMergedPeopleLiteRequest = this.instance;
      mergedPersonSourceOptions.getClass();
      batchLookupMergedPeopleLiteRequest.mergedPersonSourceOptions_ = mergedPersonSourceOptions;
      batchLookupMergedPeopleLiteRequest.bitField0_ |= 32;
      return this;
    }

    public final Builder setType(Type type) {
      copyOnWrite();
      BatchLookupMergedPeopleLiteRequest batchLookupMergedPeopleLiteRequest = this.instance;
      type.getClass();
      batchLookupMergedPeopleLiteRequest.bitField0_ |= 1;
      batchLookupMergedPeopleLiteRequest.type_ = type.getNumber();
      return this;
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
    switch (i) {
      case 1:
        return (byte) 1;
      case 2:
        return null;
      case 3:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001j\u0006\u0000\u0001\u0000\u0001\u001a\u0002\f\u0000\b\t\u0005\t\t\u0006i\t\u0002j\t\u0003", new Object[]{"bitField0_", "id_", "type_", Type.internalGetVerifier(), "mergedPersonSourceOptions_", "extensionSet_", "clientVersion_", "fieldMask_"});
      case 4:
        return new BatchLookupMergedPeopleLiteRequest();
      case 5:
        return new Builder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (BatchLookupMergedPeopleLiteRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
