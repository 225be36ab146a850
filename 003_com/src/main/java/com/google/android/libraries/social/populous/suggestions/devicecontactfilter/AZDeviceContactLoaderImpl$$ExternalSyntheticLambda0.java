/*
 * Sets azTopContact from whether the captured ranking feature set marks the contact starred. The
 * function is meant for a wrapper's updateMetadata, which hands it a mutable copy and stores what
 * it returns.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_RankingFeatureSet;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureSet;
import com.google.common.base.Function;

/** Starred contacts are the top contacts of the A-Z list. */
public final class AZDeviceContactLoaderImpl$$ExternalSyntheticLambda0 implements Function {
  public final RankingFeatureSet f$0;

  public AZDeviceContactLoaderImpl$$ExternalSyntheticLambda0(RankingFeatureSet rankingFeatureSet) {
    this.f$0 = rankingFeatureSet;
  }

  @Override
  public final Object apply(Object metadata) {
    MutablePeopleStackMetadataImpl mutable = (MutablePeopleStackMetadataImpl) metadata;
    // Boolean.TRUE.equals turns a null starred flag into false instead of failing on unboxing.
    mutable.azTopContact = Boolean.TRUE.equals(((AutoValue_RankingFeatureSet) f$0).isContactStarred);
    return mutable;
  }
}
