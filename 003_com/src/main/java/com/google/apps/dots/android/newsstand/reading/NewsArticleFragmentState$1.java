/*
 * Parcelable creator that rebuilds NewsArticleFragmentState through its Parcel constructor and
 * makes typed arrays of it.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsArticleFragmentState$1 implements Parcelable.Creator {
    public NewsArticleFragmentState$1() {
    }

    public final Object createFromParcel(Parcel source) {
        return new NewsArticleFragmentState(source);
    }

    public final Object[] newArray(int size) {
        return new NewsArticleFragmentState[size];
    }
}
