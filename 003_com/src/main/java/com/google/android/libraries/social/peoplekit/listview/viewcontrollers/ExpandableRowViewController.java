/*
 * Binds one list row to a CoalescedChannels group, meaning a person or group with one or more
 * channels, and keeps the row in step with the shared PeopleKitSelectionModel, which it listens to
 * from construction on. setContactMethods fills the name, method text, avatar state, click
 * handlers and optional chevron, and must run before the select, expand or visual-element paths,
 * because primaryChannel and coalescedChannels start out null. maybeCreateExpandedChannels builds
 * one child row per channel on demand. dropdownOrCollapseMethods animates the row between
 * collapsed and expanded and records expansion in the adapter reached through expandedListener.
 * Colours come from ColorConfig, where a resource id of 0 means the layout's own colour is kept.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableCompat$Api21Impl;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController$Builder;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionManager;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionManager$Builder;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Controller for Expandable row view
 */
public final class ExpandableRowViewController
        implements PeopleKitSelectionModel$Listener {

    public final View view;
    public final TextView contactMethodView;
    public final TextView contactNameView;
    public final View mainRowView;
    public final Context context;
    public ColorConfig colorConfig;
    public final PermissionsHelper permissionsHelper;
    public final LinearLayout expandedContactMethods;
    public final PeopleKitSelectionModel selectionModel;
    public final AvatarViewController avatarController;
    public final PeopleKitLogger peopleKitLogger;
    public final HideSuggestionManager hideSuggestionManager;
    public final PeopleKitConfig config;
    public final PeopleKitVisualElementPath parentVisualElementPath;
    /**
     * Read once in the constructor; later changes to the system touch-exploration setting do not
     * reach this row.
     */
    private final boolean isUsingTouchExploration;
    private final TextView statusText;
    private final PeopleKitDataLayer dataLayer;
    public PeopleKitListener peopleKitListener;
    public Channel primaryChannel;
    public CoalescedChannels coalescedChannels;
    public int listPosition;
    /**
     * Captured only in invite mode, the first time updateColors runs, after any configured
     * secondary colour is applied. onDeselect and setContactMethods restore it after the text was
     * greyed out.
     */
    public ColorStateList primaryContactMethodColor;
    /**
     * Only its adapter's expandedChannels set is used here, to remember which groups are expanded.
     */
    private final CoalescedPeopleListAdapter$2 expandedListener;
    /**
     * Captured from the first alternate text view that maybeCreateExpandedChannels builds, after
     * the optional alternative-methods colour is set, so it holds the configured colour and not
     * the fixed grey.
     */
    private ColorStateList secondaryContactMethodColor;
    /**
     * One interpolator shared by every row, used for the name offset and height animations.
     */
    private static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * The order matters. Every view field must be looked up before the avatar is attached and
     * before updateColors runs at the end, because that call reads almost every view. The
     * selection listener is registered here, so selection callbacks can reach this row before any
     * setContactMethods call. They return early in that case because coalescedChannels is still
     * null.
     */
    public ExpandableRowViewController(Context context, ExecutorService executorService,
            PeopleKitDataLayer dataLayer, PeopleKitSelectionModel selectionModel,
            CoalescedPeopleListAdapter$2 expandedListener,
            PeopleKitLogger peopleKitLogger, PeopleKitConfig config,
            PermissionsHelper permissionHelper, PeopleKitVisualElementPath parentVisualElementPath,
            ColorConfig colorConfig, HideSuggestionListener listener) {
        this.context = context;
        this.expandedListener = expandedListener;
        this.peopleKitLogger = peopleKitLogger;
        this.config = config;
        this.permissionsHelper = permissionHelper;
        this.parentVisualElementPath = parentVisualElementPath;
        this.colorConfig = colorConfig;
        // The hide-suggestion manager gets the same colours, executor, data layer, logger and
        // visual-element path as the row, plus the caller's HideSuggestionListener.
        HideSuggestionManager$Builder hideSuggestionBuilder = HideSuggestionManager.newBuilder();
        hideSuggestionBuilder.colorConfig = this.colorConfig;
        hideSuggestionBuilder.context = context;
        hideSuggestionBuilder.executorService = executorService;
        hideSuggestionBuilder.dataLayer = dataLayer;
        hideSuggestionBuilder.peopleKitLogger = peopleKitLogger;
        hideSuggestionBuilder.parentVisualElementPath = parentVisualElementPath;
        hideSuggestionBuilder.listener = listener;
        this.hideSuggestionManager = hideSuggestionBuilder.build();
        // Inflated with a null parent, so the root's layout params are only fixed once the list
        // attaches the view.
        this.view = LayoutInflater.from(context).inflate(
                R.layout.expandable_peoplekit_row_view, null);
        this.mainRowView = view.findViewById(R.id.peoplekit_listview_main_row);
        this.contactNameView = (TextView) view.findViewById(R.id.peoplekit_listview_contact_name);
        this.contactMethodView = (TextView) view.findViewById(
                R.id.peoplekit_listview_contact_method);
        this.statusText = (TextView) view.findViewById(R.id.peoplekit_listview_status_text);
        this.expandedContactMethods =
                (LinearLayout) view.findViewById(R.id.peoplekit_listview_expanded_contact_methods);
        this.dataLayer = dataLayer;
        this.selectionModel = selectionModel;
        selectionModel.addListener(this);
        AvatarViewController$Builder avatarBuilder = new AvatarViewController$Builder(context, peopleKitLogger,
                parentVisualElementPath);
        avatarBuilder.config = config;
        avatarBuilder.colorConfig = colorConfig;
        this.avatarController = avatarBuilder.build();
        this.avatarController.setIsFocusable$ar$ds();
        // The icon offset comes from a dimension resource so the avatar's indicator placement
        // follows the list layout.
        this.avatarController.iconOffset = context.getResources().getDimensionPixelSize(
                R.dimen.peoplekit_listview_icon_offset);
        ((RelativeLayout) view.findViewById(R.id.peoplekit_listview_row_avatar)).addView(
                avatarController.view);

        this.isUsingTouchExploration = ((AccessibilityManager) context.getSystemService(
                Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled();
        // Runs last so primaryContactMethodColor is taken from the method text before any
        // invite-mode greying can change it.
        updateColors();
    }

    /**
     * Speaks a message by sending a window-state-changed event that carries the text. The event is
     * only sent when an accessibility service is enabled, so without a screen reader nothing
     * happens.
     */
    private final void announceAccessibility(String message) {
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.getText().add(message);

        AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    /**
     * In-app notification targets get their displayable value wrapped in the send-via-app format
     * string, and other channels return the bare value. Visible text and content descriptions both
     * use this, so they always read the same.
     */
    private final String getMethodText(Channel channel) {
        if (channel.isInAppNotificationTarget()) {
            String sendViaAppText =
                    context.getString(R.string.peoplekit_listview_send_via_app,
                            channel.getDisplayableContactMethodValue(context));
            return sendViaAppText;
        }
        return channel.getDisplayableContactMethodValue(context);
    }

    /**
     * Shows the checkmark only on the child that is the same object as selectedView and hides it
     * on every other child. Passing null hides them all, because no child equals null; onDeselect
     * relies on this.
     */
    private final void resetCheckmarks(View selectedView) {
        for (int i = 0; i < expandedContactMethods.getChildCount(); i++) {
            View contactMethod = expandedContactMethods.getChildAt(i);
            contactMethod.findViewById(R.id.peoplekit_listview_checkmark)
                    .setVisibility(contactMethod == selectedView
                    ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private final void setMethodText(TextView methodText, Channel channel) {
        methodText.setText(getMethodText(channel));
    }

    /**
     * The avatar gets state 2 when primaryChannel is selected and 1 otherwise, then the in-app
     * indicator is refreshed for the current primary channel.
     */
    private final void updateAvatarSelectedState() {
        this.avatarController.setSelected(this.selectionModel.isSelected(primaryChannel)
                ? 2
                : 1);
        updateAvatarIconVisibility();
    }

    /**
     * The data layer does the lookup. The result goes to an ExpandableRowViewController$6 callback
     * that holds this row and the channel.
     */
    public final void doGaiaLookup(Channel contact) {
        dataLayer.lookupGaiaForChannel(contact, new ExpandableRowViewController$6(this, contact));
    }

    /**
     * Expands when expand is true and collapses otherwise. With animate false, every change is
     * applied at once, for example when a row is bound in an already-expanded state. All
     * animations last 200 ms so they finish together.
     */
    public final void dropdownOrCollapseMethods(boolean expand, boolean animate) {
        ImageView chevron = (ImageView) view.findViewById(R.id.peoplekit_listview_chevron);
        if (animate) {
            chevron.animate().rotation(expand ? 180f : 0f).setDuration(200L).start();
        } else {
            chevron.setRotation(expand ? 180f : 0f);
        }

        // Expanding moves the name down by the name_expanded_offset dimension, and collapsing
        // returns it to 0.
        Resources res = context.getResources();
        if (animate) {
            contactNameView.animate()
                    .translationY(expand ? res.getDimensionPixelSize(R.dimen.peoplekit_listview_name_expanded_offset) : 0f)
                    .setInterpolator(DECELERATE_INTERPOLATOR).setDuration(200L).start();
        } else {
            contactNameView.setTranslationY(expand ? res.getDimensionPixelSize(R.dimen.peoplekit_listview_name_expanded_offset) : 0f);
        }

        // The chevron's description names the action a tap will take next, so an expanded row says
        // collapse. The state change is also announced aloud.
        if (expand) {
            chevron.setContentDescription(context.getString(
                    R.string.peoplekit_collapse_button_content_description,
                    primaryChannel.getDisplayableName(context)));
            announceAccessibility(context.getString(R.string.peoplekit_contact_expanded_announcement,
                                    primaryChannel.getDisplayableName(context)));
        } else {
            chevron.setContentDescription(context.getString(
                    R.string.peoplekit_expand_button_content_description,
                    primaryChannel.getDisplayableName(context)));
            announceAccessibility(context.getString(R.string.peoplekit_contact_collapsed_announcement,
                                    primaryChannel.getDisplayableName(context)));
        }

        contactNameView.setTypeface(Typeface.SANS_SERIF, expand ? Typeface.BOLD : Typeface.NORMAL);

        // The tint is only animated when both the accent and chevron colours are configured. The
        // start and end colours swap with direction, so expanding goes from the chevron colour to
        // the accent and collapsing goes back. ArgbEvaluator blends the channels instead of
        // interpolating the raw ints.
        if (colorConfig.accentColorResId != 0 && colorConfig.chipChevronColorResId != 0) {
            int endColor = expand ? ContextCompat.getColor(context, colorConfig.accentColorResId)
                    : ContextCompat.getColor(context, colorConfig.chipChevronColorResId);
            int startColor = expand ? ContextCompat.getColor(context, colorConfig.chipChevronColorResId)
                    : ContextCompat.getColor(context, colorConfig.accentColorResId);

            ValueAnimator colorAnimation =
                    ValueAnimator.ofInt(startColor, endColor).setDuration(200L);
            colorAnimation.setEvaluator(new ArgbEvaluator());

            // A fresh drawable is loaded each time, and mutate is called before tinting so the
            // tint does not spread to other users of the same drawable resource.
            Drawable drawable =
                    AppCompatResources.getDrawable(context, R.drawable.quantum_gm_ic_expand_more_gm_grey_24);
            DrawableCompat.wrap(drawable);

            if (animate) {
                // The update listener is given the drawable, the animator and the chevron view.
                colorAnimation.addUpdateListener(new ExpandableRowViewController$8(drawable, colorAnimation, chevron));
                colorAnimation.start();
            } else {
                DrawableCompat$Api21Impl.setTint(drawable.mutate(),
                        expand ? ContextCompat.getColor(context, colorConfig.accentColorResId)
                        : ContextCompat.getColor(context, colorConfig.chipChevronColorResId));
                chevron.setImageDrawable(drawable);
            }
        }

        // The one-line contact method under the name fades out on expand and back in on collapse.
        // Before a collapse fade-in it is made visible at alpha 0. Without animation it becomes
        // INVISIBLE rather than GONE, so the row's measured layout does not change.
        if (animate) {
            if (expand) {
                contactMethodView.setAlpha(1f);
                contactMethodView.animate().alpha(0f).setDuration(200L)
                        .setListener(new ExpandableRowViewController$9(this)).start();
            } else {
                contactMethodView.setVisibility(View.VISIBLE);
                contactMethodView.setAlpha(0f);
                contactMethodView.animate().alpha(1f).setDuration(200L)
                        .setListener(new ExpandableRowViewController$10(this)).start();
            }
        } else {
            contactMethodView.setAlpha(expand ? 0f : 1f);
            contactMethodView.setVisibility(expand ? View.INVISIBLE : View.VISIBLE);
        }

        // The collapsed height is the main row's measured height, so the row must have been
        // measured already. The expanded height adds one fixed-height slot per existing child plus
        // top padding. For example, a 72 px main row, three 48 px children and 8 px padding give
        // 72 + 144 + 8 = 224. Children are counted as they are now, so maybeCreateExpandedChannels
        // has to run first.
        int mainRowHeight =
                view.findViewById(R.id.peoplekit_listview_main_row).getMeasuredHeight();
        int expandedChildRowHeight =
                res.getDimensionPixelSize(R.dimen.peoplekit_listview_expanded_contact_row_height);
        int expandedContentHeight = mainRowHeight
                + (expandedChildRowHeight * expandedContactMethods.getChildCount())
                + res.getDimensionPixelSize(R.dimen.peoplekit_listview_row_top_padding);

        // Children are made visible before the height starts growing so they show while the row
        // opens. On collapse they stay visible while the height animation runs.
        if (expand) {
            expandedContactMethods.setVisibility(View.VISIBLE);
        }

        ValueAnimator heightAnimator = expand
                ? ValueAnimator.ofInt(mainRowHeight, expandedContentHeight)
                : ValueAnimator.ofInt(expandedContentHeight, mainRowHeight);
        View mainContent = view.findViewById(R.id.peoplekit_listview_main_content);

        if (animate) {
            heightAnimator.addUpdateListener(new ExpandableRowViewController$11(this, mainContent, expand));
            heightAnimator.setDuration(200L);
            heightAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
            heightAnimator.start();
        } else {
            // Without animation the height and the children's visibility are set directly. A
            // collapsed row hides them with GONE.
            mainContent.getLayoutParams().height = expand
                    ? expandedContentHeight
                    : mainRowHeight;
            expandedContactMethods.setVisibility(expand ? View.VISIBLE : View.GONE);
        }

        // Only animated calls change the adapter's expandedChannels set. Non-animated calls, which
        // restore a state, leave the set as it is.
        if (animate) {
            if (expand) {
                expandedListener.adapter.expandedChannels.add(coalescedChannels);
            } else {
                expandedListener.adapter.expandedChannels.remove(coalescedChannels);
            }
        }

        // Each channel shown in the expanded list is reported to the data layer as displayed.
        if (expand) {
            for (Channel channel : (List<Channel>) coalescedChannels.getChannels()) {
                dataLayer.reportDisplay(channel);
            }
        }
    }

    /**
     * Picks one of four logging constants from two checks: whether primaryChannel is selected, and
     * whether its category equals 2, which selects the suggestion variants. Each element carries
     * listPosition as its index.
     */
    public final SendKitVisualElement getVisualElementForCurrentRowState() {
        if (!selectionModel.isSelected(primaryChannel)) {
            if (primaryChannel.getCategory() == 2) {
                SendKitVisualElement element = new SendKitVisualElement(SendKitConstants.SUGGESTION_ROW_ITEM);
                element.setIndex$ar$ds(listPosition);
                return element;
            }
            SendKitVisualElement element = new SendKitVisualElement(SendKitConstants.LOCAL_CONTACT_ROW_ITEM);
            element.setIndex$ar$ds(listPosition);
            return element;
        } else {
            if (primaryChannel.getCategory() == 2) {
                SendKitVisualElement element = new SendKitVisualElement(SendKitConstants.SELECTED_SUGGESTION_ROW_ITEM);
                element.setIndex$ar$ds(listPosition);
                return element;
            }
            SendKitVisualElement element = new SendKitVisualElement(SendKitConstants.SELECTED_LOCAL_CONTACT_ROW_ITEM);
            element.setIndex$ar$ds(listPosition);
            return element;
        }
    }

    /**
     * Uses this row's window token, so the view must be attached for the keyboard to be hidden.
     */
    public final void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the expanded rows only once. If any child exists it returns at once, and
     * setContactMethods clears the children to force a rebuild. Children are added in channel-list
     * order, so child i always stands for channel i, and onSelect relies on that pairing.
     */
    public final void maybeCreateExpandedChannels(CoalescedChannels coalescedChannels) {
        if (expandedContactMethods.getChildCount() > 0) {
            return;
        }
        coalescedChannels.removeDuplicateChannels(context);
        List<Channel> moreChannels = this.coalescedChannels.getChannels();
        for (int i = 0; i < moreChannels.size(); i++) {
            Channel altChannel = moreChannels.get(i);

            // The container is passed only so the inflated view gets matching layout params. It is
            // added by hand at the end of each pass.
            View alternateContactMethod = LayoutInflater.from(context).inflate(
                    R.layout.peoplekit_expanded_contact_method_field, expandedContactMethods, /*attachToRoot=*/false);

            if (colorConfig.mainBackgroundColorResId != 0) {
                alternateContactMethod.setBackgroundColor(
                        ContextCompat.getColor(context, colorConfig.mainBackgroundColorResId));
            }

            TextView alternateText =
                    (TextView) alternateContactMethod.findViewById(
                            R.id.peoplekit_listview_expanded_contact_method_text_view);

            if (colorConfig.alternativeMethodsTextColorResId != 0) {
                alternateText.setTextColor(
                        ContextCompat.getColor(context,
                                colorConfig.alternativeMethodsTextColorResId));
            }

            // Taken once, from the first child built, so later rebuilds restore the same colour.
            if (secondaryContactMethodColor == null) {
                secondaryContactMethodColor = alternateText.getTextColors();
            }

            // In invite mode, channels that can't be selected are greyed out.
            boolean notSelectable = ((PeopleKitConfigImpl) config).enableInvite
                    && !selectionModel.isChannelSelectable(altChannel);
            // In invite mode, channels the selection model will not accept are shown in a fixed
            // grey.
            if (notSelectable) {
                alternateText.setTextColor(ContextCompat.getColor(context, R.color.google_grey500));
            } else {
                alternateText.setTextColor(secondaryContactMethodColor);
            }
            setMethodText(alternateText, altChannel);

            // Per-channel selection, with checkmarks and a click listener per child, only exists
            // when personSelection is off. When it is on, the children are display-only.
            if (!((PeopleKitConfigImpl) config).personSelection) {
                // An already selected alternate gets its checkmark, puts the avatar in state 2 and
                // takes over the row's one-line method text.
                if (selectionModel.isSelected(altChannel)) {
                    alternateContactMethod.findViewById(R.id.peoplekit_listview_checkmark)
                            .setVisibility(View.VISIBLE);
                    this.avatarController.setSelected(2);
                    setMethodText(contactMethodView, altChannel);
                    alternateContactMethod.setContentDescription(
                            context.getString(
                                    R.string.peoplekit_contact_name_and_method_selected_description,
                                    getMethodText(altChannel), ""));
                } else {
                    alternateContactMethod.setContentDescription(
                            context.getString(R.string.peoplekit_contact_method_unselected_description,
                                    getMethodText(altChannel)));
                }
                // The listener gets the child's index, its channel and the group, so a tap can be
                // matched back to this position.
                alternateContactMethod.setOnClickListener(
                        new ExpandableRowViewController$5(this, i, altChannel, coalescedChannels));
            }

            expandedContactMethods.addView(alternateContactMethod);
        }
    }

    /**
     * Does nothing until the row has been bound by setContactMethods.
     */
    @Override
    public final void onDeselect(Channel channel) {
        if (coalescedChannels == null) {
            return;
        }
        // When the last selection is removed in invite mode, every bound row restores its normal
        // method colours, because the greying depended on an existing selection. This happens
        // before the membership check below, so it runs even for rows that did not hold the
        // deselected channel.
        if (((PeopleKitConfigImpl) config).enableInvite && selectionModel.getSelectedChannels().isEmpty()) {
            contactMethodView.setTextColor(primaryContactMethodColor);
            for (int i = 0; i < expandedContactMethods.getChildCount(); i++) {
                TextView alternateText =
                        (TextView) expandedContactMethods.getChildAt(i).findViewById(
                                R.id.peoplekit_listview_expanded_contact_method_text_view);
                alternateText.setTextColor(secondaryContactMethodColor);
            }
        }
        // Membership is found with equals over this row's channels. Rows that do not contain the
        // channel stop here.
        List<Channel> channels = coalescedChannels.getChannels();
        boolean alternateChannelCovered = false;
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).equals(channel)) {
                alternateChannelCovered = true;
                break;
            }
        }
        if (!alternateChannelCovered) {
            return;
        }
        // The avatar returns to the state of primaryChannel, all checkmarks are hidden, and the
        // custom description is cleared so the view's default is spoken.
        updateAvatarSelectedState();
        resetCheckmarks(null);
        view.findViewById(R.id.peoplekit_listview_main_content).setContentDescription(null);
    }

    @Override
    public final void onFailToSelect$ar$ds() {
    }

    /**
     * Does nothing until the row has been bound by setContactMethods.
     */
    @Override
    public final void onSelect(Channel channel, CoalescedChannels selectedChannels) {
        if (coalescedChannels == null) {
            return;
        }
        // With a single selected channel, rebuild the row so its channels get reordered.
        if (((PeopleKitConfigImpl) config).enableInvite && selectionModel.getSelectedChannels().size() == 1) {
            int children = expandedContactMethods.getChildCount();
            setContactMethods(coalescedChannels);
            if (children > 0) {
                maybeCreateExpandedChannels(coalescedChannels);
            }
        }

        // Membership is found with equals. Rows that do not contain the selected channel stop
        // here, after any invite-mode rebinding above.
        List<Channel> channels = coalescedChannels.getChannels();
        boolean alternateChannelCovered = false;
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).equals(channel)) {
                alternateChannelCovered = true;
                break;
            }
        }
        if (!alternateChannelCovered) {
            return;
        }
        // The selected channel becomes the primary one, so the one-line text and the avatar state
        // follow it.
        primaryChannel = channel;
        setMethodText(contactMethodView, primaryChannel);

        updateAvatarSelectedState();

        // Children exist only for rows with more than one channel that are not of type 1. An
        // absent count is treated as 0.
        if ((Integer) coalescedChannels.getCount().or(0) > 1
                && coalescedChannels.getType() != 1) {
            maybeCreateExpandedChannels(coalescedChannels);
            if (!((PeopleKitConfigImpl) config).personSelection) {
                List<Channel> alternateChannels = coalescedChannels.getChannels();
                // Relies on child i matching channel i. The selected child alone keeps its
                // checkmark, and each child's description is updated to say selected or
                // unselected.
                for (int i = 0; i < alternateChannels.size(); i++) {
                    Channel alternateChannel = alternateChannels.get(i);
                    View alternateContactMethod = expandedContactMethods.getChildAt(i);
                    if (alternateChannel.equals(channel)) {
                        resetCheckmarks(alternateContactMethod);
                        alternateContactMethod.setContentDescription(
                                context.getString(
                                        R.string.peoplekit_contact_name_and_method_selected_description,
                                        getMethodText(alternateChannel),
                                        ""));
                    } else {
                        alternateContactMethod.setContentDescription(
                                context.getString(R.string.peoplekit_contact_method_unselected_description,
                                        getMethodText(alternateChannel)));
                    }
                }
            }
        }
        // The main content's description names the selected person and method for screen readers.
        view.findViewById(R.id.peoplekit_listview_main_content).setContentDescription(
                context.getString(R.string.peoplekit_contact_name_and_method_selected_description,
                        channel.getDisplayableName(context),
                        channel.getDisplayableContactMethodValue(context)));
    }

    /**
     * Binds the row to a group. The list must hold at least one channel, or get(0) throws.
     */
    public final void setContactMethods(CoalescedChannels channels) {
        this.coalescedChannels = channels;
        // In invite mode with a selection, the channels are reordered by the contact method type
        // of the first channel the selected collection yields.
        if (((PeopleKitConfigImpl) config).enableInvite && !selectionModel.getSelectedChannels().isEmpty()) {
            // In invite mode, reorder the channels by the selected channel's contact method type.
            Channel selectedChannel = selectionModel.getSelectedChannels().iterator().next();
            channels.reorderChannels(selectedChannel.getContactMethodType());
        }

        // Old children are removed so the next maybeCreateExpandedChannels builds children for
        // this group.
        expandedContactMethods.removeAllViews();

        List<Channel> channelList = channels.getChannels();
        // The first channel is the default primary. Any selected channel replaces it, and the last
        // selected one in list order wins. For example, with channels [A, B, C] where B and C are
        // selected, C is primary.
        primaryChannel = channelList.get(0);
        for (Channel channel : channelList) {
            if (selectionModel.isSelected(channel)) {
                primaryChannel = channel;
            }
        }

        if (this.avatarController != null) {
            updateAvatarIconVisibility();
        }

        String name = "";
        String contactMethod = "";
        // Type 1 rows show the group name. If the count is 1 and member snippets exist, the method
        // text is the first member's method. If the count is greater than 1, it is the group
        // format string with that count. Otherwise contactMethodView is left untouched.
        if (channels.getType() == 1) {
            name = DataUtil.getGroupName(channels, context);
            contactNameView.setText(name);
            if ((Integer) channels.getCount().or(0) == 1 && !channels.getMemberSnippets().isEmpty()) {
                contactMethod = getMethodText((Channel) channels.getMemberSnippets().get(0));
                contactMethodView.setText(contactMethod);
            } else if ((Integer) channels.getCount().or(0) > 1) {
                contactMethod =
                        context.getString(R.string.peoplekit_group_contact_method,
                                channels.getCount().get());
                contactMethodView.setText(contactMethod);
            }
        } else {
            name = primaryChannel.getDisplayableName(context);
            contactNameView.setText(name);
            contactMethod = getMethodText(primaryChannel);
            contactMethodView.setText(contactMethod);
        }

        dataLayer.reportDisplay(primaryChannel);

        PeopleKitConfigImpl configImpl = (PeopleKitConfigImpl) config;
        // The row counts as self when the primary channel matches the configured account name and
        // id.
        boolean isSelf = DataUtil.channelMatchesAccount(primaryChannel,
                configImpl.accountName, configImpl.accountOid);
        if (isSelf) {
            setStatusText(context.getResources().getString(R.string.peoplekit_listview_self));
        }

        this.avatarController.setSelected(selectionModel.isSelected(primaryChannel)
                ? 2
                : 1);

        // A description is only set for a selected primary channel. Null lets the system build the
        // description from the row's text.
        View selectableView = view.findViewById(R.id.peoplekit_listview_main_content);
        if (selectionModel.isSelected(primaryChannel)) {
            selectableView.setContentDescription(context.getString(
                    R.string.peoplekit_contact_name_and_method_selected_description,
                    primaryChannel.getDisplayableName(context),
                    primaryChannel.getDisplayableContactMethodValue(context)));
        } else {
            selectableView.setContentDescription(null);
        }

        // In invite mode the one-line method is greyed when the selection model will not accept
        // the primary channel.
        if (((PeopleKitConfigImpl) config).enableInvite) {
            if (selectionModel.isChannelSelectable(primaryChannel)) {
                contactMethodView.setTextColor(primaryContactMethodColor);
            } else {
                contactMethodView.setTextColor(
                        ContextCompat.getColor(context, R.color.google_grey500));
            }
        }

        // A self row that may not be selected is dimmed and made unclickable. Under touch
        // exploration, a blank AccessibilityDelegateCompat is installed and the status text
        // explains why. Without it, a click listener is set instead. The early return means no
        // select, long-click or chevron handlers are wired for such a row.
        if (!((PeopleKitConfigImpl) config).allowSelfSelection && isSelf) {
            setDisabledStyling(/*disabled=*/true);
            view.setClickable(false);
            if (isUsingTouchExploration) {
                ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat());

                String disabledDescription =
                        context.getString(R.string.peoplekit_listview_no_self_select);
                statusText.setContentDescription(disabledDescription);
            } else {
                view.setOnClickListener(new ExpandableRowViewController$1(this));
            }
            return;
        }

        // Tapping the main content is handled by an ExpandableRowViewController$2 listener that
        // holds this row and the group.
        selectableView.setOnClickListener(new ExpandableRowViewController$2(this, channels));

        // Long-press to hide a suggestion is only offered when allowHideSuggestion is on and a
        // concrete channel exists. For type 0 that is the primary channel; for type 1 it is the
        // single member snippet. Either way it needs a contact method type other than 0 and a
        // non-empty value.
        Channel suggestionChannelToDisplay = null;
        if (((PeopleKitConfigImpl) config).allowHideSuggestion) {
            if (channels.getType() == 0) {
                if (primaryChannel.getContactMethodType() != 0
                        && !TextUtils.isEmpty(primaryChannel.getContactMethodValue())) {
                    suggestionChannelToDisplay = primaryChannel;
                }
            } else if (channels.getType() == 1
                    && channels.getMemberSnippets().size() == 1) {
                Channel member = (Channel) channels.getMemberSnippets().get(0);
                if (member.getContactMethodType() != 0
                        && !TextUtils.isEmpty(member.getContactMethodValue())) {
                    suggestionChannelToDisplay = member;
                }
            }
        }
        if (suggestionChannelToDisplay != null) {
            final Channel finalSuggestionChannel = suggestionChannelToDisplay;
            // The listener also gets the name and method text just shown, along with the view and
            // the chosen channel.
            selectableView.setOnLongClickListener(new ExpandableRowViewController$3(this, selectableView, finalSuggestionChannel, contactMethod, name));
        }

        // The chevron appears only for rows with more than one channel that are not of type 1. Its
        // tint uses the chevron colour when one is configured, and its description names the
        // expand action.
        if ((Integer) channels.getCount().or(0) > 1
                && channels.getType() != 1) {
            View chevron = view.findViewById(R.id.peoplekit_listview_chevron);
            chevron.setVisibility(View.VISIBLE);
            if (colorConfig.chipChevronColorResId != 0) {
                Drawable drawable = ((ImageView) chevron).getDrawable();
                DrawableCompat.wrap(drawable);
                DrawableCompat$Api21Impl.setTint(drawable.mutate(),
                        ContextCompat.getColor(context, colorConfig.chipChevronColorResId));
                ((ImageView) view.findViewById(R.id.peoplekit_listview_chevron)).setImageDrawable(drawable);
            }
            chevron.setContentDescription(
                    context.getString(R.string.peoplekit_expand_button_content_description,
                            primaryChannel.getDisplayableName(context)));
            chevron.setOnClickListener(new ExpandableRowViewController$4(this, channels));
        }
    }

    /**
     * Disabled rows show the avatar at 0.38 alpha and the name and status in the secondary colour.
     * Enabled rows return to full alpha and the primary colour. Text colours change only when the
     * matching colour resource is configured, and the one-line method text is never touched here.
     */
    public final void setDisabledStyling(boolean disabled) {
        if (disabled) {
            avatarController.view.setAlpha(0.38f);
            // Disabled rows show their text in the secondary text color.
            if (colorConfig.secondaryTextColorResId != 0) {
                contactNameView.setTextColor(ContextCompat.getColor(context, colorConfig.secondaryTextColorResId));
                statusText.setTextColor(ContextCompat.getColor(context, colorConfig.secondaryTextColorResId));
            }
        } else {
            avatarController.view.setAlpha(1.0f);
            if (colorConfig.primaryTextColorResId != 0) {
                contactNameView.setTextColor(ContextCompat.getColor(context, colorConfig.primaryTextColorResId));
                statusText.setTextColor(ContextCompat.getColor(context, colorConfig.primaryTextColorResId));
            }
        }
    }

    /**
     * Null or empty text hides the status line with GONE, so it takes no space. TextUtils.isEmpty
     * treats null as empty.
     */
    public final void setStatusText(String text) {
        statusText.setText(text);
        statusText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing unless showInAppIcons is on. When it is on, primaryChannel must already be set.
     */
    public final void updateAvatarIconVisibility() {
        if (((PeopleKitConfigImpl) config).showInAppIcons) {
            int visibility = primaryChannel.isInAppNotificationTarget() ? View.VISIBLE : View.GONE;
            ((ImageView) avatarController.view.findViewById(R.id.peoplekit_avatars_in_app_indicator))
                    .setVisibility(visibility);
        }
    }

    /**
     * Applies every configured colour to the views that exist now: backgrounds, header texts, the
     * info-icon tint, any expanded children, the name, status and method text, and the chevron.
     * Because colorConfig is not final, this can run again after a new config is assigned. The
     * chevron is only tinted while visible, since setContactMethods tints it when it is shown.
     */
    public final void updateColors() {
        View header = view.findViewById(R.id.peoplekit_listview_header);
        if (colorConfig.mainBackgroundColorResId != 0) {
            int mainColor = ContextCompat.getColor(context, colorConfig.mainBackgroundColorResId);
            view.setBackgroundColor(mainColor);
            header.setBackgroundColor(mainColor);
            mainRowView.setBackgroundColor(mainColor);
            view.findViewById(R.id.peoplekit_listview_permissions_row).setBackgroundColor(mainColor);
        }
        if (colorConfig.primaryTextColorResId != 0) {
            ((TextView) view.findViewById(R.id.peoplekit_listview_main_header)).setTextColor(
                    ContextCompat.getColor(context, colorConfig.primaryTextColorResId));
        }
        if (colorConfig.secondaryTextColorResId != 0) {
            ((TextView) view.findViewById(R.id.peoplekit_listview_header_letter)).setTextColor(
                    ContextCompat.getColor(context, colorConfig.secondaryTextColorResId));
            Drawable infoButtonDrawable = ((ImageView) view.findViewById(
                    R.id.peoplekit_listview_header_info_icon)).getDrawable();
            DrawableCompat.wrap(infoButtonDrawable);
            DrawableCompat$Api21Impl.setTint(infoButtonDrawable.mutate(),
                    ContextCompat.getColor(context, colorConfig.secondaryTextColorResId));
        }

        // Only children that already exist are recoloured. Children built later get their colours
        // in maybeCreateExpandedChannels.
        for (int i = 0; i < expandedContactMethods.getChildCount(); i++) {
            View contactMethod = expandedContactMethods.getChildAt(i);
            if (colorConfig.mainBackgroundColorResId != 0) {
                contactMethod.setBackgroundColor(
                        ContextCompat.getColor(context, colorConfig.mainBackgroundColorResId));
            }
            if (colorConfig.alternativeMethodsTextColorResId != 0) {
                ((TextView) contactMethod
                        .findViewById(R.id.peoplekit_listview_expanded_contact_method_text_view))
                        .setTextColor(ContextCompat.getColor(context,
                                colorConfig.alternativeMethodsTextColorResId));
                ((TextView) contactMethod
                        .findViewById(R.id.peoplekit_listview_expanded_shared_text))
                        .setTextColor(ContextCompat.getColor(context,
                                colorConfig.alternativeMethodsTextColorResId));
            }
        }

        if (colorConfig.primaryTextColorResId != 0) {
            contactNameView.setTextColor(ContextCompat.getColor(context, colorConfig.primaryTextColorResId));
            statusText.setTextColor(ContextCompat.getColor(context, colorConfig.primaryTextColorResId));
        }
        if (colorConfig.secondaryTextColorResId != 0) {
            contactMethodView.setTextColor(ContextCompat.getColor(context, colorConfig.secondaryTextColorResId));
        }
        // The invite-mode default method colour is captured here once, after the secondary colour
        // is applied, and reused from then on.
        if (((PeopleKitConfigImpl) config).enableInvite && primaryContactMethodColor == null) {
            primaryContactMethodColor = contactMethodView.getTextColors();
        }
        if (colorConfig.chipChevronColorResId != 0 && view.findViewById(R.id.peoplekit_listview_chevron).getVisibility() == View.VISIBLE) {
            Drawable drawable = ((ImageView) view.findViewById(R.id.peoplekit_listview_chevron)).getDrawable();
            DrawableCompat.wrap(drawable);
            DrawableCompat$Api21Impl.setTint(drawable.mutate(), ContextCompat.getColor(context, colorConfig.chipChevronColorResId));
            ((ImageView) view.findViewById(R.id.peoplekit_listview_chevron)).setImageDrawable(drawable);
        }
    }
}
