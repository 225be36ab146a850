/*
 * Abstract builder for SubtaskLayoutState whose implementation a subclass supplies; callers set
 * each field through a void setter, which cannot be chained, then call build().
 */
package com.google.apps.dots.android.modules.contextualtask;

import java.util.List;

public abstract class SubtaskLayoutState$Builder {
    public abstract SubtaskLayoutState build();

    public abstract void setIsKeyboardVisible$ar$ds
                    (boolean arg);

    /**
     * The raw List parameter means the compiler checks no element type here.
     */
    public abstract void setOptionsDisplayOrder$ar$ds
            (List arg);

    public abstract void setResponseEditTextCursorPosition$ar$ds
                    (int arg);

    public abstract void setResponseEditTextFocused$ar$ds
                    (boolean arg);

    public abstract void setSelectedIndices$ar$ds
                    (List arg);
}
