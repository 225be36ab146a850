/*
 * Rebuilds a Person from a Parcel by reading its fields in the order Person.writeToParcel wrote
 * them, then passing them to the Person constructor. That constructor works out the sorted contact
 * methods and the promoted names and photos again, so they are not read from the parcel. The class
 * also supplies typed Person arrays for the Parcelable framework.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.android.autovalue.ParcelableUtil;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.peoplestack.ClientSpecificData;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackPersonExtendedData;

import java.util.List;
import java.util.Objects;

import social.logs.SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata;

final class Person$1 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel in) {
      PersonMetadata metadata = (PersonMetadata)in.readParcelable(PersonMetadata.class.getClassLoader());
      // A parcel that holds null metadata fails here with NullPointerException instead of
      // producing a Person without metadata.
      Objects.requireNonNull(metadata);
      // The five lists come in the order emails, phones, notification targets, names, photos;
      // reading them in another order would put the wrong type of data in each list.
      List emails = ParcelableUtil.readParcelableList(in, Email[].class);
      List phones = ParcelableUtil.readParcelableList(in, Phone[].class);
      List iants = ParcelableUtil.readParcelableList(in, InAppNotificationTarget[].class);
      List names = ParcelableUtil.readParcelableList(in, Name[].class);
      List photos = ParcelableUtil.readParcelableList(in, Photo[].class);
      String personId = in.readString();
      boolean promoteNameAndPhoto;
      // The flag was written as an int, 1 for true and 0 for false; any other value reads as
      // false.
      if(in.readInt() == 1) {
         promoteNameAndPhoto = true;
      } else {
         promoteNameAndPhoto = false;
      }

      PersonExtendedData extendedData = (PersonExtendedData)in.readParcelable(PersonExtendedData.class.getClassLoader());
      // These three protos follow the extended data in the same order that writeToParcel wrote
      // them with writeNullableProto.
      ClientSpecificData clientSpecificData = (ClientSpecificData)ParcelableUtil.readNullableProto(in, ClientSpecificData.DEFAULT_INSTANCE);
      PeopleStackPersonExtendedData peopleStackPersonExtendedData = (PeopleStackPersonExtendedData)ParcelableUtil.readNullableProto(in, PeopleStackPersonExtendedData.DEFAULT_INSTANCE);
      SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata smartAddressEntityMetadata = (SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata)ParcelableUtil.readNullableProto(in, SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata.DEFAULT_INSTANCE);
      return new Person(metadata, emails, phones, iants, names, photos, personId, promoteNameAndPhoto, extendedData, clientSpecificData, peopleStackPersonExtendedData, smartAddressEntityMetadata);
   }

   public final Object[] newArray(int size) {
      return new Person[size];
   }

   public Person$1() {
   }
}
