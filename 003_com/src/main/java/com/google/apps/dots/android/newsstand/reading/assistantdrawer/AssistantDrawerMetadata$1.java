/*
 * Parcelable creator that rebuilds AssistantDrawerMetadata from a Parcel through its protected
 * constructor and makes typed arrays of it.
 */
package com.google.apps.dots.android.newsstand.reading.assistantdrawer;

import android.os.Parcel;
import android.os.Parcelable;

final class AssistantDrawerMetadata$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
	return new AssistantDrawerMetadata(in);
    }

    @Override
    public final Object[] newArray(int size) {
	return new AssistantDrawerMetadata[size];
    }
}
