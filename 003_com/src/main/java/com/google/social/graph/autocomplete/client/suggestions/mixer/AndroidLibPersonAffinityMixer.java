package com.google.social.graph.autocomplete.client.suggestions.mixer;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.TimerEvent;
import com.google.auto.value.AutoValue;
import com.google.common.collect.Iterables;
import com.google.social.graph.autocomplete.client.common.AffinityContext;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultBuilder;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultLookupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Ranks results by person-level affinity, combining cloud and device scores.
 */
public final class AndroidLibPersonAffinityMixer extends AndroidLibContactRankingMixer {

  public AndroidLibPersonAffinityMixer(AffinityContext affinityContext) {
    super(affinityContext);
  }

  /**
   * Provides the native affinity of a result for the platform-specific finalizeResult in
   * {@link AndroidLibPersonAffinityMixer#mixDeviceAndCloudResults}.
   */
  interface NativeAffinityGetter {
    double get(InternalResultBuilder builderView);
  }

  /**
   * A basic wrapper to hold a result, its builder, and the best affinity found among its
   * complementary results.
   */
  @AutoValue
  public abstract static class InternalResultTuple {
    /**
     * This starts at 0, so only positive affinities are ever stored.
     */
    private double complementaryAffinity = 0.0;

    protected InternalResultTuple() { }

    /**
     * Updates the complementary affinity.
     *
     * @return True if the affinity was higher than the stored one and has been stored.
     */
    final boolean updateComplementaryAffinity(double affinity) {
      // Ties and lower values are rejected. The caller relies on the return value to copy data
      // only from a strictly better match.
      if (affinity <= complementaryAffinity) {
        return false;
      } else {
        complementaryAffinity = affinity;
        return true;
      }
    }

    /**
     * Finalizes the result's affinities/provenance based on the current native and
     * complementary affinity values.
     *
     * @param getAffinityFunc - Provides the native affinity for the current platform.
     */
    final InternalResultBuilder finalizeResult(NativeAffinityGetter getAffinityFunc) {
      // For example, a cloud score of 0.4 and a best device match of 0.3 give 0.7.
      getResultBuilder().mergedAffinity =
          getAffinityFunc.get(getResultBuilder()) + complementaryAffinity;

      // Both provenances are added only when a positive match was found.
      if (complementaryAffinity > 0) {
        getResultBuilder().addProvenance(Provenance.CLOUD);
        getResultBuilder().addProvenance(Provenance.DEVICE);
      }

      return getResultBuilder();
    }

    /**
     * The built result, used to join cloud and on-device autocomplete results.
     *
     * <p>{@see InternalResultLookupHelper}
     */
    abstract InternalResult getResult();

    /**
     * The builder whose affinity and provenance are updated.
     */
    abstract InternalResultBuilder getResultBuilder();
  }

