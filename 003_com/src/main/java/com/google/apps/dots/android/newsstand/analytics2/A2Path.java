package com.google.apps.dots.android.newsstand.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

import java.util.List;

/**
 * A2Path represents the A2 path as a mutable tree structure, allowing easy
 * access and editing of the path, as well as easy conversion to and from the
 * appropriate A2 proto representation.
 */
public final class A2Path implements Parcelable {
  public static final Logd LOGD = Logd.get(A2Path.class);

  /**
   * Shared empty path whose target, parent and sync path are all null. Recursion stops on
   * isEmpty() rather than following those null links. Because it is a single instance, a sync path
   * set on it is seen by every empty path.
   */
  private static final A2Path EMPTY = new A2Path(null, null, null);

  /**
   * Create an empty path.
   */
  public static A2Path empty() {
    return EMPTY;
  }

  /**
   * Create a path consisting of a single new node.
   */
  public static A2Path create() {
    return new A2Path(new PlayNewsstand.Element(), EMPTY, EMPTY);
  }

  /** The sub-path that represents the first portion of this A2Path. */
  private final A2Path next;

  /** The target element of this particular path. Can be null if this node is empty. */
  private final PlayNewsstand.Element target;

  /** The sync path associated with this actively synchronizing path. */
  private A2Path syncPath;

  /** Create a new A2Path using the given target element, parent and sync path. */
  private A2Path(PlayNewsstand.Element target, A2Path next, A2Path syncPath) {
    this.target = target;
    this.next = next;
    this.syncPath = syncPath;
  }

  /**
   * Structural equality: the target is compared first, then the whole parent chain and sync path,
   * recursively.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof A2Path) {
      final A2Path other = (A2Path) obj;
      return Objects.equal(target, other.target)
          && Objects.equal(next, other.next)
          && Objects.equal(syncPath, other.syncPath);
    }
    return false;
  }

  /**
   * Set the sync node path on this node.
   */
  public A2Path setSyncPath(A2Path syncPath) {
    // Null is rejected. Pass empty() to drop the sync path; generateProtoList then skips it.
    this.syncPath = Preconditions.checkNotNull(syncPath);
    return this;
  }

  /** Return true if this is an empty path. */
  private boolean isEmpty() {
    return target == null;
  }

  public A2Path parent() {
    // Returns empty() for a single-node path, and returns null only on the empty path itself.
    return next;
  }

  public A2Path child() {
    // The new node shares this path as its parent chain; no node is copied.
    return new A2Path(new PlayNewsstand.Element(), this, EMPTY);
  }

  /** Append the given parent to the child. */
  public static A2Path append(A2Path parent, A2Path child) {
    // Each node of parent is rebuilt with its own target and sync path, and child continues the
    // chain where parent's root was. Child's nodes are reused. With parent A→B (A deepest) and
    // child C, the result is A→B→C.
    if (parent.isEmpty()) {
      return child;
    }
    return new A2Path(parent.target, append(parent.next, child), parent.syncPath);
  }

  /** Return the deepest element target in this A2Path */
  public PlayNewsstand.Element target() {
    if (target == null) {
      throw new IllegalStateException("Empty path");
    }
    return target;
  }

  /**
   * Generate an ordered list of Elements representing this path. Updates the
   * specified list with the elements contained in this path, and returns the
   * index in the list of the root of the parent chain. Expects an initialized
   * list as a parameter.
   */
  private int generateProtoList(List<PlayNewsstand.Element> list) {
    Preconditions.checkState(target != null);
    // The target is cloned because its pointer fields are rewritten below. Offsets are relative:
    // the parent of list[i] is at i + parentIndex.
    PlayNewsstand.Element protoTarget = target.clone();
    int targetIndex = list.size(); // the current size of the list, which will
                                   // be where the new element goes.
    list.add(protoTarget);

    int parentLastIndex;
    if (!next.isEmpty()) {
      // The parent chain is written immediately after this node, at offset 1, which is left
      // cleared. PathCruncher also clears rather than storing 1.
      protoTarget.clearParentIndex();
      // Post-order traversal of elements. Recursively go to the parent path and
      // add those elements first, then return this element's index.
      parentLastIndex = next.generateProtoList(list);
    } else {
      // The root element always has 0 as the parent position in the list.
      protoTarget.setParentIndex(0);
      // There's no element above this one, so return the index of this
      // element (its position in the list).
      parentLastIndex = targetIndex;
    }

    if (!syncPath.isEmpty()) {
      // The sync path goes after this node's whole parent chain, and its offset is the distance
      // from here. If this node is at 0 and its chain fills 0 to 2, the sync path starts at 3 and
      // syncNodeIndex is 3.
      int index = list.size();
      syncPath.generateProtoList(list);
      protoTarget.setSyncNodeIndex(index - targetIndex);
    } else {
      protoTarget.clearSyncNodeIndex();
    }
    return parentLastIndex;
  }

