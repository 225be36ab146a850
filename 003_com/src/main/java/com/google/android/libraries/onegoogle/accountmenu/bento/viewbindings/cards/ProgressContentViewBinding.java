/*
 * Plain holder pairing a Material LinearProgressIndicator with the TextViewBinding of its
 * subtitle; both references are final, set once in the constructor and not null-checked.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** A view binding for progress bars. */
public final class ProgressContentViewBinding {

    public final LinearProgressIndicator progressIndicator;

    public final TextViewBinding progressSubtitle;

    public ProgressContentViewBinding(
            LinearProgressIndicator progressIndicator, TextViewBinding progressSubtitle) {
        this.progressIndicator = progressIndicator;
        this.progressSubtitle = progressSubtitle;
    }
}
