/*
 * Adds Parcelable support: the person, group and matches are written in that order, and CREATOR
 * reads them back in the same order, passing null for the custom result.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.sendkit.proto.CustomResult;
import com.google.common.collect.ImmutableList;

/** Parcelable autocompletion; a custom result is not kept when parcelled. */
public final class AutoValue_Autocompletion extends $AutoValue_Autocompletion {
  AutoValue_Autocompletion(Person person, Group group, CustomResult customResult, ImmutableList matchesList) {
    super(person, group, customResult, matchesList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This write order must match the read order in createFromParcel; person and group may be null
    // here.
    out.writeParcelable(person, 0);
    out.writeParcelable(group, 0);
    // Every match must be Parcelable, or storing it in the typed array throws ArrayStoreException.
    out.writeParcelableArray((Parcelable[]) matchesList.toArray(new Parcelable[0]), 0);
  }

  public static final Parcelable.Creator<AutoValue_Autocompletion> CREATOR =
      new Parcelable.Creator<AutoValue_Autocompletion>() {
        @Override
        public AutoValue_Autocompletion createFromParcel(Parcel in) {
          ClassLoader loader = AutoValue_Autocompletion.class.getClassLoader();
          return new AutoValue_Autocompletion((Person) in.readParcelable(loader),
              (Group) in.readParcelable(loader), null,
              ImmutableList.copyOf(in.readParcelableArray(ContactMethodField.class.getClassLoader())));
        }

        @Override
        public AutoValue_Autocompletion[] newArray(int size) {
          return new AutoValue_Autocompletion[size];
        }
      };
}
