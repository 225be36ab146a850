/*
 * Rebuilds ShareAction instances from a Parcel for Android's Parcelable machinery, and allocates
 * typed arrays of them.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

final class ShareActionCreator implements Parcelable.Creator {
    public ShareActionCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            // This unreachable throw keeps the catch clause below legal for the checked exception.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            return new ShareAction(parcel);
        } catch (InvalidProtocolBufferException e) {
            // An InvalidProtocolBufferException from the constructor yields null here rather than
            // propagating to the caller.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new ShareAction[i];
    }
}
