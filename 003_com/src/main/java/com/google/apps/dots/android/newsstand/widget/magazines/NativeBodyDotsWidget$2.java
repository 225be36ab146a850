/*
 * Turns a loaded post into a lookup table from field id to item, which the widget later receives
 * alongside the section and post.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Map;

// Maps each of the post's items by its field id.
class NativeBodyDotsWidget$2 implements Function<DotsShared$Post, Map<String, DotsShared$Item>> {
  @Override
  public Map<String, DotsShared$Item> apply(DotsShared$Post post) {
    // The map is sized from the item count so it need not grow while it fills.
    Map<String, DotsShared$Item> map = Maps.newHashMapWithExpectedSize(post.item_.size());
    for (DotsShared$Item item : (Internal$ProtobufList<DotsShared$Item>) post.item_) {
      // If two items share a field id, the later one in the list replaces the earlier.
      map.put(item.fieldId_,
      item);
    }
    return map;
  }

  public NativeBodyDotsWidget$2(NativeBodyDotsWidget widget) {}
}
