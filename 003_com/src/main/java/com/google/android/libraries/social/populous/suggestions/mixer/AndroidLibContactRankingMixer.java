package com.google.android.libraries.social.populous.suggestions.mixer;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder;

import java.util.LinkedList;
import java.util.List;

/**
 * Base abstract class used to mix and rank contact suggestions.
 *
 * <p>Do not use directly - see {@link AndroidLibFieldAffinityMixer} and {@link
 * AndroidLibPersonAffinityMixer}.
 */
public abstract class AndroidLibContactRankingMixer {
  /** The AffinityContext parameters used to rank people.
   */
  public final AffinityContext affinityContext;

  /**
   * The constructor is package-private, so only mixers in this package can extend this class. The
   * context is kept as given and is used by subclasses when they create further mixers.
   */
  AndroidLibContactRankingMixer(AffinityContext affinityContext) {
    this.affinityContext = affinityContext;
  }

  /**
   * Mixes device and cloud results into a list of suggestions.
   *
   * @param cloudResults list of builders from cloud results
   * @param deviceResults list of builders from device results
   * @return list of mixed suggestions
   */
  public abstract LinkedList<InternalResult> mixDeviceAndCloudResults(
      List<InternalResultBuilder> cloudResults, List<InternalResultBuilder> deviceResults);
}
