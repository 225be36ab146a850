package com.google.android.libraries.play.widget.fireball;

import android.support.v7.widget.RecyclerView$ItemDecoration;

import com.google.android.libraries.play.widget.fireball.model.TagBrowseTagList;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * The play fireball widget library's tag item decoration. It keeps the palette of border colours for selected groups, the ids of the
 * groups given a colour (in the order met, so group i takes palette entry i modulo its length), and
 * the supplier of the shown tag list. It draws no borders.
 */
public class TagItemDecoration extends RecyclerView$ItemDecoration {
  public int[] selectedBorderPalette = new int[0];
  public final List<String> selectedGroupIds = new ArrayList<>();
  public final Supplier<TagBrowseTagList> dataSupplier;

  TagItemDecoration(Supplier<TagBrowseTagList> dataSupplier) {
    this.dataSupplier = dataSupplier;
  }

  public void populateGroupColors(List<?> groupIds) {
    for (Object groupId : groupIds) {
      if (!selectedGroupIds.contains(groupId)) {
        selectedGroupIds.add((String) groupId);
      }
    }
  }
}
