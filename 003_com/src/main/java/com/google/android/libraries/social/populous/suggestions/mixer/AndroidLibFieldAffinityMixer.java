package com.google.android.libraries.social.populous.suggestions.mixer;

import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.TimerEvent;
import com.google.common.collect.FluentIterable;
import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Mixes results and scores them by matching fields.
 */
public final class AndroidLibFieldAffinityMixer extends AndroidLibContactRankingMixer {

  public AndroidLibFieldAffinityMixer(AffinityContext affinityContext) {
    super(affinityContext);
  }

  /**
   * Cloud and device fields that share a key, together with their best affinities.
   */
  static final class InternalJoinedResult {
    public final List<Field> cloudFields = new ArrayList<>();
    public final List<Field> deviceFields = new ArrayList<>();
    public double maxCloudAffinity = 0;
    public double maxDeviceAffinity = 0;
    public PeopleApiAffinity peopleApiAffinity = null;
  }

  /**
   * Mixes the device and cloud results into one list.
   *
   * @param cloudResults List of builders from cloud results
   * @param deviceResults List of builders from device results
   */
  @Override
  public final LinkedList<InternalResult> mixDeviceAndCloudResults(
      List<InternalResultBuilder> cloudResults, List<InternalResultBuilder> deviceResults) {

    TimerEvent span = Primes.get().startTimer();
    // Fields are joined by key, so a cloud field and a device field with equal keys share one
    // entry and each scores against the other side's best value.
    Map<Object, InternalJoinedResult> joinedResults = new HashMap<>();

    for (InternalResultBuilder result : cloudResults) {
      for (Field field : result.fields) {
        if (!joinedResults.containsKey(field.getKey())) {

          joinedResults.put(field.getKey(), new InternalJoinedResult());
        }

        InternalJoinedResult joinedResult = joinedResults.get(field.getKey());
        joinedResult.cloudFields.add(field);
        double score = field.getMetadata().peopleApiAffinity.getAffinityMetadata().getCloudScore();
        // The strict comparison keeps the first field with the highest score. If no cloud score is
        // above 0, the maximum stays 0 and peopleApiAffinity stays null.
        if (score > joinedResult.maxCloudAffinity) {
          joinedResult.maxCloudAffinity = score;
          joinedResult.peopleApiAffinity = field.getMetadata().peopleApiAffinity;
        }
      }
    }

    // Add in suggestions from the device
    for (InternalResultBuilder result : deviceResults) {
      for (Field field : result.fields) {
        if (!joinedResults.containsKey(field.getKey())) {
          joinedResults.put(field.getKey(), new InternalJoinedResult());
        }

        InternalJoinedResult joinedResult = joinedResults.get(field.getKey());
        joinedResult.deviceFields.add(field);
        double score = field.getMetadata().mergedAffinity;
        // The maximum starts at 0, so negative device affinities never lower another field's
        // score.
        joinedResult.maxDeviceAffinity = Math.max(joinedResult.maxDeviceAffinity, score);
      }
    }

    // This pass must run after both collecting loops, because each total needs the other side's
    // maximum. Device maxima were read from mergedAffinity before it is changed here.
    for (InternalJoinedResult joinedResult : joinedResults.values()) {
      for (Field field : joinedResult.cloudFields) {
        if (joinedResult.maxDeviceAffinity > 0) {
          field.getMetadata().addProvenance(Provenance.DEVICE);
        }
        // A cloud field's value is replaced, not added to. For example, a cloud score of 0.4 and a
        // device maximum of 0.3 give 0.7.
        field.getMetadata().mergedAffinity =
            field.getMetadata().peopleApiAffinity.getAffinityMetadata().getCloudScore() +
                joinedResult.maxDeviceAffinity;
      }

      for (Field field : joinedResult.deviceFields) {
        // A provenance is added only for a positive score. A join with zero scores leaves
        // provenance unchanged.
        if (joinedResult.maxCloudAffinity > 0) {
          field.getMetadata().addProvenance(Provenance.CLOUD);
        }
        field.getMetadata().mergedAffinity += joinedResult.maxCloudAffinity;
        // Update the device-only result with the PeopleApiAffinity of the matching
        // cloud-based result (if available).
        if (joinedResult.peopleApiAffinity != null) {
          field.getMetadata().peopleApiAffinity = joinedResult.peopleApiAffinity;
        }
      }
    }


    for (InternalResultBuilder cloudResult : cloudResults) {
      // This uses the merged values from the pass above. It starts at 0, so a result with no
      // fields counts as having no positive score.
      double maxFieldScore = 0;
      for (Field field : cloudResult.fields) {
        maxFieldScore = Math.max(maxFieldScore, field.getMetadata().mergedAffinity);
      }

      // In-app notification targets are only taken from cloud results.
      for (InAppNotificationTarget target : cloudResult.inAppNotificationTargets) {
        PersonFieldMetadata metadata = target.getMetadata();

        // If the target has a cloud score, or no field has a positive score, boost it by its
        // cloud score. Otherwise, place it just above the best field score.
        if (metadata.peopleApiAffinity.getAffinityMetadata().getCloudScore() > 0 ||
            maxFieldScore <= 0) {

          metadata.mergedAffinity +=
              metadata.peopleApiAffinity.getAffinityMetadata().getCloudScore();
        } else {
          // For example, a best field score of 0.7 places the target at 0.701.
          metadata.mergedAffinity = maxFieldScore + 0.001;
        }
      }
    }

    // And finally, prepare the full list of suggestions.
    LinkedList<InternalResult> suggestions = new LinkedList<>();
    // Builders are built only after every affinity update. Cloud results come before device
    // results in the returned list.
    for (InternalResultBuilder builder : FluentIterable.concat(cloudResults, deviceResults)) {
      suggestions.add(builder.build());
    }

    // The timer is stopped only on a normal return. An exception skips it.
    Primes.get().stopTimer(span, "PeopleAutocomplete.Mixer");
    return suggestions;
  }
}
