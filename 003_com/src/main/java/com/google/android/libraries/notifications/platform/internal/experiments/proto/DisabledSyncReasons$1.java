/*
 * Turns a raw int stored in a repeated enum list into a SyncReason, so the list always yields an
 * enum value and never null.
 */
package com.google.android.libraries.notifications.platform.internal.experiments.proto;

import com.google.protobuf.Internal$ListAdapter$Converter;

import google.internal.gnpfesdk.proto.v1.SyncReason;

final class DisabledSyncReasons$1 implements Internal$ListAdapter$Converter {
  @Override
  public final Object convert(Object number) {
    SyncReason forNumber = SyncReason.forNumber(((Integer) number).intValue());
    // A number with no matching constant, such as one from a newer schema, reads as
    // SYNC_REASON_UNSPECIFIED.
    return forNumber == null ? SyncReason.SYNC_REASON_UNSPECIFIED : forNumber;
  }
}
