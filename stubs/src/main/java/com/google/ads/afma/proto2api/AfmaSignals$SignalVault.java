// Stand-in for the ads SDK's signal vault message: encrypted signal blobs and how they were made
// (fields held, not written: its schema is not known here).
package com.google.ads.afma.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;

public final class AfmaSignals$SignalVault extends GeneratedMessageLite {
  public static final AfmaSignals$SignalVault DEFAULT_INSTANCE = new AfmaSignals$SignalVault();
  public int bitField0_;
  public int encryptionMethod_;
  public int protoName_;
  public ByteString hash_ = ByteString.EMPTY;
  public Internal$ProtobufList encryptedBlobs_ = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(AfmaSignals$SignalVault.class, DEFAULT_INSTANCE);
  }

  private AfmaSignals$SignalVault() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);
      case 3:
        return new AfmaSignals$SignalVault();
      case 4:
        return new AfmaSignals$SignalVault$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      // Any other request, such as for a parser, throws here, whereas a generated protobuf message
      // returns a parser.
      default:
        throw new UnsupportedOperationException();
    }
  }
}
