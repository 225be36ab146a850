/*
 * A builder for ProfileId fields. build() supplies default metadata with PAPI_TOPN provenance when
 * none was set, then delegates to autoBuild.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;

public abstract class ProfileId$Builder implements ContactMethodField$Builder {
   public final ProfileId build() {
      // Metadata that was set explicitly is kept as-is; only when it is absent does the default
      // with PAPI_TOPN provenance go in.
      if (!this.getMetadata().isPresent()) {
         PersonFieldMetadata$Builder metadataBuilder = PersonFieldMetadata.builder();
         metadataBuilder.addProvenance$ar$ds(Provenance.PAPI_TOPN);
         this.setMetadata$ar$ds$ace7ae78_0(metadataBuilder.build());
      }

      return this.autoBuild();
   }

   protected abstract ProfileId autoBuild();

   protected abstract Optional getMetadata();

   public abstract void setMetadata$ar$ds$ace7ae78_0(PersonFieldMetadata metadata);

   @Override
   public void setName$ar$ds$1e43af0f_0(Name name) {
      // Profile ids built here do not take a name or photo; calling either setter throws
      // NullPointerException.
      throw null;
   }

   @Override
   public void setPhoto$ar$ds(Photo photo) {
      throw null;
   }

   public abstract void setValue$ar$ds$16c355b0_0(CharSequence value);
}
