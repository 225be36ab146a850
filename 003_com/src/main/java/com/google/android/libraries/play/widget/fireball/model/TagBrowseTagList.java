/*
 * Holds one final-field snapshot of tag browse state: the tag database id, the visible tags, all
 * tags, the selected-id chain, expanded ids, selected group ids, exclusion and collapsible-group
 * counts, a link to an earlier snapshot and an insertion index. Id lookups scan a list linearly.
 * newDisplayList derives a snapshot that changes only the visible tags and expanded ids. The
 * static block builds RESET_TAG and EMPTY_TAG_LIST before any instance exists.
 */
package com.google.android.libraries.play.widget.fireball.model;

import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.collect.RegularImmutableSet;

import java.util.List;
import java.util.Set;

/**
 * A container for the database Id of the TagDatabase containing the tag information,
 * a {@link List} of items to display on the widget, a {@link List} of all items in the database,
 * and metadata regarding what tags are selected and expanded.
 *
 * <p>Equality is based on the display list and the full tag list.
 */
public final class TagBrowseTagList {
  // Placeholder tag with an empty id, name, content description and group id.
  public static final TagBrowseTag RESET_TAG;

  // Empty exclusion counter.
  public static final SimpleArrayMap EMPTY_EXCLUSION_COUNTER;
  /**
   * Has an empty database id, empty lists, set and maps, the empty selection chain, no earlier
   * snapshot and insertion index 0.
   */
  public static final TagBrowseTagList EMPTY_TAG_LIST;
  public final String tagDatabaseId;
  public final List displayList;

  // Flat {@link List} of all tags in the database.
  public final List fullTagList;
  public final TagBrowseSelectedTagIdList selectedTagIds;
  public final Set expandedIds;
  public final List selectedGroupIds;
  public final SimpleArrayMap exclusionCounter;
  public final ImmutableMap collapsibleGroupCounter;
  public final TagBrowseTagList previousList;
  public final int insertionIndex;

  static {
    TagBrowseTag$Builder builder = TagBrowseTag.builder();
    AutoValue_TagBrowseTag$Builder autoValue_TagBrowseTag$Builder
        = (AutoValue_TagBrowseTag$Builder) builder;
    autoValue_TagBrowseTag$Builder.id = "";
    autoValue_TagBrowseTag$Builder.name = "";
    autoValue_TagBrowseTag$Builder.contentDescription = "";
    builder.drawableRes$ar$ds$2bd96bca_0(0);
    builder.drawableColorRes$ar$ds$cf90c9ef_0(0);

    autoValue_TagBrowseTag$Builder.groupId = "";
    builder.depth$ar$ds(0);
    builder.flags$ar$ds(6);
    RESET_TAG = builder.autoBuild();
    EMPTY_EXCLUSION_COUNTER = new SimpleArrayMap();

    int i = ImmutableList.ImmutableList$ar$NoOp;
    ImmutableList empty = RegularImmutableList.EMPTY;
    ImmutableList empty2 = empty;

    Set set = RegularImmutableSet.EMPTY;

    ImmutableList empty3 = RegularImmutableList.EMPTY;
    ImmutableMap empty4 = RegularImmutableMap.EMPTY;
    EMPTY_TAG_LIST = new TagBrowseTagList("", empty, empty2,
        TagBrowseSelectedTagIdList.EMPTY_LIST,
        set,
        empty3,
        null,
        EMPTY_EXCLUSION_COUNTER,
        empty4, 0);
  }

  public TagBrowseTagList(String tagDatabaseId, List displayList, List fullTagList, TagBrowseSelectedTagIdList selectedTagIds, final Set set, List selectedGroupIds, TagBrowseTagList previousList, SimpleArrayMap exclusionCounter, ImmutableMap collapsibleGroupCounter, int insertionIndex) {
    this.tagDatabaseId = tagDatabaseId;
    this.displayList = displayList;
    this.fullTagList = fullTagList;
    this.selectedTagIds = selectedTagIds;
    // Builds its own ArraySet from the argument, so later changes to the caller's set do not show
    // here.
    this.expandedIds = new ArraySet(set);
    this.selectedGroupIds = selectedGroupIds;
    this.previousList = previousList;
    this.exclusionCounter = exclusionCounter;
    this.collapsibleGroupCounter = collapsibleGroupCounter;
    this.insertionIndex = insertionIndex;
  }

  private static int indexOf(List tags, String id) {
    int size = tags.size();
    for (int i = 0; i < size; i++) {
      // Returns the first match when ids repeat. A null id never matches, because
      // String.equals(null) is false, so the result is -1.
      if (((TagBrowseTag) tags.get(i)).id().equals(id)) {
        return i;
      }
    }
    return -1;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (object instanceof TagBrowseTagList) {
      TagBrowseTagList tagList = (TagBrowseTagList) object;
      // Only the display list and the full list count. Snapshots that differ in selection,
      // expanded ids or counters are equal. hashCode uses displayList alone, which stays
      // consistent with this.
      if (this.displayList.equals(tagList.displayList) && this.fullTagList.equals(tagList.fullTagList)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    return this.displayList.hashCode();
  }

  /**
   * Gives a position in the visible list, which can differ from the position that
   * internalIndexOfTagWithId gives. It is -1 when the tag is not displayed.
   */
  public final int indexOfTagWithId(String id) {
    return indexOf(this.displayList, id);
  }

  public final int internalIndexOfTagWithId(String id) {
    return indexOf(fullTagList, id);
  }

  public final TagBrowseTagList newDisplayList(List displayList, Set expandedTagIds) {
    String str = this.tagDatabaseId;
    List list = this.fullTagList;
    TagBrowseSelectedTagIdList tagBrowseSelectedTagIdList = this.selectedTagIds;
    List list2 = this.selectedGroupIds;
    SimpleArrayMap simpleArrayMap = this.exclusionCounter;
    ImmutableMap immutableMap = this.collapsibleGroupCounter;
    // Copies previousList and insertionIndex from this snapshot rather than pointing back to it.
    return new TagBrowseTagList(str, displayList, list, tagBrowseSelectedTagIdList, expandedTagIds, list2, this.previousList, simpleArrayMap, immutableMap, this.insertionIndex);
  }
}
