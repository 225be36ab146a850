/*
 * Abstract builder for lookup options, which lets callers limit results to contacts that have a
 * profile id before calling build.
 */
package com.google.android.libraries.social.populous;

public abstract class PeopleLookupOptions$Builder {
   public abstract PeopleLookupOptions build();

   @Deprecated
   public abstract void setRestrictLookupToCache$ar$ds(boolean restrictLookupToCache);

   public abstract void setReturnContactsWithProfileIdOnly$ar$ds(boolean returnContactsWithProfileIdOnly);
}
