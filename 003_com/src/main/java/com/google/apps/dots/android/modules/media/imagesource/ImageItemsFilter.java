/*
 * Rebuilds a list of items into a flat list of image entries, with the work run on the CPU queue.
 * load$ar$ds accepts an item when it has either image key. transform walks the source in order and
 * emits the item itself before the entries of its other-images list.
 */
package com.google.apps.dots.android.modules.media.imagesource;

import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Flattens an item list into its image items: each item's own image item followed by its other
 * image items.
 */
public final class ImageItemsFilter extends BaseListLevelOnlyFilter {
  public static final int[] IMAGE_EQUALITY_FIELDS = {};

  public ImageItemsFilter() {
    super(Queues.cpu());
  }

  @Override
  public final boolean load$ar$ds(Data item) {
    return item.containsKey(ImageItemsSource.DK_IMAGE_ITEM)
        || item.containsKey(ImageItemsSource.DK_OTHER_IMAGES_LIST);
  }

  @Override
  public final List transform(List sourceList, RefreshTask task) {
    List<Data> results = new ArrayList<>();
    for (Data sourceData : (List<Data>) sourceList) {
      if (sourceData.containsKey(ImageItemsSource.DK_IMAGE_ITEM)) {
        // An item A that holds an image item and other images [B, C] contributes A, B, C in that
        // order, and an item with neither key adds nothing.
        results.add(sourceData);
      }
      if (sourceData.containsKey(ImageItemsSource.DK_OTHER_IMAGES_LIST)) {
        results.addAll((Collection) sourceData.get(ImageItemsSource.DK_OTHER_IMAGES_LIST));
      }
    }
    return results;
  }

}
