/*
 * Abstract builder for lookup metadata: setters record the errors, the ids not found and whether
 * this is the final callback, then build produces the metadata.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public abstract class PeopleLookupMetadata$Builder {
   public abstract PeopleLookupMetadata build();

   public abstract void setErrors$ar$ds(ImmutableList errors);

   public abstract void setIsLastCallback$ar$ds(boolean isLastCallback);

   public abstract void setNotFoundIds$ar$ds(ImmutableSet notFoundIds);
}
