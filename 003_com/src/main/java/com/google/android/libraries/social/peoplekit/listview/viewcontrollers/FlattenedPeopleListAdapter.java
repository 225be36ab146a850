/*
 * Feeds a RecyclerView of suggestion rows from a flat channel list. setChannels splits the list
 * into shown and hidden channels and resets the expand flag. getItemCount and onBindViewHolder
 * share one position layout (the permissions row at 0 when on, then shownChannels, then the
 * show-hidden row), so a change to one must be mirrored in the other. Each holder's
 * FlattenedRowViewController has several sub-rows, and a bind shows one of them. A tapped channel
 * goes to onRowClicked, which uses the shared selection model and then either the data layer's
 * Gaia lookup or the PeopleKit listener.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.content.Context;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController$1;
import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController$2;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.ManualChannel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The autocomplete suggestions, one row per channel: an optional permissions row first, then the
 * channels of the query (the typed entry itself, a ManualChannel, last), then a row that shows
 * the hidden suggestions when some were left out. A tap picks a row's channel.
 */
public final class FlattenedPeopleListAdapter extends RecyclerView$Adapter {
    public final Context context;
    private final ExecutorService executorService;
    private final PeopleKitDataLayer dataLayer;
    public final PeopleKitSelectionModel selectionModel;
    private final PeopleKitLogger peopleKitLogger;
    private final PeopleKitConfig config;
    public PeopleKitListener listener;
    private final PeopleKitVisualElementPath parentVisualElementPath;
    private final PermissionsHelper permissionsHelper;
    public ColorConfig colorConfig;
    private final HideSuggestionListener hideSuggestionListener;
    public AutocompleteBarController$1 manualChannelListener$ar$class_merging;
    public AutocompleteBarController$2 reloadListener$ar$class_merging;
    /**
     * False keeps hidden suggestions behind the show-hidden row, and setChannels resets it for
     * every new list. Like showPermissionsRow, it is read on every count and bind, so a change
     * from outside shows only after the adapter is notified.
     */
    public boolean showHiddenSuggestions;
    /**
     * Taken once from the permissions helper in the constructor. When true, the permissions row
     * takes position 0 and every other row moves down one.
     */
    public boolean showPermissionsRow;
    /**
     * Both lists keep the input order: channels holds the entries shown by default, hiddenChannels
     * those whose isHiddenSuggestion is true.
     */
    private final List<Channel> channels = new ArrayList<>();
    private final List<Channel> hiddenChannels = new ArrayList<>();

    public FlattenedPeopleListAdapter(Context context, ExecutorService executorService,
            PeopleKitDataLayer dataLayer, PeopleKitSelectionModel selectionModel,
            PeopleKitLogger peopleKitLogger, PeopleKitConfig config, PeopleKitListener listener,
            PeopleKitVisualElementPath parentVisualElementPath, PermissionsHelper permissionsHelper,
            ColorConfig colorConfig, HideSuggestionListener hideSuggestionListener) {
        this.context = context;
        this.executorService = executorService;
        this.dataLayer = dataLayer;
        this.selectionModel = selectionModel;
        this.peopleKitLogger = peopleKitLogger;
        this.config = config;
        this.listener = listener;
        this.parentVisualElementPath = parentVisualElementPath;
        this.permissionsHelper = permissionsHelper;
        this.colorConfig = colorConfig;
        this.hideSuggestionListener = hideSuggestionListener;
        this.showPermissionsRow = permissionsHelper.showPermissionsRow();
    }

    /** Shows these channels (null: none); hidden suggestions wait for the show-hidden row. */
    public final void setChannels(List newChannels) {
        // Both lists are cleared before refilling, so nothing from the previous query survives. A
        // null list leaves them empty, and then only the permissions row, if on, is counted.
        channels.clear();
        hiddenChannels.clear();
        if (newChannels != null) {
            for (Object item : newChannels) {
                Channel channel = (Channel) item;
                if (channel.isHiddenSuggestion()) {
                    hiddenChannels.add(channel);
                } else {
                    channels.add(channel);
                }
            }
        }
        // A new list always starts collapsed, even if the user expanded hidden suggestions for the
        // previous one.
        showHiddenSuggestions = false;
        notifyDataSetChanged();
    }

    private boolean showHiddenRow() {
        return !hiddenChannels.isEmpty() && !showHiddenSuggestions;
    }

    /**
     * When nothing is to be merged this returns the channels field itself, not a copy, so callers
     * must only read it.
     */
    private List<Channel> shownChannels() {
        if (!showHiddenSuggestions || hiddenChannels.isEmpty()) {
            return channels;
        }
        List<Channel> shown = new ArrayList<>(channels);
        // The typed entry stays last.
        int end = !shown.isEmpty() && shown.get(shown.size() - 1) instanceof ManualChannel
                ? shown.size() - 1
                : shown.size();
        // Example: channels [A, B, typed entry] with hidden [H1, H2] expanded gives [A, B, H1, H2,
        // typed entry]. With channels [A, B], the hidden ones simply follow, giving [A, B, H1,
        // H2].
        shown.addAll(end, hiddenChannels);
        return shown;
    }

    @Override
    public final int getItemCount() {
        // Example: permissions row on, 3 channels and 2 hidden not expanded give 1 + 3 + 1 = 5
        // items; once expanded, 1 + 5 + 0 = 6.
        return (showPermissionsRow ? 1 : 0) + shownChannels().size() + (showHiddenRow() ? 1 : 0);
    }

