package com.google.android.libraries.play.widget.fireball;

import androidx.collection.ArraySet;

import com.google.android.libraries.play.widget.fireball.data.DataTree;
import com.google.android.libraries.play.widget.fireball.data.Dimension;
import com.google.android.libraries.play.widget.fireball.data.Tag;
import com.google.android.libraries.play.widget.fireball.model.TagBrowseSelectedTagIdList;
import com.google.android.libraries.play.widget.fireball.model.TagBrowseTagList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view model of the play fireball widget library's {@link FireballView}. It holds the tag bar's adapter and item decoration,
 * the observers of the selection, and the shown tree: its tags flattened in tree order (each tag
 * before its children) and the ids of the selected ones. Tapping a tag toggles it and tells the
 * observers. It applies no exclusion sets and no group collapsing (it keeps the flags).
 */
public final class FireballViewModel {
  public final TagListAdapter adapter = new TagListAdapter(this);
  public final TagItemDecoration itemDecoration = new TagItemDecoration(this::tagList);
  public final List<FireballObserver> dataObservers = new ArrayList<>();

  private String dataTreeId = "";
  final List<Tag> tags = new ArrayList<>();
  private final Map<String, String> groupIdOfTag = new HashMap<>();
  List<String> selectedTagIds = Collections.emptyList();
  int collapsibleGroupFlags;
  int expandedGroupFlags;

  void setData(DataTree dataTree, List<String> selectedTagIds) {
    dataTreeId = dataTree.id();
    tags.clear();
    groupIdOfTag.clear();
    for (Dimension dimension : dataTree.dimensions()) {
      for (Tag tag : dimension.children()) {
        addTag(tag, dimension.id());
      }
    }
    this.selectedTagIds =
        selectedTagIds == null ? Collections.emptyList() : new ArrayList<>(selectedTagIds);
    adapter.notifyDataSetChanged();
  }

  private void addTag(Tag tag, String groupId) {
    tags.add(tag);
    groupIdOfTag.put(tag.id(), groupId);
    for (Tag child : tag.children()) {
      addTag(child, groupId);
    }
  }

  boolean isSelected(Tag tag) {
    return selectedTagIds.contains(tag.id());
  }

  void toggleTag(Tag tag) {
    List<String> newSelection = new ArrayList<>(selectedTagIds);
    if (!newSelection.remove(tag.id())) {
      newSelection.add(tag.id());
    }
    selectedTagIds = newSelection;
    adapter.notifyDataSetChanged();
    List<String> observed = Collections.unmodifiableList(new ArrayList<>(newSelection));
    for (FireballObserver observer : new ArrayList<>(dataObservers)) {
      observer.onTagSelectionChanged(observed);
    }
  }

  /** The shown tree as the library's model: the selected ids and the groups they belong to. */
  TagBrowseTagList tagList() {
    TagBrowseSelectedTagIdList selectedIdList = TagBrowseSelectedTagIdList.EMPTY_LIST;
    List<String> selectedGroupIds = new ArrayList<>();
    for (String id : selectedTagIds) {
      selectedIdList = new TagBrowseSelectedTagIdList(selectedIdList, id, selectedIdList.size + 1);
      String groupId = groupIdOfTag.get(id);
      if (groupId != null && !selectedGroupIds.contains(groupId)) {
        selectedGroupIds.add(groupId);
      }
    }
    return new TagBrowseTagList(dataTreeId, Collections.emptyList(), Collections.emptyList(),
        selectedIdList, new ArraySet(), selectedGroupIds, null,
        TagBrowseTagList.EMPTY_EXCLUSION_COUNTER, ImmutableMap.of(), 0);
  }
}
