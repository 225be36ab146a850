/*
 * Holds one logged interaction: its client event id, ancestry snapshots, interaction, time and a
 * semantic flag. It exposes the ancestry through VeAncestryProvider. toString reports the VE type
 * ids of the root and target snapshots.
 */
package com.google.android.libraries.logging.ve.events;

import com.google.android.libraries.logging.logger.LogEvent;
import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;

import java.util.List;

public final class VeInteractionEvent implements LogEvent, VeAncestryProvider {
  public final Eventid$ClientEventIdMessage eventId;
  /**
   * Kept exactly as passed in, without copying; InteractionLoggerImpl supplies it ordered from the
   * target element up to the root.
   */
  public final List<VeSnapshot> ancestry;
  public final Interaction interaction;
  /**
   * Milliseconds since the epoch; InteractionLoggerImpl passes System.currentTimeMillis() here.
   */
  public final long interactionTimeMs;
  public final boolean isSemantic;

  public VeInteractionEvent(Eventid$ClientEventIdMessage eventId2, List<VeSnapshot> ancestry2, Interaction interaction2, long interactionTimeMs2, boolean isSemantic2) {
    this.eventId = eventId2;
    this.ancestry = ancestry2;
    this.interaction = interaction2;
    this.interactionTimeMs = interactionTimeMs2;
    this.isSemantic = isSemantic2;
  }

  public final List<VeSnapshot> getAncestry() {
    return this.ancestry;
  }

  public final String toString() {
    MoreObjects$ToStringHelper result = MoreObjects.toStringHelper(this);
    ClickTrackingCgi$ClickTrackingCGI identifier = getRootSnapshot().identifier_;
    // An unset identifier falls back to the default instance, so toString still prints that
    // instance's veType_ rather than failing on null.
    if (identifier == null) {
      identifier = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
    }
    result.add$ar$ds$973b392d_0("rootVeId", identifier.veType_);
    ClickTrackingCgi$ClickTrackingCGI identifier2 = getTargetSnapshot().identifier_;
    if (identifier2 == null) {
      identifier2 = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
    }
    result.add$ar$ds$973b392d_0("targetVeId", identifier2.veType_);
    return result.toString();
  }
}
