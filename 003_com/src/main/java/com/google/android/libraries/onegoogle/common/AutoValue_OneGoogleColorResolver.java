/*
 * Adds nothing to OneGoogleColorResolver; it only forwards the context and the optional Google
 * colour overrides to its constructor.
 */
package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import com.google.common.base.Optional;

/** The resolver {@link OneGoogleColorResolver#create} makes. */
public final class AutoValue_OneGoogleColorResolver extends OneGoogleColorResolver {
  AutoValue_OneGoogleColorResolver(Context context, Optional googleColors) {
    super(context, googleColors);
  }
}
