package com.google.apps.dots.android.modules.analytics.a2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.A2PathCreator;
import unnamed.PathBuilder;

// A linked path of element builders. Each node holds an element, a parent path
// and an optional next path.
public final class A2Path implements Parcelable {

  public final static A2Path EMPTY = new A2Path(null, null, null);

  private final PlayNewsstand$Element$Builder proto;
  public final A2Path parent;
  public A2Path next;

  public A2Path(PlayNewsstand$Element$Builder proto, A2Path parent, A2Path next) {
    this.proto = proto;
    this.parent = parent;
    this.next = next;
  }

  // Given two A2Paths, concatenates their elements into one A2Path.
  public static A2Path append(A2Path p1, A2Path p2) {
    // Walks p1's parent chain and hangs p2 above its outermost element; the next links are kept.
    // p1 must not be null. The recursion is as deep as p1's parent chain.
    return p1.isEmpty() ? p2 : new A2Path(p1.proto, append(p1.parent, p2), p1.next);
  }

  // Creates a path holding a new default element with no parent and no next path.
  public static A2Path create() {
    PlayNewsstand$Element$Builder builder = PlayNewsstand$Element.DEFAULT_INSTANCE.createBuilder();
    // Parent and next are EMPTY rather than null because flattenInto calls isEmpty() on both.
    return new A2Path(builder, A2Path.EMPTY, A2Path.EMPTY);
  }

  // Rebuilds a path from its flattened elements, the root of the list first.
  public static A2Path fromProto(List<PlayNewsstand$Element> elements) {
    return fromList(elements, 0);
  }

  // Creates an A2Path from a list.
  public static A2Path fromList(List<PlayNewsstand$Element> elements, int index) {
    // Offsets that point outside the list yield EMPTY, so a bad offset ends that branch instead of
    // throwing.
    if (index < 0 || index >= elements.size()) {
      return EMPTY;
    }
    PlayNewsstand$Element node = elements.get(index);
    int firstChildStep = node.parentIndex_;
    int nextStep = node.syncNodeIndex_;
    A2Path parent = EMPTY;
    // Offsets are relative to this element's index, and zero means none. They must not form a
    // cycle, since the recursion keeps no record of visited indices.
    if (firstChildStep != 0) {
      parent = fromList(elements, index + firstChildStep);
    }
    PlayNewsstand$Element$Builder builder = node.toBuilder();
    builder.copyOnWrite();
    PlayNewsstand$Element p = builder.instance;
    // The stored offsets are reset here; flattenInto recomputes them from the linked structure.
    p.bitField0_ &= -129;
    p.parentIndex_ = 1;
    builder.copyOnWrite();
    PlayNewsstand$Element p1 = builder.instance;
    p1.bitField0_ &= -257;
    p1.syncNodeIndex_ = 0;
    final A2Path path = new A2Path(builder, parent, EMPTY);
    // next is mutable so it can be attached after the node exists.
    if (nextStep != 0) {
      path.setSyncPath$ar$ds(A2Path.fromList(elements, index + nextStep));
    }
    return path;
  }

  // Appends copies of this path's elements to the collector with relative offsets
  // and returns the index of the outermost parent's element.
  private int flattenInto(List<PlayNewsstand$Element$Builder> collector) {
    if (proto == null) {
      throw new IllegalStateException();
    }
    // Works on a clone so the builders held by this path are left unchanged.
    PlayNewsstand$Element$Builder builder = proto.clone();
    int index = collector.size();
    collector.add(builder);
    int rootIndex = index;
    // The parent is flattened right after this element, so it lands at index + 1 and an offset of
    // 1 always holds.
    if (!parent.isEmpty()) {
      builder.copyOnWrite();
      PlayNewsstand$Element p = builder.instance;
      p.bitField0_ &= -129;
      p.parentIndex_ = 1;
      rootIndex = parent.flattenInto(collector);
    } else {
      builder.copyOnWrite();
      PlayNewsstand$Element p = builder.instance;
      p.bitField0_ |= 128;
      p.parentIndex_ = 0;
    }
    // next is written after the whole parent chain. For A with root parent B and next C, the order
    // is A=0, B=1, C=2 and A.syncNodeIndex_=2.
    if (!next.isEmpty()) {
      int nextBasedIndex = collector.size();
      next.flattenInto(collector);
      builder.copyOnWrite();
      PlayNewsstand$Element p = builder.instance;
      p.bitField0_ |= 256;
      p.syncNodeIndex_ = nextBasedIndex - index;
    } else {
      builder.copyOnWrite();
      PlayNewsstand$Element p = builder.instance;
      p.bitField0_ &= -257;
      p.syncNodeIndex_ = 0;
    }
    // Returns the index of the element with no parent; that is 1 in the example above.
    return rootIndex;
  }

