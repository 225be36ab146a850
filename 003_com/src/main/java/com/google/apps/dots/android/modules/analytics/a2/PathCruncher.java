/*
 * Compacts a list of element builders, linked by relative parent and sync-node offsets, into a
 * smaller list in which repeated chains appear once. An element at position i with offset k points
 * at i + k, and a zero offset means no link. Positions outside the list are external and kept as
 * given. closureHash fills closureHashed with pointer-free copies carrying the hashes of linked
 * chains, and closureEquals compares chains through those copies, so hashing must come first.
 * addClosure copies a chain and its sync nodes into crunched, reusing any closure already recorded
 * in crunchedPositions.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class PathCruncher {
  public final List closureHashed;
  public final List crunched;
  private final Map crunchedPositions;
  public final List original;
  private final List originalClosures;

  public PathCruncher(List originalPath) {
    this.original = originalPath;
    // closureHash reads and writes this list with get and set, so it must be given one slot per
    // original position before any hashing.
    this.closureHashed = new ArrayList();
    this.crunchedPositions = new HashMap();
    this.originalClosures = new ArrayList();
    this.crunched = new ArrayList();
  }

  /**
   * Returns the crunched position of the chain headed at originalHead, or originalHead itself when
   * it is external. The copy is recorded before its parent is added, so the parent lands at a
   * higher index and the stored offset is positive. A parent placed right after, for example child
   * at 2 and parent at 3, gives offset 1, which setParentIndex stores as the default.
   */
  private final int addParentChain(int originalHead) {
    if (isExternal(originalHead)) {
      return originalHead;
    }
    PathCruncher$Closure closure = new PathCruncher$Closure(this, originalHead);
    Integer crunchedHead = (Integer) crunchedPositions.get(closure);
    if (crunchedHead != null) {
      return crunchedHead.intValue();
    }
    PlayNewsstand$Element$Builder originalEl = (PlayNewsstand$Element$Builder) original.get(originalHead);
    PlayNewsstand$Element$Builder copy = originalEl.clone_2();
    clearPointers(copy);
    crunchedHead = Integer.valueOf(crunched.size());
    crunchedPositions.put(closure, crunchedHead);
    crunched.add(copy);
    originalClosures.add(closure);
    if (hasParent(originalEl)) {
      setParentIndex(copy, addParentChain(originalHead + originalEl.instance.parentIndex_) - crunchedHead.intValue());
      return crunchedHead.intValue();
    }
    // A root is marked explicitly with parent index 0, since the cleared default of 1 would point
    // at the next element.
    copy.copyOnWrite();
    PlayNewsstand$Element copyInstance = copy.instance;
    copyInstance.bitField0_ |= 0x80;
    copyInstance.parentIndex_ = 0;
    return crunchedHead.intValue();
  }

  /**
   * Walks up the crunched parent chain from crunchedBase, giving each copy whose original had a
   * sync node a crunched sync node and its relative offset. Copies that already have one, such as
   * reused closures, are skipped. The walk ends at a root, whose offset 0 makes parentPos equal
   * crunchedBase.
   */
  private final void addSyncNodes(int crunchedBase) {
    if (!isExternal(crunchedBase)) {
      PlayNewsstand$Element$Builder crunchedEl = (PlayNewsstand$Element$Builder) crunched.get(crunchedBase);
      int originalPos = ((PathCruncher$Closure) originalClosures.get(crunchedBase)).originalPosition;
      PlayNewsstand$Element$Builder originalEl = (PlayNewsstand$Element$Builder) original.get(originalPos);
      if (hasSyncNode(originalEl) && !hasSyncNode(crunchedEl)) {
        int syncNodeIndex = addClosure(originalPos + originalEl.instance.syncNodeIndex_) - crunchedBase;
        crunchedEl.copyOnWrite();
        PlayNewsstand$Element crunchedInstance = crunchedEl.instance;
        crunchedInstance.bitField0_ |= 0x100;
        crunchedInstance.syncNodeIndex_ = syncNodeIndex;
      }
      int parentPos = crunchedBase + crunchedEl.instance.parentIndex_;
      if (parentPos != crunchedBase) {
        addSyncNodes(parentPos);
      }
    }
  }

  // Resets the parent index to its default of 1 and the sync node index to 0, marking both unset.
  private static final void clearPointers(PlayNewsstand$Element$Builder el) {
    el.copyOnWrite();
    PlayNewsstand$Element instance = el.instance;
    instance.bitField0_ &= ~0x80;
    instance.parentIndex_ = 1;
    el.copyOnWrite();
    PlayNewsstand$Element instance1 = el.instance;
    instance1.bitField0_ &= ~0x100;
    instance1.syncNodeIndex_ = 0;
  }

  /**
   * Builds each builder into an element, keeping the order.
   */
  static List convertFromBuilder(List b) {
    List list = new ArrayList(b.size());
    Iterator it = b.iterator();
    while (it.hasNext()) {
      list.add((PlayNewsstand$Element) ((PlayNewsstand$Element$Builder) it.next()).build());
    }
    return list;
  }

  private static final boolean hasParent(PlayNewsstand$Element$Builder el) {
    return el.instance.parentIndex_ != 0;
  }

  private static final boolean hasSyncNode(PlayNewsstand$Element$Builder el) {
    return el.instance.syncNodeIndex_ != 0;
  }

  // A parent index of 1 is the default, so it is stored as unset.
  public static void setParentIndex(PlayNewsstand$Element$Builder el, int parentIndex) {
    if (parentIndex == 1) {
      el.copyOnWrite();
      PlayNewsstand$Element instance = el.instance;
      instance.bitField0_ &= ~0x80;
      instance.parentIndex_ = 1;
      return;
    }
    el.copyOnWrite();
    PlayNewsstand$Element instance = el.instance;
    instance.bitField0_ |= 0x80;
    instance.parentIndex_ = parentIndex;
  }

  /**
   * Copies the parent chain first so that addSyncNodes can walk the crunched links it has just
   * set.
   */
  public final int addClosure(int originalHead) {
    int crHead = addParentChain(originalHead);
    addSyncNodes(crHead);
    return crHead;
  }

  /**
   * External positions match only when equal. Otherwise the hashed copies are compared first as a
   * quick filter, then the parent and sync-node chains are compared recursively, so equal hashes
   * alone never decide a match.
   */
  public final boolean closureEquals(int origPos1, int origPos2) {
    if (isExternal(origPos1) || isExternal(origPos2)) {
      return origPos1 == origPos2;
    }
    if (!((PlayNewsstand$Element$Builder) closureHashed.get(origPos1)).equals(closureHashed.get(origPos2))) {
      return false;
    }
    PlayNewsstand$Element$Builder el1 = (PlayNewsstand$Element$Builder) original.get(origPos1);
    PlayNewsstand$Element$Builder el2 = (PlayNewsstand$Element$Builder) original.get(origPos2);
    if (hasParent(el1) != hasParent(el2)) {
      return false;
    }
    if (hasParent(el1) && !closureEquals(origPos1 + el1.instance.parentIndex_, origPos2 + el2.instance.parentIndex_)) {
      return false;
    }
    if (hasSyncNode(el1) != hasSyncNode(el2)) {
      return false;
    }
    if (!hasSyncNode(el1) || closureEquals(origPos1 + el1.instance.syncNodeIndex_, origPos2 + el2.instance.syncNodeIndex_)) {
      return true;
    }
    return false;
  }

  /**
   * Returns a hash of the whole chain at pos, or pos itself when external, for example -1 for -1.
   * Each copy stores in its parent and sync-node fields the hashes of the chains they point to,
   * and is cached in closureHashed. The copy is cached before recursing and its parent bit is set
   * only afterwards, which is how a revisit during the parent walk is caught and reported as a
   * cycle.
   */
  public final int closureHash(int pos) {
    if (isExternal(pos)) {
      return pos;
    }
    PlayNewsstand$Element$Builder original = (PlayNewsstand$Element$Builder) this.original.get(pos);
    int hash;
    PlayNewsstand$Element$Builder copy = (PlayNewsstand$Element$Builder) closureHashed.get(pos);
    if (copy != null) {
      // A copy whose parent pointer is still cleared is being hashed further up the recursion.
      if ((copy.instance.bitField0_ & 0x80) != 0) {
        return copy.hashCode();
      }
      String str = "Element at position %s in a cycle";
      Integer valueOf = Integer.valueOf(pos);
      throw new IllegalArgumentException(String.format(str, valueOf));
    }
    copy = original.clone_2();
    clearPointers(copy);
    closureHashed.set(pos, copy);
    if (hasParent(original)) {
      hash = closureHash(original.instance.parentIndex_ + pos);
    } else {
      hash = 0;
    }
    copy.copyOnWrite();
    PlayNewsstand$Element copyInstance = copy.instance;
    copyInstance.bitField0_ |= 0x80;
    copyInstance.parentIndex_ = hash;
    if (hasSyncNode(original)) {
      hash = closureHash(original.instance.syncNodeIndex_ + pos);
    } else {
      hash = 0;
    }
    copy.copyOnWrite();
    PlayNewsstand$Element copyInstance1 = copy.instance;
    copyInstance1.bitField0_ |= 0x100;
    copyInstance1.syncNodeIndex_ = hash;
    return copy.hashCode();
  }

  /**
   * Shifts a position past the end of the original list to the same distance past the end of
   * crunched. For example, with 10 originals and 6 crunched, 12 becomes 8. Negative positions are
   * unchanged, and callers must pass an external position.
   */
  public final int fixExternalPosition(int pos) {
    Preconditions.checkState(isExternal(pos));
    if (pos < 0) {
      return pos;
    }
    return (pos - this.original.size()) + this.crunched.size();
  }

  /**
   * With 5 originals, -1 and 5 are external while 0 to 4 are internal.
   */
  public final boolean isExternal(int pos) {
    if (pos < 0 || pos >= this.original.size()) {
      return true;
    }
    return false;
  }
}
