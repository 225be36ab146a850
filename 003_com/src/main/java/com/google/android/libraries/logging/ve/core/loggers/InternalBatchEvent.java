/*
 * Collects the parts of one batched visual-element event: an event ID fixed at construction,
 * inserted node snapshots with their parents, grafts and revealed nodes. Callers add nodes through
 * insert, which stamps each node's snapshot with this event's ID and its position in insertNodes,
 * tells the node's state listeners an impression was set, and records the parent link. addGraft
 * then refers to inserted nodes by that position. Positions are handed out as insertNodes.size(),
 * so they run 0, 1, 2 and so on, which keeps the keys of insertParents increasing.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import android.util.SparseIntArray;

import com.google.android.libraries.logging.ClientEventId;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.VeSnapshot$Builder;
import com.google.android.libraries.logging.ve.core.context.OnStateChangedListener;
import com.google.android.libraries.logging.ve.events.VeGraftEvent$GraftInfo;
import com.google.common.base.Preconditions;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI$Builder;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Holds all information for a single batched VE event in progress. */
final class InternalBatchEvent {
  /**
   * Copied onto each inserted node's batchEventIndex field.
   */
  private final int eventIndex;

  /** ID of this event. */
  public final Eventid$ClientEventIdMessage eventId;

  /** List of grafting nodes. */
  public final List grafts;

  /** List of inserted nodes. */
  public final List insertNodes;

  /** Insert node index to parent index relationship. */
  public final SparseIntArray insertParents;

  /** List of revealed nodes. */
  public final List showNodes;

  /** Revealed node to parent relationship. */
  public final SparseIntArray showParents;

  /** True if this is a root insert event. */
  public final boolean isRootInsertEvent;

  public InternalBatchEvent(int eventIndex, int numInserts, boolean isRootInsertEvent) {
    this.eventIndex = eventIndex;
    eventId = ClientEventId.next();
    grafts = new ArrayList();
    // numInserts only sizes the initial storage, and more inserts than that still fit.
    insertNodes = new ArrayList(numInserts);
    insertParents = new SparseIntArray(numInserts);
    showNodes = new ArrayList();
    showParents = new SparseIntArray();
    this.isRootInsertEvent = isRootInsertEvent;
  }

  /**
   * Adds a new graft node to this event.
   * <p>
   * For graft type 1, the graft's root node must have no parent.
   */
  final void addGraft(VeGraftEvent$GraftInfo graft) {
    if (graft.graftType$ar$edu == 1) {
      // valueAt takes an array position rather than a key, and it works here because insert
      // appends keys 0, 1, 2 in order, so position equals insert index. Example: insert 0 has
      // parent -1 and insert 1 has parent 0, so a type 1 graft rooted at 0 passes and one rooted
      // at 1 fails.
      Preconditions.checkArgument(insertParents.valueAt(graft.getRootIndex()) == -1);
    }

    grafts.add(graft);
  }

  /**
   * Add a new inserted node to this event.
   */
  final VeSnapshot insert(ClientVisualElement node, int parentIndex) {
    node.batchEventIndex = eventIndex;
    if (parentIndex == -1) {
      parentIndex = -1;
    }

    List insertNodes = this.insertNodes;
    VeSnapshot$Builder snapshotBuilder = node.builder;
    // This is the node's position in this event, for example 0 for the first insert and 3 for the
    // fourth. It becomes both the veIndex in the identifier and the key in insertParents.
    int veIndex = insertNodes.size();

    VisualElementLite$VisualElementLiteProto$Visibility visibility = node.getVisibility();
    // Protobuf lite builders must copy their shared instance before fields are written in place,
    // which is why each group of direct writes below is preceded by copyOnWrite.
    snapshotBuilder.copyOnWrite();
    ((VeSnapshot) snapshotBuilder.instance).visibility_ = visibility.value;
    ((VeSnapshot) snapshotBuilder.instance).bitField0_ |= 2;

    Eventid$ClientEventIdMessage clientEventIdMessage = eventId;

    GeneratedMessageLite existing = ((VeSnapshot) snapshotBuilder.instance).identifier_;
    if (existing == null) {
      // With no identifier yet, start from an empty one. Otherwise the existing identifier fields
      // are kept and only the event ID and veIndex are overwritten.
      existing = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
    }
    ClickTrackingCgi$ClickTrackingCGI$Builder cgi = (ClickTrackingCgi$ClickTrackingCGI$Builder) existing
        .toBuilder();
    cgi.copyOnWrite();
    ((ClickTrackingCgi$ClickTrackingCGI) cgi.instance).veEventId_ = clientEventIdMessage;
    ((ClickTrackingCgi$ClickTrackingCGI) cgi.instance).bitField0_ |= 0x800;
    cgi.copyOnWrite();
    ((ClickTrackingCgi$ClickTrackingCGI) cgi.instance).bitField0_ |= 1;
    ((ClickTrackingCgi$ClickTrackingCGI) cgi.instance).veIndex_ = veIndex;
    ClickTrackingCgi$ClickTrackingCGI build = (ClickTrackingCgi$ClickTrackingCGI) cgi.build();
    snapshotBuilder.copyOnWrite();
    VeSnapshot snapshot = (VeSnapshot) snapshotBuilder.instance;
    if (build == null) {
      throw new NullPointerException();
    }
    snapshot.identifier_ = build;
    snapshot.bitField0_ |= 1;

    Set stateListeners = node.veContext.stateChangedListeners;
    if (!stateListeners.isEmpty()) {
      Iterator it = stateListeners.iterator();
      while (it.hasNext()) {
        ((OnStateChangedListener) it.next()).onImpressionSet$ar$ds();
      }
    }
    // Listeners have already run when the snapshot is taken, and this same snapshot is both stored
    // in the batch and returned to the caller.
    VeSnapshot snapshot2 = node.snapshot();
    insertNodes.add(snapshot2);
    insertParents.append(veIndex, parentIndex);
    return snapshot2;
  }
}
