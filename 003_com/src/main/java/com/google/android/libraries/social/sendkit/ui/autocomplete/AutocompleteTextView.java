package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.MultiAutoCompleteTextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.ui.PreviouslyInvitedPeople;
import com.google.android.libraries.social.sendkit.ui.SelectionModel;
import com.google.android.libraries.social.sendkit.ui.autocomplete.chips.VisibleChip;
import com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The chips field of the autocomplete bar: each picked recipient stands in the text as a chip (a
 * {@link VisibleChip} span over the recipient's text); what follows the last chip is the query the
 * dropdown completes. Picking a dropdown row, or committing the typed text, turns it into a chip;
 * deleting over a chip removes it. Chip changes are told to the holder's listener.
 */
public class AutocompleteTextView extends MultiAutoCompleteTextView {
    public final AttributeSet attrs;
    public Tokenizer tokenizer;
    /** The chip the user tapped (shown selected); null when none is. */
    public VisibleChip selectedChip;
    public boolean showAddRecipientRow = true;
    public Data.AutocompleteConfig config;
    public Data$Config sessionConfig;
    public SelectionModel selectionModel;
    public PreviouslyInvitedPeople previouslyInvitedPeople;
    public AutocompleteView$AutocompleteViewHolder$3 listener$ar$class_merging$a72e9787_0;
    private AutocompleteEntry pendingEntry;
    private int chipHeight;
    private float chipPadding;

    public AutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        setChipDimensions(attrs);
    }

    @Override
    public void setTokenizer(Tokenizer tokenizer) {
        this.tokenizer = tokenizer;
        super.setTokenizer(tokenizer);
    }

    /** Sizes the chips after the field's text: a chip is a bit taller than a line of text. */
    public final void setChipDimensions(AttributeSet attrs) {
        float textSize = getTextSize();
        chipHeight = Math.round(textSize * 1.8f);
        chipPadding = textSize / 2;
    }

    /** The hint: the configured one, else the one naming the kinds of contact methods shown. */
    public final void setHintText() {
        Context context = getContext();
        if (config == null) {
            setHint(context.getString(R.string.sendkit_ui_autocomplete_hint_text));
        } else if ((config.bitField0_ & 64) != 0 && config.hintTextResId_ != 0) {
            setHint(context.getString(config.hintTextResId_));
        } else if (config.displayPhoneNumbers_ && config.displayEmails_) {
            setHint(context.getString(R.string.sendkit_ui_autocomplete_hint_text));
        } else if (config.displayEmails_) {
            setHint(context.getString(R.string.sendkit_ui_autocomplete_hint_text_no_phone_number));
        } else if (config.displayPhoneNumbers_) {
            setHint(context.getString(R.string.sendkit_ui_autocomplete_hint_text_no_email));
        } else {
            setHint(context.getString(R.string.sendkit_ui_autocomplete_hint_text_no_phone_number_no_email));
        }
    }

    /** A chip shows the recipient's name, or its contact method when the name is hidden or absent. */
    public final String createChipDisplayText(AutocompleteEntry entry) {
        Context context = getContext();
        String name = entry.nameHidden ? null : entry.getDisplayableName(context);
        return TextUtils.isEmpty(name) ? entry.getDisplayableDestination(context) : name;
    }

    private VisibleChip[] getSortedChips() {
        Editable text = getText();
        VisibleChip[] chips = text.getSpans(0, text.length(), VisibleChip.class);
        Arrays.sort(chips, Comparator.comparingInt(text::getSpanStart));
        return chips;
    }

    /** The chips' entries in the order they stand in the field. */
    public final ArrayList<AutocompleteEntry> getSelectedAutocompleteEntries() {
        ArrayList<AutocompleteEntry> entries = new ArrayList<>();
        for (VisibleChip chip : getSortedChips()) {
            entries.add(chip.getAutocompleteEntry());
        }
        return entries;
    }

    /**
     * Adds a chip for the entry after the last chip (the query typed after the chips stays after
     * it). {@code notifySelection} says whether the selection model takes the entry too.
     */
    public final void appendAutocompleteEntry(AutocompleteEntry entry, boolean notifySelection) {
        Editable text = getText();
        int start = chipsEnd(text, text.length());
        String display = createChipDisplayText(entry);
        if (TextUtils.isEmpty(display)) {
            display = " ";
        }
        SpannableStringBuilder chipText = new SpannableStringBuilder(display);
        chipText.setSpan(new VisibleChip(createChipDrawable(display), entry), 0, chipText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        chipText.append(' ');
        text.insert(start, chipText);
        if (listener$ar$class_merging$a72e9787_0 != null) {
            listener$ar$class_merging$a72e9787_0.onChipAdded(entry, notifySelection);
            listener$ar$class_merging$a72e9787_0.onEntriesChanged();
        }
    }

    /**
     * Where the text after the chips begins: past the last chip, and past its trailing space when
     * that space lies before {@code limit}.
     */
    private int chipsEnd(Editable text, int limit) {
        VisibleChip[] chips = getSortedChips();
        int end = chips.length == 0 ? 0 : text.getSpanEnd(chips[chips.length - 1]);
        return chips.length > 0 && end < limit && text.charAt(end) == ' ' ? end + 1 : end;
    }

    /** Removes the entry's chip (and the space after it), if the field holds one. */
    public final void removeAutocompleteEntry(AutocompleteEntry entry, boolean notifySelection) {
        for (VisibleChip chip : getSortedChips()) {
            if (chip.getAutocompleteEntry() == entry || chip.getAutocompleteEntry().equals(entry)) {
                removeChip(chip, notifySelection);
                return;
            }
        }
    }

    private void removeChip(VisibleChip chip, boolean notifySelection) {
        Editable text = getText();
        int start = text.getSpanStart(chip);
        int end = text.getSpanEnd(chip);
        if (end < text.length() && text.charAt(end) == ' ') {
            end++;
        }
        text.removeSpan(chip);
        text.delete(start, end);
        if (selectedChip == chip) {
            selectedChip = null;
        }
        if (listener$ar$class_merging$a72e9787_0 != null) {
            listener$ar$class_merging$a72e9787_0.onChipRemoved(chip.getAutocompleteEntry(), notifySelection);
            listener$ar$class_merging$a72e9787_0.onEntriesChanged();
        }
    }

    /** Turns the text typed after the chips into a chip, as the add-recipient row would. */
    public final void commitDefault() {
        Editable text = getText();
        int start = chipsEnd(text, text.length());
        String typed = text.subSequence(start, text.length()).toString().trim();
        if (typed.isEmpty()) {
            return;
        }
        text.delete(start, text.length());
        appendAutocompleteEntry(AutocompleteEntryFactory.createAutocompleteEntry$ar$ds(
                typed, getContext(), config == null ? null : config.clientAppName_), true);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        pendingEntry = selectedItem instanceof AutocompleteEntry ? (AutocompleteEntry) selectedItem : null;
        return super.convertSelectionToString(selectedItem);
    }

    /** A picked dropdown row replaces the typed query with the row's chip. */
    @Override
    protected void replaceText(CharSequence selection) {
        AutocompleteEntry entry = pendingEntry;
        pendingEntry = null;
        if (entry == null) {
            super.replaceText(selection);
            return;
        }
        clearComposingText();
        Editable text = getText();
        int end = getSelectionEnd();
        int start = tokenizer == null ? 0 : tokenizer.findTokenStart(text, end);
        int chipsEnd = chipsEnd(text, end);
        text.delete(Math.max(start, chipsEnd), end);
        appendAutocompleteEntry(entry, true);
        setSelection(getText().length());
    }

    /** Delete right after a chip removes the whole chip. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && getSelectionStart() == getSelectionEnd()) {
            Editable text = getText();
            int cursor = getSelectionStart();
            for (VisibleChip chip : getSortedChips()) {
                int end = text.getSpanEnd(chip);
                if (cursor == end || (cursor == end + 1 && text.charAt(end) == ' ')) {
                    removeChip(chip, true);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private Drawable createChipDrawable(String display) {
        Context context = getContext();
        Data.AutocompleteColorConfig colors =
                config == null || config.colorConfig_ == null ? null : config.colorConfig_;
        int background = colors != null && colors.chipBackgroundColorResId_ != 0
                ? ContextCompat.getColor(context, colors.chipBackgroundColorResId_) : 0xFFE0E0E0;
        int textColor = colors != null && colors.chipTextColorResId_ != 0
                ? ContextCompat.getColor(context, colors.chipTextColorResId_) : 0xDE000000;
        return new ChipDrawable(display, getTextSize(), getTypeface(), background, textColor, chipHeight, chipPadding);
    }

    /** A chip: the text on a rounded background as tall as the chip. */
    private static final class ChipDrawable extends Drawable {
        private final String text;
        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float padding;

        ChipDrawable(String text, float textSize, android.graphics.Typeface typeface, int background,
                     int textColor, int height, float padding) {
            this.text = text;
            this.padding = padding;
            backgroundPaint.setColor(background);
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(typeface);
            setBounds(0, 0, Math.round(textPaint.measureText(text) + 2 * padding), height);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF bounds = new RectF(getBounds());
            float radius = bounds.height() / 2;
            canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = bounds.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, bounds.left + padding, baseline, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
