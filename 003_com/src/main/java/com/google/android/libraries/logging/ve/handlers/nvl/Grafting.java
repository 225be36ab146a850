package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.events.VeAncestryProvider;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;

import java.util.List;

/** Where a logged change hangs in what was logged before. */
final class Grafting {
  private Grafting() {
  }

  /**
   * The id of the event that impressed the element itself (self) or its parent (not self); null
   * when there is no such element or it was never impressed.
   */
  static Eventid$ClientEventIdMessage getParentEventId(VeAncestryProvider provider, boolean self) {
    List<VeSnapshot> ancestry = provider.getAncestry();
    int index = self ? 0 : 1;
    if (ancestry.size() <= index) {
      return null;
    }
    ClickTrackingCgi$ClickTrackingCGI identifier = ancestry.get(index).identifier_;
    if (identifier == null || (identifier.bitField0_ & 0x800) == 0) {
      return null;
    }
    return identifier.veEventId_;
  }
}
