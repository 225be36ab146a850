/*
 * Holds the two values a ProtoSerializer needs, rejecting null for either one in the constructor
 * so that neither accessor can return null.
 */
package com.google.android.libraries.storage.protostore.serializers;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

/** A ProtoSerializer for one message type: its default value and the extensions it reads. */
public final class AutoValue_ProtoSerializer extends ProtoSerializer {
  public final MessageLite defaultValue;
  public final ExtensionRegistryLite extensionRegistryLite;

  public AutoValue_ProtoSerializer(MessageLite defaultValue, ExtensionRegistryLite extensionRegistryLite) {
    // Both checks run before any field is set, so a half-built serializer is never created, and
    // the message names the missing argument.
    if (defaultValue == null) {
      throw new NullPointerException("Null defaultValue");
    }
    if (extensionRegistryLite == null) {
      throw new NullPointerException("Null extensionRegistryLite");
    }
    this.defaultValue = defaultValue;
    this.extensionRegistryLite = extensionRegistryLite;
  }

  /**
   * The accessors return the same instances the constructor got; the public final fields hold
   * those same references.
   */
  @Override
  public final MessageLite defaultValue() {
    return defaultValue;
  }

  @Override
  public final ExtensionRegistryLite extensionRegistryLite() {
    return extensionRegistryLite;
  }
}
