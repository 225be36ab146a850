/*
 * Carries one flag as a Parcelable: writeToParcel stores it as a single byte, and the CREATOR
 * reads it back, where any nonzero byte means true.
 */
package com.google.android.libraries.deepauth;

import android.os.Parcel;
import android.os.Parcelable;

/** The calling app's options for the flow: whether the phone screen fetches the White Pages consent text. */
public final class GDI$GdiConfigOptions implements Parcelable {
    public static final Parcelable.Creator<GDI$GdiConfigOptions> CREATOR = new Parcelable.Creator<GDI$GdiConfigOptions>() {
        @Override
        public GDI$GdiConfigOptions createFromParcel(Parcel in) {
            return new GDI$GdiConfigOptions(in.readByte() != 0);
        }

        @Override
        public GDI$GdiConfigOptions[] newArray(int size) {
            return new GDI$GdiConfigOptions[size];
        }
    };

    /**
     * Public and final, so it is read directly instead of through a getter, and it is set only
     * once, at construction.
     */
    public final boolean mEnableWhitePagesConsentText;

    public GDI$GdiConfigOptions(boolean enableWhitePagesConsentText) {
        this.mEnableWhitePagesConsentText = enableWhitePagesConsentText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (mEnableWhitePagesConsentText ? 1 : 0));
    }
}