  private boolean isEmpty() {
    return proto == null;
  }

  public PlayNewsstand$Element$Builder target() {
    if (proto == null) {
      throw new IllegalStateException("Empty path");
    }
    return proto;
  }

  // A builder of the path's click message; the callers write the clicked item into it.
  public PathBuilder getBuilder() {
    return new PathBuilder();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  // Flattens the path, reorders the elements and rewrites their relative offsets.
  public List<PlayNewsstand$Element> generatePathProto() {
    // An empty path gives an empty list and writes a count of 0 to a parcel.
    if (proto == null) {
      return new ArrayList<PlayNewsstand$Element>();
    }
    List<PlayNewsstand$Element$Builder> list = new ArrayList<PlayNewsstand$Element$Builder>();
    int startIndex = flattenInto(list);
    PlayNewsstand$Element$Builder rootNodeBuilder = list.get(startIndex);
    int size = list.size() - startIndex;
    rootNodeBuilder.copyOnWrite();
    PlayNewsstand$Element p = rootNodeBuilder.instance;
    p.bitField0_ |= 128;
    // The outermost element's parentOffset holds the count from itself to the end; in the A, B, C
    // example that is 3 - 1 = 2.
    p.parentIndex_ = size;

    PathCruncher indexer = new PathCruncher(list);

    List<PlayNewsstand$Element$Builder> l = indexer.original;
    // A single element is built as is, with parentOffset 1.
    if (l.size() > 1) {
      List<Integer> list3 = indexer.closureHashed;
      list3.clear();
      list3.addAll(Collections.nCopies(l.size(), null));
      indexer.closureHash(0);
      indexer.addClosure(0);
      for (int i = 0; i < indexer.crunched.size(); i++) {
        PlayNewsstand$Element$Builder nodeBuilder = (PlayNewsstand$Element$Builder) indexer.crunched.get(i);
        int absoluteChildIndex = nodeBuilder.instance.parentIndex_ + i;
        // An offset is rewritten only when its target has a position in the new order; otherwise
        // it keeps its flattened value.
        if (indexer.isExternal(absoluteChildIndex)) {
          PathCruncher.setParentIndex(nodeBuilder, indexer.fixExternalPosition(absoluteChildIndex) - i);
        }

        int absoluteNextIndex = nodeBuilder.instance.syncNodeIndex_ + i;
        if (indexer.isExternal(absoluteNextIndex)) {
          int relativeNext = indexer.fixExternalPosition(absoluteNextIndex) - i;
          nodeBuilder.copyOnWrite();
          PlayNewsstand$Element node = nodeBuilder.instance;
          node.bitField0_ |= 256;
          node.syncNodeIndex_ = relativeNext;
        }
      }
      return PathCruncher.convertFromBuilder(indexer.crunched);
    }
    return PathCruncher.convertFromBuilder(l);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof A2Path))
        return false;

      A2Path other = (A2Path) obj;
      // Elements are compared as built messages, with parents and next paths compared recursively.
      if (!Objects.equals(this.proto == null ? null : this.proto.build(),
              other.proto == null ? null : other.proto.build())
          || !Objects.equals(this.parent, other.parent)
          || !Objects.equals(this.next, other.next)) {

        return false;
      }
    }
    return true;
  }

  public void setSyncPath$ar$ds(A2Path next) {
    // A null next would break flattenInto; use EMPTY for "no next".
    this.next = Objects.requireNonNull(next);
  }

  @Override
  public int hashCode() {
    return Objects.hash(proto == null ? null : proto.build(), parent, next);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    List<PlayNewsstand$Element> protoList = generatePathProto();
    // Parcel layout is an element count followed by each element's bytes, in toProtoList order.
    parcel.writeInt(protoList.size());
    for (PlayNewsstand$Element item : protoList) {
      parcel.writeByteArray(item.toByteArray());
    }
  }

  public static final Parcelable.Creator<A2Path> CREATOR = new A2PathCreator();
}
