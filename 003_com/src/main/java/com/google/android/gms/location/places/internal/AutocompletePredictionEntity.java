/*
 * One autocomplete suggestion as parcelled by AutocompletePredictionEntityCreator. It holds a
 * place id, its types and a personalization type, plus a full, primary and secondary text, each
 * paired with a list of matched substrings. All fields are final and set once by the constructor.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/** What AutocompletePredictionEntityCreator reads and writes. */
public final class AutocompletePredictionEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AutocompletePredictionEntity> CREATOR = new AutocompletePredictionEntityCreator();

    public final String placeId;
    /**
     * A raw list; its elements are whatever the creator or caller puts in.
     */
    public final ArrayList placeTypes;
    public final int personalizationType;
    public final String fullText;
    /**
     * Each substring list goes with the text field just before it; the lists are kept by
     * reference, not copied.
     */
    public final ArrayList fullTextMatchedSubstrings;
    public final String primaryText;
    public final ArrayList primaryTextMatchedSubstrings;
    public final String secondaryText;
    public final ArrayList secondaryTextMatchedSubstrings;

    /**
     * Arguments go to fields in the order given, so the three text-and-substrings pairs must be
     * passed in full, primary, secondary order.
     */
    public AutocompletePredictionEntity(String placeId, ArrayList placeTypes, int personalizationType, String fullText, ArrayList fullTextMatchedSubstrings, String primaryText, ArrayList primaryTextMatchedSubstrings, String secondaryText, ArrayList secondaryTextMatchedSubstrings) {
        this.placeId = placeId;
        this.placeTypes = placeTypes;
        this.personalizationType = personalizationType;
        this.fullText = fullText;
        this.fullTextMatchedSubstrings = fullTextMatchedSubstrings;
        this.primaryText = primaryText;
        this.primaryTextMatchedSubstrings = primaryTextMatchedSubstrings;
        this.secondaryText = secondaryText;
        this.secondaryTextMatchedSubstrings = secondaryTextMatchedSubstrings;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AutocompletePredictionEntityCreator.writeToParcel(this, out, flags);
    }
}
