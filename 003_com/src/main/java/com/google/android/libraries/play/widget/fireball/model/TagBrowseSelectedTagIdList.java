/*
 * Stores an ordered list of selected ids as a chain of nodes, where each node holds only the last
 * id and shares the node before it, so adding a selection makes one new node and copies nothing.
 * Reads, equality and hashing all walk back through previousList.
 */
package com.google.android.libraries.play.widget.fireball.model;

import com.google.android.libraries.play.util.nullity.NullChecks;

import java.util.AbstractList;
import java.util.List;

/**
 * A {@link List} of selected tag ids.
 *
 * <p>Each instance stores the most recently selected id together with a reference to the list of
 * ids selected before it, thus building a linked {@link List}. A new selection can therefore be
 * represented without copying the previous ids.
 */
public final class TagBrowseSelectedTagIdList extends AbstractList<String> {
  /**
   * Ends every chain. hashCode returns 1 for it without touching its null previousList.
   */
  public static final TagBrowseSelectedTagIdList EMPTY_LIST = new TagBrowseSelectedTagIdList(null, null, 0);
  private final TagBrowseSelectedTagIdList previousList;
  public final String id;
  /**
   * get relies on this being previousList.size + 1; the constructor takes it as given.
   */
  public final int size;

  public TagBrowseSelectedTagIdList(TagBrowseSelectedTagIdList previousList, String id, int size) {
    this.previousList = previousList;
    this.id = id;
    this.size = size;
  }

  public final boolean equals(Object object) {
    boolean z;
    if (this == object) {
      return true;
    }
    if (object != null && (object instanceof List)) {
      if ((object instanceof TagBrowseSelectedTagIdList)) {
        TagBrowseSelectedTagIdList tagBrowseSelectedTagIdList = (TagBrowseSelectedTagIdList) object;
        // Two chains are compared by size, then by last id, then recursively by their
        // predecessors, so a difference near the end is found first.
        if (this.size != tagBrowseSelectedTagIdList.size) {
          return false;
        }
        String id = this.id;
        if (id != null ? !id.equals(tagBrowseSelectedTagIdList.id) : tagBrowseSelectedTagIdList.id != null) {
          return false;
        }
        TagBrowseSelectedTagIdList tagBrowseSelectedTagIdList2 = this.previousList;
        if (tagBrowseSelectedTagIdList2 != null) {
          z = tagBrowseSelectedTagIdList2.equals(tagBrowseSelectedTagIdList.previousList);
        } else {
          z = tagBrowseSelectedTagIdList.previousList == null;
        }
        return z;
      }
      // Other List types are compared element by element through AbstractList.
      return super.equals(object);
    }
    return false;
  }

  public final int hashCode() {
    if (this.size == 0) {
      return 1;
    }
    // Follows the List hash formula: for ["a","b"] the result is
    // ((1*31)+"a".hashCode())*31+"b".hashCode(), the same as for any List with those elements.
    return (this.previousList.hashCode() * 31) + this.id.hashCode();
  }

  public final String get(int i) {
    if (i >= 0) {
      int i2 = this.size;
      if (i < i2) {
        int i3 = i2 - 1;
        // Example: with size 3, get(1) is not the last index 2, so it moves to the size-2 node,
        // where 1 is last and its id is returned. Each step moves back one node, so cost grows
        // with the distance from the end.
        if (i == i3) {
          return this.id;
        }
        TagBrowseSelectedTagIdList tagBrowseSelectedTagIdList = this.previousList;
        NullChecks.checkNotNull$ar$ds$ca384cd1_4(tagBrowseSelectedTagIdList);
        return tagBrowseSelectedTagIdList.get(i);
      }
    }
    throw new IndexOutOfBoundsException();
  }

  public final int size() {
    return this.size;
  }
}
