/*
 * Rebuilds a PostImageItemsSource from a parcel, reading the post id and then the field id in the
 * order writeToParcel writes them.
 */
package com.google.apps.dots.android.modules.media.imagesource;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Platform;

final class PostImageItemsSource$3 implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new PostImageItemsSource[size];
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    String postId = source.readString();
    // An empty string is turned back into null, undoing the nullToEmpty applied when writing.
    String optRestrictToFieldId = Platform.emptyToNull(source.readString());
    return new PostImageItemsSource(postId, optRestrictToFieldId);
  }
}
