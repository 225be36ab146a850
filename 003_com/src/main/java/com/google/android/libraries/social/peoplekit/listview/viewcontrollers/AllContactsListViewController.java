/*
 * Builds a full-size FrameLayout holding a vertical RecyclerView and feeds its
 * CoalescedPeopleListAdapter from the data layer. Top suggestions arrive in numbered batches and
 * are collected here; device contacts arrive as one list. Each delivery hands the adapter a copied
 * or filtered list and redraws it. The same object is the PermissionsHelper's listener and
 * callback: it asks the hosting activity for the contacts permission and fetches device contacts
 * once that permission is granted. Because the constructor registers with the data layer, calling
 * fetchTopSuggestions leads back into the callbacks here.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$Listener;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper$PermissionsCallback;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsListener;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The max view's list of everyone: the top suggestions, then the phone's contacts (once the
 * contacts permission allows), one expandable row per person.
 */
public final class AllContactsListViewController
        implements PeopleKitDataLayer$Listener, PermissionsListener, PermissionsHelper$PermissionsCallback {

    /**
     * Root view handed to the host. It matches its parent in both directions, and updateColors
     * sets its background.
     */
    public final FrameLayout view;
    public final RecyclerView recyclerView;
    public final CoalescedPeopleListAdapter coalescedPeopleListAdapter;
    /**
     * Not final, so a caller may replace it. updateColors reads whatever value the field holds
     * when it runs.
     */
    public ColorConfig colorConfig;
    /** Groups are left out of the list (the full picker sets this where groups can't be sent to). */
    public boolean filterGroups;
    /** The max view holding this list. */
    public MaxViewController$4 listViewListener$ar$class_merging;
    private final Context context;
    private final PeopleKitDataLayer dataLayer;
    public final PermissionsHelper permissionsHelper;
    /**
     * Collects the suggestion batches of the current fetch. The adapter only ever gets a copy of
     * this list, so a later batch doesn't change the adapter's list before the next notify.
     */
    private final List topSuggestions = new ArrayList();

    public AllContactsListViewController(Context context, ExecutorService executorService,
            PeopleKitDataLayer dataLayer, PeopleKitSelectionModel selectionModel,
            PeopleKitLogger peopleKitLogger, PeopleKitConfig config,
            PeopleKitVisualElementPath parentVisualElementPath, int chipSelectionLimit,
            ColorConfig colorConfig, HideSuggestionListener hideSuggestionListener) {
        this.context = context;
        this.dataLayer = dataLayer;
        this.colorConfig = colorConfig;
        // The helper receives this object twice: here as its PermissionsListener, and on the next
        // line as a PermissionsHelper$PermissionsCallback. The config's showDeviceContacts flag is
        // passed in with it.
        this.permissionsHelper = new PermissionsHelper(context, this,
                ((PeopleKitConfigImpl) config).showDeviceContacts, peopleKitLogger);
        permissionsHelper.addCallback(this);
        // The adapter shares this controller's data layer, selection model and permissions helper,
        // so permission and selection changes are seen by both.
        this.coalescedPeopleListAdapter = new CoalescedPeopleListAdapter(context, executorService,
                dataLayer, selectionModel, permissionsHelper, peopleKitLogger, config,
                parentVisualElementPath, colorConfig, hideSuggestionListener);
        this.view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.peoplekit_top_suggestions_recyclerview);
        // A LinearLayoutManager with no further arguments lays the rows out vertically, one person
        // per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(coalescedPeopleListAdapter);
        view.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Colors are applied once here. A later change to colorConfig shows only after another
        // updateColors call.
        updateColors();
        // Registered last, so the adapter is in place before the data layer calls back.
        dataLayer.addListener(this);
    }

    /** Asks for the top suggestions, and for the phone's contacts where the permission allows. */
    public final void fetchTopSuggestions() {
        // Suggestions are always requested. Device contacts are requested only when READ_CONTACTS
        // is already granted; otherwise they wait for onContactsPermissionGranted.
        dataLayer.fetchTopSuggestions();
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            dataLayer.fetchDeviceContacts();
        }
    }

    public final void updateColors() {
        // A resource id of 0 means no color was configured, so the background is left unchanged.
        if (colorConfig.mainBackgroundColorResId != 0) {
            view.setBackgroundColor(ContextCompat.getColor(context, colorConfig.mainBackgroundColorResId));
        }
    }

    /**
     * Returns the input list itself when filtering is off. Otherwise it returns a new list without
     * the entries whose getType() is 1; for example, entries of types 0, 1 and 2 become 0 and 2.
     */
    private List withoutGroups(List coalescedChannels) {
        if (!filterGroups) {
            return coalescedChannels;
        }
        List people = new ArrayList();
        for (Object channels : coalescedChannels) {
            if (((CoalescedChannels) channels).getType() != 1) {
                people.add(channels);
            }
        }
        return people;
    }

    @Override
    public final void onTopSuggestionsAvailable(List coalescedChannels, DataCallbackInfo info) {
        // The suggestions come in several callbacks; the first one starts the list anew.
        if (info.callbackNumber == 0) {
            // Example: batch 0 with 3 entries followed by batch 1 with 2 entries leaves 5 entries.
            // Batch 0 of the next fetch drops all 5 and starts over.
            topSuggestions.clear();
        }
        topSuggestions.addAll(withoutGroups(coalescedChannels));
        // A copy is handed over, so appending the next batch to topSuggestions doesn't alter the
        // adapter's list behind its back.
        coalescedPeopleListAdapter.topChannels = new ArrayList(topSuggestions);
        coalescedPeopleListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onDeviceContactsAvailable$ar$ds(List coalescedChannels) {
        // Replaces the whole device list on every delivery. Unlike the suggestions, there is no
        // batching or accumulation.
        coalescedPeopleListAdapter.deviceChannels = withoutGroups(coalescedChannels);
        coalescedPeopleListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAutocompleteSuggestionsAvailable(List channels, DataCallbackInfo info) {
        // Typed queries are listed by the autocomplete bar's own list.
    }

    @Override
    public final boolean shouldShowRequestPermissionRationale$ar$ds() {
        // Returns false when the context isn't an Activity, so no rationale is ever requested
        // outside an activity.
        return context instanceof Activity
                && ((Activity) context).shouldShowRequestPermissionRationale(
                        android.Manifest.permission.READ_CONTACTS);
    }

    @Override
    public final void requestPermissions$ar$ds(String[] permissions) {
        // A context that can't ask for permissions throws here instead of dropping the request
        // silently.
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("The people list needs an activity to ask for permissions.");
        }
        ((Activity) context).requestPermissions(permissions, 1234);
    }

    @Override
    public final void onContactsPermissionGranted() {
        // The adapter updates its permission row first. The device contacts then arrive later
        // through onDeviceContactsAvailable$ar$ds.
        coalescedPeopleListAdapter.setShowPermissionsRow$ar$ds();
        dataLayer.fetchDeviceContacts();
    }

    @Override
    public final void onContactsPermissionDenied() {
        // Nothing is fetched on denial. The list is only redrawn with the data the adapter already
        // holds.
        coalescedPeopleListAdapter.notifyDataSetChanged();
    }
}
