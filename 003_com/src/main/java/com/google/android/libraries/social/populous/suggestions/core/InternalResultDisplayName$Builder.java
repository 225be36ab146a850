/*
 * Builds an InternalResultDisplayName, where the value is the only field it can set.
 */
package com.google.android.libraries.social.populous.suggestions.core;

public abstract class InternalResultDisplayName$Builder {
  public abstract void setValue$ar$ds$6253815b_0(String value);

  public abstract InternalResultDisplayName build();
}
