/*
 * Gathers three int codes for callback metadata and builds an immutable anonymous
 * AutocompletionCallbackMetadata from them. Zero marks a code as unset: the fields start at zero,
 * and build refuses to run while any of them is still zero. The cache and network codes are set by
 * writing the public fields, or are copied from an existing value through the second constructor.
 */
package com.google.android.libraries.social.populous.core;

/** Builder holding the numbers of an {@link AutocompletionCallbackMetadata}. */
public class $AutoValue_AutocompletionCallbackMetadata$Builder extends AutocompletionCallbackMetadata$Builder {
  public int currentCacheStatus$ar$edu;
  public int currentNetworkState$ar$edu;
  public int callbackDelayStatus$ar$edu$8b7b04a3_0;

  public $AutoValue_AutocompletionCallbackMetadata$Builder() {}

  /** A builder holding the values of the given metadata. */
  public $AutoValue_AutocompletionCallbackMetadata$Builder(AutocompletionCallbackMetadata metadata) {
    currentCacheStatus$ar$edu = metadata.getCurrentCacheStatus$ar$edu();
    currentNetworkState$ar$edu = metadata.getCurrentNetworkState$ar$edu();
    callbackDelayStatus$ar$edu$8b7b04a3_0 = metadata.getCallbackDelayStatus$ar$edu();
  }

  @Override
  public void setCallbackDelayStatus$ar$ds(AutocompletionCallbackMetadata$CallbackDelayStatus status) {
    // Shifts the ordinal up by one so that a set status is never zero; the first constant, ordinal
    // 0, is stored as 1.
    callbackDelayStatus$ar$edu$8b7b04a3_0 = status.ordinal() + 1;
  }

  @Override
  public AutocompletionCallbackMetadata build() {
    if (currentCacheStatus$ar$edu == 0 || currentNetworkState$ar$edu == 0
        || callbackDelayStatus$ar$edu$8b7b04a3_0 == 0) {
      throw new IllegalStateException("Missing required properties of AutocompletionCallbackMetadata");
    }
    // Copies the codes into finals so the built value keeps them even if this builder is changed
    // or reused later.
    final int cacheStatus = currentCacheStatus$ar$edu;
    final int networkState = currentNetworkState$ar$edu;
    final int delayStatus = callbackDelayStatus$ar$edu$8b7b04a3_0;
    return new AutocompletionCallbackMetadata() {
      @Override
      public int getCurrentCacheStatus$ar$edu() {
        return cacheStatus;
      }

      @Override
      public int getCurrentNetworkState$ar$edu() {
        return networkState;
      }

      @Override
      public int getCallbackDelayStatus$ar$edu() {
        return delayStatus;
      }

      @Override
      public boolean equals(Object o) {
        // Matches any AutocompletionCallbackMetadata with the same three codes, not only this
        // anonymous class.
        return o instanceof AutocompletionCallbackMetadata
            && ((AutocompletionCallbackMetadata) o).getCurrentCacheStatus$ar$edu() == cacheStatus
            && ((AutocompletionCallbackMetadata) o).getCurrentNetworkState$ar$edu() == networkState
            && ((AutocompletionCallbackMetadata) o).getCallbackDelayStatus$ar$edu() == delayStatus;
      }

      @Override
      public int hashCode() {
        // Codes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (cacheStatus * 31 + networkState) * 31 + delayStatus;
      }

      @Override
      public String toString() {
        return "AutocompletionCallbackMetadata{currentCacheStatus=" + cacheStatus
            + ", currentNetworkState=" + networkState + ", callbackDelayStatus=" + delayStatus + "}";
      }
    };
  }
}
