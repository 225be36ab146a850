/*
 * Parcelable creator that rebuilds an image pager state from a parcel. It reads the image item,
 * the edition and the item source in the order they were written, each with its own class loader.
 * A final int above zero restores the info section as visible.
 */
package com.google.apps.dots.android.newsstand.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.media.imagesource.ImageItemsSource;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ImageItem;

final class ImagePagerFragmentState$1 implements Parcelable.Creator {
    public final Object createFromParcel(final Parcel parcel) {
        return new ImagePagerFragmentState((ImageItem)parcel.readParcelable(ImageItem.class.getClassLoader()), (Edition)parcel.readParcelable(Edition.class.getClassLoader()), (ImageItemsSource)parcel.readParcelable(ImageItemsSource.class.getClassLoader()), parcel.readInt() > 0);
    }
    
    public final Object[] newArray(final int n) {
        return new ImagePagerFragmentState[n];
    }
}
