package com.google.apps.dots.android.modules.media.imagesource;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.ImageItem;

import java.util.List;

import unnamed.AttrRef;

/**
 * Represents a source of image items that can be loaded in the background.
 */
public interface ImageItemsSource extends Parcelable {
  /** The image item a row of the source's list shows (also its primary key). */
  Data$Key<ImageItem> DK_IMAGE_ITEM = Data.key(R.id.ImageItemsSource_imageItem);

  Data$Key<ImageItem> IMAGE_ITEM_KEY = DK_IMAGE_ITEM;

  /** Further image rows a row carries besides its own image item. */
  Data$Key<List<Data>> DK_OTHER_IMAGES_LIST = Data.key(R.id.ImageItemsSource_otherImagesList);

  /**
   * Style references shared by every source, for placeholder and error items.
   */
  AttrRef placeholderStyle = new AttrRef(2131362286);

  AttrRef errorStyle = new AttrRef(2131362287);

  /** The list of the source's images, filled as they load. */
  DataList getImageList(NSActivity activity, Account account);
}
