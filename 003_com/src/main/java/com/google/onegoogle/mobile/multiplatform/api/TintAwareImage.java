/*
 * The base getShouldTint throws a NullPointerException via throw null, so a value comes only from
 * a subclass that overrides it.
 */
package com.google.onegoogle.mobile.multiplatform.api;

import com.google.onegoogle.mobile.multiplatform.data.TintAwareImageInterface;

public abstract class TintAwareImage extends TintAwareImageInterface {
  public boolean getShouldTint() {
    throw null;
  }
}
