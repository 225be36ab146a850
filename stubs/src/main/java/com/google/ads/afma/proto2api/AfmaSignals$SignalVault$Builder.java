// Stand-in builder of AfmaSignals$SignalVault (see it).
package com.google.ads.afma.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class AfmaSignals$SignalVault$Builder extends GeneratedMessageLite$Builder {
  public AfmaSignals$SignalVault$Builder() {
    super(AfmaSignals$SignalVault.DEFAULT_INSTANCE);
  }

  /**
   * Unlike generated builders, this makes no null check of the blob first.
   */
  public void addEncryptedBlobs$ar$ds(ByteString blob) {
    copyOnWrite();
    AfmaSignals$SignalVault vault = (AfmaSignals$SignalVault) instance;
    if (!vault.encryptedBlobs_.isModifiable()) {
      vault.encryptedBlobs_ = GeneratedMessageLite.mutableCopy(vault.encryptedBlobs_);
    }
    vault.encryptedBlobs_.add(blob);
  }
}
