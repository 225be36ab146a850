package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.framework.data.proto.DataRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;

/**
 * Represents the request for an affinity social graph data request.
 */
public final class ListRankedTargetsLiteRequest extends
    GeneratedMessageLite<ListRankedTargetsLiteRequest, ListRankedTargetsLiteRequest.Builder> implements
    MessageLiteOrBuilder {
  public static final ListRankedTargetsLiteRequest DEFAULT_INSTANCE;
  public static final GeneratedExtension<DataRequest, ListRankedTargetsLiteRequest> listRankedTargetsLiteRequest;
  private static volatile Parser<ListRankedTargetsLiteRequest> PARSER;
  public RequestedAffinity affinity_;
  public int bitField0_;
  public ClientVersion clientVersion_;
  public ExtensionSet extensionSet_;
  public Internal$IntList includeContainer_;
  public SimpleFieldMask fieldMask_;
  public MergedPersonSourceOptions mergedPersonSourceOptions_;
  public PagingOptions pagingOptions_;

  private ListRankedTargetsLiteRequest() {
    this.includeContainer_ = IntArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[9];
        objects[0] = "bitField0_";
        objects[1] = "affinity_";
        objects[2] = "pagingOptions_";
        objects[3] = "fieldMask_";
        objects[4] = "clientVersion_";
        objects[5] = "extensionSet_";
        objects[6] = "mergedPersonSourceOptions_";
        objects[7] = "includeContainer_";
        objects[8] = RequestMaskContainer.internalGetVerifier();
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\n\u0007\u0000\u0001\u0000\u0001\t\u0000\u0002\t\u0001\u0004\t\u0002\u0005\t\u0003\u0007\t\u0005\b\t\u0006\n\u001e", objects);
      case 3:
        return new ListRankedTargetsLiteRequest();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<ListRankedTargetsLiteRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListRankedTargetsLiteRequest.class) {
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
    ListRankedTargetsLiteRequest defaultInstance = new ListRankedTargetsLiteRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ListRankedTargetsLiteRequest.class, defaultInstance);
    DataRequest dataRequest = DataRequest.DEFAULT_INSTANCE;
    ListRankedTargetsLiteRequest defaultValue = DEFAULT_INSTANCE;
    listRankedTargetsLiteRequest = GeneratedMessageLite.newSingularGeneratedExtension(dataRequest, defaultValue, defaultValue, null, 143822856, WireFormat$FieldType.MESSAGE, ListRankedTargetsLiteRequest.class);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final static class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<ListRankedTargetsLiteRequest, Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(ListRankedTargetsLiteRequest.DEFAULT_INSTANCE);
    }

    public final Builder addAllIncludeContainer(
        Iterable<? extends RequestMaskContainer> values) {
      copyOnWrite();
      ListRankedTargetsLiteRequest instance = this.instance;
      if (!instance.includeContainer_.isModifiable()) {
        instance.includeContainer_ = GeneratedMessageLite.mutableCopy(instance.includeContainer_);
      }
      for (RequestMaskContainer value : values) {
        instance.includeContainer_.addInt(value.value);
      }
      return this;
    }

    public final Builder setAffinity(com.google.social.frontend.socialgraph.peopleapis.peopleapidata.RequestedAffinity.Builder builderForValue) {
      copyOnWrite();
      ListRankedTargetsLiteRequest instance = this.instance;
      instance.affinity_ = (RequestedAffinity) ((GeneratedMessageLite) builderForValue.build());
      instance.bitField0_ |= 1;
      return this;
    }

    public final Builder setClientVersion(com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ClientVersion.Builder builderForValue) {
      copyOnWrite();
      ListRankedTargetsLiteRequest instance = this.instance;
      instance.clientVersion_ = (ClientVersion) ((GeneratedMessageLite) builderForValue.build());
      instance.bitField0_ |= 8;
      return this;
    }

    public final Builder setExtensionSet(ExtensionSet value) {
      copyOnWrite();
      ListRankedTargetsLiteRequest instance = this.instance;
      if (value != null) {
        instance.extensionSet_ = value;
        instance.bitField0_ |= 32;
        return this;
      }
      throw new NullPointerException();
    }

    public final Builder setFieldMask(com.google.social.frontend.socialgraph.peopleapis.peopleapidata.SimpleFieldMask.Builder builderForValue) {
      copyOnWrite();
      ListRankedTargetsLiteRequest instance = this.instance;
      instance.fieldMask_ = (SimpleFieldMask) ((GeneratedMessageLite) builderForValue.build());
      instance.bitField0_ |= 4;
      return this;
    }

    public final Builder setMergedPersonSourceOptions(MergedPersonSourceOptions value) {
      copyOnWrite();
      ListRankedTargetsLiteRequest instance = this.instance;
      if (value != null) {
        instance.mergedPersonSourceOptions_ = value;
        instance.bitField0_ |= 64;
        return this;
      }
      throw new NullPointerException();
    }

    public final Builder setPagingOptions(com.google.social.frontend.socialgraph.peopleapis.peopleapidata.PagingOptions.Builder builderForValue) {
      copyOnWrite();
      ListRankedTargetsLiteRequest instance = this.instance;
      instance.pagingOptions_ = (PagingOptions) ((GeneratedMessageLite) builderForValue.build());
      instance.bitField0_ |= 2;
      return this;
    }
  }
}
