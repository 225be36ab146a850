/*
 * Converts cached contact entities into autocompletion wrappers asynchronously. Each entity's
 * stored proto bytes are parsed into a wrapper tagged with the PAPI_TOPN provenance. A wrapper for
 * the self entry may instead go through the owner avatar helper, which returns a future. All
 * per-entity futures are combined into one list future, and the time spent building them is
 * logged.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.storage.ContactEntity;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.populous_android.features.AvatarFeature;

import java.util.List;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;

final class ContactsToWrappersFunction implements AsyncFunction<ImmutableList<ContactEntity>, List<PeopleStackAutocompletionWrapper>> {
    private final TopNResultProvider provider;
    private final QueryState state;

    @Override
    public final ListenableFuture<List<PeopleStackAutocompletionWrapper>> apply(ImmutableList<ContactEntity> contactEntities) {
        TopNResultProvider topNResultProvider = this.provider;
        QueryState queryState = this.state;
        ImmutableList<ContactEntity> immutableList = contactEntities;
        // The stopwatch covers only the synchronous loop below. Latency is logged before any
        // avatar future completes.
        com.google.common.base.Stopwatch createStopwatch = topNResultProvider.metricLogger.createStopwatch();
        ImmutableList.Builder builder = ImmutableList.builder();
        for (ContactEntity contactEntity : immutableList) {
            PeopleStackAutocompletionWrapper$Builder builder2 = PeopleStackAutocompletionWrapper.builder();
            builder2.parseProto$ar$ds(contactEntity.protoBytes);
            builder2.addProvenance$ar$ds$da5f5634_0(Provenance.PAPI_TOPN);
            PeopleStackAutocompletionWrapper build = builder2.build();
            // The parsed wrapper is used as an already-completed future unless three conditions
            // all hold: the avatar feature is on, an owner avatar helper is present, and the
            // wrapper is the self entry.
            if (!AvatarFeature.useGoogleOwnerAvatarForSelf() || !topNResultProvider.googleOwnerAvatar.isPresent() || !build.isSelf()) {
                builder.add$ar$ds$4f674a09_0(Futures.immediateFuture(build));
            } else {
                builder.add$ar$ds$4f674a09_0(topNResultProvider.googleOwnerAvatar.get().useGoogleOwnerPhotoUrlForSelf(build, queryState.autocompleteExtensionLoggingIds));
            }
        }
        MetricLogger$_CC.$default$logLatency$ar$edu(topNResultProvider.metricLogger, 31, createStopwatch, queryState.autocompleteExtensionLoggingIds);
        // allAsList keeps input order, so the output list matches the entity order. If any avatar
        // future fails, the combined future fails. An empty entity list yields a future of an
        // empty list.
        return Futures.allAsList((Iterable) builder.build());
    }

    public ContactsToWrappersFunction(TopNResultProvider topNResultProvider, QueryState queryState) {
        this.provider = topNResultProvider;
        this.state = queryState;
    }
}
