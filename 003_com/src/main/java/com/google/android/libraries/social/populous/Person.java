/*
 * Holds one person's metadata, contact methods (emails, phones, in-app notification targets),
 * names, photos, id and extended data, and can be sent through a Parcel. The constructor copies
 * each list and merges the three contact-method lists into one sorted list. When the promote flag
 * is set, it also reorders names and photos so that the entry tied to the first sorted contact
 * method comes first. equals and hashCode cover the same twelve fields, and the deprecated array
 * getters build their arrays lazily on the first call.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.android.autovalue.ParcelableUtil;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Container;
import com.google.android.libraries.social.populous.core.EdgeKeyInfo;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.MetadataField;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.peoplestack.ClientSpecificData;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackPersonExtendedData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import social.logs.SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata;

public final class Person implements Parcelable {
   /**
    * Reads a Person back in the same order that writeToParcel writes it.
    */
   public static final Parcelable.Creator<Person> CREATOR = new Person$1();
   /**
    * Lazily filled by the deprecated array getters; null until the first call.
    */
   private Email[] cachedEmails;
   private InAppNotificationTarget[] cachedIants;
   private Name[] cachedNames;
   private Photo[] cachedPhotos;
   public final PersonMetadata metadata;
   public final ImmutableList emails;
   private final ImmutableList phones;
   private final ImmutableList iants;
   /**
    * When true, the constructor moves a matching name and photo to the front of their lists; the
    * flag is also written to parcels and compared by equals.
    */
   private final boolean promoteNameAndPhotoForFirstContactMethod;
   public final ImmutableList names;
   private final ImmutableList photos;
   /**
    * Emails, phones and notification targets merged and sorted in their natural order; its first
    * element decides which name and photo get promoted.
    */
   public final ImmutableList sortedContactMethods;
   public final String personId;
   public final PersonExtendedData extendedData;
   private final ClientSpecificData clientSpecificData;
   public final PeopleStackPersonExtendedData peopleStackPersonExtendedData;
   private final SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata smartAddressEntityMetadata;

   /** A builder with empty lists and no metadata. */
   public static Person$Builder builder() {
      return new Person$Builder();
   }

   /**
    * Lists are copied with ImmutableList.copyOf, so later changes to the caller's lists do not
    * show through, and a null list or a null element throws NullPointerException.
    */
   public Person(PersonMetadata metadata, List emails, List phones, List iants, List names, List photos, String personId, boolean promoteNameAndPhotoForFirstContactMethod, PersonExtendedData extendedData, ClientSpecificData clientSpecificData, PeopleStackPersonExtendedData peopleStackPersonExtendedData, SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata smartAddressEntityMetadata) {
      this.metadata = metadata;
      this.emails = ImmutableList.copyOf(emails);
      this.phones = ImmutableList.copyOf(phones);
      this.iants = ImmutableList.copyOf(iants);
      this.promoteNameAndPhotoForFirstContactMethod = promoteNameAndPhotoForFirstContactMethod;
      ImmutableList[] immutableLists = new ImmutableList[3];
      int i = 0;
      immutableLists[0] = this.emails;
      immutableLists[1] = this.phones;
      immutableLists[2] = this.iants;
      ArrayList tempElements = new ArrayList();

      while(i < 3) {
         ImmutableList elements = immutableLists[i];
         if(elements != null) {
            tempElements.addAll(elements);
         }

         ++i;
      }

      // sortedCopyOf uses natural ordering, so every contact method must be comparable with the
      // others; for one email and one phone, whichever compares lower becomes element 0 and drives
      // promotion.
      this.sortedContactMethods = ImmutableList.sortedCopyOf(tempElements);
      this.personId = personId;
      this.extendedData = extendedData;
      this.clientSpecificData = clientSpecificData;
      this.peopleStackPersonExtendedData = peopleStackPersonExtendedData;
      this.smartAddressEntityMetadata = smartAddressEntityMetadata;
      // Names and photos come last because promotion reads sortedContactMethods and the promote
      // flag, which must already be assigned.
      this.names = this.promoteFieldForFirstContactMethod(ImmutableList.copyOf(names));
      this.photos = this.promoteFieldForFirstContactMethod(ImmutableList.copyOf(photos));
   }

   // Moves the first field sharing a container with the first sorted contact method to the front.
   private final ImmutableList promoteFieldForFirstContactMethod(ImmutableList fields) {
      if(!this.promoteNameAndPhotoForFirstContactMethod) {
         return fields;
      } else {
         ContactMethodField contactMethodField;
         Object field;
         int i;
         label68: {
            // With no contact methods there is nothing to match against, so the order stays
            // unchanged.
            if(this.sortedContactMethods != null && !this.sortedContactMethods.isEmpty()) {
               contactMethodField = (ContactMethodField)this.sortedContactMethods.get(0);

               for(i = 0; i < fields.size(); ++i) {
                  field = fields.get(i);
                  PersonFieldMetadata contactMethodFieldMetadata = ((MetadataField)contactMethodField).getMetadata();
                  // Names and photos must implement MetadataField; a cast to it fails with
                  // ClassCastException for any that don't.
                  PersonFieldMetadata personFieldMetadata = ((MetadataField)field).getMetadata();
                  // A contact method whose container type is 1 matches any field, so index 0 is
                  // picked and the order stays the same. Otherwise the field must sit in an
                  // equivalent container with an equal encoded id.
                  if(contactMethodFieldMetadata.containerType$ar$edu == 1 || Container.isEquivalentTo$ar$edu(contactMethodFieldMetadata.containerType$ar$edu, personFieldMetadata.containerType$ar$edu) && Objects.equal(contactMethodFieldMetadata.encodedContainerId, personFieldMetadata.encodedContainerId)) {
                     break label68;
                  }

                  // If there is no direct match, each edge key of the contact method is tried
                  // against the field's container type and id.
                  Iterator edgeKeyInfos = contactMethodFieldMetadata.edgeKeyInfos.listIterator();

                  while(edgeKeyInfos.hasNext()) {
                     EdgeKeyInfo edgeKeyInfo = (EdgeKeyInfo)edgeKeyInfos.next();
                     if(Container.isEquivalentTo$ar$edu(edgeKeyInfo.getContainerType$ar$edu(), personFieldMetadata.containerType$ar$edu) && Objects.equal(edgeKeyInfo.getContainerId(), personFieldMetadata.encodedContainerId)) {
                        break label68;
                     }
                  }
               }

               // No field matched, so the list is returned unchanged.
               return fields;
            } else {
               return fields;
            }
         }

         // Example: fields [A, B, C] with B as the first match become [B, A, C], and the others
         // keep their relative order. Running promotion again on the result picks B at index 0, so
         // rebuilding from a parcel keeps this order.
         List promotedFields = Lists.newArrayList(fields);
         promotedFields.remove(i);
         promotedFields.add(0, field);
         return ImmutableList.copyOf(promotedFields);
      }
   }

   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         if(o instanceof Person) {
            Person p = (Person)o;
            // Two persons are equal only when all twelve fields match, including the flag; names
            // and photos are compared in their promoted order.
            if(Objects.equal(this.metadata, p.metadata) && Objects.equal(this.emails, p.emails) && Objects.equal(this.phones, p.phones) && Objects.equal(this.iants, p.iants) && Objects.equal(this.names, p.names) && Objects.equal(this.photos, p.photos) && Objects.equal(this.personId, p.personId) && this.promoteNameAndPhotoForFirstContactMethod == p.promoteNameAndPhotoForFirstContactMethod && Objects.equal(this.extendedData, p.extendedData) && Objects.equal(this.clientSpecificData, p.clientSpecificData) && Objects.equal(this.peopleStackPersonExtendedData, p.peopleStackPersonExtendedData) && Objects.equal(this.smartAddressEntityMetadata, p.smartAddressEntityMetadata)) {
               return true;
            }
         }

         return false;
      }
   }

   final String getDisplayName() {
      // Returns an empty string when there are no names, or else the display name of the first
      // name, which may be the promoted one.
      return this.names.isEmpty()?"":((Name)this.names.get(0)).displayName.toString();
   }

   @Deprecated
   public final Email[] getEmails() {
      // The array is built once, and every caller then gets that same array, so writes into it are
      // seen by later callers.
      if(this.cachedEmails == null) {
         this.cachedEmails = (Email[])this.emails.toArray(new Email[0]);
      }

      return this.cachedEmails;
   }

   @Deprecated
   public final InAppNotificationTarget[] getInAppNotificationTargets() {
      if(this.cachedIants == null) {
         this.cachedIants = (InAppNotificationTarget[])this.iants.toArray(new InAppNotificationTarget[0]);
      }

      return this.cachedIants;
   }

   @Deprecated
   public final Name[] getNames() {
      if(this.cachedNames == null) {
         this.cachedNames = (Name[])this.names.toArray(new Name[0]);
      }

      return this.cachedNames;
   }

   @Deprecated
   public final Photo[] getPhotos() {
      if(this.cachedPhotos == null) {
         this.cachedPhotos = (Photo[])this.photos.toArray(new Photo[0]);
      }

      return this.cachedPhotos;
   }

   public final int hashCode() {
      // Hashes the same twelve fields that equals compares, which keeps the two consistent.
      Object[] values = new Object[12];
      values[0] = this.metadata;
      values[1] = this.emails;
      values[2] = this.phones;
      values[3] = this.iants;
      values[4] = this.names;
      values[5] = this.photos;
      values[6] = this.personId;
      values[7] = Boolean.valueOf(this.promoteNameAndPhotoForFirstContactMethod);
      values[8] = this.extendedData;
      values[9] = this.clientSpecificData;
      values[10] = this.peopleStackPersonExtendedData;
      values[11] = this.smartAddressEntityMetadata;
      return Arrays.hashCode(values);
   }

   public final void writeToParcel(Parcel out, int flags) {
      // The write order must match Person$1.createFromParcel field for field; adding or moving a
      // field needs the same change there.
      out.writeParcelable(this.metadata, 0);
      ParcelableUtil.writeParcelableList(out, this.emails, new Email[0]);
      ParcelableUtil.writeParcelableList(out, this.phones, new Phone[0]);
      ParcelableUtil.writeParcelableList(out, this.iants, new InAppNotificationTarget[0]);
      ParcelableUtil.writeParcelableList(out, this.names, new Name[0]);
      ParcelableUtil.writeParcelableList(out, this.photos, new Photo[0]);
      out.writeString(this.personId);
      // The flag is written as an int, 1 or 0, which the reader turns back into a boolean.
      byte promoteFlag = 1;
      if(!this.promoteNameAndPhotoForFirstContactMethod) {
         promoteFlag = 0;
      }

      out.writeInt(promoteFlag);
      out.writeParcelable(this.extendedData, 0);
      ParcelableUtil.writeNullableProto(out, this.clientSpecificData);
      ParcelableUtil.writeNullableProto(out, this.peopleStackPersonExtendedData);
      ParcelableUtil.writeNullableProto(out, this.smartAddressEntityMetadata);
   }

   public final int describeContents() {
      return 0;
   }
}
