/*
 * Abstract builder whose build method produces an AffinityContext; concrete subclasses supply it.
 */
package com.google.android.libraries.social.populous.core;

public abstract class AffinityContext$Builder {
  public abstract AffinityContext build();
}
