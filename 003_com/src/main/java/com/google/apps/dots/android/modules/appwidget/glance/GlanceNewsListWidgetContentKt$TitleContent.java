/*
 * Row content that draws the captured news title as one Text, sized 14 sp at weight 400, with its
 * color read from the news_widget_title_color resource.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.layout.RowScopeImplInstance;
import androidx.glance.text.FontFamily;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextAlign;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ResourceColorProvider;

import com.google.android.apps.magazines.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$TitleContent implements Function3 {
    final String $title;

    public GlanceNewsListWidgetContentKt$TitleContent(String title) {
        this.$title = title;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        RowScopeImplInstance rowScopeImplInstance = (RowScopeImplInstance) scope;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        rowScopeImplInstance.getClass();
        String title = this.$title;
        long sp = TextUnitKt.getSp(14);
        ResourceColorProvider colorProvider = new ResourceColorProvider(R.color.news_widget_title_color);
        FontFamily fontFamily = new FontFamily();
        // The style is built anew on each call from the values above, so every title this lambda
        // draws shares the same color resource, size, weight and alignment.
        TextStyle textStyle = new TextStyle(colorProvider, new TextUnit(sp), new FontWeight(400), new TextAlign(1), fontFamily, 40);
        // Text receives the captured title, no modifier (null) and the style above; the remaining
        // arguments are fixed constants.
        TextKt.Text(title, null, textStyle, 3, composer, 3072, 2);
        return Unit.INSTANCE;
    }
}
