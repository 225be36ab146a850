package com.google.android.libraries.social.populous.core;

/**
 * A person identifier made of a type and an id string, created through builder(). It is ordered by
 * type, then id.
 */
public abstract class PersonId implements Comparable {
   @Override
   public final int compareTo(Object other) {
      PersonId otherId = (PersonId)other;
      // A null argument returns -1, so a non-null id always sorts before null.
      if (otherId == null) {
         return -1;
      } else {
         int typeComparison = this.getType().compareTo(otherId.getType());
         // The enum's declaration order goes first. For example, EMAIL "b" sorts before
         // PHONE_NUMBER "a", and only equal types fall back to comparing the id strings.
         return typeComparison == 0 ? this.getId().compareTo(otherId.getId()) : typeComparison;
      }
   }

   public static PersonId$Builder builder() {
      return new AutoValue_PersonId$Builder();
   }

   public abstract String getId();

   public abstract PersonId$Type getType();
}
