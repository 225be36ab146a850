/*
 * A RelativeLayout that inflates the autocomplete layout into itself, builds the holder, and
 * exposes chip operations that pass through to the holder's AutocompleteTextView. Touch events go
 * first to an optional VerticalTouchSwipeController. The selection model, listeners and swipe
 * controller are public fields set from outside and may be null. exitTextOnlyMode switches from
 * the text-only summary back to chips by clearing the field, then re-adding the chips on the next
 * global layout and fading the field in.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.text.util.Rfc822Tokenizer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.flags.SendKitFlags;
import com.google.android.libraries.social.sendkit.ui.SelectionModel;
import com.google.android.libraries.social.sendkit.ui.SendKitView$$Lambda$0;
import com.google.android.libraries.social.sendkit.ui.SendKitView$3;
import com.google.android.libraries.social.sendkit.ui.VerticalTouchSwipeController;

import java.util.ArrayList;
import java.util.List;

public final class AutocompleteView extends RelativeLayout {
    private LayoutInflater inflater;
    /**
     * When null, touch handling falls back to RelativeLayout; when set, it is initialized each
     * time the view is attached to a window.
     */
    public VerticalTouchSwipeController touchSwipeController;
    public SelectionModel selectionModel = null;
    public AutocompleteView$AutocompleteViewHolder holder = null;
    public SendKitView$3 autocompleteListener$ar$class_merging = null;
    /**
     * Called on focus gain to ask the SendKit view to maximize; null means focus has no such
     * effect.
     */
    public SendKitView$$Lambda$0 onShouldMaximizeListener$ar$class_merging = null;

    /**
     * Every constructor runs initialize, so the holder and its child views exist once construction
     * returns.
     */
    public AutocompleteView(Context context) {
        super(context);
        initialize(context);
    }

    public AutocompleteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context);
    }

    public AutocompleteView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initialize(context);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        VerticalTouchSwipeController verticalTouchSwipeController = this.touchSwipeController;
        // Intercepts when the controller claims the event; otherwise the normal ViewGroup decision
        // applies.
        return (verticalTouchSwipeController != null && verticalTouchSwipeController.onInterceptTouchEvent(motionEvent)) || super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        VerticalTouchSwipeController verticalTouchSwipeController = this.touchSwipeController;
        return (verticalTouchSwipeController != null && verticalTouchSwipeController.onTouchEvent(motionEvent)) || super.onTouchEvent(motionEvent);
    }

    @Override // android.view.ViewGroup
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The controller sees every event before the children do; super's result is ignored and
        // true is returned, so this view always reports the event as handled.
        VerticalTouchSwipeController verticalTouchSwipeController = this.touchSwipeController;
        if (verticalTouchSwipeController != null) {
            verticalTouchSwipeController.dispatchTouchEvent(motionEvent);
        }
        super.dispatchTouchEvent(motionEvent);
        return true;
    }

    /**
     * The holder is created after inflation because its constructor looks up the inflated
     * children; attachToRoot true makes the layout's views direct descendants of this view.
     */
    private final void initialize(Context context) {
        AutocompleteView$AutocompleteViewHolder autocompleteViewHolder;
        this.inflater = LayoutInflater.from(context);
        this.inflater.inflate(R.layout.autocomplete_view, this, true);
        setFocusable(false);
        setClipChildren(false);
        setClipToPadding(false);
        autocompleteViewHolder = this.holder = new AutocompleteView$AutocompleteViewHolder(this, this);
        // The Rfc822Tokenizer splits the field's text into RFC 822 address tokens.
        autocompleteViewHolder.autocomplete.setTokenizer(new Rfc822Tokenizer());
        autocompleteViewHolder.autocomplete.setDropDownAnchor(R.id.sendkit_ui_autocomplete_anchor);
        // Gaining focus asks the owning SendKit view to maximize, through the lambda's captured
        // arg$1.
        autocompleteViewHolder.autocomplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    SendKitView$$Lambda$0 sendKitView$$Lambda$0 = AutocompleteView.this.onShouldMaximizeListener$ar$class_merging;
                    if (sendKitView$$Lambda$0 != null) {
                        sendKitView$$Lambda$0.arg$1.handleShouldMaximize();
                    }
                }
            }
        });
        AutocompleteView$AutocompleteViewHolder autocompleteViewHolder2 = this.holder;
        // config is still null here, so the field starts with the generic hint as its content
        // description.
        autocompleteViewHolder2.updateRecipientFieldContentDescription();
    }

    public final void showDivider(boolean show) {
        // INVISIBLE rather than GONE, so the hidden anchor keeps its layout space and still
        // anchors the dropdown.
        findViewById(R.id.sendkit_ui_autocomplete_anchor).setVisibility(!show ? View.INVISIBLE : View.VISIBLE);
    }

    public final void appendAutocompleteEntry(AutocompleteEntry autocompleteEntry) {
        // Passes false, whereas exitTextOnlyMode re-adds chips with true.
        this.holder.autocomplete.appendAutocompleteEntry(autocompleteEntry, false);
    }

    public final ArrayList<AutocompleteEntry> getSelectedAutocompleteEntries() {
        return this.holder.autocomplete.getSelectedAutocompleteEntries();
    }

    /**
     * Clears only the field's editable text; unlike clearAutocompleteEntries it leaves the
     * text-only summary and wrapper visibility untouched.
     */
    public final void clearChips() {
        this.holder.autocomplete.getText().clear();
    }

    public final void removeAutocompleteEntry(AutocompleteEntry autocompleteEntry) {
        this.holder.autocomplete.removeAutocompleteEntry(autocompleteEntry, false);
    }

    public final void removeAllChipsForEntries(List<AutocompleteEntry> list) {
        AutocompleteTextView autocompleteTextView = this.holder.autocomplete;
        for (int i = 0; i < list.size(); i++) {
            autocompleteTextView.removeAutocompleteEntry(list.get(i), false);
        }
    }

    /**
     * No keyboard is requested while a chip is selected.
     */
    public final void maybeShowKeyboard() {
        AutocompleteTextView autocompleteTextView = this.holder.autocomplete;
        if (autocompleteTextView != null && autocompleteTextView.selectedChip == null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
            // No keyboard is requested if the input method service is unavailable.
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(this.holder.autocomplete, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public final void focusInput() {
        AutocompleteTextView autocompleteTextView = this.holder.autocomplete;
        if (autocompleteTextView != null) {
            autocompleteTextView.requestFocus();
            maybeShowKeyboard();
        }
    }

    /**
     * Resets both modes and shows the chip field; the holder is refreshed with the now-empty
     * selection before the text-only wrapper is hidden.
     */
    public final void clearAutocompleteEntries() {
        AutocompleteView$AutocompleteViewHolder autocompleteViewHolder = this.holder;
        autocompleteViewHolder.autocomplete.setText("");
        autocompleteViewHolder.autocompleteTextOnly.setText("");
        autocompleteViewHolder.autocompleteWrapper.setVisibility(View.VISIBLE);
        autocompleteViewHolder.updateBasedOnSelectedAutocompleteEntries();
        autocompleteViewHolder.autocompleteTextOnlyWrapper.setVisibility(View.GONE);
    }

    public final AutocompleteContainer getContainerView() {
        return this.holder.autocompleteContainer;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        VerticalTouchSwipeController verticalTouchSwipeController = this.touchSwipeController;
        if (verticalTouchSwipeController != null) {
            verticalTouchSwipeController.initialize();
        }
    }

    /**
     * Exits text-only mode without focusing the field afterwards.
     */
    public final void exitTextOnlyMode() {
        exitTextOnlyMode(false);
    }

    public final void exitTextOnlyMode(final boolean z) {
        AutocompleteView$AutocompleteViewHolder autocompleteViewHolder = this.holder;
        autocompleteViewHolder.autocompleteTextOnlyWrapper.setVisibility(View.GONE);
        // The selected entries must be captured before setText("") below clears the chips, or the
        // runnable would have nothing to re-add.
        final ArrayList<AutocompleteEntry> selectedAutocompleteEntries = autocompleteViewHolder.autocomplete.getSelectedAutocompleteEntries();
        // Alpha 0 lets the wrapper be laid out as VISIBLE without being seen until the fade-in.
        autocompleteViewHolder.autocompleteWrapper.setAlpha(0.0f);
        autocompleteViewHolder.autocompleteWrapper.setVisibility(View.VISIBLE);
        autocompleteViewHolder.autocomplete.setText("");
        final View view = autocompleteViewHolder.autocompleteWrapper;
        // Re-adds the chips and fades the field in once the wrapper has been laid out.
        final Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                int i = 0;
                while (true) {
                    ArrayList arrayList = selectedAutocompleteEntries;
                    if (i >= arrayList.size()) {
                        break;
                    }
                    // Re-appends each saved entry in its original order.
                    AutocompleteView.this.holder.autocomplete.appendAutocompleteEntry((AutocompleteEntry) arrayList.get(i), true);
                    i++;
                }
                // Alpha and visibility are set again because the wrapper may have changed between
                // the first layout and this callback.
                AutocompleteView.this.holder.autocompleteWrapper.setAlpha(0.0f);
                AutocompleteView.this.holder.autocompleteWrapper.setVisibility(View.VISIBLE);
                AutocompleteView.this.holder.updateBasedOnSelectedAutocompleteEntries();
                // Fades in over 100 ms with no delay; setListener(null) removes any listener left
                // from an earlier animation on this view.
                AutocompleteView.this.holder.autocompleteWrapper.animate().alpha(1.0f).setDuration(100L).setStartDelay(0L).setListener(null).start();
                if (z) {
                    AutocompleteView.this.focusInput();
                }
            }
        };
        if (view != null) {
            // The listener removes itself after its first callback, so the chips are re-added
            // exactly once per call.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
                public final void onGlobalLayout() {
                    runnable.run();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public final boolean isWhatAboutEnabled() {
        // Missing flags count as disabled, so What-about features stay off when the
        // DependencyLocator has no flags for this context.
        SendKitFlags sendKitFlags = DependencyLocator.get().getSendKitFlags(getContext());
        return sendKitFlags != null && sendKitFlags.isWhatAboutEnabled();
    }
}
