/*
 * Hooks the text context menu so that after a plain or plain-text paste the listener is told,
 * letting the bar turn the pasted entries into chips.
 */
package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** The autocomplete bar's edit text; tells its listener when text is pasted into it. */
public final class ListenerEditText extends AppCompatEditText {
    /**
     * Null until the bar sets it; while null, pastes still go through but are not reported.
     */
    public AutocompleteBarController$6 editTextListener$ar$class_merging;

    public ListenerEditText(Context context) {
        super(context);
    }

    public ListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // The paste is applied first, so the listener sees the new text.
        boolean handled = super.onTextContextMenuItem(id);
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText)
                && editTextListener$ar$class_merging != null) {
            editTextListener$ar$class_merging.onPaste();
        }
        return handled;
    }
}
