/*
 * Read-only view of one autocomplete result: place id, type codes, a personalization code from
 * AutocompletePrediction$PersonalizationType, and full, primary and secondary text styled with a
 * CharacterStyle the caller supplies. Extending Freezable lets callers obtain a frozen instance
 * through freeze().
 */
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import com.google.android.gms.common.data.Freezable;

import java.util.List;

@Deprecated
public interface AutocompletePrediction extends Freezable<AutocompletePrediction> {
    @Deprecated
    String getDescription();

    CharSequence getFullText(CharacterStyle characterStyle);

    @Deprecated
    List<? extends AutocompletePrediction$Substring> getMatchedSubstrings();

    int getPersonalizationType();

    String getPlaceId();

    List<Integer> getPlaceTypes();

    CharSequence getPrimaryText(CharacterStyle characterStyle);

    CharSequence getSecondaryText(CharacterStyle characterStyle);
}
