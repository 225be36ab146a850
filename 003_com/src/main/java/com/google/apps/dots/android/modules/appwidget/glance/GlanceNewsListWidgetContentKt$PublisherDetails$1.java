/*
 * Writes a card's publisher line as three single-line texts in a row: the source name, a bullet
 * separator and the published time. All three are 12 sp at weight 500. The source name has the
 * expanding width, so it takes whatever space the other two leave, while the separator and time
 * take only their own width. The source name uses the publisher color, and the separator and time
 * share the timestamp color.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScopeImplInstance;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.FontFamily;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextAlign;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.Dimension$Expand;
import androidx.glance.unit.ResourceColorProvider;

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$PublisherDetails$1 implements Function3 {
    final NewsContentItem $card;

    public GlanceNewsListWidgetContentKt$PublisherDetails$1(NewsContentItem newsContentItem) {
        this.$card = newsContentItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScopeImplInstance rowScope = (RowScopeImplInstance) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        rowScope.getClass();
        NewsContentItem newsContentItem = this.$card;
        String sourceName = newsContentItem.sourceName_;
        // getClass throws NullPointerException if the proto field is null, before anything in the
        // row is drawn.
        sourceName.getClass();
        GlanceModifier.Companion companion = GlanceModifier.Companion;
        long sp = TextUnitKt.getSp(12);
        // maxLines is 1, so a long source name is cut to one line rather than wrapping, while the
        // separator and time keep their full width; the flag value 3072 is passed as given.
        TextKt.Text(sourceName, new WidthModifier(Dimension$Expand.INSTANCE), new TextStyle(new ResourceColorProvider(com.google.android.apps.magazines.R.color.news_widget_publisher_color), new TextUnit(sp), new FontWeight(500), new TextAlign(1), new FontFamily(), 40), 1, composer, 3072, 0);
        long sp2 = TextUnitKt.getSp(12);
        // The separator has a space on each side; for a name "Daily Example" and a time "2h ago",
        // the row reads "Daily Example • 2h ago".
        TextKt.Text(" • ", companion, new TextStyle(new ResourceColorProvider(com.google.android.apps.magazines.R.color.news_widget_timestamp_color), new TextUnit(sp2), new FontWeight(500), new TextAlign(1), new FontFamily(), 40), 1, composer, 3126, 0);
        String publishedTime = newsContentItem.publishedTime_;
        // The same null check applies to the published time.
        publishedTime.getClass();
        long sp3 = TextUnitKt.getSp(12);
        // The time is always one line at the end of the row; the flag value 3120 is passed as
        // given.
        TextKt.Text(publishedTime, companion, new TextStyle(new ResourceColorProvider(com.google.android.apps.magazines.R.color.news_widget_timestamp_color), new TextUnit(sp3), new FontWeight(500), new TextAlign(1), new FontFamily(), 40), 1, composer, 3120, 0);
        return Unit.INSTANCE;
    }
}
