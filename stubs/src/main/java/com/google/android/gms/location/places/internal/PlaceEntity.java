// Stand-in for the old Places API's place: its id (1) and name (2), also as the place_id and
// place_name columns of a data row.
package com.google.android.gms.location.places.internal;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.places.Place;
import java.util.Objects;

public final class PlaceEntity extends AbstractSafeParcelable implements Place {
  public static final Parcelable.Creator<PlaceEntity> CREATOR =
      new Parcelable.Creator<PlaceEntity>() {
        @Override
        public PlaceEntity createFromParcel(Parcel in) {
          int end = SafeParcelReader.validateObjectHeader(in);
          String id = null;
          String name = null;
          while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
              case 1: id = SafeParcelReader.createString(in, header); break;
              case 2: name = SafeParcelReader.createString(in, header); break;
              default: SafeParcelReader.skipUnknownField(in, header);
            }
          }
          SafeParcelReader.ensureAtEnd(in, end);
          return new PlaceEntity(id, name);
        }

        @Override
        public PlaceEntity[] newArray(int size) {
          return new PlaceEntity[size];
        }
      };

  /**
   * Only the id and name are kept, parcelled and compared here, while the library's PlaceEntity
   * also carries the place's location, address and other details, so any other Place getter has
   * nothing behind it.
   */
  private final String id;
  private final String name;

  public PlaceEntity(String id, String name) {
    this.id = id;
    this.name = name;
  }

  /** The place of a data row written by toContentValues. */
  public static PlaceEntity fromRow(Bundle row) {
    return new PlaceEntity(row.getString("place_id"), row.getString("place_name"));
  }

  public String getId() {
    return id;
  }

  @Override
  public CharSequence getName() {
    return name;
  }

  @Override
  public Place freeze() {
    return this;
  }

  public ContentValues toContentValues() {
    ContentValues values = new ContentValues();
    values.put("place_id", id);
    values.put("place_name", name);
    return values;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof PlaceEntity && Objects.equals(id, ((PlaceEntity) obj).id)
        && Objects.equals(name, ((PlaceEntity) obj).name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString$ar$ds(out, 1, id);
    SafeParcelWriter.writeString$ar$ds(out, 2, name);
    SafeParcelWriter.finishVariableData(out, header);
  }
}
