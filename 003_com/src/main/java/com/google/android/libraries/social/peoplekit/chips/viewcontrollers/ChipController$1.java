/*
 * Opens and closes a popup card for one contact chip. The first click marks the chip selected,
 * swaps in the expand-less icon, builds the card and shows it against the chip; the next click
 * clears the flag, restores the expand-more icon and dismisses the card. The card holds an avatar
 * and display name, the contact methods, and hide-name, copy, copy-all and remove rows, each
 * present or absent by config and selection. Each click handler the card installs dismisses
 * chipController.popupWindow, which is replaced on every opening and whose dismiss listener clicks
 * the chip and may restore the text cursor.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController$12;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController$Builder;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The open or closed state is not kept here: it lives in chipController.chip.isChipSelected, and
 * the open card lives in chipController.popupWindow, so anything reading those fields sees the
 * same state this handler acts on.
 */
public final class ChipController$1 implements View.OnClickListener {
    /**
     * Controller whose chip, context, config, colors, logger, selection model and listener the
     * card reads, and whose popupWindow field this handler writes.
     */
    final ChipController chipController;
    /**
     * Icon put on the chip while the card is open.
     */
    final Drawable expandLessIcon;
    /**
     * Channel the chip stands for; below it is channel2, the channel that is copied, removed,
     * renamed or swapped out when another method is picked.
     */
    final Channel channel;
    /**
     * Icon put back on the chip once it is closed.
     */
    final Drawable expandMoreIcon;

