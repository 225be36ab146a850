package com.google.android.libraries.social.populous.core;

/** Whether a callback waited for fresh results; its number is ordinal + 1. */
public enum AutocompletionCallbackMetadata$CallbackDelayStatus {
  WAITED_FOR_RESULTS,
  DID_NOT_WAIT_FOR_RESULTS,
}
