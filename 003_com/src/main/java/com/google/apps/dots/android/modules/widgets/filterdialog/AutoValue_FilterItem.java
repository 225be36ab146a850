/*
 * Makes FilterItem parcelable. writeToParcel writes the four scalar properties, each as a null
 * flag plus a value, then the proto as a parcelable. CREATOR reads them back in exactly that
 * order, so the writer and the reader must change together.
 */
package com.google.apps.dots.android.modules.widgets.filterdialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

/** The parcelable FilterItem: its properties written in order, null-aware. */
final class AutoValue_FilterItem extends $AutoValue_FilterItem {
  AutoValue_FilterItem(String optDisplayText, Integer optCycleIndex, Integer optSubcategoryIndex,
      Integer optCategoryIndex, ProtoParsers$ParcelableProto contentIdParcelable) {
    super(optDisplayText, optCycleIndex, optSubcategoryIndex, optCategoryIndex,
        contentIdParcelable);
  }

  public static final Parcelable.Creator<AutoValue_FilterItem> CREATOR =
      new Parcelable.Creator<AutoValue_FilterItem>() {
        @Override
        public AutoValue_FilterItem createFromParcel(Parcel in) {
          // Each flag is read before its value, and a flag of 0 means a value follows. For
          // example, an optCycleIndex of 3 is written as 0 then 3, while a null is written as just
          // 1, so no value read happens.
          return new AutoValue_FilterItem(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              (ProtoParsers$ParcelableProto)
                  in.readParcelable(FilterItem.class.getClassLoader()));
        }

        @Override
        public AutoValue_FilterItem[] newArray(int size) {
          return new AutoValue_FilterItem[size];
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    writeNullable(dest, optDisplayText());
    writeNullable(dest, optCycleIndex());
    writeNullable(dest, optSubcategoryIndex());
    writeNullable(dest, optCategoryIndex());
    dest.writeParcelable(contentIdParcelable(), flags);
  }

  /** 1 for a null value, else 0 and the value. */
  private static void writeNullable(Parcel dest, Object value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      if (value instanceof String) {
        dest.writeString((String) value);
      } else {
        // Any value that is not a String is cast to Integer; the callers above pass only one
        // String and three Integers.
        dest.writeInt((Integer) value);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
