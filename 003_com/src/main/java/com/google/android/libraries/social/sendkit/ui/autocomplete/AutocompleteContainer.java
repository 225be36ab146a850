package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

/** A LinearLayout that notifies listeners when its height changes. */
public final class AutocompleteContainer extends LinearLayout {
    /**
     * A Set, so adding a listener twice still notifies it only once; notification order is
     * unspecified.
     */
    private final Set<HeightChangedListener> listeners = new HashSet<HeightChangedListener>();

    /** Interface definition for a callback to be invoked when the view is being resized. */
    public interface HeightChangedListener {
        void heightChanged(int newHeight, int oldHeight);
    }

    public AutocompleteContainer(final Context context) {
        super(context);
    }

    public AutocompleteContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AutocompleteContainer(
            final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Adds a listener that is called when the height of the AutocompleteContainer is changed. */
    public void addHeightChangedListenerAndUpdate(final HeightChangedListener listener) {
        listeners.add(listener);
        listener.heightChanged(getHeight(), getHeight());
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (final HeightChangedListener listener : listeners) {
            // Runs on every size change, including width-only changes where h equals oldh. On
            // first layout oldh is 0.
            listener.heightChanged(h, oldh);
        }
    }
}
