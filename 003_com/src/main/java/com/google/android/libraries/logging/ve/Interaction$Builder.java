package com.google.android.libraries.logging.ve;

import com.google.protobuf.GeneratedMessageLite;

/** Builds an interaction of one user action (given as its number plus one). */
public class Interaction$Builder {
  private final InteractionSnapshot$Builder builder =
      (InteractionSnapshot$Builder) InteractionSnapshot.DEFAULT_INSTANCE.createBuilder();

  public Interaction$Builder(int userAction) {
    builder.copyOnWrite();
    InteractionSnapshot snapshot = (InteractionSnapshot) builder.instance;
    snapshot.bitField0_ |= 1;
    snapshot.userAction_ = userAction - 1;
  }

  /** Adds the info as an extension and lists its field number among the included ones. */
  public final void with$ar$ds(Interaction$InteractionInfo info) {
    builder.setExtension$ar$ds(info.extension, info.value);
    builder.copyOnWrite();
    InteractionSnapshot snapshot = (InteractionSnapshot) builder.instance;
    int number = info.extension.getNumber();
    if (!snapshot.includedExtensionOrdinals_.contains(number)) {
      if (!snapshot.includedExtensionOrdinals_.isModifiable()) {
        snapshot.includedExtensionOrdinals_ = GeneratedMessageLite.mutableCopy(snapshot.includedExtensionOrdinals_);
      }
      snapshot.includedExtensionOrdinals_.addInt(number);
    }
  }

  public final Interaction build() {
    return new Interaction((InteractionSnapshot) builder.build());
  }
}
