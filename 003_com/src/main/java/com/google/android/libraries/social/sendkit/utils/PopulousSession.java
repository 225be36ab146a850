/*
 * Adapts a Populous autocomplete backend to the PeopleSession interface by forwarding each call to
 * a lazily built AutocompleteBase and the AutocompleteSession begun on it. getAutocomplete and
 * getSession create these on first use from the stored context, account and client id. A session
 * dropped by resetSession, or never built because the constructor got a null context, is therefore
 * rebuilt on the next call. addListener wraps each ResultsListener in an AutocompletionListener
 * that turns raw autocompletions into AutocompleteEntry lists, and the listeners map pairs the two
 * so removeListener can detach it. Session state can be saved as a Parcelable and restored through
 * rehydrateSessionWithPopulousAutocomplete, and lookupGaiaForEmail runs a one-off exact-match
 * lookup in its own internal session.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.populous.Autocompletion;
import com.google.android.libraries.social.populous.AutocompleteSession;
import com.google.android.libraries.social.populous.AutocompleteSession$$Lambda$3;
import com.google.android.libraries.social.populous.AutocompletionCallbackInfo;
import com.google.android.libraries.social.populous.AutocompletionListener;
import com.google.android.libraries.social.populous.GetPersonByIdOptions;
import com.google.android.libraries.social.populous.GetPersonByIdOptions$Builder;
import com.google.android.libraries.social.populous.GetPersonByIdUtil$1;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.GroupMemberFactory;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.PeopleLookupListener;
import com.google.android.libraries.social.populous.PeopleLookupOptions;
import com.google.android.libraries.social.populous.android.AndroidLibAutocompleteSession;
import com.google.android.libraries.social.populous.android.Autocomplete;
import com.google.android.libraries.social.populous.android.AutocompleteBase;
import com.google.android.libraries.social.populous.android.AutocompleteBase$$Lambda$17;
import com.google.android.libraries.social.populous.android.AutocompleteBase$BuilderBase;
import com.google.android.libraries.social.populous.core.AutocompleteProperties;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.FeedbackData;
import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Builder;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.dependencies.BinderDependencyLocator;
import com.google.android.libraries.social.populous.dependencies.DependencyLocator;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.AndroidLibResultBuilder;
import com.google.android.libraries.social.populous.suggestions.AndroidLibResultBuilder$$Lambda$4;
import com.google.android.libraries.social.sendkit.api.ValueGaiaPair;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntryFactory;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PopulousSession extends PeopleSession {
    /**
     * Copied into every AutocompleteEntry built by the adapter in addListener.
     */
    public final String clientAppName;
    private final String accountName;
    private final ClientId clientId;
    /**
     * Maps each caller's listener to the adapter registered on the session, since removeListener
     * needs the adapter to detach it; entries are kept across resetSession.
     */
    private final Map<PeopleSession.ResultsListener, AutocompletionListener> listeners = new HashMap();
    /**
     * Null until first needed and again after resetSession; getSession begins a new one from the
     * stored context and client id.
     */
    private AutocompleteSession session;
    private AutocompleteBase autocomplete;
    /**
     * Read when results arrive, not when the listener is added, so setContext changes which
     * resources later results use; while it is null, results are dropped.
     */
    public Context context;
    /**
     * Static, so all PopulousSession instances share one thread, and email lookup transforms run
     * one at a time in the order their futures complete.
     */
    private static final Executor lookupExecutor = Executors.newSingleThreadExecutor();

    /**
     * With a null context nothing is built here; the backend and session are made on the first
     * getAutocomplete or getSession call, using whatever context setContext has stored by then.
     */
    PopulousSession(Context context, String accountName, ClientId clientId, String str) {
        this.context = context;
        this.accountName = accountName;
        this.clientId = clientId;
        this.clientAppName = str;
        if (context != null) {
            this.autocomplete = createAutocomplete(context, accountName, clientId);
            this.session = createSession(context, clientId);
        }
    }

    @Override
    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final void setQuery(String str) {
        getSession().setQuery(str);
    }

    @Override
    public final void resetSession() {
        // Clears the callbacks under the same lock removeListener takes, then drops the session so
        // getSession begins a fresh one; adapters added earlier are not attached to that new
        // session, though they stay in the listeners map.
        if (this.session != null) {
            AutocompleteSession session = getSession();
            synchronized (session.autocompletionCallbackList) {
                session.autocompletionCallbackList.clear();
            }
            this.session = null;
        }
    }

    @Override
    public final void addListener(PeopleSession.ResultsListener resultsListener) {
        // Adapter from Populous callbacks to the caller's listener: each callback batch becomes
        // one list of AutocompleteEntry objects, in the same order as the autocompletions.
        AutocompletionListener autocompletionListener = new AutocompletionListener() {

            @Override
            public final void onAutocompletionsAvailable(Autocompletion[] autocompletionArr, AutocompletionCallbackInfo autocompletionCallbackInfo) {
                String string;
                String displayName;
                String photoUrl;
                Context context = PopulousSession.this.context;
                // Results that arrive while no context is set are dropped, and the wrapped
                // listener is not called.
                if (context != null) {
                    // Zero top suggestions and no earlier targets; here the helper only carries
                    // the context and app name.
                    SuggestionsHelper suggestionsHelper = new SuggestionsHelper(context, PopulousSession.this.clientAppName, 0, null);
                    List<AutocompleteEntry> arrayList2 = new ArrayList<>();
                    for (int i = 0; i < autocompletionArr.length; i++) {
                        Autocompletion autocompletion = autocompletionArr[i];
                        Resources resources = suggestionsHelper.context.getResources();
                        String str = suggestionsHelper.clientAppName;
                        // Type 3 entries are read as groups and type 2 as persons; any other type
                        // gets a null name and photo.
                        if (autocompletion.getObjectType$ar$edu() == 3) {
                            displayName = null;
                            photoUrl = null;
                            // The first origin with a name or a photo labels the group.
                            Iterator<GroupOrigin> iterator = autocompletion.getGroup().getOrigins().listIterator();
                            while (iterator.hasNext()) {
                                GroupOrigin groupOrigin = iterator.next();
                                // Origins with neither a name nor a photo are skipped, and if none
                                // qualifies the group keeps a null name and photo.
                                if (groupOrigin.getName() != null || groupOrigin.getPhoto() != null) {
                                    // Uses the origin's display name when it is non-empty, else
                                    // the family group label when the group type is FAMILY, else
                                    // the generic group label.
                                    displayName = groupOrigin.getName() != null && !TextUtils.isEmpty(groupOrigin.getName().getDisplayName())
                                            ? groupOrigin.getName().getDisplayName().toString()
                                            : "FAMILY".equals(groupOrigin.getGroupType())
                                            ? resources.getString(R.string.sendkit_ui_family_group)
                                            : resources.getString(R.string.sendkit_ui_generic_group);
                                    photoUrl = groupOrigin.getPhoto() != null ? groupOrigin.getPhoto().getValue() : null;
                                    break;
                                }
                            }
                        } else if (autocompletion.getObjectType$ar$edu() == 2) {
                            Person person = autocompletion.getPerson();
                            // Only the first photo and first name are used; a person with no names
                            // gets an empty display name.
                            photoUrl = person.getPhotos().length > 0 ? person.getPhotos()[0].getValue() : null;
                            Person person2 = autocompletion.getPerson();
                            displayName = (person2 == null || person2.getNames().length <= 0) ? "" : person2.getNames()[0].getDisplayName().toString();
                        } else {
                            displayName = null;
                            photoUrl = null;
                        }
                        // Uses the first match if there is one, else for persons the first sorted
                        // contact method, else null.
                        ContactMethodField contactMethodField2 = autocompletion.getMatches().length > 0 ? autocompletion.getMatches()[0] : autocompletion.getObjectType$ar$edu() == 2 && autocompletion.getSortedContactMethods().length > 0 ? autocompletion.getSortedContactMethods()[0] : null;
                        // The initial is the first character of the name, e.g. "Ada" gives "A"; a
                        // null or empty name gives "".
                        if (TextUtils.isEmpty(displayName)) {
                            string = "";
                        } else {
                            string = displayName.substring(0, 1);
                        }
                        arrayList2.add(new AutocompleteEntry(autocompletion, displayName, contactMethodField2, ImageReference.fromPhotoUrl(photoUrl), str, string, AutocompleteEntryFactory.hasProfileName(autocompletion.getPerson())));
                    }
                    // The whole batch goes to the listener in one call, with the flag for the last
                    // callback and the query that produced it.
                    resultsListener.onResultsAvailable(arrayList2, new PeopleSession.ResultsCallbackInfo(autocompletionCallbackInfo.isLastCallback, autocompletionCallbackInfo.query));
                }
            }
        };
        // Adding the same listener again replaces its map entry, but the earlier adapter stays
        // registered on the session.
        this.listeners.put(resultsListener, autocompletionListener);
        getSession().addListener(autocompletionListener);
    }

    @Override
    public final void removeListener(PeopleSession.ResultsListener resultsListener) {
        AutocompletionListener autocompletionListener = this.listeners.get(resultsListener);
        // A listener that was never added, or was already removed, is ignored.
        if (autocompletionListener != null) {
            AutocompleteSession session = getSession();
            // Locks the same callback list that resetSession clears, so the two do not modify it
            // at the same time.
            synchronized (session.autocompletionCallbackList) {
                session.autocompletionCallbackList.remove(autocompletionListener);
            }
            this.listeners.remove(resultsListener);
        }
    }

    @Override
    public final void reportSelection(ContactMethodField contactMethodField) {
        getSession().reportSelection(contactMethodField);
    }

    @Override
    public final void reportGroupSelection(Group group) {
        AutocompleteSession session = getSession();
        // Fails on a closed session before the group is checked.
        session.validateSessionClosing("Cannot call reportSelection after close an AutocompleteSession.");
        Preconditions.checkNotNull(group, "group is a required parameter.");
        Preconditions.checkNotNull(group.getMetadata(), "group must have valid Metadata.");
        // Logs a group selection as event code 3 with one log entity, using the query and query
        // session id stored in the group's metadata.
        session.reportEvent$ar$edu(3, group.getMetadata().getQuery(), group.getMetadata().getQuerySessionId(),
                ImmutableList.of(session.getLogEntityBuilder(group).build()));
    }

    @Override
    public final void reportProceed(ContactMethodField[] contactMethodFieldArr) {
        getSession().reportProceed(contactMethodFieldArr);
    }

    @Override
    public final void reportDeselection(ContactMethodField contactMethodField) {
        getSession().reportDeselection(contactMethodField);
    }

    @Override
    public final void reportGroupDisplay(Group group) {
        AutocompleteSession session = getSession();
        session.validateSessionClosing("Cannot call reportDisplay after close an AutocompleteSession.");
        Preconditions.checkNotNull(group, "The group is a required parameter.");
        Preconditions.checkNotNull(group.getMetadata(), "The group must have valid Metadata.");
        // Same as reportGroupSelection, but logged with event code 2.
        session.reportEvent$ar$edu(2, group.getMetadata().getQuery(), group.getMetadata().getQuerySessionId(),
                ImmutableList.of(session.getLogEntityBuilder(group).build()));
    }

    @Override
    public final void reportDisplay(ContactMethodField contactMethodField) {
        getSession().reportDisplay(contactMethodField);
    }

    @Override
    public final void reportContactMethodName(ContactMethodField contactMethodField, String str) {
        getSession().reportContactMethodName(contactMethodField, str);
    }

    @Override
    public final void close$ar$edu(int i, ContactMethodField[] contactMethodFieldArr) {
        getSession().close$ar$edu$4b0bf482_0(i, contactMethodFieldArr);
    }

    @Override
    public final ListenableFuture<Iterable<FeedbackData>> getFeedbackData() {
        return getSession().getFeedbackData();
    }

    @Override
    public final ListenableFuture<ImmutableList<GroupMember>> getGroupMembers$ar$ds$6a30986c_0(String str) {
        AutocompleteSession session = getSession();
        // The factory gets an empty string as its second argument and the session's query session
        // id.
        GroupMemberFactory factory = GroupMemberFactory.create(session.clientConfig, "", session.querySessionId);
        // Chains two transforms: the top-N people cache future is filtered for the group id str,
        // and that result is turned into GroupMember objects. Both run on the thread that
        // completes the previous future.
        return AbstractTransformFuture.create(AbstractTransformFuture.create(((AndroidLibResultBuilder) session.resultBuilder).futureTopNPeopleCache, new AndroidLibResultBuilder$$Lambda$4(str), DirectExecutor.INSTANCE), new AutocompleteSession$$Lambda$3(factory), DirectExecutor.INSTANCE);
    }

    @Override
    public final int getCacheStatus$ar$edu() {
        ClientConfigInternal$TopNCacheStatus status = ClientConfigInternal$TopNCacheStatus.EMPTY;
        // Maps the backend's cache status by ordinal: 0 gives 5, 1 gives 4, 2 gives 3, and any
        // later ordinal gives 1.
        switch (getAutocomplete().getCurrentCacheStatus().ordinal()) {
            case 0:
                return 5;
            case 1:
                return 4;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public final Parcelable getParcelableState() {
        // The session object itself is the saved state; the cast throws ClassCastException if it
        // is not Parcelable at runtime.
        return (Parcelable) this.session;
    }

    @Override
    public final void rehydrateSessionWithPopulousAutocomplete(Context context, Parcelable parcelable) {
        this.context = context;
        // The session is set before the backend is rebuilt around it, so later getSession calls
        // reuse the restored session instead of beginning a new one.
        this.autocomplete = Autocomplete.forSession(context, (AndroidLibAutocompleteSession) (this.session = (AutocompleteSession) parcelable));
        getAutocomplete().rehydrateAutocompleteSession$ar$ds(parcelable);
    }

    @Override
    public final Parcelable readParcelableState(Parcel parcel) {
        // Reads with the backend's session class loader so the parcel can recreate the session
        // class.
        return parcel.readParcelable(AutocompleteBase.getAutocompleteSessionClassLoader());
    }

    @Override
    public final void getPeopleById(List<PersonId> list, PeopleLookupOptions peopleLookupOptions, PeopleLookupListener peopleLookupListener) {
        getAutocomplete().getPeopleById(list, peopleLookupOptions, peopleLookupListener);
    }

    @Override
    public final ListenableFuture<ValueGaiaPair> lookupGaiaForEmail(String str) {
        AutocompleteBase autocomplete = getAutocomplete();
        // Wraps the email address as an EMAIL person id.
        PersonId$Builder personIdBuilder = PersonId.builder();
        personIdBuilder.setType$ar$ds$9cc3f15e_0(PersonId$Type.EMAIL);
        personIdBuilder.setId$ar$ds$d8dbfba9_0(str);
        PersonId personId = personIdBuilder.build();
        // Options ask for a speed-optimized lookup that returns only contacts with a profile id.
        GetPersonByIdOptions$Builder optionsBuilder = GetPersonByIdOptions.builder();
        optionsBuilder.setOptimizedForSpeed$ar$ds$16c4c500_0();
        optionsBuilder.setReturnContactsWithProfileIdOnly$ar$ds$61f7bcec_0(true);
        GetPersonByIdOptions options = optionsBuilder.build();
        SettableFuture future = SettableFuture.create();
        int callType;
        // The logged call type is 8 when the options report optimized for speed, and 9 otherwise.
        if (!options.getOptimizedForSpeed()) {
            callType = 9;
        } else {
            callType = 8;
        }
        Stopwatch stopwatch = autocomplete.metricLogger.logApiCall$ar$edu(callType, 1, null, AutocompleteExtensionLoggingIds.EMPTY);
        Context context = autocomplete.applicationContext;
        ClientConfigInternal clientConfigInternal = autocomplete.clientConfigInternal;
        PersonId$Type type = personId.getType();
        ImmutableSet$Builder categories = ImmutableSet.builder();
        // Limits the lookup to the one category that matches the id type; any other type ordinal
        // adds no category.
        switch (type.ordinal()) {
            case 0:
                categories.add$ar$ds$9466a68b_0(AutocompletionCategory.EMAIL);
                break;
            case 1:
                categories.add$ar$ds$9466a68b_0(AutocompletionCategory.PHONE_NUMBER);
                break;
            case 2:
                categories.add$ar$ds$9466a68b_0(AutocompletionCategory.PROFILE_ID);
                break;
        }
        ClientConfigInternal$Builder configBuilder = clientConfigInternal.toBuilder();
        configBuilder.setAutocompletionCategories$ar$ds(categories.build());
        // At most one result, exact match and no cache warm-up; live autocomplete and waiting for
        // a FULL top-N cache are used only when the lookup is not optimized for speed.
        configBuilder.setMaxAutocompletions$ar$ds(1);
        configBuilder.setNeedWarmUpStarlightCache$ar$ds(false);
        configBuilder.setRequireExactMatch$ar$ds(true);
        configBuilder.setUseLiveAutocomplete$ar$ds(!options.getOptimizedForSpeed());
        configBuilder.setMinimumTopNCacheCallbackStatus$ar$ds(options.getOptimizedForSpeed() ? ClientConfigInternal$TopNCacheStatus.EMPTY : ClientConfigInternal$TopNCacheStatus.FULL);
        configBuilder.setReturnContactsWithProfileIdOnly$ar$ds(options.getReturnContactsWithProfileIdOnly());
        ClientConfigInternal config = configBuilder.build();
        MetricLogger metricLogger = autocomplete.metricLogger;
        // The cache status is read once now and also passed as a supplier, so the callback can
        // read it again later.
        Supplier<ClientConfigInternal$TopNCacheStatus> cacheStatusSupplier = () -> autocomplete.getCurrentCacheStatus();
        ClientConfigInternal$TopNCacheStatus cacheStatus = cacheStatusSupplier.get();
        // Begins a separate internal session whose callback completes future and logs the call
        // with the stopwatch; setting the email as its query starts the search.
        autocomplete.beginAutocompleteSession(context, config, metricLogger, null,
                new GetPersonByIdUtil$1(future, metricLogger, callType, stopwatch, cacheStatus, cacheStatusSupplier))
                .setQueryForInternalCall$ar$edu(personId.getId(), 0, false);
        // All calls share one single-thread executor for the final transform.
        return AbstractTransformFuture.create(future, new EmailGaiaLookupFunction(str), lookupExecutor);
    }

    final AutocompleteSession getSession() {
        // Makes sure the backend exists even when a session is already set.
        getAutocomplete();
        if (!(this.session != null)) {
            this.session = createSession(this.context, this.clientId);
        }
        return this.session;
    }

    @Override
    public final ListenableFuture<AutocompleteProperties> getAutocompleteProperties() {
        AutocompleteBase autocomplete = getAutocomplete();
        ListenableFuture future;
        // Lean mode returns an empty AutocompleteProperties at once; otherwise the properties come
        // from the top-N cache future, and Verify throws if that future was never started.
        if (autocomplete.leanEnabled) {
            autocomplete.getCurrentCacheSize();
            future = Futures.immediateFuture(new AutocompleteProperties());
        } else {
            Verify.verify(autocomplete.futureTopNPeopleCache != null);
            future = AbstractTransformFuture.create(autocomplete.futureTopNPeopleCache,
                    AutocompleteBase$$Lambda$17.$instance, DirectExecutor.INSTANCE);
        }
        return future;
    }

    final AutocompleteBase getAutocomplete() {
        if (this.autocomplete == null) {
            this.autocomplete = createAutocomplete(this.context, this.accountName, this.clientId);
        }
        return this.autocomplete;
    }

    private final AutocompleteSession createSession(Context context, ClientId clientId) {
        AutocompleteBase autocomplete = getAutocomplete();
        // Uses the same client config, taken from the client id, that createAutocomplete gives the
        // backend.
        ClientConfigInternal populousClientConfig = (ClientConfigInternal) PopulousUtil.getPopulousClientConfig(clientId);
        return (AutocompleteSession) autocomplete.beginAutocompleteSession$ar$ds(context, populousClientConfig, SessionContext.createDefault());
    }

    private static AutocompleteBase createAutocomplete(Context context, String str, ClientId clientId) {
        // Uses a DependencyLocator bound in the context's Binder when one exists, otherwise
        // creates one backed by the context.
        DependencyLocator boundLocator = Binder.getOptional(context, DependencyLocator.class);
        DependencyLocator dependencyLocator = boundLocator == null ? new BinderDependencyLocator(context) : boundLocator;
        AutocompleteBase$BuilderBase baseBuilder = AutocompleteBase.baseBuilder();
        baseBuilder.setAccount$ar$ds(str);
        baseBuilder.setApplicationContext$ar$ds(context);
        baseBuilder.setClientConfig$ar$ds$4f529830_0(PopulousUtil.getPopulousClientConfig(clientId));
        baseBuilder.useBuilderCache$ar$ds();
        baseBuilder.dependencyLocator = dependencyLocator;
        return baseBuilder.build();
    }
}
