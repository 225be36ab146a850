/*
 * Declares the read accessors a stored thread must provide, plus a default method that packs the
 * id, creation id, last updated version and opaque backend data into a VersionedIdentifier
 * message; the update-thread-state token is exposed but not included in that message.
 */
package com.google.android.libraries.notifications.platform.internal.entity;

import com.google.notifications.frontend.data.VersionedIdentifier;
import com.google.notifications.frontend.data.VersionedIdentifier$Builder;
import com.google.notifications.frontend.data.VersionedIdentifierKt$Dsl;
import com.google.protobuf.ByteString;

public interface BaseChimeThread {
  String getId();

  long getCreationId();

  long getLastUpdatedVersion();

  ByteString getOpaqueBackendData();

  String getUpdateThreadStateToken();

  /**
   * Each call starts from a fresh builder and reads the getters at that moment, so the message
   * reflects the thread's values at the time of the call.
   */
  default VersionedIdentifier toVersionedIdentifier() {
    VersionedIdentifier$Builder builder =
        (VersionedIdentifier$Builder) VersionedIdentifier.DEFAULT_INSTANCE.createBuilder();
    VersionedIdentifierKt$Dsl.setIdentifier$ar$objectUnboxing$5606129e_0(getId(), builder);
    VersionedIdentifierKt$Dsl.setLastUpdatedVersion$ar$objectUnboxing(
        getLastUpdatedVersion(), builder);
    VersionedIdentifierKt$Dsl.setCreationId$ar$objectUnboxing$ad5b4f2f_0(getCreationId(), builder);
    VersionedIdentifierKt$Dsl.setOpaqueBackendData$ar$objectUnboxing$fdf15b53_0(
        getOpaqueBackendData(), builder);
    return VersionedIdentifierKt$Dsl._build$ar$objectUnboxing$49b07416_0(builder);
  }
}
