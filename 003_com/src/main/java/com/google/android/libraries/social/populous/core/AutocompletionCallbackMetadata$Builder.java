/*
 * Abstract builder for callback metadata: set the callback delay status, then call build to get
 * the metadata.
 */
package com.google.android.libraries.social.populous.core;

/** Builder for {@link AutocompletionCallbackMetadata}. */
public abstract class AutocompletionCallbackMetadata$Builder {
  public abstract void setCallbackDelayStatus$ar$ds(AutocompletionCallbackMetadata$CallbackDelayStatus status);

  public abstract AutocompletionCallbackMetadata build();
}
