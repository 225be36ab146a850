package com.google.apps.dots.android.modules.analytics.a2;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.A2PathCreator;
import unnamed.PathElement;
import unnamed.PathElementBuilder;
import unnamed.PathElementReorderer;

// A linked path of element builders. Each node holds an element, a parent path
// and an optional next path.
public final class A2Path implements Parcelable {

  public final static A2Path EMPTY = new A2Path(null, null, null);

  private final PathElementBuilder proto;
  public final A2Path parent;
  private A2Path next;

  public A2Path(PathElementBuilder proto, A2Path parent, A2Path next) {
    this.proto = proto;
    this.parent = parent;
    this.next = next;
  }

  // Given two A2Paths, concatenates their elements into one A2Path.
  public static A2Path concat(A2Path p1, A2Path p2) {
    // Walks p1's parent chain and hangs p2 above its outermost element; the next links are kept.
    // p1 must not be null. The recursion is as deep as p1's parent chain.
    return p1.isEmpty() ? p2 : new A2Path(p1.proto, concat(p1.parent, p2), p1.next);
  }

  // Creates a path holding a new default element with no parent and no next path.
  public static A2Path createRoot() {
    PathElementBuilder builder = (PathElementBuilder) PathElement.DEFAULT_INSTANCE.createBuilder();
    // Parent and next are EMPTY rather than null because flattenInto calls isEmpty() on both.
    return new A2Path(builder, A2Path.EMPTY, A2Path.EMPTY);
  }

  // Creates an A2Path from a list.
  public static A2Path fromList(List<PathElement> elements, int index) {
    // Offsets that point outside the list yield EMPTY, so a bad offset ends that branch instead of
    // throwing.
    if (index < 0 || index >= elements.size()) {
      return EMPTY;
    }
    PathElement node = elements.get(index);
    int firstChildStep = node.parentOffset;
    int nextStep = node.nextOffset;
    A2Path parent = EMPTY;
    // Offsets are relative to this element's index, and zero means none. They must not form a
    // cycle, since the recursion keeps no record of visited indices.
    if (firstChildStep != 0) {
      parent = fromList(elements, index + firstChildStep);
    }
    PathElementBuilder builder = (PathElementBuilder) node.toBuilder();
    builder.copyOnWrite();
    PathElement p = (PathElement) builder.instance;
    // The stored offsets are reset here; flattenInto recomputes them from the linked structure.
    p.bitField0 &= -129;
    p.parentOffset = 1;
    builder.copyOnWrite();
    PathElement p1 = (PathElement) builder.instance;
    p1.bitField0 &= -257;
    p1.nextOffset = 0;
    final A2Path path = new A2Path(builder, parent, EMPTY);
    // next is mutable so it can be attached after the node exists.
    if (nextStep != 0) {
      path.setNext(A2Path.fromList(elements, index + nextStep));
    }
    return path;
  }

  // Appends copies of this path's elements to the collector with relative offsets
  // and returns the index of the outermost parent's element.
  private int flattenInto(List<PathElementBuilder> collector) {
    if (proto == null) {
      throw new IllegalStateException();
    }
    // Works on a clone so the builders held by this path are left unchanged.
    PathElementBuilder builder = (PathElementBuilder) proto.clone();
    int index = collector.size();
    collector.add(builder);
    int rootIndex = index;
    // The parent is flattened right after this element, so it lands at index + 1 and an offset of
    // 1 always holds.
    if (!parent.isEmpty()) {
      builder.copyOnWrite();
      PathElement p = (PathElement) builder.instance;
      p.bitField0 &= -129;
      p.parentOffset = 1;
      rootIndex = parent.flattenInto(collector);
    } else {
      builder.copyOnWrite();
      PathElement p = (PathElement) builder.instance;
      p.bitField0 |= 128;
      p.parentOffset = 0;
    }
    // next is written after the whole parent chain. For A with root parent B and next C, the order
    // is A=0, B=1, C=2 and A.nextOffset=2.
    if (!next.isEmpty()) {
      int nextBasedIndex = collector.size();
      next.flattenInto(collector);
      builder.copyOnWrite();
      PathElement p = (PathElement) builder.instance;
      p.bitField0 |= 256;
      p.nextOffset = nextBasedIndex - index;
    } else {
      builder.copyOnWrite();
      PathElement p = (PathElement) builder.instance;
      p.bitField0 &= -257;
      p.nextOffset = 0;
    }
    // Returns the index of the element with no parent; that is 1 in the example above.
    return rootIndex;
  }

  private boolean isEmpty() {
    return proto == null;
  }

  public PathElementBuilder getProto() {
    if (proto == null) {
      throw new IllegalStateException("Empty path");
    }
    return proto;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  // Flattens the path, reorders the elements and rewrites their relative offsets.
  public List<PathElement> toProtoList() {
    // An empty path gives an empty list and writes a count of 0 to a parcel.
    if (proto == null) {
      return new ArrayList<PathElement>();
    }
    List<PathElementBuilder> list = new ArrayList<PathElementBuilder>();
    int startIndex = flattenInto(list);
    PathElementBuilder rootNodeBuilder = list.get(startIndex);
    int size = list.size() - startIndex;
    rootNodeBuilder.copyOnWrite();
    PathElement p = (PathElement) rootNodeBuilder.instance;
    p.bitField0 |= 128;
    // The outermost element's parentOffset holds the count from itself to the end; in the A, B, C
    // example that is 3 - 1 = 2.
    p.parentOffset = size;

    PathElementReorderer indexer = new PathElementReorderer(list);

    List<PathElementBuilder> l = indexer.source;
    // A single element is built as is, with parentOffset 1.
    if (l.size() > 1) {
      List<Integer> list3 = indexer.positions;
      list3.clear();
      list3.addAll(Collections.nCopies(l.size(), null));
      indexer.computePositions(0);
      indexer.collectOrdered(0);
      for (int i = 0; i < indexer.ordered.size(); i++) {
        PathElementBuilder nodeBuilder = (PathElementBuilder) indexer.ordered.get(i);
        int absoluteChildIndex = ((PathElement) nodeBuilder.instance).parentOffset + i;
        // An offset is rewritten only when its target has a position in the new order; otherwise
        // it keeps its flattened value.
        if (indexer.hasPosition(absoluteChildIndex)) {
          PathElementReorderer.setParentOffset(nodeBuilder, indexer.positionOf(absoluteChildIndex) - i);
        }

        int absoluteNextIndex = ((PathElement) nodeBuilder.instance).nextOffset + i;
        if (indexer.hasPosition(absoluteNextIndex)) {
          int relativeNext = indexer.positionOf(absoluteNextIndex) - i;
          nodeBuilder.copyOnWrite();
          PathElement node = (PathElement) nodeBuilder.instance;
          node.bitField0 |= 256;
          node.nextOffset = relativeNext;
        }
      }
      return PathElementReorderer.buildAll(indexer.ordered);
    }
    return PathElementReorderer.buildAll(l);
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

  public void setNext(A2Path next) {
    // A null next would break flattenInto; use EMPTY for "no next".
    this.next = Objects.requireNonNull(next);
  }

  @Override
  public int hashCode() {
    return Objects.hash(proto, parent, next);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    List<PathElement> protoList = toProtoList();
    // Parcel layout is an element count followed by each element's bytes, in toProtoList order.
    parcel.writeInt(protoList.size());
    for (PathElement item : protoList) {
      parcel.writeByteArray(item.toByteArray());
    }
  }

  public static final Parcelable.Creator<A2Path> CREATOR = new A2PathCreator();
}
