/*
 * A profile-id contact method whose key comes from its value and is cached after first use. It
 * reports PROFILE_ID as its type.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import com.google.common.base.Optional;

public abstract class ProfileId extends ContactMethodField implements Parcelable {
   private String key;

   @Override
   public final String getKey() {
      if (this.key == null) {
         // Unlike Phone, there is no canonical form, so the key is always built from the raw value
         // as tagged with the PROFILE_ID field type.
         this.key = createKey(InternalFieldType.PROFILE_ID, this.getValue().toString());
      }

      return this.key;
   }

   @Override
   public abstract PersonFieldMetadata getMetadata();

   public abstract Optional getName();

   public abstract Optional getPhoto();

   @Override
   public final ContactMethodField$ContactMethodType getType() {
      return ContactMethodField$ContactMethodType.PROFILE_ID;
   }

   @Override
   public abstract CharSequence getValue();

   public static ProfileId$Builder builder() {
      return new $AutoValue_ProfileId$Builder();
   }
}
