// Stand-in for the old Places API's autocomplete prediction of a data row (the row holds the
// prediction's parcel under "data"); its texts are styled over their matched substrings.
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.text.style.CharacterStyle;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePrediction$Substring;
import java.util.List;

public final class AutocompletePredictionRef implements AutocompletePrediction {
  private final AutocompletePredictionEntity entity;

  public AutocompletePredictionRef(DataHolder dataHolder, int position) {
    byte[] bytes = dataHolder.getRow(position).getByteArray("data");
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      entity = AutocompletePredictionEntity.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Gives back this same object, not a separate frozen copy as the library's freeze does; its
   * values were all parsed from the row's bytes in the constructor, so later calls never read the
   * data holder.
   */
  @Override
  public AutocompletePrediction freeze() {
    return this;
  }

  @Override
  public String getDescription() {
    return entity.fullText;
  }

  @Override
  public CharSequence getFullText(CharacterStyle style) {
    return FormattingUtil.formatAutocompleteText(entity.fullText, entity.fullTextMatchedSubstrings, style);
  }

  @Override
  public List<? extends AutocompletePrediction$Substring> getMatchedSubstrings() {
    return entity.fullTextMatchedSubstrings;
  }

  @Override
  public int getPersonalizationType() {
    return entity.personalizationType;
  }

  @Override
  public String getPlaceId() {
    return entity.placeId;
  }

  @Override
  public List<Integer> getPlaceTypes() {
    return entity.placeTypes;
  }

  @Override
  public CharSequence getPrimaryText(CharacterStyle style) {
    return FormattingUtil.formatAutocompleteText(entity.primaryText, entity.primaryTextMatchedSubstrings, style);
  }

  @Override
  public CharSequence getSecondaryText(CharacterStyle style) {
    return FormattingUtil.formatAutocompleteText(entity.secondaryText, entity.secondaryTextMatchedSubstrings, style);
  }
}
