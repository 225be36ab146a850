/*
 * Marks one matched span in a prediction's text by an offset and a length. It is parcelled through
 * SubstringEntityCreator, and both getters return the fields as stored.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.places.AutocompletePrediction$Substring;

/** What SubstringEntityCreator reads and writes. */
public final class AutocompletePredictionEntity$SubstringEntity extends AbstractSafeParcelable implements AutocompletePrediction$Substring {
    public static final Parcelable.Creator<AutocompletePredictionEntity$SubstringEntity> CREATOR = new SubstringEntityCreator();

    /**
     * Neither value is checked here, against the text or against the other value.
     */
    public final int offset;
    public final int length;

    public AutocompletePredictionEntity$SubstringEntity(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SubstringEntityCreator.writeToParcel(this, out, flags);
    }
}
