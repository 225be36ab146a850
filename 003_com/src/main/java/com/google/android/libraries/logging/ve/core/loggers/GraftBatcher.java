package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.events.VeGraftEvent;
import com.google.android.libraries.logging.ve.events.VeGraftEvent$GraftInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the changes to a tree of elements and turns them into graft events. Inserted elements
 * wait until processBatch: a new tree (an element without a parent) is impressed in an event of its
 * own, elements hung under impressed parents share one event, and shows and hides of impressed
 * elements go with them. flushLogBatch hands the processed events on.
 */
public final class GraftBatcher {
  private static final int INSERT = 1;
  private static final int SHOW = 2;
  private static final int HIDE = 3;

  /** Log a removed element as hidden (otherwise a removal is not logged). */
  public boolean removesAsHides = false;
  /** The VE types whose removal is logged as a hide. */
  public Set removesAsHidesVes = ImmutableSet.of();
  /** Flush at once a batch that impresses a new tree. */
  public boolean forceFlushRootInsertion = false;
  /** The processed events not yet flushed. */
  public final List events = new ArrayList();

  private final LinkedHashSet<ClientVisualElement> pendingInserts = new LinkedHashSet<>();
  private final List<VeGraftEvent$GraftInfo> pendingGrafts = new ArrayList<>();
  private final Set<ClientVisualElement> hiddenInBatch = new HashSet<>();
  private int nextEventIndex = 0;

  /** The element joined an attached tree; true when the batch changed. */
  public final boolean insert(ClientVisualElement cve) {
    return pendingInserts.add(cve);
  }

  /**
   * The element left its tree (still carrying its impression). An element not logged yet is
   * forgotten; an impressed one is logged as hidden when the settings ask for it, unless its parent
   * is hidden in the same batch.
   */
  public final boolean remove(ClientVisualElement cve) {
    if (pendingInserts.remove(cve)) {
      return true;
    }
    if (!cve.isImpressed()
        || !(removesAsHides || removesAsHidesVes.contains(cve.getVeType()))) {
      return false;
    }
    hiddenInBatch.add(cve);
    ClientVisualElement parent = cve.node.getParent();
    if (parent != null && hiddenInBatch.contains(parent)) {
      return false;
    }
    pendingGrafts.add(new VeGraftEvent$GraftInfo(ancestry(cve.snapshot(), parent), HIDE));
    return true;
  }

  /** An impressed element was shown or hidden; one not impressed yet is logged as it is when inserted. */
  public final boolean changeVisibility$ar$ds(ClientVisualElement cve,
      VisualElementLite$VisualElementLiteProto$Visibility visibility) {
    if (pendingInserts.contains(cve) || !cve.isImpressed()) {
      return false;
    }
    int graftType = visibility == VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE ? SHOW : HIDE;
    pendingGrafts.add(new VeGraftEvent$GraftInfo(ancestry(cve.snapshot(), cve.node.getParent()), graftType));
    return true;
  }

  /** Whether changes wait for processBatch. */
  public final boolean hasPending() {
    return !pendingInserts.isEmpty() || !pendingGrafts.isEmpty();
  }

  /** Impresses the waiting elements and turns the waiting changes into batch events. */
  public final void processBatch() {
    List<ClientVisualElement> attached = new ArrayList<>();
    for (ClientVisualElement cve : pendingInserts) {
      ClientVisualElement parent = cve.node.getParent();
      if (parent == null) {
        InternalBatchEvent event = newEvent(true);
        VeSnapshot root = insertSubtree(event, cve, -1);
        event.addGraft(new VeGraftEvent$GraftInfo(ImmutableList.of(root), INSERT));
      } else if (!pendingInserts.contains(parent) && parent.isImpressed()) {
        attached.add(cve);
      }
    }
    InternalBatchEvent event = null;
    if (!attached.isEmpty()) {
      event = newEvent(false);
      for (ClientVisualElement cve : attached) {
        VeSnapshot graftRoot = insertSubtree(event, cve, -1);
        event.addGraft(new VeGraftEvent$GraftInfo(ancestry(graftRoot, cve.node.getParent()), INSERT));
      }
    }
    if (!pendingGrafts.isEmpty()) {
      if (event == null) {
        event = newEvent(false);
      }
      for (VeGraftEvent$GraftInfo graft : pendingGrafts) {
        event.addGraft(graft);
      }
    }
    pendingInserts.clear();
    pendingGrafts.clear();
    hiddenInBatch.clear();
  }

  /** The processed events, as graft events to log; the batcher is empty after. */
  public final List flushLogBatch() {
    List result = new ArrayList();
    for (Object item : events) {
      InternalBatchEvent event = (InternalBatchEvent) item;
      if (!event.grafts.isEmpty()) {
        result.add(new VeGraftEvent(event.eventId, ImmutableList.copyOf(event.grafts), event.insertParents,
            ImmutableList.copyOf(event.insertNodes)));
      }
    }
    events.clear();
    return result;
  }

  private InternalBatchEvent newEvent(boolean isRootInsertEvent) {
    InternalBatchEvent event = new InternalBatchEvent(nextEventIndex++, pendingInserts.size(), isRootInsertEvent);
    events.add(event);
    return event;
  }

  /** Inserts the element and its waiting descendants, parents first; gives the element's snapshot. */
  private VeSnapshot insertSubtree(InternalBatchEvent event, ClientVisualElement cve, int parentIndex) {
    VeSnapshot snapshot = event.insert(cve, parentIndex);
    int index = snapshot.identifier_.veIndex_;
    for (ClientVisualElement child : cve.node.getChildren()) {
      if (pendingInserts.contains(child)) {
        insertSubtree(event, child, index);
      }
    }
    return snapshot;
  }

  /** The snapshot, then each ancestor's from the parent up. */
  private static List<VeSnapshot> ancestry(VeSnapshot snapshot, ClientVisualElement parent) {
    List<VeSnapshot> ancestry = new ArrayList<>();
    ancestry.add(snapshot);
    for (ClientVisualElement ancestor = parent; ancestor != null; ancestor = ancestor.node.getParent()) {
      ancestry.add(ancestor.snapshot());
    }
    return ImmutableList.copyOf(ancestry);
  }
}
