package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

/**
 * Edit text that notifies a listener when the "Back" key is pressed before the keyboard handles it.
 */
public final class KeyboardDismissListenerEditText extends AppCompatEditText {

    /**
     * Optional; when null, Back passes through without clearing focus.
     */
    public AutocompleteBarControllerKeyboardDismissedListener keyboardDismissedListener;

    public KeyboardDismissListenerEditText(Context context) {
        super(context);
    }

    public KeyboardDismissListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardDismissListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Runs before the IME sees the key, and the action is not checked, so this runs for both
        // the down and up events.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && keyboardDismissedListener != null) {
            // Clear focus from the controller's edit text when "Back" is pressed.
            keyboardDismissedListener.controller.editText.clearFocus();
            // Announce the focus change to accessibility services.
            keyboardDismissedListener.controller.editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        // The superclass result is returned, so Back still reaches the keyboard.
        return super.onKeyPreIme(keyCode, event);
    }
}