  /**
   * Generate a compact list of Elements representing this path. This creates an
   * ordered path, merging duplicate elements using the PathCruncher.
   */
  public PlayNewsstand.Element[] generatePathProto() {
    if (target == null) {
      return new PlayNewsstand.Element[] {};
    }
    List<PlayNewsstand.Element> list = Lists.newArrayList();
    // Generate a full set of path protos that are ordered in reverse:
    // root is the last entry rather than the first.
    final int index = generateProtoList(list);
    // Point the root's parent index just past the end of the list.
    list.get(index).setParentIndex(list.size() - index);
    // Crunch the list to merge duplicate elements.
    List<PlayNewsstand.Element> crunchedList = new PathCruncher(list).crunch();
    return crunchedList.toArray(new PlayNewsstand.Element[crunchedList.size()]);
  }

  /**
   * Rebuild a path from its proto representation.
   */
  public static A2Path fromProto(PlayNewsstand.Element[] protos) {
    return followProtoPath(protos, 0);
  }

  private static A2Path followProtoPath(PlayNewsstand.Element[] protos, int position) {
    // Out-of-range positions, such as the root's pointer just past the end, end the recursion with
    // an empty path.
    if (position < 0 || position >= protos.length) {
      return A2Path.empty();
    }
    // Use parent and sync node indices to find the related elements.
    PlayNewsstand.Element elementProto = protos[position];
    int parentIndex = elementProto.getParentIndex();
    int syncNodeIndex = elementProto.getSyncNodeIndex();

    A2Path parentPath = A2Path.empty();
    if (parentIndex != 0) {
      parentPath = followProtoPath(protos, position + parentIndex);
    }
    // Create a path with this proto representing the endpoint and the parent
    // path above it. When the root proto is reached, parentPath will be empty.
    A2Path a2Path =
        new A2Path(elementProto.clone().clearParentIndex().clearSyncNodeIndex(), parentPath, EMPTY);
    // Recursively follow the sync node and attach it to this node.
    if (syncNodeIndex != 0) {
      a2Path.setSyncPath(followProtoPath(protos, position + syncNodeIndex));
    }
    return a2Path;
  }

  /**
   * Writes the path's proto elements to the parcel, each as a byte array.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    final PlayNewsstand.Element[] protos = generatePathProto();
    // The count is written first, then one byte array per element. createFromParcel reads them in
    // the same order.
    dest.writeInt(protos.length);
    for (int ii = 0; ii < protos.length; ii++) {
      dest.writeByteArray(MessageNano.toByteArray(protos[ii]));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads the proto elements written by writeToParcel and decodes them into an
   * A2Path.
   */
  public static final Parcelable.Creator<A2Path> CREATOR =
    new Parcelable.Creator<A2Path>() {
      @Override
      public A2Path createFromParcel(Parcel source) {
        try {
          final int numElements = source.readInt();
          final PlayNewsstand.Element[] firstLevel = new PlayNewsstand.Element[numElements];
          for (int ii = 0; ii < numElements; ii++) {
            byte[] elementBytes = source.createByteArray();
            firstLevel[ii] = PlayNewsstand.Element.parseFrom(elementBytes);
          }
          return A2Path.fromProto(firstLevel);
        } catch (InvalidProtocolBufferNanoException e) {
          // Bytes that fail to parse surface as IllegalStateException, and no partial path is
          // returned.
          throw new IllegalStateException(e);
        }
      }
      @Override
      public A2Path[] newArray(int size) {
        return new A2Path[size];
      }
    };
}
