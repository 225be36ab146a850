/*
 * Handles a click on a suggestion row by passing the entry and contact method to the contact
 * adapter. When the minimized-view experiment flag is on and the send button is not in the action
 * bar, it also updates the row's selected-avatar look from the new selection state and may
 * rearrange the maximizing view. If the selection was empty before the click, the SendKitView and
 * message bar move into a collapsed container and slide into place over 100 ms. If the click
 * empties a non-empty selection, the listener is asked to expand the minimized view. Every path
 * ends by recording a click event and flagging the list view to reset its scroll.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

/**
 * Holds the view, entry, contact method and row at creation, so the click acts on that specific
 * suggestion row.
 */
final class SendKitView$$Lambda$13 implements View.OnClickListener {
    private final SendKitView sendKitView;
    /**
     * Entry for the tapped suggestion; it goes with contactMethodField to handleContactClicked and
     * gives the destination selection key.
     */
    private final AutocompleteEntry autocompleteEntry;
    private final ContactMethodField contactMethodField;
    /**
     * Row view that is searched for the selected-avatar container, its image and the avatar view.
     */
    private final View anchorView;

    SendKitView$$Lambda$13(SendKitView sendKitView, AutocompleteEntry autocompleteEntry, ContactMethodField contactMethodField, View anchorView) {
        this.sendKitView = sendKitView;
        this.autocompleteEntry = autocompleteEntry;
        this.contactMethodField = contactMethodField;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        SendKitView sendKitView = this.sendKitView;
        AutocompleteEntry autocompleteEntry = this.autocompleteEntry;
        ContactMethodField contactMethodField = this.contactMethodField;
        View anchorView = this.anchorView;
        // An unset experiment config falls back to the default instance, so minViewSend_ is read
        // from that instance instead of from null.
        Data$ExperimentFlagsConfig experimentFlagsConfig = sendKitView.config.experimentFlagsConfig_;
        // The minimized-view path runs only when minViewSend_ is on and the send button is not in
        // the action bar; otherwise the plain path below runs.
        if (!(experimentFlagsConfig == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : experimentFlagsConfig).minViewSend_
                || sendKitView.config.sendButtonInActionBar_) {
            // On the plain path the row always gets the SUGGESTION_ROW_ITEM tag, whatever the
            // selection state becomes.
            VisualElementUtil.attach$ar$ds(view, new SendKitVisualElement(SendKitConstants.SUGGESTION_ROW_ITEM));
            sendKitView.contactAdapter.handleContactClicked(autocompleteEntry, contactMethodField);
            sendKitView.handleShouldMaximize();
        } else {
            // Read before the click is applied, so the code below can tell a first selection from
            // a change to an existing one.
            boolean wasEmpty = sendKitView.selectionModel.isEmpty();
            sendKitView.contactAdapter.handleContactClicked(autocompleteEntry, contactMethodField);
            RelativeLayout relativeLayout = (RelativeLayout) anchorView.findViewById(R.id.selected_avatar);
            ImageView imageView = (ImageView) anchorView.findViewById(R.id.selected_avatar_image);
            AvatarView avatarView = (AvatarView) anchorView.findViewById(R.id.avatar);
            // The key is derived after handleContactClicked, so isSelected reports the state this
            // click produced.
            SelectionKey destinationSelectionKey = autocompleteEntry.getDestinationSelectionKey(sendKitView.getContext());
            // If the row is now selected it gets the SUGGESTION_ROW_ITEM tag and
            // updateSelectedAvatar gets 1; if it is now deselected it gets the
            // SELECTED_SUGGESTION_ROW_ITEM tag and 0.
            if (sendKitView.selectionModel.isSelected(destinationSelectionKey)) {
                VisualElementUtil.attach$ar$ds(view, new SendKitVisualElement(SendKitConstants.SUGGESTION_ROW_ITEM));
                ShareUiUtil.updateSelectedAvatar(sendKitView.config, relativeLayout, imageView, 1, avatarView);
            } else {
                VisualElementUtil.attach$ar$ds(view, new SendKitVisualElement(SendKitConstants.SELECTED_SUGGESTION_ROW_ITEM));
                ShareUiUtil.updateSelectedAvatar(sendKitView.config, relativeLayout, imageView, 0, avatarView);
            }
            // When the selection was non-empty before, only a click that empties it expands the
            // minimized view; other clicks change no layout.
            if (!wasEmpty) {
                if (sendKitView.selectionModel.isEmpty() && sendKitView.shouldMaximizeListener$ar$class_merging != null) {
                    sendKitView.shouldMaximizeListener$ar$class_merging.expandMinimizedView();
                }
            } else if (sendKitView.shouldMaximizeListener$ar$class_merging != null) {
                // First selection: collapse the view into the minimized container above the message bar.
                SendKitMaximizingView sendKitMaximizingView = sendKitView.shouldMaximizeListener$ar$class_merging.maximizingView;
                // Runs before the view is taken out of its parent further down.
                sendKitMaximizingView.setOriginalParentValues();
                // Both flags are set before the animation starts; the SendKitMaximizingView$7
                // listener attached below gets the same view.
                sendKitMaximizingView.isSendkitViewCollapsed = true;
                sendKitMaximizingView.isAnimating = true;
                // The collapsed container is created once, set to match its parent, and reused on
                // later first selections.
                if (sendKitMaximizingView.minViewCollapsedContainer == null) {
                    sendKitMaximizingView.minViewCollapsedContainer = new RelativeLayout(sendKitMaximizingView.getContext());
                    sendKitMaximizingView.minViewCollapsedContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // The SendKitView is added to the container first, then the message bar.
                ShareUiUtil.safeAddView(sendKitMaximizingView.minViewCollapsedContainer, sendKitMaximizingView.sendKitView);
                ShareUiUtil.safeAddView(sendKitMaximizingView.minViewCollapsedContainer, sendKitMaximizingView.messageBar);
                // The flag keeps the chips-bar height listener from being registered more than
                // once across repeated collapses.
                if (!sendKitMaximizingView.chipsBarHeightListenerRegistered) {
                    sendKitMaximizingView.chipsBarHeightListenerRegistered = true;
                    sendKitMaximizingView.sendKitView.chipsBar.getContainerView().addHeightChangedListenerAndUpdate(new SendKitMaximizingView$$Lambda$12(sendKitMaximizingView));
                }
                // maximizeParent is made visible and important for accessibility, the maximizing
                // view is removed from its parent, and the container is placed in maximizeParent.
                sendKitMaximizingView.maximizeParent.setVisibility(View.VISIBLE);
                ShareUiUtil.removeFromParent(sendKitMaximizingView);
                sendKitMaximizingView.maximizeParent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                ShareUiUtil.safeAddView(sendKitMaximizingView.maximizeParent, sendKitMaximizingView.minViewCollapsedContainer);
                // Compares the usable display size with the real size. Example: with a nonzero
                // navBarHeight, a usable height of 1794 against a real height of 1920 gives
                // hasScreenNavBar true, while equal heights or a navBarHeight of 0 give false.
                Point point = new Point();
                sendKitMaximizingView.window.getWindowManager().getDefaultDisplay().getSize(point);
                Point realSize = new Point(0, 0);
                sendKitMaximizingView.window.getWindowManager().getDefaultDisplay().getRealSize(realSize);
                sendKitMaximizingView.hasScreenNavBar = sendKitMaximizingView.navBarHeight != 0 && point.y != realSize.y;
                sendKitMaximizingView.content.setTranslationX(sendKitMaximizingView.originalOffset.x);
                // Without an on-screen nav bar the content moves down by sendkit_ui_nav_bar_height
                // beyond the original y offset; with one, only the offset applies.
                sendKitMaximizingView.content.setTranslationY(((float) sendKitMaximizingView.originalOffset.y) + ((float) (!sendKitMaximizingView.hasScreenNavBar ? sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height) : 0)));
                // In landscape the SendKitView gets no horizontal shift; otherwise it takes the
                // same original x offset as the content.
                if (sendKitMaximizingView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    sendKitMaximizingView.sendKitView.setTranslationX(0.0f);
                } else {
                    sendKitMaximizingView.sendKitView.setTranslationX((float) sendKitMaximizingView.originalOffset.x);
                }
                sendKitMaximizingView.sendKitView.setTranslationY((float) (sendKitMaximizingView.originalOffset.y + (!sendKitMaximizingView.hasScreenNavBar ? sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height) : 0)));
                Data$ColorConfig colorConfig = sendKitMaximizingView.config.colorConfig_;
                // An unset color config falls back to the default instance for the background
                // color resource.
                int backgroundColorResId = (colorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : colorConfig).mainBackgroundColorResId_;
                // Client id 20 gets rounded top corners on both views, then the SendKitView's
                // background is cast to GradientDrawable so it can be tinted; other clients get a
                // plain background color.
                if (sendKitMaximizingView.config.clientId_ == 20) {
                    sendKitMaximizingView.sendKitView.setBackgroundResource(R.drawable.rounded_top_corners);
                    sendKitMaximizingView.sendKitView.chipsBar.setBackgroundResource(R.drawable.rounded_top_corners);
                    ((GradientDrawable) sendKitMaximizingView.sendKitView.getBackground()).setColor(ContextCompat.getColor(sendKitMaximizingView.getContext(), backgroundColorResId));
                } else {
                    sendKitMaximizingView.sendKitView.setBackgroundColor(ContextCompat.getColor(sendKitMaximizingView.getContext(), backgroundColorResId));
                }
                sendKitMaximizingView.requestLayout();
                // The extra translation applies only while the see-names view in the chips bar is
                // visible; otherwise it is 0.
                int extraFaceRowsTranslation = sendKitMaximizingView.sendKitView.chipsBar.findViewById(R.id.sendkit_ui_autocomplete_see_names).getVisibility() == View.VISIBLE ? sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_extra_face_rows_translation) : 0;
                int screenHeight;
                // Without an on-screen nav bar the screen height is the real display height plus
                // the nav-bar dimension; with one, the display metrics height is used.
                if (!sendKitMaximizingView.hasScreenNavBar) {
                    sendKitMaximizingView.window.getWindowManager().getDefaultDisplay().getRealSize(realSize);
                    screenHeight = realSize.y + sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height);
                } else {
                    screenHeight = sendKitMaximizingView.getResources().getDisplayMetrics().heightPixels;
                }
                // Example: screenHeight 2000, view height 600, messageBarHeight 150 and a label
                // height of 50 give 1200; an extra translation of 100 then makes the target 1100.
                float availableHeight = (float) (((screenHeight - sendKitMaximizingView.sendKitView.getHeight()) - sendKitMaximizingView.messageBarHeight) - sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_sharing_as_label_height));
                float targetTranslationY = (-1.0f * ((float) extraFaceRowsTranslation)) + availableHeight;
                // For client id 24 the target is replaced by the original y offset when that
                // offset is smaller; for client id 20 a negative target is replaced the same way.
                if ((sendKitMaximizingView.config.clientId_ == 24 && ((float) sendKitMaximizingView.originalOffset.y) < targetTranslationY) || (sendKitMaximizingView.config.clientId_ == 20 && targetTranslationY < 0.0f)) {
                    targetTranslationY = (float) sendKitMaximizingView.originalOffset.y;
                }
                // The SendKitView animates to the target while the message bar, made visible and
                // opaque first, slides to translationY 0; the two run together over 100 ms.
                ObjectAnimator sendKitViewAnimator = ObjectAnimator.ofFloat(sendKitMaximizingView.sendKitView, "translationY", targetTranslationY);
                sendKitMaximizingView.messageBar.setVisibility(View.VISIBLE);
                sendKitMaximizingView.messageBar.setAlpha(1.0f);
                ObjectAnimator messageBarAnimator = ObjectAnimator.ofFloat(sendKitMaximizingView.messageBar, "translationY", 0.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(100);
                animatorSet.playTogether(messageBarAnimator, sendKitViewAnimator);
                animatorSet.addListener(new SendKitMaximizingView$7(sendKitMaximizingView));
                animatorSet.start();
                // If an experiment listener is set, its main card is hidden once the collapse
                // starts.
                if (sendKitMaximizingView.experimentListener$ar$class_merging != null) {
                    sendKitMaximizingView.experimentListener$ar$class_merging.cardView.mainCard.setVisibility(View.GONE);
                }
            }
        }
        // Recorded on every path, after the selection and layout changes.
        VisualElementEventUtil.record(view, 4);
        // The list view may be null; when it is present it is flagged to reset its scroll.
        if (sendKitView.listView != null) {
            sendKitView.listView.resetScroll = true;
        }
    }
}
