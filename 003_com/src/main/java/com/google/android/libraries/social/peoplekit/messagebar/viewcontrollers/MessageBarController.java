/*
 * Builds the people picker's message bar view: it inflates a layout holding a message field, a
 * "sharing as" line and a send button, then wires their listeners and applies colors. Clicking
 * send reads the selection model's send targets and the typed message, builds a picker result and
 * hands it to the listener, after reporting the proceed to the data layer. Focusing and typing in
 * the field, and the send tap, each log a visual element whose path extends the message bar path
 * built in the constructor. Colors come from a ColorConfig, where a zero resource id leaves that
 * color unchanged.
 */
package com.google.android.libraries.social.peoplekit.messagebar.viewcontrollers;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.PeopleKitPickerResultImpl;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets$Builder;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.android.material.button.MaterialButton;
import com.google.logs.social.config.SendKitConstants;

import java.util.List;

public final class MessageBarController {
    public final Activity activity;
    /**
     * Not final because setColors swaps in a new config before repainting.
     */
    private ColorConfig colorConfig;
    private final PeopleKitConfig config;
    public final PeopleKitDataLayer dataLayer;
    public final PeopleKitListener listener;
    public final PeopleKitLogger peopleKitLogger;
    /**
     * Holds the message bar's own path, which is the message bar element plus the caller's path.
     * Every child element logged here (send button, message field) extends this path.
     */
    public final PeopleKitVisualElementPath parentVisualElementPath;
    public final PeopleKitSelectionModel selectionModel;
    /**
     * Root of the inflated layout. Every child lookup and setter in this class goes through
     * findViewById on it.
     */
    public final View view;