    @Override
    public final void onClick(View view) {
        // The flag sets the direction: false means the card is closed, so this click builds and
        // opens it and returns; true skips to the closing code at the end.
        if (!this.chipController.chip.isChipSelected) {
            this.chipController.chip.isChipSelected = true;
            this.chipController.setChipCloseIcon(this.chipController.chip, this.expandLessIcon);
            ChipController chipController = this.chipController;
            final Channel channel2 = this.channel;
            // Because the layout is inflated into this fresh LinearLayout, inflate returns that
            // wrapper, which becomes the popup's content view, and every lookup by id goes through
            // it.
            LinearLayout linearLayout = new LinearLayout(chipController.context);
            // Either multi-selection chips or person selection picks the multiple-alternative
            // layout; the contact-method step further down repeats this exact condition, so the
            // two tests must change together.
            View inflate = ((PeopleKitConfigImpl) chipController.config).useMultiSelectionChips ||
                    ((PeopleKitConfigImpl) chipController.config).personSelection ?
                            LayoutInflater.from(chipController.context).inflate(R.layout.peoplekit_chip_multiple_alternative_popup,
                                linearLayout) :
                            LayoutInflater.from(chipController.context).inflate(R.layout.peoplekit_chip_single_alternative_popup,
                                    (ViewGroup) linearLayout);
            Context context = chipController.context;
            PeopleKitLogger peopleKitLogger = chipController.peopleKitLogger;
            PeopleKitVisualElementPath peopleKitVisualElementPath = chipController.visualElementPath;
            // The avatar gets its own controller built from the chip's context, logger, path,
            // config and colors; its view goes into the avatar slot and then its photo is set from
            // channel2.
            AvatarViewController$Builder avatarViewController$Builder = new AvatarViewController$Builder(context,
                peopleKitLogger, peopleKitVisualElementPath);
            avatarViewController$Builder.config = chipController.config;
            avatarViewController$Builder.colorConfig = chipController.colorConfig;
            AvatarViewController build = avatarViewController$Builder.build();
            ((RelativeLayout) inflate.findViewById(R.id.peoplekit_autocomplete_popup_avatar))
                .addView(build.view);
            build.setPhotoByChannel(channel2);
            TextView textView = (TextView) inflate.findViewById(R.id.peoplekit_autocomplete_popup_contact_name);
            String displayName = chipController.displayName;
            textView.setText(displayName);
            // A color resource id of 0 means no override, so the view keeps the color from its
            // layout. Every color step below follows this same rule.
            if (chipController.colorConfig.primaryTextColorResId != 0) {
                textView.setTextColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.primaryTextColorResId));
            }
            if (chipController.colorConfig.dividerColorResId != 0) {
                inflate.findViewById(R.id.peoplekit_chip_popup_menu_divider).setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.dividerColorResId));
            }
            if (((PeopleKitConfigImpl) chipController.config).useMultiSelectionChips ||
                    ((PeopleKitConfigImpl) chipController.config).personSelection) {
                final LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.peoplekit_autocomplete_popup_methods);
                // With no contact method list at most one row is drawn, for channel2 itself, and
                // only when its name is not empty; that row gets no click handler, so the method
                // cannot be changed from it.
                if (chipController.chip.getContactMethods() == null) {
                    if (!TextUtils.isEmpty(channel2.getName())) {
                        // Rows are inflated with attachToRoot false so they take the container's
                        // layout params, and are attached once by the addView call that follows.
                        View inflate2 = LayoutInflater.from(chipController.context).inflate(R.layout.peoplekit_chip_popup_contact_method,
                                linearLayout2, false);
                        if (chipController.colorConfig.alternativeMethodsBackgroundColorResId != 0) {
                            inflate2.setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsBackgroundColorResId));
                        }
                        TextView textView2 = (TextView) inflate2.findViewById(R.id.peoplekit_autocomplete_popup_contact_method);
                        String displayableContactMethodValue = channel2.getDisplayableContactMethodValue(chipController.context);
                        textView2.setText(displayableContactMethodValue);
                        if (chipController.colorConfig.secondaryTextColorResId != 0) {
                            textView2.setTextColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.secondaryTextColorResId));
                        }
                        // Under person selection the checkmark stays hidden; otherwise this lone
                        // row always shows it.
                        if (!((PeopleKitConfigImpl) chipController.config).personSelection) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate2.findViewById(R.id.peoplekit_popup_checkmark);
                            if (chipController.colorConfig.alternativeMethodsTextColorResId != 0) {
                                appCompatImageView.setColorFilter(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsTextColorResId));
                            }
                            appCompatImageView.setVisibility(View.VISIBLE);
                        }
                        // With the list absent, this row is the entire methods section.
                        linearLayout2.addView(inflate2);
                    }
                } else {
                    // One row per channel, in list order; for example three channels give three
                    // rows, and only the selected ones show a checkmark and the selected content
                    // description.
                    List channels = chipController.chip.getContactMethods().getChannels();
                    for (int i = 0; i < channels.size(); i++) {
                        final Channel channel3 = (Channel) channels.get(i);
                    View inflate3 = LayoutInflater.from(chipController.context).inflate(R.layout.peoplekit_chip_popup_contact_method, linearLayout2, false);
                    if (chipController.colorConfig.alternativeMethodsBackgroundColorResId != 0) {
                        inflate3.setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsBackgroundColorResId));
                    }
                    TextView textView2 = (TextView) inflate3.findViewById(R.id.peoplekit_autocomplete_popup_contact_method);
                    String displayableContactMethodValue = channel3.getDisplayableContactMethodValue(chipController.context);
                    textView2.setText(displayableContactMethodValue);
                    if (chipController.colorConfig.secondaryTextColorResId != 0) {
                        textView2.setTextColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.secondaryTextColorResId));
                    }
                    // Under person selection the rows are text only: no checkmark, no content
                    // description and no click handler.
                    if (!((PeopleKitConfigImpl) chipController.config).personSelection) {
                        if (chipController.selectionModel.isSelected(channel3)) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate3.findViewById(R.id.peoplekit_popup_checkmark);
                            if (chipController.colorConfig.alternativeMethodsTextColorResId != 0) {
                                appCompatImageView.setColorFilter(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsTextColorResId));
                            }
                            appCompatImageView.setVisibility(View.VISIBLE);
                            // Selected and unselected rows get different description strings, both
                            // built from the method value, so accessibility services can report
                            // which method is chosen.
                            inflate3.setContentDescription(chipController.context.getString(R.string.peoplekit_contact_name_and_method_selected_description, channel3.getDisplayableContactMethodValue(chipController.context), ""));
                        } else {
                            inflate3.setContentDescription(chipController.context.getString(R.string.peoplekit_contact_method_unselected_description, channel3.getDisplayableContactMethodValue(chipController.context)));
                        }
                        // Switches the chip to the tapped contact method.
                        inflate3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Tapping the method that is already selected only dismisses.
                                // Otherwise channel2 is deselected before channel3 is selected
                                // with the chip's method list, and contactMethodChanging reads
                                // true only during those two calls.
                                if (!chipController.selectionModel.isSelected(channel3)) {
                                    chipController.contactMethodChanging = true;
                                    chipController.selectionModel.deselectChannel(channel2);
                                    chipController.selectionModel.selectChannel(channel3, chipController.chip.getContactMethods());
                                    chipController.contactMethodChanging = false;
                                }
                                chipController.popupWindow.dismiss();
                            }
                        });
                    }
                    linearLayout2.addView(inflate3);
                    }
                }
            } else {
                // Single layout: the method is one line under the name.
                TextView textView3 = (TextView) inflate.findViewById(R.id.peoplekit_autocomplete_popup_contact_method);
                // When the displayable name and the method value are the same text, the value goes
                // into the name view with a top padding of half the popup padding, and the second
                // line is hidden so the text does not appear twice.
                if (TextUtils.equals(channel2.getDisplayableName(chipController.context), channel2.getDisplayableContactMethodValue(chipController.context))) {
                    textView.setText(channel2.getDisplayableContactMethodValue(chipController.context));
                    textView.setPadding(0, chipController.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_popup_half_padding), 0, 0);
                    textView3.setVisibility(View.GONE);
                } else {
                    textView3.setText(channel2.getDisplayableContactMethodValue(chipController.context));
                    if (chipController.colorConfig.secondaryTextColorResId != 0) {
                        textView3.setTextColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.secondaryTextColorResId));
                    }
                }
            }
            // The hide-name row is shown only when config allows name controls, the name is not
            // hidden yet and the channel has a name that can be hidden; its divider is shown along
            // with it.
            if (((PeopleKitConfigImpl) chipController.config).showContactNameControls && !channel2.isNameHidden() && channel2.hasHideableName()) {
                final View findViewById = inflate.findViewById(R.id.peoplekit_autocomplete_hide_name_row);
                findViewById.setVisibility(View.VISIBLE);
                if (chipController.colorConfig.alternativeMethodsTextColorResId != 0) {
                    ((TextView) findViewById.findViewById(R.id.peoplekit_autocomplete_hide_name_text)).setTextColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsTextColorResId));
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById.findViewById(R.id.peoplekit_autocomplete_hide_name_icon);
                if (chipController.colorConfig.overflowIconColorResId != 0) {
                    appCompatImageView2.setColorFilter(ContextCompat.getColor(chipController.context, chipController.colorConfig.overflowIconColorResId));
                }
                if (chipController.colorConfig.alternativeMethodsBackgroundColorResId != 0) {
                    findViewById.setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsBackgroundColorResId));
                }
                // This divider sits with the hide-name row and stays in its layout state when the
                // row is not shown.
                View findViewById2 = inflate.findViewById(R.id.peoplekit_chip_popup_hide_name_divider);
                if (chipController.colorConfig.dividerColorResId != 0) {
                    findViewById2.setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.dividerColorResId));
                }
                findViewById2.setVisibility(View.VISIBLE);
                findViewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The path is button, then dialog, then the chip's own path; the click
                        // logs it with 4, while the same path is logged with -1 when the row is
                        // built.
                        PeopleKitVisualElementPath clickPath = new PeopleKitVisualElementPath();
                        clickPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_HIDE_NAME_BUTTON));
                        clickPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
                        clickPath.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
                        chipController.peopleKitLogger.recordVisualElement(4, clickPath);
                        // Once the name is hidden, the chip text falls back to a non-name value:
                        // an in-app notification target shows its originating field and any other
                        // channel shows its contact method value.
                        channel2.setIsNameHidden$ar$ds();
                        if (channel2.isInAppNotificationTarget()) {
                            chipController.chip.setText(DataUtil.getDisplayableOriginatingField$ar$ds(channel2, chipController.context));
                        } else {
                            chipController.chip.setText(channel2.getDisplayableContactMethodValue(chipController.context));
                        }
                        chipController.popupWindow.dismiss();
                        // The listener may be null; when it is set, it refreshes the show-names
                        // text after the change.
                        AutocompleteBarController$12 listener = chipController.listener$ar$class_merging$f55f0250_0;
                        if (listener != null) {
                            listener.this$0.updateShowNamesText();
                        }
                    }
                });
                // Logged once for each opening of the card, right after the row is made visible
                // and before any click.
                PeopleKitVisualElementPath hideNamePath = new PeopleKitVisualElementPath();
                hideNamePath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_HIDE_NAME_BUTTON));
                hideNamePath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
                hideNamePath.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
                chipController.peopleKitLogger.recordVisualElement(-1, hideNamePath);
            }
            // Copy rows are left out under person selection; the copy divider at the end of this
            // block is likewise shown only here.
            if (!((PeopleKitConfigImpl) chipController.config).personSelection) {
                View findViewById3 = inflate.findViewById(R.id.peoplekit_autocomplete_copy_row);
                TextView textView4 = (TextView) findViewById3.findViewById(R.id.peoplekit_autocomplete_copy_text);
                if (chipController.colorConfig.alternativeMethodsTextColorResId != 0) {
                    textView4.setTextColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsTextColorResId));
                }
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewById3.findViewById(R.id.peoplekit_autocomplete_copy_icon);
                if (chipController.colorConfig.overflowIconColorResId != 0) {
                    appCompatImageView3.setColorFilter(ContextCompat.getColor(chipController.context, chipController.colorConfig.overflowIconColorResId));
                }
                if (chipController.colorConfig.alternativeMethodsBackgroundColorResId != 0) {
                    findViewById3.setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsBackgroundColorResId));
                }
                findViewById3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Logs the click, then puts channel2's copyable text on the clipboard as a
                        // plain-text clip with a null label, shows a toast and dismisses.
                        PeopleKitVisualElementPath clickPath = new PeopleKitVisualElementPath();
                        clickPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_COPY_BUTTON));
                        clickPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
                        clickPath.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
                        chipController.peopleKitLogger.recordVisualElement(4, clickPath);
                        ((ClipboardManager) chipController.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, DataUtil.channelToCopyableText(channel2, chipController.context)));
                        // The toast uses the plural string with quantity 1 and the number 1, for
                        // the single copied recipient.
                        Toast.makeText(chipController.context, chipController.context.getResources().getQuantityString(R.plurals.peoplekit_chips_copied_recipients, 1, 1), Toast.LENGTH_SHORT).show();
                        chipController.popupWindow.dismiss();
                    }
                });
                findViewById3.setVisibility(View.VISIBLE);
                PeopleKitVisualElementPath copyPath = new PeopleKitVisualElementPath();
                copyPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_COPY_BUTTON));
                copyPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
                copyPath.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
                chipController.peopleKitLogger.recordVisualElement(-1, copyPath);
                // Copy-all appears only when more than one channel is selected; with just one, the
                // copy row already covers it.
                if (chipController.selectionModel.getSelectedChannels().size() > 1) {
                    View findViewById4 = inflate.findViewById(R.id.peoplekit_autocomplete_copy_all_row);
                    TextView textView5 = (TextView) findViewById4.findViewById(R.id.peoplekit_autocomplete_copy_all_text);
                    if (chipController.colorConfig.alternativeMethodsTextColorResId != 0) {
                        textView5.setTextColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsTextColorResId));
                    }
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) findViewById4.findViewById(R.id.peoplekit_autocomplete_copy_all_icon);
                    if (chipController.colorConfig.overflowIconColorResId != 0) {
                        appCompatImageView4.setColorFilter(ContextCompat.getColor(chipController.context, chipController.colorConfig.overflowIconColorResId));
                    }
                    if (chipController.colorConfig.alternativeMethodsBackgroundColorResId != 0) {
                        findViewById4.setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsBackgroundColorResId));
                    }
                    findViewById4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            PeopleKitVisualElementPath clickPath = new PeopleKitVisualElementPath();
                            clickPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_COPY_ALL_BUTTON));
                            clickPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
                            clickPath.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
                            chipController.peopleKitLogger.recordVisualElement(4, clickPath);
                            AutocompleteBarController$12 listener = chipController.listener$ar$class_merging$f55f0250_0;
                            // With no listener nothing is copied and no toast shows, but the popup
                            // is still dismissed below.
                            if (listener != null) {
                                // Joins all selected recipients into one comma separated text.
                                String copiedText = "";
                                Iterator<Channel> iterator = listener.this$0.selectionModel.getSelectedChannels().iterator();
                                while (iterator.hasNext()) {
                                    Channel next = iterator.next();
                                    // The separator goes in front of every piece except the first,
                                    // so channels A, B and C give "A, B, C" with no trailing
                                    // comma; if the first piece is empty, no separator is added in
                                    // front of the second.
                                    if (!TextUtils.isEmpty(copiedText)) {
                                        copiedText = copiedText.concat(", ");
                                    }
                                    copiedText = copiedText.concat(String.valueOf(DataUtil.channelToCopyableText(next, listener.this$0.context)));
                                }
                                ((ClipboardManager) listener.this$0.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, copiedText));
                                // The count is read again from the listener's selection model and
                                // is used both as the plural quantity and as the number shown; for
                                // example 3 selected picks the form for 3 and fills in 3.
                                int size = listener.this$0.selectionModel.getSelectedChannels().size();
                                Toast.makeText(chipController.context, chipController.context.getResources().getQuantityString(R.plurals.peoplekit_chips_copied_recipients, size, Integer.valueOf(size)), Toast.LENGTH_SHORT).show();
                            }
                            chipController.popupWindow.dismiss();
                        }
                    });
                    findViewById4.setVisibility(View.VISIBLE);
                    PeopleKitLogger peopleKitLogger2 = chipController.peopleKitLogger;
                    PeopleKitVisualElementPath peopleKitVisualElementPath2 = new PeopleKitVisualElementPath();
                    peopleKitVisualElementPath2.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_COPY_ALL_BUTTON));
                    peopleKitVisualElementPath2.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
                    peopleKitVisualElementPath2.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
                    peopleKitLogger2.recordVisualElement(-1, peopleKitVisualElementPath2);
                }
                // Shown on every non-person-selection card, whether or not the copy-all row is
                // present.
                View findViewById5 = inflate.findViewById(R.id.peoplekit_chip_popup_copy_divider);
                if (chipController.colorConfig.dividerColorResId != 0) {
                    findViewById5.setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.dividerColorResId));
                }
                findViewById5.setVisibility(View.VISIBLE);
            }
            // The remove row is built and logged under every config, unlike the hide-name and copy
            // rows.
            View findViewById6 = inflate.findViewById(R.id.peoplekit_autocomplete_delete_row);
            final TextView textView6 = (TextView) findViewById6.findViewById(R.id.peoplekit_autocomplete_delete_text);
            if (chipController.colorConfig.alternativeMethodsTextColorResId != 0) {
                textView6.setTextColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsTextColorResId));
            }
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) findViewById6.findViewById(R.id.peoplekit_autocomplete_delete_icon);
            if (chipController.colorConfig.overflowIconColorResId != 0) {
                appCompatImageView5.setColorFilter(ContextCompat.getColor(chipController.context, chipController.colorConfig.overflowIconColorResId));
            }
            if (chipController.colorConfig.alternativeMethodsBackgroundColorResId != 0) {
                findViewById6.setBackgroundColor(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsBackgroundColorResId));
            }
            findViewById6.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PeopleKitVisualElementPath clickPath = new PeopleKitVisualElementPath();
                    clickPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_REMOVE_BUTTON));
                    clickPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
                    clickPath.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
                    chipController.peopleKitLogger.recordVisualElement(4, clickPath);
                    // The popup is dismissed before channel2 is deselected, so the dismiss
                    // listener runs while the channel is still selected.
                    chipController.popupWindow.dismiss();
                    chipController.selectionModel.deselectChannel(channel2);
                }
            });
            PeopleKitVisualElementPath removePath = new PeopleKitVisualElementPath();
            removePath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_REMOVE_BUTTON));
            removePath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
            removePath.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
            chipController.peopleKitLogger.recordVisualElement(-1, removePath);
            // Apart from the PhenotypeFlags call, a tap on the primary row only dismisses the
            // popup.
            View findViewById7 = inflate.findViewById(R.id.peoplekit_autocomplete_popup_primary);
            PhenotypeFlags.enablePeopleSheet$ar$ds();
            findViewById7.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PhenotypeFlags.enablePeopleSheet$ar$ds();
                    chipController.popupWindow.dismiss();
                }
            });
            // Focusable, so the popup takes key input such as back.
            chipController.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // When a background color is set, the drawable is tinted with SRC_ATOP, which keeps
            // its shape and alpha but paints it in that color.
            Drawable drawable = AppCompatResources.getDrawable(chipController.context, R.drawable.peoplekit_popup_background);
            if (chipController.colorConfig.alternativeMethodsBackgroundColorResId != 0) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(chipController.context, chipController.colorConfig.alternativeMethodsBackgroundColorResId), PorterDuff.Mode.SRC_ATOP));
            }
            chipController.popupWindow.setBackgroundDrawable(drawable);
            // Elevation is taken in pixels from the dimension resource.
            chipController.popupWindow.setElevation(chipController.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_popup_elevation));
            // Only the chip's on-screen x and the display width in pixels feed the horizontal
            // placement; the y position comes from the drop-down offset below.
            int[] location = new int[2];
            chipController.chip.getLocationOnScreen(location);
            int chipX = location[0];
            Point point = new Point();
            ((WindowManager) chipController.context.getSystemService("window")).getDefaultDisplay().getSize(point);
            // Shift the popup left when it would run past the right edge of the screen.
            int popupRight = chipX + chipController.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_popup_width);
            // For example, with chip x 800, popup width 400 and display width 1080, the right edge
            // 1200 exceeds 1080, so xOffset is 1080 - 1200 - half padding, that is -120 minus half
            // padding, which leaves a half-padding gap at the screen edge.
            int xOffset = 0;
            if (popupRight > point.x) {
                xOffset = point.x - popupRight - chipController.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_popup_half_padding);
            }
            // For the above case, measure at the popup width exactly (1073741824 is
            // MeasureSpec.EXACTLY) with an unspecified height, and shift up by the result.
            int popupHeight = 0;
            // When the card is not shown above, popupHeight stays 0 and no measuring is done.
            if (chipController.showChipPopupAbove) {
                inflate.measure(View.MeasureSpec.makeMeasureSpec(chipController.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_popup_width), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                popupHeight = inflate.getMeasuredHeight();
            }
            // showAsDropDown places the card's top at the chip's bottom; a y offset of minus chip
            // height plus spacing lifts that top to one spacing above the chip's top, so the card
            // covers the chip, and adding popupHeight lifts it by its own height to sit above the
            // chip.
            chipController.popupWindow.showAsDropDown(chipController.chip, xOffset, -(chipController.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_height) + chipController.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_spacing) + popupHeight));
            // Set after showing and before any row can be tapped, so it runs on every dismiss: it
            // clicks the chip, and turns the cursor back on only when a listener exists and its
            // edit text still has focus.
            chipController.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    chipController.chip.performClick();
                    AutocompleteBarController$12 listener = chipController.listener$ar$class_merging$f55f0250_0;
                    if (listener != null && listener.this$0.editText.hasFocus()) {
                        listener.this$0.editText.setCursorVisible(true);
                    }
                }
            });
            ((InputMethodManager) chipController.context.getSystemService("input_method")).hideSoftInputFromWindow(chipController.view.getWindowToken(), 0);
            // The soft keyboard is hidden and the cursor turned off while the card is open; the
            // dismiss listener above is what turns the cursor back on.
            AutocompleteBarController$12 listener = chipController.listener$ar$class_merging$f55f0250_0;
            if (listener != null) {
                listener.this$0.editText.setCursorVisible(false);
            }
            // Two more events close the opening path: the dialog is logged with -1, then the chip
            // label tap is logged with 4.
            PeopleKitLogger peopleKitLogger3 = chipController.peopleKitLogger;
            PeopleKitVisualElementPath peopleKitVisualElementPath3 = new PeopleKitVisualElementPath();
            peopleKitVisualElementPath3.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_DETAILS_DIALOG));
            peopleKitVisualElementPath3.add$ar$ds$5a0a85a5_0(chipController.visualElementPath);
            peopleKitLogger3.recordVisualElement(-1, peopleKitVisualElementPath3);
            PeopleKitVisualElementPath labelPath = new PeopleKitVisualElementPath();
            labelPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_LABEL));
            labelPath.add$ar$ds$5a0a85a5_0(this.chipController.visualElementPath);
            this.chipController.peopleKitLogger.recordVisualElement(4, labelPath);
            return;
        }
        // Closing resets the flag and the icon first; dismiss is called only when a popup exists
        // and is showing, since popupWindow is null before the first opening.
        this.chipController.chip.isChipSelected = false;
        ChipController chipController2 = this.chipController;
        chipController2.setChipCloseIcon(chipController2.chip, this.expandMoreIcon);
        if (this.chipController.popupWindow == null || !this.chipController.popupWindow.isShowing()) {
            return;
        }
        this.chipController.popupWindow.dismiss();
    }

    /**
     * Arguments map in order to chipController, expandLessIcon, channel and expandMoreIcon; both
     * drawables share a type, so swapping them still compiles but shows the wrong icon when the
     * card is open and when it is closed.
     */
    public ChipController$1(ChipController chipController, Drawable drawable, Channel channel, Drawable drawable2) {
        this.chipController = chipController;
        this.expandLessIcon = drawable;
        this.channel = channel;
        this.expandMoreIcon = drawable2;
    }
}
