/*
 * Holds a calling card's font data and full-screen image data as one parcelable value, compared by
 * both fields and sent between processes in the SafeParcel format. writeToParcel writes each part
 * under a fixed field id, and CallingCardMetadataCreator reads those same ids back, so the two
 * files must keep the same numbering.
 */
package com.google.android.gms.people.cpg.callingcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class CallingCardMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallingCardMetadata> CREATOR = new CallingCardMetadataCreator();
    public final CallingCardFontData callingCardFontData;
    public final CallingCardFullScreenImageData callingCardFullScreenImageData;

    public CallingCardMetadata(
            CallingCardFontData callingCardFontData,
            CallingCardFullScreenImageData callingCardFullScreenImageData) {
        this.callingCardFontData = callingCardFontData;
        this.callingCardFullScreenImageData = callingCardFullScreenImageData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CallingCardMetadata)) {
            return false;
        }
        CallingCardMetadata callingCardMetadata = (CallingCardMetadata) other;
        return Objects.equal(callingCardFontData, callingCardMetadata.callingCardFontData) &&
                Objects.equal(callingCardFullScreenImageData, callingCardMetadata.callingCardFullScreenImageData);
    }

    @Override
    public final int hashCode() {
        // Either field may be null, and Arrays.hashCode counts a null as 0, so a metadata with
        // both parts null hashes to 31 * (31 * 1 + 0) + 0 = 961.
        return Arrays.hashCode(new Object[]{callingCardFontData, callingCardFullScreenImageData});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        CallingCardFontData callingCardFontData = this.callingCardFontData;
        // The header is opened before any field and closed by finishVariableData after the last
        // one, which records the total length the reader later uses to find where this object
        // ends.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 1, callingCardFontData, flags);
        SafeParcelWriter.writeParcelable$ar$ds(dest, 2, callingCardFullScreenImageData, flags);
        SafeParcelWriter.finishVariableData(dest, beginObjectHeader);
    }
}
