/*
 * Caches the entries a people session returns for an empty query, keyed by account and client id,
 * and hands them once to a waiting listener. getInstance keeps one instance per client id in a
 * static map, and starts a new map whenever a different account name is requested.
 * loadTopSuggestions skips a new fetch if one began under 30 seconds ago and its results listener
 * is still set. Otherwise it installs a fresh results listener, sets the session query to the
 * empty string and returns the session's cache status. A contacts observer, registered once per
 * instance, empties the list when contact data changes.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.ContactsContract;
import android.util.SparseArray;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.utils.PeopleSession;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;

import java.util.ArrayList;
import java.util.List;

public final class TopSuggestions {
    public final int clientId;
    public final String clientAppName;
    public PeopleSession.ResultsListener resultsListener;
    private boolean isContentObserverRegistered;
    private long lastStartFetchTime; // this should not be reset across session resets
    public long lastEndFetchTime;
    private int lastCacheStatus;
    public TopSuggestionsListener topSuggestionsListener;
    /**
     * Shared by every instance: the current account name and the per-client-id instance map.
     */
    public static final StaticMembers staticMembers = new StaticMembers();
    public List<AutocompleteEntry> topSuggestions = new ArrayList<>();

    static final class StaticMembers {
        public String accountName;
        public SparseArray<TopSuggestions> instances;
    }

    public interface TopSuggestionsListener {
        void onTopSuggestionsAvailable(List<AutocompleteEntry> topSuggestions);
    }

    public static TopSuggestions getInstance(
            String accountName, int clientId, String clientAppName) {
        // On the first call the stored account name is null, so equals is false and the map is
        // created here; switching accounts drops every earlier instance.
        if (!accountName.equals(staticMembers.accountName)) {
            staticMembers.instances = new SparseArray<>();
            staticMembers.accountName = accountName;
        }
        TopSuggestions instance = staticMembers.instances.get(clientId);
        if (null == instance) {
            instance = new TopSuggestions(clientId, clientAppName);
            staticMembers.instances.put(clientId, instance);
        }
        return instance;
    }

    private TopSuggestions(int clientId, String clientAppName) {
        this.clientId = clientId;
        this.clientAppName = clientAppName;
    }

    /**
     * Fetches the top suggestions for the user
     *
     * @return the cache status reported by the people session
     */
    public final int loadTopSuggestions$ar$edu(Context baseContext, TopSuggestionsListener topSuggestionsListener) {
        final Context context = baseContext.getApplicationContext();
        // A null argument keeps any listener given by an earlier call.
        if (null != topSuggestionsListener) {
            this.topSuggestionsListener = topSuggestionsListener;
        }
        // With lastStartFetchTime 1000 and the time now 20000, 31000 exceeds 20000, so the earlier
        // status is returned and no new fetch starts; sessionReset or a finished fetch clears
        // resultsListener and allows a new fetch at once.
        if (null != resultsListener && lastStartFetchTime + 30000 > System.currentTimeMillis()) {
            // A fetch started recently is still running
            return lastCacheStatus;
        }
        lastStartFetchTime = System.currentTimeMillis();
        PeopleSession session = PeopleSessionSingleton.getInstance(
                baseContext, staticMembers.accountName, clientId, clientAppName);
        // Detaches the previous fetch's listener so its callbacks stop appending to the list built
        // by this fetch.
        session.removeListener(resultsListener);

        // Clear the top suggestions if the contact database changes.
        if (!isContentObserverRegistered
                && PermissionsHelper.hasContactPermission(context)) {
          context.getContentResolver()
                  .registerContentObserver(
                          ContactsContract.Data.CONTENT_URI,
                          true,
                          new ContentObserver(null) {
                            @Override
                            public void onChange(boolean selfChange) {
                              topSuggestions = new ArrayList<>();
                              super.onChange(selfChange);
                            }
                          });
          // Set only after a successful registration, so a call made without contact permission
          // tries again next time.
          isContentObserverRegistered = true;
        }

        // The callback appends to whatever list the field holds when it runs, so a contacts change
        // mid-fetch drops the entries gathered so far.
        topSuggestions = new ArrayList<>();
        resultsListener =
                (entries, resultsCallbackInfo) -> {
                    if (null != context) {
                        // Only entries for the empty query are kept, and the fetch finishes only on
                        // its last callback.
                        if ("".equals(resultsCallbackInfo.query)) {
                            for (AutocompleteEntry entry : entries) {
                                topSuggestions.add(entry);
                            }
                            if (resultsCallbackInfo.isLastCallback) {
                                // Remove the listener once the last callback has arrived.
                                PeopleSessionSingleton.getInstance(
                                                context, staticMembers.accountName, clientId, clientAppName)
                                        .removeListener(resultsListener);
                                // Clearing this ends the 30-second guard early, so the next load
                                // starts a fresh fetch.
                                resultsListener = null;
                                lastEndFetchTime = System.currentTimeMillis();
                                // Don't retain the reference to the listener after the
                                // callback is called.
                                if (null != this.topSuggestionsListener) {
                                    this.topSuggestionsListener.onTopSuggestionsAvailable(topSuggestions);
                                    // Each listener is notified at most once; a later load with a
                                    // null listener gets no callback.
                                    this.topSuggestionsListener = null;
                                }
                            }
                        }
                    }
                };
        session.addListener(resultsListener);
        session.setQuery("");
        // Stored so that calls inside the 30-second window return the same status.
        return (lastCacheStatus = session.getCacheStatus$ar$edu());
    }

    public void sessionReset() {
        resultsListener = null;
    }
}
