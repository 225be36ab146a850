/*
 * Binds one row of a flattened people list. It inflates the row layout, adds an
 * AvatarViewController's view to it, and fills in the name, contact method and status text. Where
 * autocomplete info gives a valid range, the matched part of the name or method is shown in bold.
 * Colors come from ColorConfig: updateColors applies them and records the contact method's normal
 * color, and updateContactMethodColor later restores that color or swaps in a disabled one,
 * depending on whether the selection model deems the row's channel selectable. The logger,
 * permissions helper, parent path and hidden-suggestions listener are public because the click
 * handlers in FlattenedRowViewController$1 and $2 read them.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController$Builder;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.AutocompleteMatchInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

public final class FlattenedRowViewController implements PeopleKitSelectionModel$Listener {
    /**
     * FlattenedRowViewController$2 reaches the list adapter through this listener's this$0 field.
     */
    public final FlattenedPeopleListAdapter$1 hiddenSuggestionsListener$ar$class_merging;
    public final PeopleKitLogger peopleKitLogger;
    public final Context context;
    public final View view;
    private final View mainRowView;
    public final TextView contactNameView;
    public final TextView contactMethodView;
    public final AvatarViewController avatarController;
    public final PermissionsHelper permissionsHelper;
    /**
     * Not final, but it is read at each call, so updateColors and the styling methods use whatever
     * config this field holds at that moment.
     */
    public ColorConfig colorConfig;
    public final PeopleKitVisualElementPath parentVisualElementPath;
    public final PeopleKitConfig config;
    private final TextView statusText;
    /**
     * The contact method's normal colors, captured once by updateColors and applied again whenever
     * the channel is selectable.
     */
    private ColorStateList contactMethodColor;
    private final PeopleKitSelectionModel selectionModel;
    /**
     * The channel bound by the last setContactNameAndMethod call. onDeselect checks this channel,
     * not the deselected one.
     */
    private Channel channel;

    public FlattenedRowViewController(Context context, ViewGroup rootView, FlattenedPeopleListAdapter$1 hiddenSuggestionsListener, PeopleKitLogger peopleKitLogger, PermissionsHelper permissionsHelper, PeopleKitVisualElementPath parentVisualElementPath, PeopleKitConfig config, ColorConfig colorConfig, PeopleKitSelectionModel selectionModel) {
        this.context = context;
        this.hiddenSuggestionsListener$ar$class_merging = hiddenSuggestionsListener;
        this.peopleKitLogger = peopleKitLogger;
        this.config = config;
        this.permissionsHelper = permissionsHelper;
        this.parentVisualElementPath = parentVisualElementPath;
        this.colorConfig = colorConfig;
        this.selectionModel = selectionModel;
        // Registers before any channel is bound, so onDeselect can run while channel is still
        // null.
        selectionModel.addListener(this);
        // Passing rootView with attachToRoot false gives the inflated layout the right layout
        // params, while leaving the list to attach the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.flattened_peoplekit_row_view, rootView, false);
        this.view = inflate;
        this.mainRowView = inflate.findViewById(R.id.peoplekit_listview_flattened_row);
        this.contactNameView = (TextView) inflate.findViewById(R.id.peoplekit_listview_contact_name);
        this.contactMethodView = (TextView) inflate.findViewById(R.id.peoplekit_listview_contact_method);
        this.statusText = (TextView) inflate.findViewById(R.id.peoplekit_listview_status_text);
        // config and colorConfig must be set on the builder before build so the avatar uses the
        // same theme as the row.
        AvatarViewController$Builder builder = new AvatarViewController$Builder(context, peopleKitLogger, parentVisualElementPath);
        builder.config = config;
        builder.colorConfig = colorConfig;
        this.avatarController = builder.build();
        AvatarViewController avatarViewController = this.avatarController;
        // The offset is set before the avatar view is added to the row's avatar container.
        avatarViewController.iconOffset = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_listview_icon_offset);
        ((RelativeLayout) inflate.findViewById(R.id.peoplekit_listview_row_avatar)).addView(avatarViewController.view);
        // Runs last because it needs every view looked up above. It also captures
        // contactMethodColor after the secondary text color has been applied.
        updateColors();
    }

    @Override
    public final void onSelect(Channel channel, CoalescedChannels coalescedChannels) {
    }

    /**
     * Any deselection re-checks this row's own channel. If that channel has become selectable, its
     * contact method goes back to the normal color. If it has not, the color is left as it is.
     */
    @Override
    public final void onDeselect(Channel channel) {
        if (this.selectionModel.isChannelSelectable(this.channel)) {
            updateContactMethodColor(true);
        }
    }

    @Override
    public final void onFailToSelect$ar$ds() {
    }

    /**
     * Binds text for a reused row and records the channel. Each bold span is applied only when its
     * match range lies inside its string. For "Alice Smith" (length 11), startIndex 0 with length
     * 3 bolds "Ali", while startIndex 9 with length 5 ends at 14, which is past 11, so the plain
     * name is shown.
     */
    public final void setContactNameAndMethod(String contactName, String contactMethod, AutocompleteMatchInfo contactNameMatchInfo, AutocompleteMatchInfo contactMethodMatchInfo, Channel channel) {
        // With no name, the contact method is shown in the name view and the method view is hidden.
        if (TextUtils.isEmpty(contactName)) {
            this.contactNameView.setText(contactMethod);
            this.contactMethodView.setVisibility(View.GONE);
        } else {
            // Rows are rebound, so a method view hidden by an earlier nameless bind is made
            // visible again.
            if (this.contactMethodView.getVisibility() == View.GONE) {
                this.contactMethodView.setVisibility(View.VISIBLE);
            }
            // A null match info or a negative start gives plain text, and so does a range that
            // runs past the end of the string.
            boolean shouldBold = contactNameMatchInfo != null
                && contactName != null
                && contactNameMatchInfo.startIndex >= 0
                && contactNameMatchInfo.startIndex + contactNameMatchInfo.length <= contactName.length();
            if (shouldBold) {
                Spannable spannableMatchingName = Spannable.Factory.getInstance().newSpannable(contactName);
                spannableMatchingName.setSpan(new StyleSpan(Typeface.BOLD), contactNameMatchInfo.startIndex, contactNameMatchInfo.startIndex + contactNameMatchInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.contactNameView.setText(spannableMatchingName);
            } else {
                this.contactNameView.setText(contactName);
            }
            boolean shouldBold2 = contactMethodMatchInfo != null
                && contactMethod != null
                && contactMethodMatchInfo.startIndex >= 0
                && contactMethodMatchInfo.startIndex + contactMethodMatchInfo.length <= contactMethod.length();
            if (shouldBold2) {
                Spannable spannableMatchingMethod = Spannable.Factory.getInstance().newSpannable(contactMethod);
                spannableMatchingMethod.setSpan(new StyleSpan(Typeface.BOLD), contactMethodMatchInfo.startIndex, contactMethodMatchInfo.startIndex + contactMethodMatchInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.contactMethodView.setText(spannableMatchingMethod);
            } else {
                this.contactMethodView.setText(contactMethod);
            }
        }
        // The channel is stored before the color update so that a later onDeselect checks this
        // row's current channel.
        this.channel = channel;
        updateContactMethodColor(this.selectionModel.isChannelSelectable(channel));
    }

    /**
     * Dims the avatar to 38% opacity and switches the name and status text to the secondary color.
     * Re-enabling returns them to full opacity and the primary color. The contact method color is
     * not touched here.
     */
    public final void setDisabledStyling(boolean isDisabled) {
        if (isDisabled) {
            this.avatarController.view.setAlpha(0.38f);
            // A resource id of 0 means the color is not configured, so the text keeps its current
            // color.
            if (this.colorConfig.secondaryTextColorResId != 0) {
                this.contactNameView.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.secondaryTextColorResId));
                this.statusText.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.secondaryTextColorResId));
            }
        } else {
            this.avatarController.view.setAlpha(1.0f);
            if (this.colorConfig.primaryTextColorResId != 0) {
                this.contactNameView.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
                this.statusText.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
            }
        }
    }

    public final void setStatusText(String statusString) {
        this.statusText.setText(statusString);
        // The status line is shown only for a non-empty string, while null or "" hides it and
        // removes its space.
        this.statusText.setVisibility(true != TextUtils.isEmpty(statusString) ? View.VISIBLE : View.GONE);
    }

    public final void setStatusTextContentDescription(String contentDescription) {
        this.statusText.setContentDescription(contentDescription);
    }

    /**
     * Applies ColorConfig to the row and to the prompt, no-results, show-hidden-suggestions and
     * header views inside the same inflated layout. Each group of colors is skipped when its
     * resource id is 0.
     */
    public final void updateColors() {
        // Each of these views is expected in the row layout, because the calls below use them
        // without null checks.
        View permissionsPromptView = this.view.findViewById(R.id.peoplekit_listview_flattened_permissions_row);
        View noContactsPromptView = this.view.findViewById(R.id.peoplekit_listview_no_contacts_row);
        View noResultsView = this.view.findViewById(R.id.peoplekit_listview_no_results_fullscreen);
        View showHiddenSuggestionsRow = this.view.findViewById(R.id.peoplekit_listview_flattened_show_hidden_suggestions_row);
        View mainHeader = this.view.findViewById(R.id.peoplekit_listview_flattened_header);
        if (this.colorConfig.mainBackgroundColorResId != 0) {
            int backgroundColor = ContextCompat.getColor(this.context, this.colorConfig.mainBackgroundColorResId);
            this.view.setBackgroundColor(backgroundColor);
            this.mainRowView.setBackgroundColor(backgroundColor);
            permissionsPromptView.setBackgroundColor(backgroundColor);
            noContactsPromptView.setBackgroundColor(backgroundColor);
            noResultsView.setBackgroundColor(backgroundColor);
            showHiddenSuggestionsRow.setBackgroundColor(backgroundColor);
            mainHeader.setBackgroundColor(backgroundColor);
        }
        if (this.colorConfig.primaryTextColorResId != 0) {
            ((TextView) permissionsPromptView.findViewById(R.id.peoplekit_listview_flattened_permissions_text)).setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
            this.contactNameView.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
            this.statusText.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
            ((TextView) noContactsPromptView.findViewById(R.id.peoplekit_listview_no_contacts_text)).setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
            ((TextView) noResultsView.findViewById(R.id.no_results_header)).setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
            ((TextView) noResultsView.findViewById(R.id.no_results_body)).setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
            ((TextView) showHiddenSuggestionsRow.findViewById(R.id.peoplekit_listview_flattened_show_hidden_suggestions_text)).setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
            ((TextView) this.view.findViewById(R.id.peoplekit_listview_flattened_main_header)).setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
        }
        if (this.colorConfig.secondaryTextColorResId != 0) {
            this.contactMethodView.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.secondaryTextColorResId));
        }
        // Captured only on the first call. A later call therefore keeps the first recorded color,
        // even if a disabled color was set on the view in between.
        if (this.contactMethodColor == null) {
            this.contactMethodColor = this.contactMethodView.getTextColors();
        }
    }

    /**
     * Does nothing unless invites are enabled. When they are, a selectable channel gets the color
     * captured in updateColors, and a non-selectable one gets a disabled color chosen for dark or
     * light mode.
     */
    public final void updateContactMethodColor(boolean selectable) {
        // The config must be a PeopleKitConfigImpl, otherwise this cast throws.
        if (!((PeopleKitConfigImpl)this.config).enableInvite) {
            return;
        }
        if (selectable) {
            this.contactMethodView.setTextColor(this.contactMethodColor);
        } else {
            if (this.colorConfig.isDarkMode) {
                this.contactMethodView.setTextColor(ContextCompat.getColor(this.context, R.color.gm3_dark_primary_text_disable_only));
                // The return keeps the light-mode color below from overwriting the dark one.
                return;
            }
            this.contactMethodView.setTextColor(ContextCompat.getColor(this.context, R.color.gm3_primary_text_disable_only));
        }
    }
}
