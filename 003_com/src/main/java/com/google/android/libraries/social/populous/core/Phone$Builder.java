/*
 * A builder for Phone fields. build() supplies default metadata with DEVICE provenance when none
 * was set, then hands off to autoBuild.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;

public abstract class Phone$Builder implements ContactMethodField$Builder {
   public final Phone build() {
      // An explicitly set metadata is kept untouched; only a missing one is replaced.
      if (!this.getMetadata().isPresent()) {
         PersonFieldMetadata$Builder metadataBuilder = PersonFieldMetadata.builder();
         metadataBuilder.addProvenance$ar$ds(Provenance.DEVICE);
         this.setMetadata$ar$ds$3707c3be_0(metadataBuilder.build());
      }

      return this.autoBuild();
   }

   protected abstract Phone autoBuild();

   protected abstract Optional getMetadata();

   public abstract void setMetadata$ar$ds$3707c3be_0(PersonFieldMetadata metadata);

   @Override
   public void setName$ar$ds$1e43af0f_0(Name name) {
      // Phones built here do not accept a name or photo; calling either setter throws
      // NullPointerException.
      throw null;
   }

   @Override
   public void setPhoto$ar$ds(Photo photo) {
      throw null;
   }

   public abstract void setValue$ar$ds$88165cc5_0(CharSequence value);
}