    @Override
    public final RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FlattenedRowViewController controller = new FlattenedRowViewController(context, parent,
                new FlattenedPeopleListAdapter$1(this), peopleKitLogger, permissionsHelper,
                parentVisualElementPath, config, colorConfig, selectionModel);
        return new FlattenedPeopleListAdapter$FlattenedRowViewHolder(controller);
    }

    @Override
    public final void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
        FlattenedRowViewController controller = ((FlattenedPeopleListAdapter$FlattenedRowViewHolder) holder).controller;
        View row = controller.view;
        // A recycled row may still carry the listener of a channel it showed before. A permissions
        // or show-hidden bind sets listeners only on sub-rows, so the row's own listener is
        // dropped first.
        row.setOnClickListener(null);
        row.setClickable(false);
        View mainRow = row.findViewById(R.id.peoplekit_listview_flattened_row);
        View permissionsRow = row.findViewById(R.id.peoplekit_listview_flattened_permissions_row);
        View hiddenRow = row.findViewById(R.id.peoplekit_listview_flattened_show_hidden_suggestions_row);
        View progressBar = row.findViewById(R.id.peoplekit_listview_flattened_progress_bar);
        // Every sub-row starts gone, so each bind makes exactly one visible; the no-contacts,
        // no-results and header rows are never shown by this adapter.
        mainRow.setVisibility(View.GONE);
        permissionsRow.setVisibility(View.GONE);
        hiddenRow.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        row.findViewById(R.id.peoplekit_listview_no_contacts_row).setVisibility(View.GONE);
        row.findViewById(R.id.peoplekit_listview_no_results_fullscreen).setVisibility(View.GONE);
        row.findViewById(R.id.peoplekit_listview_flattened_header).setVisibility(View.GONE);
        if (!controller.colorConfig.equals(colorConfig)) {
            controller.colorConfig = colorConfig;
            controller.avatarController.setColors(colorConfig);
            controller.updateColors();
        }

        // Position 0 is the permissions row. Its impression is logged with code -1 under a path of
        // the show-phone-contacts element beneath the parent path, and the row's listener is given
        // that same path.
        if (showPermissionsRow) {
            if (position == 0) {
                permissionsRow.setVisibility(View.VISIBLE);
                PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
                path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.SHOW_PHONE_CONTACTS_ITEM));
                path.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
                peopleKitLogger.recordVisualElement(-1, path);
                permissionsRow.setOnClickListener(new FlattenedRowViewController$1(controller, path));
                return;
            }
            position--;
        }
        List<Channel> shown = shownChannels();
        // Any position past the shown channels is the show-hidden row, which getItemCount counts
        // only while showHiddenRow() holds. Example: permissions row on, 3 channels, 2 hidden:
        // position 4 becomes 3 after the shift, which equals the size 3, so the show-hidden row
        // binds.
        if (position >= shown.size()) {
            hiddenRow.setVisibility(View.VISIBLE);
            hiddenRow.setOnClickListener(new FlattenedRowViewController$2(controller));
            return;
        }

        Channel channel = shown.get(position);
        mainRow.setVisibility(View.VISIBLE);
        controller.setContactNameAndMethod(channel.getDisplayableName(context),
                channel.getDisplayableContactMethodValue(context), channel.getNameMatchInfo(),
                channel.getContactMethodMatchInfo(), channel);
        controller.avatarController.setPhotoByChannel(channel);
        controller.setStatusText(channel.isInAppNotificationTarget() ? config.getInAppLabel() : null);
        // An unselectable channel is only styled as disabled and keeps its click listener; whether
        // a tap does anything is decided in onRowClicked through the selection model.
        boolean selectable = selectionModel.isChannelSelectable(channel);
        controller.setDisabledStyling(!selectable);
        row.setOnClickListener(view -> onRowClicked(channel, progressBar));
    }

    /** Picks the channel of a tapped row; the typed entry goes to the bar to become chips. */
    final void onRowClicked(Channel channel, View progressBar) {
        PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
        // Category 2 channels log as suggestion rows, all others as local contact rows. The tap is
        // logged with code 4 before any check, so it is recorded even when the selection is
        // refused or was already made.
        path.add$ar$ds$7230fb8_0(new SendKitVisualElement(channel.getCategory() == 2
                ? SendKitConstants.SUGGESTION_ROW_ITEM
                : SendKitConstants.LOCAL_CONTACT_ROW_ITEM));
        path.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
        peopleKitLogger.recordVisualElement(4, path);
        // The typed entry goes to the autocomplete bar's listener instead of the selection model.
        // Without that listener it falls through and is selected like any other channel.
        if (channel instanceof ManualChannel && manualChannelListener$ar$class_merging != null) {
            manualChannelListener$ar$class_merging.onManualChannelSelected();
            return;
        }
        // A channel that is already selected, or that the selection model refuses, stops here, so
        // repeat taps neither start a lookup nor notify the listener again.
        if (selectionModel.isSelected(channel) || !selectionModel.selectChannel(channel)) {
            return;
        }
        if (((PeopleKitConfigImpl) config).doGaiaLookups && TextUtils.isEmpty(channel.getObfuscatedGaiaId())) {
            progressBar.setVisibility(View.VISIBLE);
            dataLayer.lookupGaiaForChannel(channel, new FlattenedPeopleListAdapter$9(this, channel, progressBar));
        } else if (listener != null) {
            listener.onTargetSelected(channel.getSendTarget(context));
        }
    }
}
