package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$MutationLog extends GeneratedMessageLite<DotsClient$MutationLog, DotsClient$MutationLog$Builder> implements MessageLiteOrBuilder, DotsClient$MutationLogOrBuilder {
  public static final DotsClient$MutationLog DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$MutationLog> PARSER;
  public String account_ = "";
  public String accountType_ = "";
  public Internal$ProtobufList<DotsSyncV3$ClientAction> action_ = emptyProtobufList();
  public String batchEndpointUri_ = "";
  public int bitField0_;
  public long lastHttpFailureTime_;
  public long minUploadTime_;
  public int numTries_;
  private byte memoizedIsInitialized = 2;

  static {
    DotsClient$MutationLog defaultInstance = new DotsClient$MutationLog();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$MutationLog.class, defaultInstance);
  }

  private DotsClient$MutationLog() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objArr = {"bitField0_", "account_", "batchEndpointUri_", "action_", DotsSyncV3$ClientAction.class, "lastHttpFailureTime_", "numTries_", "minUploadTime_", "accountType_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\u0001\u0001\u0001\u1008\0\u0002\u1008\u0002\u0003\u041b\u0004\u1002\u0003\u0005\u1004\u0004\u0006\u1003\u0005\u0007\u1008\u0001", objArr);
      case 3:
        return new DotsClient$MutationLog();
      case 4:
        return new DotsClient$MutationLog$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$MutationLog> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$MutationLog.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }

  public final void ensureActionIsMutable() {
    Internal$ProtobufList<DotsSyncV3$ClientAction> protobufList = this.action_;
    if (!protobufList.isModifiable()) {
      this.action_ = GeneratedMessageLite.mutableCopy(protobufList);
    }
  }

  // Accessors in the form callers read the fields (the lite message's getters; the has-bit as the
  // message info numbers it: min_upload_time, field 6, is bit 5).
  @Override
  public final String getAccount() {
    return account_;
  }

  @Override
  public final String getBatchEndpointUri() {
    return batchEndpointUri_;
  }

  /** Whether the batch endpoint uri (field 2, has-bit 0x4 in the message info) is set. */
  public final boolean hasBatchEndpointUri() {
    return (bitField0_ & 0x4) != 0;
  }

  public final java.util.List<DotsSyncV3$ClientAction> getActionList() {
    return action_;
  }

  public final int getActionCount() {
    return action_.size();
  }

  public final int getNumTries() {
    return numTries_;
  }

  public final boolean hasMinUploadTime() {
    return (bitField0_ & 0x20) != 0;
  }

  public final long getMinUploadTime() {
    return minUploadTime_;
  }

  public static DotsClient$MutationLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsClient$MutationLog$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** A builder holding a copy of the given message (the lite message's newBuilder(prototype)). */
  public static DotsClient$MutationLog$Builder newBuilder(DotsClient$MutationLog prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
}
