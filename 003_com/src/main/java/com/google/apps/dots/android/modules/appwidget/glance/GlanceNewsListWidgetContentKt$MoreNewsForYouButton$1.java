/*
 * Fills a row with the "more news for you" button. The label is read from string resources through
 * the composition's Context. It is styled at 14 sp, weight 500, with the title color resource. The
 * label, the style and the captured click action then go to OutlinedButton.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.action.Action;
import androidx.glance.layout.RowScopeImplInstance;
import androidx.glance.text.FontFamily;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextAlign;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ResourceColorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$MoreNewsForYouButton$1 implements Function3 {
    final Action $action;

    public GlanceNewsListWidgetContentKt$MoreNewsForYouButton$1(Action action) {
        this.$action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScopeImplInstance rowScope = (RowScopeImplInstance) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        rowScope.getClass();
        // LocalContext must be provided by the composition; getString resolves the label in the
        // device's current locale.
        String string = ((Context) composer.consume(CompositionLocalsKt.LocalContext)).getString(com.google.android.apps.magazines.R.string.glance_widget_more_news_for_you_button);
        // getClass is a null check on the resolved label.
        string.getClass();
        long sp = TextUnitKt.getSp(14);
        // A new TextStyle is built on every invocation; TextAlign(3) and the trailing 40 are
        // passed as given.
        GlanceNewsListWidgetContentKt.OutlinedButton(string, new TextStyle(new ResourceColorProvider(com.google.android.apps.magazines.R.color.news_widget_title_color), new TextUnit(sp), new FontWeight(500), new TextAlign(3), new FontFamily(), 40), this.$action, composer, 0);
        return Unit.INSTANCE;
    }
}
