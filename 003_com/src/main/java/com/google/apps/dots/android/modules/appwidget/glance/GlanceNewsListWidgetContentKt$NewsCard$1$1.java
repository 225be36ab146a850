/*
 * Lays out the inside of a news card row. The title and publisher block stretches to fill the
 * remaining width. An image follows it only when the card is at landscape size. At any other size
 * no image is drawn, and an info message is logged instead each time this row is composed.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.RowScopeImplInstance;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension$Expand;

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;
import com.google.common.flogger.GoogleLogger$Api;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$NewsCard$1$1 implements Function3 {
    final NewsContentItem $card;

    public GlanceNewsListWidgetContentKt$NewsCard$1$1(NewsContentItem newsContentItem) {
        this.$card = newsContentItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScopeImplInstance rowScope = (RowScopeImplInstance) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        rowScope.getClass();
        NewsContentItem newsContentItem = this.$card;
        // The expanding width lets the text take whatever space the spacer and image leave beside
        // it.
        GlanceNewsListWidgetContentKt.TitleAndPublisher(newsContentItem, new WidthModifier(Dimension$Expand.INSTANCE), composer, 0);
        if (NewsWidgetSharedUtilsKt.isCardLandscapeSize$ar$ds(composer)) {
            // A 16 dp gap separates the text from the image, and it appears only together with the
            // image.
            SpacerKt.Spacer$ar$ds$a0caae6b_0(SizeModifiersKt.width_3ABfNKs$ar$ds(16.0f), composer, 0);
            GlanceNewsListWidgetContentKt.NewsImage(newsContentItem, composer, 0);
        } else {
            // This logs at info level on every composition of a card that is not at landscape
            // size.
            GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsListWidgetContentKt$NewsCard$1$1", "invoke", 118, "GlanceNewsListWidgetContent.kt").log("Image is not shown");
        }
        return Unit.INSTANCE;
    }
}