  @Override
  public final LinkedList<InternalResult> mixDeviceAndCloudResults(
      List<InternalResultBuilder> cloudResults, List<InternalResultBuilder> deviceResults) {
    TimerEvent span = Primes.get().startTimer();

    List<InternalResultTuple> cloudTuples = toInternalResultTuples(cloudResults);
    List<InternalResultTuple> deviceTuples = toInternalResultTuples(deviceResults);

    // With no device results the join is skipped. Cloud tuples are still finalized, with a
    // complementary affinity of 0.
    if (!deviceResults.isEmpty()) {
      InternalResultLookupHelper lookupHelper = new InternalResultLookupHelper();
      lookupHelper.addInternalResults(
          Iterables.transform(cloudTuples, InternalResultTuple::getResult));

      // Keys are the built results, so lookup depends on InternalResult equality.
      Map<InternalResult, InternalResultTuple> tupleMap = new HashMap<>();
      for (InternalResultTuple tuple : cloudTuples) {
        tupleMap.put(tuple.getResult(), tuple);
      }

      for (InternalResultTuple deviceTuple : deviceTuples) {
        for (InternalResult cloudMatch :
            lookupHelper.getResultsWithAnyMatchingResultData(deviceTuple.getResult())) {
          // Matches that compare as NOT_COMPARABLE contribute nothing.
          if (cloudMatch.compareResultData$51666RRD5TJMURR7DHIIUSRFCDKM2R1FCTP62S385TGNAT3FCDNMQS3CCLQ6ABR3DHKMARJK5TPNAPR7CLPN8QBFDPPIUORFDLMMURHF95N78PBIDPGMOKJ5EDQMOT1R55666RRD5TJMURR7DHIIUSRFCDKM2R1FCTP62S385TGNAT3FCDNMQS3CCLQ6ABR3DHKMARJK5TPNAPR7CLPN8QBFDPPIUORFDLMMURHFADIN8GRFDLO62SJ9EDNMSEO_0(deviceTuple.getResult())
              == GradientType.NOT_COMPARABLE$9HHMUR9FCTNMUPRCCKNN6RR3D5GMOBR7E9GN0Q1FC5QN8RR3DTMN0R35EHIIUORCD5IMST1FEDQMEPR5EDQ6IRREECNM6RRDDLNMSBQJCLQ46RRDE1GN4QBJDTN3M___0) {
            continue;
          }

          InternalResultTuple cloudTuple = tupleMap.get(cloudMatch);
          // This reads the device builder's affinity before finalizing, so cloud results get the
          // device's native score, not its merged total.
          cloudTuple.updateComplementaryAffinity(
              deviceTuple.getResultBuilder().mergedAffinity);

          // A device result takes the PeopleApiAffinity of its best-scoring cloud match only,
          // since updates happen only on a strictly higher score.
          if (deviceTuple.updateComplementaryAffinity(
              cloudTuple.getResultBuilder().peopleApiAffinity.getAffinityMetadata()
                  .getCloudScore())) {
            // Give the on-device result the PeopleApiAffinity of its best-scoring cloud
            // match, so that the Field-based mixer can use it.
            deviceTuple.getResultBuilder().peopleApiAffinity =
                cloudTuple.getResultBuilder().peopleApiAffinity;
          }
        }
      }
    }

    // Update the provenance and merged affinities based on the native and complementary
    // affinity values.
    for (InternalResultTuple cloudTuple : cloudTuples) {
      // Finalizing must follow the join, because it adds the complementary affinity gathered
      // there.
      cloudTuple.finalizeResult(
          // In the cloud, the native affinity is the cloud score.
          new NativeAffinityGetter() {
            @Override
            public double get(InternalResultBuilder builder) {
              return builder.peopleApiAffinity.getAffinityMetadata().getCloudScore();
            }
          });
    }
    for (InternalResultTuple deviceTuple : deviceTuples) {
      deviceTuple.finalizeResult(
          // On the device, the native affinity is the builder's merged affinity.
          new NativeAffinityGetter() {
            @Override
            public double get(InternalResultBuilder builder) {
              return builder.mergedAffinity;
            }
          });
    }

    // Delegates to the Field-based mixer to perform in-app notification target merging
    // and to build the final list.
    AndroidLibFieldAffinityMixer fieldMixer =
        new AndroidLibFieldAffinityMixer(affinityContext);
    // The field mixer reads the same builders updated above. It starts its own timer under the
    // same name, so this span includes that one.
    LinkedList<InternalResult> mixedResults =
        fieldMixer.mixDeviceAndCloudResults(cloudResults, deviceResults);
    Primes.get().stopTimer(span, "PeopleAutocomplete.Mixer");
    return mixedResults;
  }

  private static List<InternalResultTuple> toInternalResultTuples(
      List<InternalResultBuilder> results) {
    List<InternalResultTuple> tuples = new ArrayList<>(results.size());
    for (InternalResultBuilder holder : results) {
      // The result is built before any affinity changes and is used only to match cloud and device
      // entries.
      InternalResult result = holder.build();
      tuples.add(new AutoValue_AndroidLibPersonAffinityMixer_InternalResultTuple(result, holder));
    }

    return tuples;
  }
}
