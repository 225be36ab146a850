package com.google.android.libraries.social.populous.core;

/**
 * Builder for Photo.
 */
public abstract class Photo$Builder {
   /**
    * Build Photo from this Builder.
    */
   public abstract Photo build();

   /**
    * Sets whether the Photo is the default photo or not.
    */
   public abstract void setIsDefault$ar$ds(boolean isDefault);

   /**
    * Sets the source of the Photo.
    */
   public abstract void setSource$ar$ds(int source);

   /**
    * Sets the value of the Photo.
    */
   public abstract void setValue$ar$ds$18a12219_0(String value);
}
