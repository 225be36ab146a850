/*
 * Abstract parcelable metadata of a person: its autocompletion type, identity info, owner id and
 * provenances. New builders start with the autocompletion type set to 1.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import com.google.common.collect.ImmutableSet;

public abstract class PersonMetadata implements Parcelable {
   public abstract int getAutocompletionType$ar$edu();

   public abstract IdentityInfo getIdentityInfo();

   public abstract String getOwnerId();

   public abstract ImmutableSet getProvenances();

   public static PersonMetadata$Builder builder() {
      $AutoValue_PersonMetadata$Builder builder = new $AutoValue_PersonMetadata$Builder();
      builder.autocompletionType$ar$edu = 1;
      return builder;
   }
}
