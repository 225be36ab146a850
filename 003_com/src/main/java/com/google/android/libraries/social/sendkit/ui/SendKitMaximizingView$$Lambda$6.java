/*
 * Focus listener that reacts only to the message input. On losing focus it shows the read-only
 * preview if there is text and restores the action bar title. On gaining focus it may lift a
 * collapsed SendKitView, shows the editable input, sets the add-message title and records an
 * event. Both cases then recompute the message bar height and fade the SendKitView mask either in,
 * with the chips bar in text-only mode, or out.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.proto.Data$ActionBarConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.utils.AnimationUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;

final class SendKitMaximizingView$$Lambda$6 implements View.OnFocusChangeListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$6(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        if (view == sendKitMaximizingView.messageBarInput) {
            if (!hasFocus) {
                // In landscape, losing focus sets ADJUST_NOTHING and gaining focus sets ADJUST_RESIZE
                // on the window.
                if (sendKitMaximizingView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    sendKitMaximizingView.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
                int length = sendKitMaximizingView.messageBarInput.getText().length();
                int previewVisibility = View.GONE;
                // With text, the read-only preview shows and the input is GONE. With no text, the
                // empty input stays VISIBLE.
                sendKitMaximizingView.messageBarInput.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
                TextView textView = sendKitMaximizingView.messageBarInputText;
                if (length > 0) {
                    previewVisibility = View.VISIBLE;
                }
                textView.setVisibility(previewVisibility);
                // Uses the config's title resource when its id is nonzero, else the default title;
                // a missing action bar config counts as the default instance.
                sendKitMaximizingView.actionBarTitle.setText((sendKitMaximizingView.config.actionBarConfig_ == null ? Data$ActionBarConfig.DEFAULT_INSTANCE : sendKitMaximizingView.config.actionBarConfig_).titleTextResId_ != 0 ? (sendKitMaximizingView.config.actionBarConfig_ == null ? Data$ActionBarConfig.DEFAULT_INSTANCE : sendKitMaximizingView.config.actionBarConfig_).titleTextResId_ : R.string.sendkit_ui_default_title);
            } else {
                // Runs only with the minViewSend_ flag and a collapsed SendKitView. The current
                // position is saved in currentSendkitTranslationY before the view is lifted, and
                // SendKitMaximizingView$4 animates back to it on the done action.
                if ((sendKitMaximizingView.config.experimentFlagsConfig_ == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : sendKitMaximizingView.config.experimentFlagsConfig_).minViewSend_ && sendKitMaximizingView.isSendkitViewCollapsed) {
                    int dimensionPixelSize = sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height);
                    // Example: chips bar height 200, min height 120, current translation 500, and
                    // no on-screen nav bar with a 48 px nav bar dimension give 200 - 120 + 500 -
                    // 48 = 532.
                    float translationY = ((float) ((sendKitMaximizingView.sendKitView.chipsBar.getHeight() - dimensionPixelSize) + ((int) sendKitMaximizingView.sendKitView.getTranslationY()))) - ((float) (!sendKitMaximizingView.hasScreenNavBar ? sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height) : 0));
                    int savedTranslationY = (int) translationY;
                    sendKitMaximizingView.currentSendkitTranslationY = savedTranslationY;
                    // The view is animated to a translationY equal to the autocomplete min height
                    // dimension, using the default ObjectAnimator duration.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(sendKitMaximizingView.sendKitView, "translationY", (float) sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height));
                    ofFloat.start();
                }
                if (sendKitMaximizingView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    sendKitMaximizingView.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                sendKitMaximizingView.messageBarInput.setVisibility(View.VISIBLE);
                sendKitMaximizingView.messageBarInputText.setVisibility(View.GONE);
                sendKitMaximizingView.actionBarTitle.setText(sendKitMaximizingView.getResources().getString(R.string.sendkit_ui_add_message_title));
                VisualElementEventUtil.record(view, 4);
            }
            // Recomputed on both paths because updateMessageBarHeight adds height for extra lines
            // only while the input has focus.
            sendKitMaximizingView.updateMessageBarHeight();
            SendKitView sendKitView = sendKitMaximizingView.sendKitView;
            View mask = sendKitView.mask;
            // Without a mask nothing below changes, and the chips bar keeps its current mode.
            if (mask != null) {
                if (hasFocus) {
                    AnimationUtil.showAndFadeIn(mask);
                    AutocompleteView autocompleteView = sendKitView.chipsBar;
                    // On focus the autocomplete wrapper is hidden and the text-only wrapper is
                    // shown with refreshed text; the return skips the fade out.
                    autocompleteView.holder.autocompleteWrapper.setVisibility(View.GONE);
                    autocompleteView.holder.setSeeNamesVisibility(8);
                    if (autocompleteView.isWhatAboutEnabled()) {
                        autocompleteView.holder.whatAboutMixin.resetWhatAboutFragment();
                    }
                    autocompleteView.holder.updateTextOnlyText();
                    autocompleteView.holder.autocompleteTextOnlyWrapper.setVisibility(View.VISIBLE);
                    return;
                }
                AnimationUtil.fadeOutAndHide(mask);
            }
        }
    }
}
