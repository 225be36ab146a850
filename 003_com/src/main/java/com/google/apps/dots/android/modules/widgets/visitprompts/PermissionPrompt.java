/*
 * Base class for permission-backed visit prompts. Both helpers read the global request count for
 * the subclass's permission request code, so subclasses must return a non-empty code or getAsInt()
 * throws.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import com.google.apps.dots.android.modules.preferences.Preferences;

public abstract class PermissionPrompt implements VisitPrompt {
    protected final Preferences prefs;

    protected PermissionPrompt(Preferences preferences) {
        this.prefs = preferences;
    }

    /**
     * True only at exactly two prior requests: a count of 2 gives true, while 1 or 3 give false.
     */
    protected final boolean isLastChanceToShowAnyDialog() {
        return this.prefs.global().getPermissionRequestCount(getPermissionRequestCode().getAsInt()) == 2;
    }

    /**
     * A count of 3 or more makes this true, and isLastChanceToShowAnyDialog is then false.
     */
    protected final boolean maxRetriesReached() {
        return this.prefs.global().getPermissionRequestCount(getPermissionRequestCode().getAsInt()) >= 3;
    }
}
