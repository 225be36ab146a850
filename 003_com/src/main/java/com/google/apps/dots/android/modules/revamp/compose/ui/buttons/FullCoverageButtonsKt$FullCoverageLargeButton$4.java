/*
 * Renders the content row of the large full-coverage button: a 20dp full-coverage icon, an 8dp
 * spacer, then a label whose text depends on screen size. The captured content description goes to
 * the label through a semantics lambda that is kept in the composer and rebuilt only when the
 * description string changes. The row scope, composer and changed flags come in as the three
 * invoke arguments. The body either emits all of this or, when nothing changed and the composer
 * allows it, skips to the end of its group.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.TextKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.DefaultUiSettings;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.theme.UISettingsKt;
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.IconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class FullCoverageButtonsKt$FullCoverageLargeButton$4 implements Function3 {
    /**
     * Description used to build the label's semantics lambda; each run compares it with
     * composer.changed to decide whether that lambda must be rebuilt.
     */
    final String $contentDescription;

    public FullCoverageButtonsKt$FullCoverageLargeButton$4(String contentDescription) {
        this.$contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer $composer;
        RowScope $this$Button = (RowScope) rowScope;
        $composer = (Composer) composerArg;
        int $dirty = ((Number) changedArg).intValue();
        // Throws NullPointerException when the row scope is null, before anything is emitted.
        $this$Button.getClass();
        // The body runs unless the masked flags equal 16 and the composer also reports that it may
        // skip.
        if (($dirty & 17) != 16 || !$composer.getSkipping()) {
            float footerButtonIconSize = NewsTheme.getDimensions$ar$ds($composer).footerButtonIconSize;
            IconsKt.FullCoverageIcon(SizeKt.size_3ABfNKs(Modifier.Companion, 20.0f), null, $composer, 0, 2);
            float iconSpacing = NewsTheme.getDimensions$ar$ds($composer).iconSpacing;
            SpacerKt.Spacer$ar$ds(SizeKt.width_3ABfNKs(Modifier.Companion, 8.0f), $composer);
            String text;
            // Large screens show the edition-type string and other screens the go-to string. Each
            // branch sits in its own replace group with a distinct key, so the composer can tell
            // the two apart if the screen class changes between recompositions.
            if (((DefaultUiSettings) $composer.consume(UISettingsKt.LocalUISettings)).isLargeScreen$ar$ds$85ad9206_0($composer)) {
                $composer.startReplaceGroup(818219598);
                text = StringResources_androidKt.stringResource$ar$ds(R.string.edition_type_story_360, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(818298741);
                text = StringResources_androidKt.stringResource$ar$ds(R.string.go_to_story_360, $composer);
                $composer.endReplaceGroup();
            }
            long color = NewsTheme.getColors$ar$ds$fe314534_0($composer).onOutlinedButton;
            TextStyle style = NewsTheme.getTypography$ar$ds$317b23a_0($composer).fullCoverageButton;
            $composer.startReplaceGroup(5004770);
            String contentDescription = this.$contentDescription;
            boolean changed = $composer.changed(contentDescription);
            Object rememberedValue = $composer.rememberedValue();
            // Rebuilds when the description differs from the last run or nothing is stored yet, as
            // on first composition; otherwise the same lambda instance is reused.
            if (changed || rememberedValue == Composer$Companion.Empty) {
                rememberedValue = new FullCoverageButtonsKt$FullCoverageLargeButton$4$$ExternalSyntheticLambda0(contentDescription);
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceGroup();
            Function1 function1 = (Function1) rememberedValue;
            // Draws the chosen label in the theme's outlined-button color and full-coverage text
            // style, attaching the remembered semantics lambda built from the captured
            // description.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(text, SemanticsModifierKt.semantics$default$ar$ds(Modifier.Companion, function1), color, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, $composer, 0, 3120, 55288);
        } else {
            // Nothing changed, so the composer keeps the previously emitted icon, spacer and
            // label.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