    /**
     * Stores the collaborators, logs the message bar element, inflates the layout, attaches the
     * click, focus and text listeners, sets the "sharing as" text and applies the initial colors.
     * The config must be a PeopleKitConfigImpl, because the account name is read through a cast.
     */
    public MessageBarController(Activity activity, PeopleKitConfig peopleKitConfig, PeopleKitSelectionModel peopleKitSelectionModel, PeopleKitListener peopleKitListener, PeopleKitDataLayer peopleKitDataLayer, final PeopleKitLogger peopleKitLogger, PeopleKitVisualElementPath peopleKitVisualElementPath, ColorConfig colorConfig) {
        this.activity = activity;
        this.config = peopleKitConfig;
        this.selectionModel = peopleKitSelectionModel;
        this.listener = peopleKitListener;
        this.dataLayer = peopleKitDataLayer;
        this.peopleKitLogger = peopleKitLogger;
        this.colorConfig = colorConfig;
        // Built once and reused as the parent for every later child path, so the caller's path is
        // captured at construction time.
        PeopleKitVisualElementPath messageBarPath = new PeopleKitVisualElementPath();
        messageBarPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.MESSAGE_BAR));
        messageBarPath.add$ar$ds$5a0a85a5_0(peopleKitVisualElementPath);
        this.parentVisualElementPath = messageBarPath;
        peopleKitLogger.recordVisualElement(-1, this.parentVisualElementPath);
        // With a null root the inflated view is not attached to any parent. The caller must add it
        // to a layout itself.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.peoplekit_message_bar, null);
        this.view = inflate;
        ((MaterialButton) inflate.findViewById(R.id.peoplekit_send_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final MessageBarController messageBarController = MessageBarController.this;
                PeopleKitSelectionModel peopleKitSelectionModel2 = messageBarController.selectionModel;
                // With no selection model, a click does nothing at all: no report, no result and
                // no log.
                if (peopleKitSelectionModel2 != null) {
                    messageBarController.dataLayer.reportProceed(peopleKitSelectionModel2.getSelectedChannels());
                    // A null listener skips building the result, but the proceed is still reported
                    // and the tap still logged.
                    if (messageBarController.listener != null) {
                        List sendTargets = messageBarController.selectionModel.getSendTargets(messageBarController.activity);
                        SelectedSendTargets$Builder selectedSendTargets$Builder = (SelectedSendTargets$Builder) SelectedSendTargets.DEFAULT_INSTANCE.createBuilder();
                        selectedSendTargets$Builder.addAllTarget$ar$ds(sendTargets);
                        String messageBarText = messageBarController.getMessageBarText();
                        // The builder writes fields directly into its instance, so it must first
                        // make that instance mutable and not shared.
                        if (!selectedSendTargets$Builder.instance.isMutable()) {
                            selectedSendTargets$Builder.copyOnWriteInternal();
                        }
                        SelectedSendTargets selectedSendTargets = (SelectedSendTargets) selectedSendTargets$Builder.instance;
                        // getClass() serves as a null check and throws before a null message could
                        // be stored.
                        messageBarText.getClass();
                        // Sets the presence bit for messageText along with the field itself.
                        selectedSendTargets.bitField0_ |= 1;
                        selectedSendTargets.messageText_ = messageBarText;
                        // The selected channels are read from the model a second time here, after
                        // reportProceed has already consumed them.
                        messageBarController.listener.onProceedButtonTapped(new PeopleKitPickerResultImpl(messageBarController.dataLayer, (SelectedSendTargets) selectedSendTargets$Builder.build(), messageBarController.selectionModel.getSelectedChannels()));
                    }
                    PeopleKitLogger peopleKitLogger2 = messageBarController.peopleKitLogger;
                    // Logged after the listener runs, so the listener's work happens before the
                    // tap is recorded.
                    PeopleKitVisualElementPath proceedPath = new PeopleKitVisualElementPath();
                    proceedPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.PROCEED_BUTTON));
                    proceedPath.add$ar$ds$5a0a85a5_0(messageBarController.parentVisualElementPath);
                    peopleKitLogger2.recordVisualElement(4, proceedPath);
                }
            }
        });
        ((TextView) inflate.findViewById(R.id.peoplekit_message_bar_sharing_as)).setText(activity.getString(R.string.peoplekit_message_bar_sharing_as, new Object[]{((PeopleKitConfigImpl) peopleKitConfig).accountName}));
        // Final so the anonymous focus listener can compare against it.
        final EditText text = (EditText) inflate.findViewById(R.id.peoplekit_message_bar);
        text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                // Logs on every gain of focus; losing focus logs nothing.
                if (view == text && hasFocus) {
                    PeopleKitVisualElementPath focusPath = new PeopleKitVisualElementPath();
                    focusPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.ADD_MESSAGE_FIELD));
                    focusPath.add$ar$ds$5a0a85a5_0(MessageBarController.this.parentVisualElementPath);
                    peopleKitLogger.recordVisualElement(4, focusPath);
                }
            }
        });
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Logs only the first text entered into an empty field.
                if (start == 0 && before == 0 && count > 0) {
                    // Fires when text is inserted at position 0 with nothing replaced. Typing "h"
                    // into an empty field (start 0, before 0, count 1) logs, and the next "i"
                    // (start 1) does not. Clearing the field and typing again logs again, and so
                    // does typing at the very start of existing text.
                    PeopleKitVisualElementPath typingPath = new PeopleKitVisualElementPath();
                    typingPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.ADD_MESSAGE_FIELD));
                    typingPath.add$ar$ds$5a0a85a5_0(MessageBarController.this.parentVisualElementPath);
                    peopleKitLogger.recordVisualElement(16, typingPath);
                }
            }
        });
        // Must run last, since it looks up children of the inflated view and reads colorConfig.
        updateColors();
    }

    public static final void checkAndShowSharingAsHelper$ar$ds() {
        TextUtils.isEmpty(null);
    }

    /**
     * Applies each color whose resource id is nonzero and skips the rest. Skipped colors are not
     * reset, so a config whose primaryTextColorResId is 0 leaves any previously applied text color
     * in place.
     */
    private final void updateColors() {
        int mainBackgroundColorResId = this.colorConfig.mainBackgroundColorResId;
        if (mainBackgroundColorResId != 0) {
            this.view.setBackgroundColor(ContextCompat.getColor(this.activity, mainBackgroundColorResId));
        }
        EditText editText = (EditText) this.view.findViewById(R.id.peoplekit_message_bar);
        int primaryTextColorResId = this.colorConfig.primaryTextColorResId;
        // One primary color drives three views: the message field, the "sharing as" line and its
        // helper text.
        if (primaryTextColorResId != 0) {
            editText.setTextColor(ContextCompat.getColor(this.activity, primaryTextColorResId));
            TextView textView = (TextView) this.view.findViewById(R.id.peoplekit_message_bar_sharing_as);
            ColorConfig colorConfig = this.colorConfig;
            textView.setTextColor(ContextCompat.getColor(this.activity, colorConfig.primaryTextColorResId));
            ((TextView) this.view.findViewById(R.id.peoplekit_message_bar_sharing_as_helper)).setTextColor(ContextCompat.getColor(this.activity, colorConfig.primaryTextColorResId));
        }
        int hintTextColorResId = this.colorConfig.hintTextColorResId;
        if (hintTextColorResId != 0) {
            editText.setHintTextColor(ContextCompat.getColor(this.activity, hintTextColorResId));
        }
        int disclaimerBackgroundColorResId = this.colorConfig.messageBarDisclaimerBackgroundColorResId;
        if (disclaimerBackgroundColorResId != 0) {
            this.view.findViewById(R.id.peoplekit_message_bar_sharing_as_container).setBackgroundColor(ContextCompat.getColor(this.activity, disclaimerBackgroundColorResId));
        }
        int dividerColorResId = this.colorConfig.dividerColorResId;
        if (dividerColorResId != 0) {
            this.view.findViewById(R.id.message_bar_divider).setBackgroundColor(ContextCompat.getColor(this.activity, dividerColorResId));
        }
        MaterialButton materialButton = (MaterialButton) this.view.findViewById(R.id.peoplekit_send_button);
        // A hidden send button is not tinted, so colors set while it is hidden
        // never reach it.
        if (materialButton.getVisibility() == View.VISIBLE) {
            // The accent color becomes the button's background tint, not its text color.
            int accentColorResId = this.colorConfig.accentColorResId;
            if (accentColorResId != 0) {
                materialButton.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, accentColorResId)));
            }
            int sendButtonTextColorResId = this.colorConfig.sendButtonTextColorResId;
            if (sendButtonTextColorResId != 0) {
                materialButton.setTextColor(ContextCompat.getColor(this.activity, sendButtonTextColorResId));
            }
        }
    }

    /**
     * Reads the field's current content at call time; the send click calls this to fill the
     * message text.
     */
    public final String getMessageBarText() {
        return ((EditText) this.view.findViewById(R.id.peoplekit_message_bar)).getText().toString();
    }

    /**
     * Does nothing when the new config equals the current one. Otherwise it replaces the config
     * and repaints, subject to the zero-id skipping in updateColors.
     */
    public final void setColors(ColorConfig colorConfig) {
        if (this.colorConfig.equals(colorConfig)) {
            return;
        }
        this.colorConfig = colorConfig;
        updateColors();
    }

    /**
     * Clears the field's hint.
     */
    public final void setMessageBarHintText$ar$ds() {
        ((EditText) this.view.findViewById(R.id.peoplekit_message_bar)).setHint((CharSequence) null);
    }

    /**
     * Replacing empty text with a nonempty string passes through the text watcher as start 0,
     * before 0 and a positive count, so it logs a typing element just as user input would.
     */
    public final void setMessageBarText(String str) {
        ((EditText) this.view.findViewById(R.id.peoplekit_message_bar)).setText(str);
    }

    /**
     * Clears the send button's label.
     */
    public final void setSendButtonText$ar$ds() {
        ((MaterialButton) this.view.findViewById(R.id.peoplekit_send_button)).setText((CharSequence) null);
    }

    /**
     * Rebuilds the same "sharing as" string the constructor sets, from the account name in the
     * stored config.
     */
    public final void setSharingAsText$ar$ds() {
        ((TextView) this.view.findViewById(R.id.peoplekit_message_bar_sharing_as)).setText(this.activity.getString(R.string.peoplekit_message_bar_sharing_as, new Object[]{((PeopleKitConfigImpl) this.config).accountName}));
    }

    /**
     * GONE, so the button takes no layout space. The constructor has already colored it,
     * and later setColors calls skip it.
     */
    public final void setShowSendButton$ar$ds() {
        this.view.findViewById(R.id.peoplekit_send_button).setVisibility(View.GONE);
    }
}
