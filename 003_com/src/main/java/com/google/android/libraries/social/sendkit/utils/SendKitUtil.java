package com.google.android.libraries.social.sendkit.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the share UI.
 */
public final class SendKitUtil {
    private SendKitUtil() {
    }

    /**
     * Reads back a Parcelable from the bytes Parcel.marshall() gave for it.
     */
    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
