/*
 * Holds the child views of the autocomplete layout, wires their click handlers and the chip
 * listener, and keeps secondary UI in step with the chips: the "To" prefix, the "see names" link,
 * the accessibility description and the What-about mixin. The layout has two modes: a chip field
 * inside autocompleteWrapper and a comma-separated text-only summary inside
 * autocompleteTextOnlyWrapper. updateTextOnlyText builds that summary within two lines and adds a
 * plural count for the entries it drops. config and whatAboutMixin are not set by the constructor
 * and are assigned elsewhere.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.Data;
import com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout.WhatAboutMixin;
import com.google.android.libraries.social.sendkit.utils.VisualElementOnClickListener;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AutocompleteView$AutocompleteViewHolder {
    public final AutocompleteView autocompleteView;
    public final TextView autocompleteToPrefix;
    public final ViewGroup autocompleteWrapper;
    public final AutocompleteTextView autocomplete;
    /**
     * The content-description logic handles a null config by falling back to the generic hint
     * text.
     */
    public Data.AutocompleteConfig config;
    public final AutocompleteContainer autocompleteContainer;
    public final ViewGroup autocompleteTextOnlyWrapper;
    public final TextView autocompleteTextOnly;
    public final TextView autocompleteSeeNames;
    public final TextView autocompleteTextOnlyToPrefix;
    /**
     * Only used when AutocompleteView.isWhatAboutEnabled returns true.
     */
    public WhatAboutMixin whatAboutMixin;

    /**
     * Child views are found through autocompleteView2, except the container, which is found
     * through autocompleteView; AutocompleteView.initialize passes the same instance for both.
     */
    public AutocompleteView$AutocompleteViewHolder(AutocompleteView autocompleteView, final AutocompleteView autocompleteView2) {
        this.autocompleteView = autocompleteView;
        this.autocompleteWrapper = (ViewGroup) autocompleteView2.findViewById(R.id.sendkit_ui_autocomplete_wrapper);
        this.autocomplete = (AutocompleteTextView) autocompleteView2.findViewById(R.id.sendkit_ui_autocomplete_text_view);
        // Tags the root view with the CONTACT_CHIPS_BAR visual element before its click listener
        // is set.
        VisualElementUtil.attach$ar$ds(autocompleteView2, new SendKitVisualElement(SendKitConstants.CONTACT_CHIPS_BAR));
        // Clicks on the bar outside the text field move focus into the field and ask for the soft
        // keyboard; the VisualElementOnClickListener wrapper receives each click first.
        autocompleteView2.setOnClickListener(new VisualElementOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // A click whose view is the text field itself is left to the field and does
                // nothing here.
                if (!(view instanceof AutocompleteTextView)) {
                    AutocompleteView autocompleteView3 = AutocompleteView$AutocompleteViewHolder.this.autocompleteView;
                    AutocompleteView$AutocompleteViewHolder autocompleteViewHolder = autocompleteView3.holder;
                    if (autocompleteViewHolder != null) {
                        AutocompleteTextView autocompleteTextView = autocompleteViewHolder.autocomplete;
                        if (autocompleteTextView != null) {
                            autocompleteTextView.requestFocus();
                            autocompleteView3.maybeShowKeyboard();
                        }
                    }
                }
            }
        }));
        this.autocompleteToPrefix = (TextView) autocompleteView2.findViewById(R.id.sendkit_ui_autocomplete_to_prefix);
        this.autocompleteTextOnlyWrapper = (ViewGroup) autocompleteView2.findViewById(R.id.sendkit_ui_autocomplete_text_only_wrapper);
        this.autocompleteTextOnly = (TextView) autocompleteView2.findViewById(R.id.sendkit_ui_autocomplete_text_only);
        this.autocompleteTextOnlyToPrefix = (TextView) autocompleteView2.findViewById(R.id.sendkit_ui_autocomplete_text_only_to_prefix);
        this.autocompleteSeeNames = (TextView) autocompleteView2.findViewById(R.id.sendkit_ui_autocomplete_see_names);
        this.autocompleteContainer = (AutocompleteContainer) autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_container);
        // Tapping the text-only summary switches back to chip mode and passes true, so the field
        // is focused after the chips are re-added.
        this.autocompleteTextOnlyWrapper.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AutocompleteView$AutocompleteViewHolder.this.autocompleteView.exitTextOnlyMode(true);
            }
        });
        // Installs the chip callbacks; from now on every chip add, remove or entry change goes
        // through the $3 listener above.
        this.autocomplete.listener$ar$class_merging$a72e9787_0 = new AutocompleteView$AutocompleteViewHolder$3(this);
    }

    /**
     * Refreshes the content description first, then the optional SMS snackbar, then sets prefix,
     * "see names" and What-about state depending on whether any chips are selected.
     */
    public final void updateBasedOnSelectedAutocompleteEntries() {
        updateRecipientFieldContentDescription();
        List<AutocompleteEntry> selectedAutocompleteEntries = this.autocomplete.getSelectedAutocompleteEntries();
        // Reads the snackbar option from the listener's config, not from this holder's config.
        if (this.autocompleteView.autocompleteListener$ar$class_merging.val$config.showSmsSnackbar_) {
            this.autocompleteView.autocompleteListener$ar$class_merging.this$0.showOrRemoveSmsSnackbar(selectedAutocompleteEntries);
        }
        // With no chips the "To" prefix is shown (0 = VISIBLE), the "see names" link is hidden (8
        // = GONE) and the What-about fragment is reset.
        if (selectedAutocompleteEntries.isEmpty()) {
            setSeeNamesVisibility(8);
            setToPrefixVisibility(0);
            if (this.autocompleteView.isWhatAboutEnabled()) {
                this.whatAboutMixin.resetWhatAboutFragment();
                return;
            }
            return;
        }
        setToPrefixVisibility(8);
        boolean z = false;
        int i = 0;
        // Stops at the first entry whose name is hideable and not yet hidden, as long as name
        // controls are enabled; for example [A not hideable, B hideable and shown] sets z at i = 1
        // and ends the loop.
        while (!z && i < selectedAutocompleteEntries.size()) {
            z = selectedAutocompleteEntries.get(i).isHideableName(this.autocompleteView.getContext()) && !selectedAutocompleteEntries.get(i).nameHidden && this.config.enableContactNameControls_;
            i++;
        }
        // The link appears only while the chip wrapper is VISIBLE, so it stays hidden in text-only
        // mode.
        if (z && this.autocompleteWrapper.getVisibility() == View.VISIBLE) {
            setSeeNamesVisibility(0);
        } else {
            setSeeNamesVisibility(8);
        }
        if (this.autocompleteView.isWhatAboutEnabled()) {
            WhatAboutMixin whatAboutMixin = this.whatAboutMixin;
            if (whatAboutMixin != null) {
                whatAboutMixin.updateWhatAboutFragment();
            }
        }
    }

    /**
     * Precedence: any typed or chip text gives a "recipient list" description; otherwise a null
     * config gives the generic hint; otherwise the configured hint resource if present; otherwise
     * a hint chosen by the phone and email display flags.
     */
    public final void updateRecipientFieldContentDescription() {
        if (this.autocomplete.getText().length() > 0) {
            this.autocompleteWrapper.setContentDescription(this.autocompleteView.getContext().getString(R.string.sendkit_ui_autocomplete_recipient_list, this.autocomplete.getText()));
        } else if (this.config == null) {
            this.autocompleteWrapper.setContentDescription(this.autocompleteView.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text));
        } else if ((this.config.bitField0_ & 64) != 0 && this.config.hintTextResId_ != 0) {
            this.autocompleteWrapper.setContentDescription(this.autocompleteView.getContext().getString(this.config.hintTextResId_));
        } else {
            // Both flags give the generic hint; emails only gives no_phone_number; neither gives
            // no_phone_number_no_email; phones only gives no_email.
            boolean z = this.config.displayPhoneNumbers_;
            if (z && this.config.displayEmails_) {
                this.autocompleteWrapper.setContentDescription(this.autocompleteView.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text));
            } else if (this.config.displayEmails_) {
                this.autocompleteWrapper.setContentDescription(this.autocompleteView.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text_no_phone_number));
            } else if (!z) {
                this.autocompleteWrapper.setContentDescription(this.autocompleteView.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text_no_phone_number_no_email));
            } else {
                this.autocompleteWrapper.setContentDescription(this.autocompleteView.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text_no_email));
            }
        }
    }

    public final void setSeeNamesVisibility(int i) {
        this.autocompleteSeeNames.setVisibility(i);
    }

    public final void setToPrefixVisibility(int i) {
        this.autocompleteToPrefix.setVisibility(i);
    }

    /**
     * Appends entries one by one, measuring line count after each; if the text grows past two
     * lines from the third entry onward, it removes entries from the end and adds a plural "more"
     * suffix until the text fits.
     */
    public final void updateTextOnlyText() {
        List<AutocompleteEntry> selectedAutocompleteEntries = this.autocomplete.getSelectedAutocompleteEntries();
        // An empty selection clears the text and returns early, leaving the view's visibility and
        // the prefix height as they were.
        if (selectedAutocompleteEntries.isEmpty()) {
            this.autocompleteTextOnly.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The view stays INVISIBLE while trial texts are set and measured, and is made VISIBLE
        // again at the end.
        this.autocompleteTextOnly.setVisibility(View.INVISIBLE);
        // hashMap holds each entry's start offset and hashMap2 its end offset (including its ", "
        // separator), keyed by entry index.
        Map hashMap = new HashMap();
        Map hashMap2 = new HashMap();
        int i = 0;
        loop0: while (i < selectedAutocompleteEntries.size()) {
            hashMap.put(i, Integer.valueOf(sb.length()));
            sb.append(this.autocomplete.createChipDisplayText(selectedAutocompleteEntries.get(i)));
            if (i < selectedAutocompleteEntries.size() - 1) {
                sb.append(", ");
            }
            hashMap2.put(i, Integer.valueOf(sb.length()));
            this.autocompleteTextOnly.setText(sb.toString());
            // The first two entries (i = 0 and 1) are always kept even if they take more than two
            // lines.
            if (this.autocompleteTextOnly.getLineCount() <= 2 || i <= 1) {
                i++;
            } else {
                // Drop trailing entries until the text fits in two lines, appending a count of the hidden ones.
                while (this.autocompleteTextOnly.getLineCount() > 2 && i > 1) {
                    int size = selectedAutocompleteEntries.size();
                    // Spans are removed from the highest index downward, so the stored offsets of
                    // earlier entries stay valid.
                    sb.replace(((Integer) hashMap.get(Integer.valueOf(i))).intValue(), ((Integer) hashMap2.get(Integer.valueOf(i))).intValue(), "");
                    TextView textView = this.autocompleteTextOnly;
                    String sb2 = sb.toString();
                    // Entries i through size-1 are now hidden; for example with 5 entries and i =
                    // 3 the suffix counts 2 (indices 3 and 4, the last never appended).
                    int i2 = size - i;
                    String valueOf = String.valueOf(this.autocompleteView.getResources().getQuantityString(R.plurals.sendkit_ui_autocomplete_ellipsis_text, i2, Integer.valueOf(i2)));
                    textView.setText(valueOf.length() != 0 ? sb2.concat(valueOf) : new String(sb2));
                    i--;
                }
                break loop0;
            }
        }
        // Two or more lines give the prefix a fixed multiline height; otherwise -2 (WRAP_CONTENT).
        this.autocompleteTextOnlyToPrefix.getLayoutParams().height = this.autocompleteTextOnly.getLineCount() >= 2 ? this.autocompleteView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_to_only_prefix_multiline_height) : -2;
        this.autocompleteTextOnly.setVisibility(View.VISIBLE);
    }
}
