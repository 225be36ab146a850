/*
 * Declares the operations of a cache of people items. These cover text queries answered either
 * through a future or through a consumer callback, lookups by person ID or by field, a status and
 * a result count, and clearing or refreshing the cached data.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.RefreshDataCallback;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public interface TopNPeopleCache {
    void clearData();

    ClientConfigInternal$TopNCacheStatus getCurrentCacheStatus();

    ImmutableList<InAppNotificationTarget> getInAppNotificationTarget(Field field);

    PeopleApiLoaderItem getLoaderItemById(PersonId personId);

    int getResultCount();

    /**
     * Both loadItems overloads take the same query text and options. This one returns a future,
     * while the other hands the result to a consumer.
     */
    ListenableFuture<TopNResult> loadItems(String text, LoaderQueryOptions loaderQueryOptions);

    void loadItems(String text, LoaderQueryOptions loaderQueryOptions, Consumer<TopNResult> consumer);

    void refreshDataIfNeeded(RefreshDataCallback refreshDataCallback);

    void refreshDataIfPossible(RefreshDataCallback refreshDataCallback);
}
