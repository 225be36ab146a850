/*
 * Turns a list of autocompletion wrappers into a Result and attaches cache metadata, read from the
 * provider at the moment the function runs. A feature flag decides where the cache info comes
 * from: the async cache info provider's current value or the stored cache info. From that info the
 * function derives the last-updated time, the affinity version and whether the cache is treated as
 * expired. The callback delay status given at construction is copied into the result's metadata.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.$AutoValue_AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Absent;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;

import googledata.experiments.mobile.populous_android.features.LeanFeature;

import java.util.List;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$CallbackDelayStatus;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;

final class CacheInfoResultFunction implements Function<List<PeopleStackAutocompletionWrapper>, Result> {
    private final TopNResultProvider provider;
    /**
     * Delay status passed unchanged into the callback metadata of every Result this function
     * builds.
     */
    private final AutocompletionCallbackMetadata$CallbackDelayStatus status;

    @Override
    public final Result apply(List<PeopleStackAutocompletionWrapper> autocompletions) {
        TopNResultProvider topNResultProvider = this.provider;
        AutocompletionCallbackMetadata$CallbackDelayStatus status = this.status;
        List list = autocompletions;
        Optional optional;
        if (LeanFeature.useAsyncCacheInfoProvider()) {
            // The async provider yields a nested Optional. An absent outer value collapses to
            // Absent, so both branches leave optional holding an Optional of CacheInfoEntity.
            Optional<Optional<CacheInfoEntity>> currentValue = topNResultProvider.cacheInfoProvider.getCurrentValue();
            optional = currentValue.isPresent() ? currentValue.get() : Absent.INSTANCE;
        } else {
            optional = topNResultProvider.storedCacheInfo.get();
        }
        // The lambda runs only when cache info is present. Otherwise l is null, and that null is
        // copied into cacheLastUpdatedTime.
        Long l = (Long) optional.transform(TopNResultProvider$$Lambda$11.$instance).orNull();
        Integer affinityVersion = null;
        // The affinity version stays null when there is no cache info or the entity has no
        // affinity response context.
        if (optional.isPresent()) {
            AffinityResponseContext affinityResponseContext = ((CacheInfoEntity) optional.get()).affinityResponseContext;
            if (affinityResponseContext != null) {
                affinityVersion = affinityResponseContext.affinityVersion_;
            }
        }
        Result$Builder builder = Result.builder();
        builder.setAutocompletions$ar$ds(list);
        builder.status$ar$edu$c987380a_0 = 2;
        builder.source$ar$edu$efd8fd46_0 = 1;
        AutocompletionCallbackMetadata$Builder builder2 = AutocompletionCallbackMetadata.builder();
        builder2.setCallbackDelayStatus$ar$ds(status);
        (($AutoValue_AutocompletionCallbackMetadata$Builder) builder2).currentCacheStatus$ar$edu = true == topNResultProvider.cacheIsExpired(optional) ? 3 : 1;
        builder.metadata = builder2.build();
        builder.cacheLastUpdatedTime = l;
        builder.affinityVersion = affinityVersion;
        return builder.build();
    }

    public CacheInfoResultFunction(TopNResultProvider topNResultProvider, AutocompletionCallbackMetadata$CallbackDelayStatus callbackDelayStatus) {
        this.provider = topNResultProvider;
        this.status = callbackDelayStatus;
    }
}
