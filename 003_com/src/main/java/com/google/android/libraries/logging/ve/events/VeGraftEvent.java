package com.google.android.libraries.logging.ve.events;

import android.util.SparseIntArray;

import com.google.android.libraries.logging.logger.LogEvent;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;

import java.util.List;

/**
 * One batch of changes to the tree of visual elements: the elements it impresses (newChildren, in
 * veIndex order, with each one's parent index in newChildParents, -1 for none) and the grafts.
 */
public final class VeGraftEvent implements LogEvent, VeAncestryProvider {
  public final Eventid$ClientEventIdMessage clientEventId;
  public final List graftInfo;
  public final SparseIntArray newChildParents;
  public final List newChildren;

  public VeGraftEvent(Eventid$ClientEventIdMessage clientEventId, List graftInfo, SparseIntArray newChildParents,
      List newChildren) {
    this.clientEventId = clientEventId;
    this.graftInfo = graftInfo;
    this.newChildParents = newChildParents;
    this.newChildren = newChildren;
  }

  /** The ancestry of the first graft: its tree's root decides where the event is logged. */
  @Override
  public final List<VeSnapshot> getAncestry() {
    return ((VeGraftEvent$GraftInfo) graftInfo.get(0)).ancestry;
  }

  @Override
  public final VeSnapshot getRootSnapshot() {
    return VeAncestryProvider$_CC.$default$getRootSnapshot(this);
  }

  @Override
  public final String toString() {
    return "VeGraftEvent{grafts=" + graftInfo.size() + ", newChildren=" + newChildren.size() + "}";
  }
}
