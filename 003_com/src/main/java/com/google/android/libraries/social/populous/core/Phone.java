/*
 * A phone-number contact method whose key is derived once and cached. It reports PHONE as its
 * type, and builder() creates the generated builder.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import com.google.common.base.Optional;

public abstract class Phone extends ContactMethodField implements Parcelable {
   private String key;

   @Override
   public final String getKey() {
      // The key is computed on first use and reused afterwards.
      if (this.key == null) {
         CharSequence keyValue;
         // The canonical value wins when present. With canonical "+15550100" and raw "(555) 0100",
         // the key is built from "+15550100", so differently formatted numbers with the same
         // canonical form share a key.
         if (this.getCanonicalValue() != null) {
            keyValue = this.getCanonicalValue();
         } else {
            keyValue = this.getValue();
         }

         this.key = createKey(InternalFieldType.PHONE_NUMBER, keyValue.toString());
      }

      return this.key;
   }

   public abstract CharSequence getCanonicalValue();

   @Override
   public abstract PersonFieldMetadata getMetadata();

   public abstract Optional getName();

   public abstract Optional getPhoto();

   public abstract Optional getTypeLabel();

   @Override
   public final ContactMethodField$ContactMethodType getType() {
      return ContactMethodField$ContactMethodType.PHONE;
   }

   @Override
   public abstract CharSequence getValue();

   public static Phone$Builder builder() {
      return new $AutoValue_Phone$Builder();
   }
}
