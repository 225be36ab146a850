package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * A Photo is a representation of an image that can be associated with a person.
 */
public abstract class Photo implements MetadataField, Parcelable {
   /**
    * Gets the optional glyph of the photo.
    */
   public abstract Optional getGlyph();

   /**
    * Returns whether or not the value of this photo is the default photo.
    */
   public abstract boolean getIsDefault();

   /** Returns the metadata of this field. */
   @Override
   public abstract PersonFieldMetadata getMetadata();

   /** The source of the photo. */
   public abstract int getSource();

   /** The value of the field. */
   public abstract String getValue();

   /** A builder holding this photo's values. */
   public final Photo$Builder autoToBuilder() {
      $AutoValue_Photo$Builder builder = new $AutoValue_Photo$Builder();
      builder.value = getValue();
      builder.isDefault = getIsDefault();
      builder.source = getSource();
      builder.glyph = getGlyph();
      builder.metadata = getMetadata();
      return builder;
   }

   /**
    * Presets the metadata from a fresh builder and sets isDefault to false. Callers who override
    * neither get these defaults.
    */
   public static Photo$Builder builder() {
      $AutoValue_Photo$Builder builder = new $AutoValue_Photo$Builder();
      builder.metadata = PersonFieldMetadata.builder().build();
      builder.setIsDefault$ar$ds(false);
      return builder;
   }
}
