/*
 * Android autocomplete session that adds device-contact loading and Parcel support on top of
 * AutocompleteSession. setQuery refreshes the contacts-permission flag, then either runs the base
 * query at once or waits on the owner-fields future, reaching the base logic through
 * superSetQuery. getAZDeviceContacts builds an A–Z device contacts result on executorService,
 * creating the contact loader lazily, and logs the call's start and result with the same logging
 * ids and stopwatch. writeToParcel flattens the session state in a fixed order so that CREATOR can
 * rebuild it.
 */
package com.google.android.libraries.social.populous.android;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.AZDeviceContactsResult;
import com.google.android.libraries.social.populous.AZDeviceContactsResultFactory;
import com.google.android.libraries.social.populous.AutocompleteSession;
import com.google.android.libraries.social.populous.SessionIdStrategy;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ProfileId;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.logging.AutoValue_MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds$Builder;
import com.google.android.libraries.social.populous.logging.LogEntityCache;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_RankingFeatureSet;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureSet;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.AZDeviceContactLoaderImpl;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.AZDeviceContactLoaderImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.AZDeviceContactProviderImpl;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.ContactUtil;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactFilterLoader$Item;
import com.google.common.base.Absent;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class AndroidLibAutocompleteSession extends AutocompleteSession implements Parcelable {
    /**
     * Rebuilds a session from a Parcel, and must read values in the same order that writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<AndroidLibAutocompleteSession> CREATOR = new AndroidLibAutocompleteSession$2();
    public static final String TAG = AutocompleteSession.class.getSimpleName();
    public Context applicationContext;
    public final String account;
    /**
     * Created on first use inside getAZDeviceContacts under that method's lock, then reused; the
     * background task reads this field when it runs.
     */
    public AZDeviceContactLoaderImpl azDeviceContactLoader$ar$class_merging;
    /**
     * When this is null, getAZDeviceContacts skips loading and returns an already completed empty
     * result.
     */
    public ListeningExecutorService executorService;
    /**
     * May be null; when it is set, setQuery defers the base query until this future completes,
     * unless the owner fields already hold a ProfileId.
     */
    private final ListenableFuture ownerFieldsListFuture;

    // Lets the owner-fields callback run the superclass query logic.
    static void access$101(AndroidLibAutocompleteSession session, String query) {
        session.superSetQuery(query);
    }

    /**
     * Stops at the first owner field that is a ProfileId; an empty list gives false.
     */
    static boolean containsProfiledId(SessionContext sessionContext) {
        Iterator iterator = sessionContext.ownerFields.listIterator();
        while (iterator.hasNext()) {
            if ((ContactMethodField) iterator.next() instanceof ProfileId) {
                return true;
            }
        }
        return false;
    }

    /**
     * A CopyOnWriteArrayList copies its array on each write, so iterators see a snapshot and never
     * throw ConcurrentModificationException while other threads modify the list.
     */
    protected final List createCopyOnWriteArrayList() {
        return new CopyOnWriteArrayList();
    }

    /**
     * Synchronized so that two callers cannot both see a null loader and each create one. The
     * factory captures querySessionId and the logEntityCache reference at call time, not when the
     * task runs.
     */
    public final synchronized ListenableFuture getAZDeviceContacts() {
        AutocompleteExtensionLoggingIds$Builder idsBuilder = AutocompleteExtensionLoggingIds.builder();
        idsBuilder.submissionId = this.submitSessionId;
        final AutocompleteExtensionLoggingIds ids = idsBuilder.build();
        // Starts timing the API call; the same stopwatch and ids go to the result log on both
        // paths below, so on the executor path the latency includes queueing time.
        final Stopwatch logApiCall = MetricLogger$_CC.$default$logApiCall$ar$edu(this.metricLogger, 12, 0, 0, ids);
        ClientConfigInternal clientConfigInternal = this.clientConfig;
        long querySessionId = this.querySessionId;
        LogEntityCache logEntityCache = this.logEntityCache;
        final AZDeviceContactsResultFactory aZDeviceContactsResultFactory = new AZDeviceContactsResultFactory(clientConfigInternal, querySessionId, logEntityCache);
        // With no executor, no contacts are read: the call is logged with status 3 instead of the
        // 2 used on success, and an empty result comes back as a completed future.
        if (this.executorService == null) {
            MetricLogger metricLogger = this.metricLogger;
            MetricApiResultDetails$Builder builder = MetricApiResultDetails.builder();
            ((AutoValue_MetricApiResultDetails$Builder) builder).latency = logApiCall;
            ((AutoValue_MetricApiResultDetails$Builder) builder).dataSource$ar$edu$f7068aae_0 = 2;
            MetricLogger$_CC.$default$logApiResult$ar$edu(metricLogger, 12, 3, builder.build(), 0, ids);
            int unused = ImmutableList.ImmutableList$ar$NoOp;
            return Futures.immediateFuture(aZDeviceContactsResultFactory.build(RegularImmutableList.EMPTY));
        }
        if (this.azDeviceContactLoader$ar$class_merging == null) {
            this.azDeviceContactLoader$ar$class_merging = new AZDeviceContactLoaderImpl(new AZDeviceContactProviderImpl(), this.applicationContext, this.clientConfig, new AndroidPhoneNumbers(Locale.getDefault()), this.metricLogger);
        }
        // Loads the device contacts in A-Z order on the executor.
        return this.executorService.submit(new Callable<AZDeviceContactsResult>() {
            public final AZDeviceContactsResult call() {
                ImmutableList of;
                AZDeviceContactLoaderImpl aZDeviceContactLoaderImpl = AndroidLibAutocompleteSession.this.azDeviceContactLoader$ar$class_merging;
                ClientConfigInternal clientConfigInternal = aZDeviceContactLoaderImpl.clientConfigInternal;
                // The list stays empty when the config asks for server contacts only, when neither
                // PHONE_NUMBER nor EMAIL is enabled, or when the contacts permission is missing;
                // the permission check runs only if one of those categories is present.
                if (!clientConfigInternal.returnServerContactsOnly) {
                    ImmutableSet immutableSet = clientConfigInternal.autocompletionCategories;
                    if ((immutableSet.contains(AutocompletionCategory.PHONE_NUMBER) || immutableSet.contains(AutocompletionCategory.EMAIL)) && ContactUtil.hasLocalDeviceContactsPermission(aZDeviceContactLoaderImpl.context)) {
                        AZDeviceContactProviderImpl aZDeviceContactProviderImpl = aZDeviceContactLoaderImpl.azDeviceContactProvider$ar$class_merging;
                        Context context = aZDeviceContactLoaderImpl.context;
                        ClientConfigInternal clientConfigInternal2 = aZDeviceContactLoaderImpl.clientConfigInternal;
                        AndroidPhoneNumbers androidPhoneNumbers = aZDeviceContactLoaderImpl.phoneNumbers;
                        MetricLogger metricLogger = aZDeviceContactLoaderImpl.metricLogger;
                        Stopwatch createStopwatch = metricLogger.createStopwatch();
                        // The contact query is timed with its own stopwatch and logged as a
                        // separate latency from the overall API call.
                        ImmutableList queryContacts = ContactUtil.queryContacts(context, "", clientConfigInternal2, androidPhoneNumbers, metricLogger, ids, ContactUtil.AZ_SORT_ORDER);
                        MetricLogger$_CC.$default$logLatency$ar$edu(metricLogger, 65, createStopwatch, ids);
                        // Presized to the query's size; items can be dropped below, so the result
                        // may be shorter.
                        ImmutableList$Builder builderWithExpectedSize = ImmutableList.builderWithExpectedSize(((RegularImmutableList) queryContacts).size);
                        Iterator listIterator = queryContacts.listIterator();
                        while (listIterator.hasNext()) {
                            DeviceContactFilterLoader$Item deviceContactFilterLoader$Item = (DeviceContactFilterLoader$Item) listIterator.next();
                            // Contacts with no fields are left out of the result.
                            if (!deviceContactFilterLoader$Item.getFields().isEmpty()) {
                                PeopleStackAutocompletionWrapper autocompletionWrapper = deviceContactFilterLoader$Item.toAutocompletionWrapper(null, com.google.common.base.Optional.absent());
                                RankingFeatureSet rankingFeatureSet = deviceContactFilterLoader$Item.getRankingFeatureSet();
                                // The top-level metadata is updated through a lambda holding the
                                // ranking features only when isContactStarred is set; a null value
                                // leaves the metadata as built.
                                if (((AutoValue_RankingFeatureSet) rankingFeatureSet).isContactStarred != null) {
                                    autocompletionWrapper.updateMetadata(autocompletionWrapper.getTopLevelKey(), new AZDeviceContactLoaderImpl$$ExternalSyntheticLambda0(rankingFeatureSet));
                                }
                                builderWithExpectedSize.add$ar$ds$4f674a09_0(autocompletionWrapper);
                            }
                        }
                        of = builderWithExpectedSize.build();
                    } else {
                        int unused = ImmutableList.ImmutableList$ar$NoOp;
                        of = RegularImmutableList.EMPTY;
                    }
                } else {
                    int unused = ImmutableList.ImmutableList$ar$NoOp;
                    of = RegularImmutableList.EMPTY;
                }
                AZDeviceContactsResult result = aZDeviceContactsResultFactory.build(of);
                MetricLogger metricLogger2 = AndroidLibAutocompleteSession.this.metricLogger;
                MetricApiResultDetails$Builder builder2 = MetricApiResultDetails.builder();
                ((AutoValue_MetricApiResultDetails$Builder) builder2).latency = logApiCall;
                ((AutoValue_MetricApiResultDetails$Builder) builder2).dataSource$ar$edu$f7068aae_0 = 2;
                // Success is logged only after the result is built; if the query throws, this line
                // is skipped and the returned future fails with that exception.
                MetricLogger$_CC.$default$logApiResult$ar$edu(metricLogger2, 12, 2, builder2.build(), 0, ids);
                return result;
            }
        });
    }

    /**
     * The permission flag is refreshed on every call, before any deferral.
     */
    public final void setQuery(String str) {
        this.hadContactsPermission = ContactUtil.hasLocalDeviceContactsPermission(this.applicationContext);
        // Runs the base query at once when there is no future to wait for or the owner fields
        // already contain a ProfileId.
        if (this.ownerFieldsListFuture == null || containsProfiledId(this.sessionContextBuilder.build())) {
            super.setQuery(str);
        } else {
            // With DirectExecutor the callback runs on the thread that completes the future, or
            // right here if the future is already done; it receives this session and the query.
            Futures.addCallback(this.ownerFieldsListFuture, new AndroidLibAutocompleteSession$1(this, str), DirectExecutor.INSTANCE);
        }
    }

    /**
     * Values are written in a fixed order that the reading side must follow exactly, so adding or
     * reordering a field needs a matching change when unparceling.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.clientConfig, 0);
        parcel.writeString(this.account);
        parcel.writeParcelable(this.sessionContextBuilder.build(), 0);
        parcel.writeLong(this.submitSessionId);
        parcel.writeLong(this.selectSessionId);
        parcel.writeLong(this.querySessionId);
        // Booleans are stored as single bytes, 1 for true and 0 for false.
        parcel.writeByte(this.alreadyClosed ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hadContactsPermission ? (byte) 1 : (byte) 0);
        // writeValue tags each value with its type and accepts null, so these fields may be unset.
        parcel.writeValue(this.topNAffinityVersion);
        parcel.writeValue(this.cacheLastUpdatedTime);
        LogEntityCache logEntityCache = this.logEntityCache;
        Bundle bundle = new Bundle();
        // The entity cache is copied into a Bundle under its string keys; a value that is not
        // Parcelable makes the cast throw ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) logEntityCache.entrySet()) {
            bundle.putParcelable((String) entry.getKey(), (Parcelable) entry.getValue());
        }
        parcel.writeBundle(bundle);
        // The name map is written with Java serialization, so its contents must be Serializable
        // too.
        parcel.writeSerializable(this.contactMethodNameMap);
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * The base constructor runs first, so a null account throws NullPointerException only after
     * the superclass is set up; the owner-fields future may be null.
     */
    public AndroidLibAutocompleteSession(String str, ClientConfigInternal clientConfigInternal, SessionIdStrategy sessionIdStrategy, Executor executor, SessionContext sessionContext, ListenableFuture listenableFuture, LogEntityCache logEntityCache) {
        super(clientConfigInternal, sessionIdStrategy, executor, sessionContext, logEntityCache);
        if (str != null) {
            this.account = str;
            this.ownerFieldsListFuture = listenableFuture;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Calls the base setQuery directly, which skips this class's permission refresh and deferral
     * check, so a deferred query is not deferred again.
     */
    private void superSetQuery(String query) {
        super.setQuery(query);
    }
}
