package com.google.android.libraries.logging.ve.events;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;

import java.util.List;

/**
 * One change to the logged tree: type 1 inserts a subtree (an impression when it has no parent),
 * 2 shows an element, 3 hides one. The ancestry holds the changed element first, then its
 * ancestors up to the root.
 */
public final class VeGraftEvent$GraftInfo implements VeAncestryProvider {
  public final List ancestry;
  public final int graftType;
  public final int graftType$ar$edu;

  public VeGraftEvent$GraftInfo(List ancestry, int graftType) {
    this.ancestry = ancestry;
    this.graftType = graftType;
    this.graftType$ar$edu = graftType;
  }

  @Override
  public final List<VeSnapshot> getAncestry() {
    return ancestry;
  }

  /** The index of the changed element among the event's new elements (its identifier's veIndex). */
  public final int getRootIndex() {
    ClickTrackingCgi$ClickTrackingCGI identifier = getTargetSnapshot().identifier_;
    if (identifier == null) {
      identifier = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
    }
    return identifier.veIndex_;
  }
}
