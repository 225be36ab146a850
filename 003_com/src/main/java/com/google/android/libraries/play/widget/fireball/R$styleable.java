package com.google.android.libraries.play.widget.fireball;

import com.google.android.apps.magazines.R;

/** The fireball views' attribute arrays (the program's resources declare them). */
public final class R$styleable {
    public static final int[] FireballKnobTagView = R.styleable.FireballKnobTagView;

    private R$styleable() {
    }
}
