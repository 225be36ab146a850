/*
 * Provides a transparent icon button that, when clicked, asks the given MiscCallbacks to open a
 * help URI, read from string resources, in a custom tab. The click handler is cached in the
 * composition and rebuilt only when the callbacks instance or the resolved URI changes. Like other
 * restartable composables, the function records how its arguments changed and skips its body when
 * allowed. It also registers itself to be re-invoked with the same arguments when its scope is
 * invalidated.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.IconButtonDefaults;
import com.google.android.libraries.material.compose.IconButtonKt;
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonsKt {
    public static final void LearnMoreIconButton$ar$ds(Modifier modifier, MiscCallbacks callbacks, Composer composer, int i) {
        Composer $composer = composer.startRestartGroup(763013357);
        int $dirty = i;
        // A caller-supplied flag group (nonzero under mask 6) is kept as is; otherwise 4 means the
        // modifier changed since the last composition and 2 means it is the same.
        if ((i & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        int $dirty2 = $dirty;
        // Same scheme for callbacks, compared by instance: 32 for changed, 16 for the same.
        if ((i & 48) == 0) {
            $dirty2 |= $composer.changedInstance(callbacks) ? 32 : 16;
        }
        // Skips only when both arguments report unchanged and the force bit is clear. For example,
        // 2 | 16 = 18 matches, so with getSkipping true the previous button is kept.
        if (($dirty2 & 19) != 18 || !$composer.getSkipping()) {
            String uri = StringResources_androidKt.stringResource$ar$ds(R.string.help_local_news_locations_uri, $composer);
            IconButtonColors colors = IconButtonDefaults.iconButtonColors_ro_MJ88$ar$ds(Color.Transparent, $composer, 14);
            // A null modifier falls back to the empty Modifier.Companion.
            Modifier resolvedModifier = modifier == null ? Modifier.Companion : modifier;
            $composer.startReplaceGroup(-1633490746);
            boolean invalid$iv = $composer.changedInstance(callbacks) | $composer.changed(uri);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            Object it$iv = composerImpl.nextSlotForCache();
            // The cached slot is empty on first composition; afterward the lambda is replaced only
            // if callbacks or uri changed, since it captures both.
            if (invalid$iv || it$iv == Composer$Companion.Empty) {
                Object value$iv = new Function0() {
                    @Override
                    public final Object invoke() {
                        callbacks.openUrlInCustomTab(uri);
                        return Unit.INSTANCE;
                    }
                };
                composerImpl.updateCachedValue(value$iv);
                it$iv = value$iv;
            }
            // Closes the replace group started before the cache lookup.
            composerImpl.endGroup();
            IconButtonKt.IconButton$ar$class_merging$ar$ds$33ce5846_0((Function0) it$iv, resolvedModifier, false, colors, null, IconButtonsComposables.learnMoreIconContent, $composer, 1572864, 52);
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope needs no replay block; otherwise the block re-runs this function with the
        // original arguments and the force bit set through i | 1.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer $composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    LearnMoreIconButton$ar$ds(modifier, callbacks, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
