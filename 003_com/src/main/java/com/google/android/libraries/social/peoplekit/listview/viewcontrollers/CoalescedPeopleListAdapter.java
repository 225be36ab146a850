/*
 * Feeds a RecyclerView with coalesced people entries in two sections: suggestions from
 * topChannels, then device contacts from deviceChannels, with an optional permissions row ahead of
 * both. Every row is an ExpandableRowViewController wrapped in a view holder. onCreateViewHolder
 * builds each controller with the adapter's shared services. onBindViewHolder first resets all row
 * state a recycled view may carry, then fills the row for its position. The public lists, listener
 * and colorConfig are read at bind time, so a change to them shows on the next bind, and
 * expandedChannels decides which entries reopen already expanded.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableCompat$Api21Impl;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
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

public final class CoalescedPeopleListAdapter extends RecyclerView$Adapter {
    /**
     * Entries shown with their contact methods expanded; onBindViewHolder tests membership with
     * contains, so it depends on CoalescedChannels equality, and a row that scrolls away and back
     * is expanded again.
     */
    public final List expandedChannels = new ArrayList();
    /**
     * Second section, listed after every topChannels entry; a letter header appears only where an
     * entry's index characters differ from the previous entry's, so each letter gets a single
     * header only when entries sharing it are adjacent.
     */
    public List deviceChannels;
    public ColorConfig colorConfig;
    public final Context context;
    public final PeopleKitConfig config;
    public PeopleKitListener listener;
    public final PeopleKitLogger peopleKitLogger;
    public final PeopleKitVisualElementPath parentVisualElementPath;
    /**
     * First section; its entry at index 0 carries the suggestions header with the info icon.
     */
    public List topChannels;
    private final ExecutorService executorService;
    private final PeopleKitDataLayer dataLayer;
    private final PeopleKitSelectionModel selectionModel;
    private final PermissionsHelper permissionsHelper;
    /**
     * Adds one row at adapter position 0 while true; set from permissionsHelper in the constructor
     * and cleared by setShowPermissionsRow$ar$ds.
     */
    private boolean showPermissionsRow;
    private final HideSuggestionListener hideSuggestionListener;
    private final int clientIconResId;

    public CoalescedPeopleListAdapter(Context context, ExecutorService executorService, PeopleKitDataLayer dataLayer,
            PeopleKitSelectionModel selectionModel, PermissionsHelper permissionsHelper, PeopleKitLogger peopleKitLogger,
            PeopleKitConfig config, PeopleKitVisualElementPath parentVisualElementPath, ColorConfig colorConfig,
            HideSuggestionListener hideSuggestionListener) {
        this.context = context;
        this.executorService = executorService;
        this.dataLayer = dataLayer;
        this.selectionModel = selectionModel;
        this.permissionsHelper = permissionsHelper;
        this.peopleKitLogger = peopleKitLogger;
        this.config = config;
        this.parentVisualElementPath = parentVisualElementPath;
        // config must be a PeopleKitConfigImpl, since this cast and the ones in onBindViewHolder
        // throw ClassCastException for any other PeopleKitConfig.
        this.clientIconResId = ((PeopleKitConfigImpl) config).iconResId;
        this.colorConfig = colorConfig;
        this.hideSuggestionListener = hideSuggestionListener;
        // Both lists start empty, so getItemCount is 0, or 1 with the permissions row, until
        // callers assign real lists.
        this.topChannels = new ArrayList();
        this.deviceChannels = new ArrayList();
        this.showPermissionsRow = permissionsHelper.showPermissionsRow();
        selectionModel.addListener(new CoalescedPeopleListAdapter$1());
    }

    /**
     * Side effect: makes the header visible. Every header setter goes through this.
     */
    private static final View getHeader(ExpandableRowViewController controller) {
        View headerView = controller.view.findViewById(R.id.peoplekit_listview_header);
        headerView.setVisibility(View.VISIBLE);
        return headerView;
    }

    /**
     * Shows the header and its letter view; the star and main text stay as onBindViewHolder left
     * them, which is hidden.
     */
    private static final void setHeaderLetter(ExpandableRowViewController controller, String text) {
        View headerView = getHeader(controller);
        TextView headerLetter = (TextView) headerView.findViewById(R.id.peoplekit_listview_header_letter);
        headerLetter.setVisibility(View.VISIBLE);
        headerLetter.setText(text);
    }

    /**
     * isSuggestion is true only for the suggestions header, which alone gets the clickable info
     * icon; the phone-contacts header hides the icon with GONE so it takes no space.
     */
    private final void setHeaderText(ExpandableRowViewController controller, String text, boolean isSuggestion) {
        View headerView = getHeader(controller);
        View textWrapper = headerView.findViewById(R.id.peoplekit_listview_main_header_wrapper);
        textWrapper.setVisibility(View.VISIBLE);
        TextView textView = (TextView) headerView.findViewById(R.id.peoplekit_listview_main_header);
        textView.setText(text);

        View infoIcon = headerView.findViewById(R.id.peoplekit_listview_header_info);
        if (isSuggestion) {
            infoIcon.setOnClickListener(new CoalescedPeopleListAdapter$3(this));
            infoIcon.setVisibility(View.VISIBLE);
        } else {
            infoIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // For example, 3 suggestions and 5 device contacts with the permissions row shown give 3 +
        // 5 + 1 = 9 rows.
        int base = topChannels.size() + deviceChannels.size();
        return showPermissionsRow ? base + 1 : base;
    }

    @Override
    public final void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds for all positions.
        ExpandableRowViewController controller = ((CoalescedPeopleListAdapter$ExpandablePeopleViewHolder) holder).controller;
        controller.setDisabledStyling(false);
        controller.view.setOnClickListener(null);
        // The long-click listener is cleared only when hiding suggestions is allowed.
        if (((PeopleKitConfigImpl) controller.config).allowHideSuggestion) {
            controller.view.setOnLongClickListener(null);
        }
        controller.view.setClickable(false);

        // Reset header views
        View header = controller.view.findViewById(R.id.peoplekit_listview_header);
        // Each header part is hidden so a recycled row never keeps a header from
        // an earlier position.
        header.setVisibility(View.GONE);
        header.findViewById(R.id.peoplekit_listview_main_header_wrapper).setVisibility(View.GONE);
        header.findViewById(R.id.peoplekit_listview_star).setVisibility(View.GONE);
        header.findViewById(R.id.peoplekit_listview_header_letter).setVisibility(View.GONE);

        controller.mainRowView.setVisibility(View.VISIBLE);
        View permissionsRow = controller.view.findViewById(R.id.peoplekit_listview_permissions_row);
        permissionsRow.setVisibility(View.GONE);

        controller.contactNameView.setText("");
        controller.contactNameView.setTranslationY(0.0f);
        // Typeface.NORMAL undoes any bold left from a previous bind.
        controller.contactNameView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        controller.contactMethodView.setText("");
        controller.contactMethodView.setAlpha(1.0f);
        controller.contactMethodView.setVisibility(View.VISIBLE);
        // The primary contact-method color is restored only when invites are enabled and that
        // color exists; otherwise the text color is left as it is.
        if (((PeopleKitConfigImpl) controller.config).enableInvite) {
            ColorStateList colorStateList = controller.primaryContactMethodColor;
            if (colorStateList != null) {
                controller.contactMethodView.setTextColor(colorStateList);
            }
        }
        controller.setStatusText("");
        ImageView chevronView = (ImageView) controller.view.findViewById(R.id.peoplekit_listview_chevron);
        chevronView.setRotation(0.0f);
        chevronView.setVisibility(View.GONE);
        // With no chevron color resource (0) the chevron keeps its current drawable; mutate()
        // keeps the tint from reaching other drawables that share the same resource state.
        if (controller.colorConfig.chipChevronColorResId != 0) {
            Drawable dropdownSrc = AppCompatResources.getDrawable(controller.context, R.drawable.quantum_gm_ic_expand_more_gm_grey_24);
            DrawableCompat.wrap(dropdownSrc);
            DrawableCompat$Api21Impl.setTint(dropdownSrc.mutate(), ContextCompat.getColor(controller.context, controller.colorConfig.chipChevronColorResId));
            chevronView.setImageDrawable(dropdownSrc);
        }
        controller.avatarController.reset();
        controller.expandedContactMethods.removeAllViews();
        controller.expandedContactMethods.setVisibility(View.GONE);
        // This restores a height that an earlier expansion may have changed.
        controller.view.findViewById(R.id.peoplekit_listview_main_content).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        controller.primaryChannel = null;
        controller.coalescedChannels = null;

        // listPosition gets the raw adapter position, taken before the permissions-row offset is
        // removed below.
        controller.listPosition = position;
        controller.peopleKitListener = this.listener;

        ColorConfig newConfig = this.colorConfig;
        // Colors are reapplied only when the adapter's colorConfig differs from the one the
        // controller holds, so an unchanged config costs nothing per bind.
        if (!controller.colorConfig.equals(newConfig)) {
            controller.colorConfig = newConfig;
            controller.avatarController.setColors(newConfig);
            controller.updateColors();
        }

        // When shown, the permissions row takes the first position of the list.
        if (showPermissionsRow) {
            // The permissions row logs its visual element and returns early, so none of the
            // contact setup below runs for it.
            if (position == 0) {
                controller.view.findViewById(R.id.peoplekit_listview_main_row).setVisibility(View.GONE);
                controller.view.findViewById(R.id.peoplekit_listview_permissions_row).setVisibility(View.VISIBLE);

                PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
                SendKitVisualElement element = new SendKitVisualElement(SendKitConstants.SHOW_PHONE_CONTACTS_ITEM);
                visualElementPath.add$ar$ds$7230fb8_0(element);
                visualElementPath.add$ar$ds$5a0a85a5_0(controller.parentVisualElementPath);
                controller.peopleKitLogger.recordVisualElement(-1, visualElementPath);
                controller.view.setOnClickListener(new ExpandableRowViewController$7(controller, visualElementPath));
                return;
            }
            // Shifts position so it indexes the combined lists: with the permissions row shown,
            // adapter position 1 becomes 0, which is topChannels[0].
            position--;
        }

        boolean isDeviceContact;
        CoalescedChannels channels;
        // Positions below topChannels.size() are suggestions, and the rest index deviceChannels.
        // For example, with 2 suggestions, position 2 maps to deviceChannels[0] and gets the
        // phone-contacts header.
        if (position < topChannels.size()) {
            if (position == 0) {
                setHeaderText(controller, context.getString(R.string.peoplekit_listview_suggestions), true);
            }
            channels = (CoalescedChannels) topChannels.get(position);
            isDeviceContact = false;
        } else {
            if (position - topChannels.size() == 0) {
                setHeaderText(controller, context.getString(R.string.peoplekit_listview_phone_contacts), false);
            }
            channels = (CoalescedChannels) deviceChannels.get(position - topChannels.size());
            isDeviceContact = true;
        }

        // The first channel of an entry is its primary one, so each CoalescedChannels must hold at
        // least one channel.
        Channel primary = (Channel) channels.getChannels().get(0);

        // The client icon goes on the avatar only when the config enables in-app icons and the
        // primary channel is an in-app notification target.
        if (((PeopleKitConfigImpl) config).showInAppIcons && primary.isInAppNotificationTarget()) {
            controller.avatarController.setIcon(clientIconResId, ContextCompat.getColor(controller.context, R.color.google_white));
            if (controller.primaryChannel != null) {
                controller.updateAvatarIconVisibility();
            }
        }
        controller.avatarController.setPhotosByCoalescedChannel(channels);

        if (isDeviceContact) {
            // A starred device contact gets the star header only when it is the first device row;
            // later starred rows get no header at all.
            if (primary.isStarred()) {
                if (position - topChannels.size() == 0) {
                    View h = getHeader(controller);
                    h.findViewById(R.id.peoplekit_listview_star).setVisibility(View.VISIBLE);
                }
            } else if (position - topChannels.size() == 0) {
                // The first non-starred device row always shows its letter, as nothing comes
                // before it to compare with.
                String indexChars = primary.getIndexCharacters();
                setHeaderLetter(controller, indexChars);
            } else {
                // Compares with the previous device entry's primary channel. For example, previous
                // "A" and current "B" shows "B", while "A" after "A" shows nothing.
                String prevIndexChars = ((Channel) ((CoalescedChannels) deviceChannels.get(position - topChannels.size() - 1)).getChannels().get(0)).getIndexCharacters();
                String indexChars = primary.getIndexCharacters();
                if (!prevIndexChars.equals(indexChars)) {
                    setHeaderLetter(controller, indexChars);
                }
            }
        }

        // Contact methods are filled after the header and avatar steps, and expansion below needs
        // them already set.
        controller.setContactMethods(channels);

        // Rebuilds the expanded view for entries the user opened earlier, because the reset above
        // removed all expanded views from this recycled row.
        if (expandedChannels.contains(channels)) {
            controller.maybeCreateExpandedChannels(channels);
            controller.dropdownOrCollapseMethods(true, false);
        }
    }

    @Override
    public final RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row, the permissions row included, uses this one holder type
        // and switches parts by visibility in onBindViewHolder. The controller starts with the
        // colorConfig current at creation, and later changes are applied at bind time.
        ExpandableRowViewController controller = new ExpandableRowViewController(
                this.context,
                this.executorService,
                this.dataLayer,
                this.selectionModel,
                new CoalescedPeopleListAdapter$2(this),
                this.peopleKitLogger,
                this.config,
                this.permissionsHelper,
                this.parentVisualElementPath,
                this.colorConfig,
                this.hideSuggestionListener
                );
        return new CoalescedPeopleListAdapter$ExpandablePeopleViewHolder(controller);
    }

    /**
     * Can only hide the permissions row; notifyDataSetChanged is needed because dropping row 0
     * moves every other row up by one position.
     */
    public final void setShowPermissionsRow$ar$ds() {
        this.showPermissionsRow = false;
        notifyDataSetChanged();
    }
}
