/*
 * Wraps a Populous person as a PeopleKitPerson identified by three string ids: device contact id,
 * device contact lookup key and focus contact id. The builder constructor takes these ids from the
 * person's identity source ids, or copies the two device ids straight from the builder when it
 * holds no person. Equality, hashing and toString use only the three ids, never the wrapped
 * person. Parcelling writes the person and then the three strings, and the parcel constructor
 * reads them back in that same order.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.PeopleKitPerson;
import com.google.android.libraries.social.populous.IdentityInfo;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.PersonMetadata;
import com.google.android.libraries.social.populous.core.SourceIdentity;

/** Implementation of {@link PeopleKitPerson} based on a {@link Person} plus some metadata. */
public final class PopulousPerson implements PeopleKitPerson {
  public static final Parcelable.Creator<PopulousPerson> CREATOR =
      new Parcelable.Creator<PopulousPerson>() {
        @Override
        public final PopulousPerson createFromParcel(Parcel source) {
          return new PopulousPerson(source);
        }

        @Override
        public final PopulousPerson[] newArray(int size) {
          return new PopulousPerson[size];
        }
      };

  private Person person;
  private String deviceContactId;
  private String deviceContactLookupKey;
  private String focusContactId;

  /**
   * Reads must follow the exact order used in writeToParcel, or fields receive each other's
   * values.
   */
  public PopulousPerson(Parcel in) {
    person = in.readParcelable(Person.class.getClassLoader());
    deviceContactId = in.readString();
    deviceContactLookupKey = in.readString();
    focusContactId = in.readString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof PeopleKitPerson) {
      PeopleKitPerson other = (PeopleKitPerson) obj;
      // TextUtils.equals treats two nulls as equal, so two people with no ids compare equal; the
      // other side may be any PeopleKitPerson implementation, not only this class.
      return TextUtils.equals(deviceContactId, other.getDeviceContactId())
          && TextUtils.equals(deviceContactLookupKey, other.getDeviceContactLookupKey())
          && TextUtils.equals(focusContactId, other.getFocusContactId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashing the colon-joined ids gives equal ids equal hashes; a null id becomes the text
    // "null", as in "12:abc:null".
    return toString().hashCode();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    return deviceContactId + ":" + deviceContactLookupKey + ":" + focusContactId;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This write order is what the Parcel constructor relies on when reading.
    dest.writeParcelable(person, flags);
    dest.writeString(deviceContactId);
    dest.writeString(deviceContactLookupKey);
    dest.writeString(focusContactId);
  }

  public PopulousPerson(PopulousPerson$Builder builder) {
    if (builder.person != null) {
      person = builder.person;
      // Extract important IDs
      PersonMetadata personMetadata = person.metadata;
      if (personMetadata.getIdentityInfo() != null) {
        IdentityInfo identityInfo = personMetadata.getIdentityInfo();
        // Builds the array from the list when it is absent and stores it on the identity info, so
        // the loop below has an array to walk.
        if (identityInfo.sourceIds == null) {
          identityInfo.sourceIds =
              identityInfo.getSourceIdsList().toArray(new SourceIdentity[0]);
        }

        // A later matching source overwrites an earlier one, so the last entry of each kind wins,
        // and the device id and lookup key always come from the same entry.
        for (SourceIdentity sourceId : identityInfo.sourceIds) {
          // Container type 3 carries the focus contact id.
          if (sourceId.getContainerType$ar$edu() == 3) {
            focusContactId = sourceId.getId();
          }

          // Container types 10 and 14 carry device contacts.
          if (sourceId.getContainerType$ar$edu() == 10
              || sourceId.getContainerType$ar$edu() == 14) {
            deviceContactId = sourceId.getId();
            deviceContactLookupKey = sourceId.getDeviceContactLookupKey();
          }
        }
      }
    } else {
      // With no person there are no source ids to read, so focusContactId stays null.
      deviceContactId = builder.deviceContactId;
      deviceContactLookupKey = builder.deviceContactLookupKey;
    }
  }

  @Override
  public final String getDeviceContactId() {
    return deviceContactId;
  }

  @Override
  public final String getDeviceContactLookupKey() {
    return deviceContactLookupKey;
  }

  @Override
  public final String getFocusContactId() {
    return focusContactId;
  }
}
