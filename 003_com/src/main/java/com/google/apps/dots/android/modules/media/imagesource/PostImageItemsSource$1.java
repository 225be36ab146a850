/*
 * Callback that turns a loaded post into image-item rows and pushes them into a DataList. Each
 * item whose type is 4 and whose field id is not in FieldIds.NON_MEDIA_FIELDS contributes one Data
 * row per value, holding an ImageItem under DK_IMAGE_ITEM. The collected rows then replace the
 * list contents in a single snapshot update. A null post is only logged, and the list is left
 * untouched.
 */
package com.google.apps.dots.android.modules.media.imagesource;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.modules.model.ItemUtil;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.shared.FieldIds;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.Internal$ProtobufList;

import java.util.List;

final class PostImageItemsSource$1 extends NullingCallback {
  /**
   * The list the caller already handed out; this callback is what fills it once the post arrives.
   */
  final DataList dataList;

  @Override
  public final void onSuccess(Object result) {
    DotsShared$Post post = (DotsShared$Post) result;
    if (post == null) {
      PostImageItemsSource.LOGD.w("Unable to retrieve post");
      return;
    }
    List<Data> imageItemDataList = Lists.newArrayList();

    // Items are visited in the post's order, so the rows keep the same order as the post's items
    // and values.
    for (DotsShared$Item item : post.item_) {
      if (ItemUtil.getItemType$ar$edu(item) != 4) {
        continue;
      }
      // Fields listed as non-media are skipped even when their item type matches.
      if (FieldIds.NON_MEDIA_FIELDS.contains(item.fieldId_)) {
        continue;
      }
      // One row per value, so an item with three values adds three rows, all tagged with that
      // item's field id.
      for (int i = 0; i < item.value_.size(); i++) {
        Data data = new Data();
        try {
          DotsShared$Item$Value$Image image = item.value_.get(i).image_;
          // A value with no image uses the default Image instance instead of passing null to
          // ImageItem.
          ImageItem imageItem = new ImageItem(
              image == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : image, item.fieldId_);
          data.put(ImageItemsSource.DK_IMAGE_ITEM, imageItem);
        } catch (RuntimeException e) {
          PostImageItemsSource.logger.atSevere()
              .withInjectedLogSite(
                  "com/google/apps/dots/android/modules/media/imagesource/PostImageItemsSource",
                  "makeMediaItemData", 95, "PostImageItemsSource.java")
            .log("Received MediaItem of unsupported type. Shouldn't have happened.");
        }
        imageItemDataList.add(data);
      }
    }
    // The snapshot is keyed on DK_IMAGE_ITEM's key, the same key the list was created with.
    Snapshot snapshot = new Snapshot(ImageItemsSource.DK_IMAGE_ITEM.key, imageItemDataList);
    // All rows are published in one update, even when none were collected.
    dataList.update(snapshot, DataChange.AFFECTS_PRIMARY_KEY);
  }

  public PostImageItemsSource$1(DataList dataList) {
    super();
    this.dataList = dataList;
  }
}
