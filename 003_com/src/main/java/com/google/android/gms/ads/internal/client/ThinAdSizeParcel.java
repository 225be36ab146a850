/*
 * Builds a copy of another AdSizeParcel, carrying over every constructor field, but writes a
 * reduced parcel that holds only the format string as field 2, height as field 3 and width as
 * field 6, leaving the pixel sizes, supported sizes and all the boolean flags out.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ThinAdSizeParcel extends AdSizeParcel {
    public ThinAdSizeParcel(AdSizeParcel adSizeParcel) {
        super(adSizeParcel.formatString, adSizeParcel.height, adSizeParcel.heightPixels, adSizeParcel.isInterstitial, adSizeParcel.width, adSizeParcel.widthPixels, adSizeParcel.supportedAdSizes, adSizeParcel.isNative, adSizeParcel.isFluid, adSizeParcel.isNativeExpress, adSizeParcel.isInvalidAdSize, adSizeParcel.isAppOpenAd, adSizeParcel.isAnchoredAdaptive, adSizeParcel.isInlineAdaptive);
    }

    public void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString$ar$ds(dest, 2, this.formatString);
        SafeParcelWriter.writeInt(dest, 3, this.height);
        SafeParcelWriter.writeInt(dest, 6, this.width);
        SafeParcelWriter.finishVariableData(dest, beginObjectHeader);
    }
}
