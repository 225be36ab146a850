/*
 * Declares the contract of a people autocomplete session. A query is set, listeners added with
 * addListener receive lists of AutocompleteEntry with a ResultsCallbackInfo, and display,
 * selection, deselection, proceed and close events are reported back as ContactMethodField values.
 * Lookups by person id go to a PeopleLookupListener. Email, group-member, property and feedback
 * requests return ListenableFutures. Session state can be saved as a Parcelable and restored
 * later. The constructor is package-private, so concrete sessions are subclasses in this package.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.PeopleLookupListener;
import com.google.android.libraries.social.populous.PeopleLookupOptions;
import com.google.android.libraries.social.populous.core.AutocompleteProperties;
import com.google.android.libraries.social.populous.MultipleAutocompleteSessionCloseActionsException;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.FeedbackData;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.sendkit.api.ValueGaiaPair;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * The entry point to People API and Populous service.
 */
public abstract class PeopleSession {
    /**
     * Package-private, so classes outside this package cannot subclass a session.
     */
    PeopleSession() {}

    /**
     * ResultsCallbackInfo carries the query that results belong to, so a listener can compare it
     * with the latest query it set.
     */
    public abstract void setQuery(String query);

    public abstract void reportDisplay(ContactMethodField contactMethod);

    public abstract void reportSelection(ContactMethodField contactMethod);

    public abstract void reportDeselection(ContactMethodField contactMethod);

    /**
     * Takes the contact methods of every chosen entry together, in one array.
     */
    public abstract void reportProceed(ContactMethodField[] contactsMethodsForAllEntries);

    /**
     * Ends the session; a session ends only once, so a second close may throw.
     */
    public abstract void close$ar$edu(int reason, ContactMethodField[] contactMethodsForAllEntries)
            throws MultipleAutocompleteSessionCloseActionsException;

    /**
     * Results are delivered to the listener rather than returned, so callers must not expect them
     * on return.
     */
    public abstract void getPeopleById(List<PersonId> personIds,
        PeopleLookupOptions peopleLookupOptions, PeopleLookupListener listener);

    public abstract void reportContactMethodName(ContactMethodField contactMethodField, String name);

    public abstract void reportGroupSelection(Group group);

    public abstract void reportGroupDisplay(Group group);

    public abstract ListenableFuture<AutocompleteProperties> getAutocompleteProperties();

    /**
     * GaiaLookupUtil copies the gaia field of this future's result onto an AutocompleteEntry once
     * the future is done.
     */
    public abstract ListenableFuture<ValueGaiaPair> lookupGaiaForEmail(String emailAddress);

    public abstract ListenableFuture<ImmutableList<GroupMember>> getGroupMembers$ar$ds$6a30986c_0(String groupId);

    public abstract void addListener(ResultsListener listener);

    public abstract void removeListener(ResultsListener listener);

    public abstract ListenableFuture<Iterable<FeedbackData>> getFeedbackData();

    /**
     * PeopleSessionSingleton.reset calls this on every session it has cached.
     */
    public abstract void resetSession();

    /**
     * PeopleSessionSingleton calls this with the application context each time it hands out a
     * cached session.
     */
    public abstract void setContext(Context context);

    /**
     * Caches session state for use when restoring this session later.
     *
     * @return Parcelable containing session state.
     */
    public abstract Parcelable getParcelableState();

    /**
     * Restores session state based on the provided {@code parcelableState} passed in.
     * @param parcelableState The parcelable containing session state.
     */
    public abstract void rehydrateSessionWithPopulousAutocomplete(Context context,
        Parcelable parcelableState);

    /**
     * Read a session state from parcelable state.
     *
     * @return the session state found in the {@code parcel}.
     */
    public abstract Parcelable readParcelableState(Parcel parcel);

    public abstract int getCacheStatus$ar$edu();

    /**
     * Callback that receives each batch of autocomplete results.
     */
    public interface ResultsListener {
        void onResultsAvailable(List<AutocompleteEntry> contactList, ResultsCallbackInfo info);
    }

    public static final class ResultsCallbackInfo {
        /**
         * Tells the listener whether this callback is the last one for its query.
         */
        public final boolean isLastCallback;
        public final String query;

        public ResultsCallbackInfo(boolean isLast, String query) {
            this.isLastCallback = isLast;
            this.query = query;
        }
    }
}
