/*
 * Abstract builder whose build produces a PersonMetadata.
 */
package com.google.android.libraries.social.populous;

public abstract class PersonMetadata$Builder {
   public abstract PersonMetadata build();
}
