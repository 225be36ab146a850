/*
 * Draws the internal article feedback form string as a Compose Text. It is a shared stateless
 * lambda with no receiver and takes only a composer and changed flags.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DogfoodFeedbackKt$lambda$614556004$1 implements Function2 {
    public static final ComposableSingletons$DogfoodFeedbackKt$lambda$614556004$1 INSTANCE = new ComposableSingletons$DogfoodFeedbackKt$lambda$614556004$1();

    public ComposableSingletons$DogfoodFeedbackKt$lambda$614556004$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The condition is true unless the low two flag bits equal 2 and the composer may skip.
        // For example, flags 2 while skipping go to skipToGroupEnd, and flags 3 always draw.
        if (((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) ? false : true) {
            String stringResource$ar$ds = StringResources_androidKt.stringResource$ar$ds(R.string.internal_article_feedback_form, composer);
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(stringResource$ar$ds, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
