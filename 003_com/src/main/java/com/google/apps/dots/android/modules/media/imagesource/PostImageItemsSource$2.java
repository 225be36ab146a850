package com.google.apps.dots.android.modules.media.imagesource;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.ImageItem;

/**
 * Keeps the post's image rows of one field: the rows' image items carry their field id (as
 * PostImageItemsSource$1 makes them).
 */
final class PostImageItemsSource$2 extends BaseReadOnlyFilter {
  private final String fieldId;

  PostImageItemsSource$2(Queue executor, String fieldId) {
    super(executor);
    this.fieldId = fieldId;
  }

  @Override
  public final boolean load$ar$ds(Data data) {
    ImageItem imageItem = data.get(ImageItemsSource.DK_IMAGE_ITEM);
    return imageItem != null && fieldId.equals(imageItem.url);
  }
}
