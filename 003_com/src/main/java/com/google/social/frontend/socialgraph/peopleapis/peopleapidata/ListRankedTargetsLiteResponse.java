package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.framework.data.proto.DataResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.WireFormat$FieldType;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;

import java.util.List;

/**
 * Represents the affinity social graph response.
 */
public final class ListRankedTargetsLiteResponse extends
    GeneratedMessageLite<ListRankedTargetsLiteResponse, ListRankedTargetsLiteResponse.Builder> implements
    MessageLiteOrBuilder {
  public AffinityResponseContext affinityResponseContext_;
  public int bitField0_;
  public int numRankedTargets_;
  private byte memoizedIsInitialized;
  public Internal$ProtobufList<RankedTargetLite> rankedTarget_;
  public static final ListRankedTargetsLiteResponse DEFAULT_INSTANCE;
  public static final GeneratedExtension<DataResponse, ListRankedTargetsLiteResponse> listRankedTargetsLiteResponse;
  private static volatile Parser<ListRankedTargetsLiteResponse> PARSER;

  private ListRankedTargetsLiteResponse() {
    this.memoizedIsInitialized = (byte) 2;
    this.rankedTarget_ = (Internal$ProtobufList<RankedTargetLite>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
  }

  public final List<RankedTargetLite> getRankedTargetList() {
    return this.rankedTarget_;
  }

  public final boolean hasNumRankedTargets() {
    return (this.bitField0_ & 2) != 0;
  }

  public final int getNumRankedTargets() {
    return this.numRankedTargets_;
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objects = new Object[5];
        objects[0] = "bitField0_";
        objects[1] = "rankedTarget_";
        objects[2] = RankedTargetLite.class;
        objects[3] = "numRankedTargets_";
        objects[4] = "affinityResponseContext_";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0001\u0001\u0001\u041b\u0004\u0004\u0001\u0006\t\u0003", objects);
      case 3:
        return new ListRankedTargetsLiteResponse();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<ListRankedTargetsLiteResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ListRankedTargetsLiteResponse.class) {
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

  public final AffinityResponseContext getAffinityResponseContext() {
    AffinityResponseContext affinityResponseContext = this.affinityResponseContext_;
    return affinityResponseContext == null ? AffinityResponseContext.DEFAULT_INSTANCE : affinityResponseContext;
  }

  static {
    ListRankedTargetsLiteResponse defaultInstance = new ListRankedTargetsLiteResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ListRankedTargetsLiteResponse.class, defaultInstance);
    DataResponse dataResponse = DataResponse.DEFAULT_INSTANCE;
    ListRankedTargetsLiteResponse defaultValue = DEFAULT_INSTANCE;
    listRankedTargetsLiteResponse = GeneratedMessageLite.newSingularGeneratedExtension(dataResponse, defaultValue, defaultValue, null, 143822856, WireFormat$FieldType.MESSAGE, ListRankedTargetsLiteResponse.class);
  }

  public final static class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<ListRankedTargetsLiteResponse, Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(ListRankedTargetsLiteResponse.DEFAULT_INSTANCE);
    }
  }
}
