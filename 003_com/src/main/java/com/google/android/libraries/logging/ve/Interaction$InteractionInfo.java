package com.google.android.libraries.logging.ve;

import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

/** Metadata of an interaction: an InteractionSnapshot extension and its value. */
public class Interaction$InteractionInfo {
  public final GeneratedMessageLite$GeneratedExtension extension;
  public final Object value;

  public Interaction$InteractionInfo(GeneratedMessageLite$GeneratedExtension extension, Object value) {
    this.extension = extension;
    this.value = value;
  }
}
