/*
 * Draws a card's image if its stored bitmap data converts to a Bitmap. A missing imageBitmap_
 * field is replaced by the default BitmapData message. BitmapConverter then converts that data,
 * and a null result leaves the column empty. When drawn, the image is 88 dp square with a 16 dp
 * corner radius and no content description.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.glance.BitmapImageProvider;
import androidx.glance.ImageKt;
import androidx.glance.appwidget.CornerRadiusKt;
import androidx.glance.layout.ColumnScopeImplInstance;
import androidx.glance.layout.SizeModifiersKt;

import com.google.apps.dots.android.modules.appwidget.glance.proto.BitmapData;
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;
import com.google.common.base.Converter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$NewsImage$2 implements Function3 {
    final NewsContentItem $card;

    public GlanceNewsListWidgetContentKt$NewsImage$2(NewsContentItem newsContentItem) {
        this.$card = newsContentItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeImplInstance columnScope = (ColumnScopeImplInstance) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        columnScope.getClass();
        Converter converter = BitmapConverter.INSTANCE;
        BitmapData imageBitmap = this.$card.imageBitmap_;
        // Substituting DEFAULT_INSTANCE for a null field means the converter is never handed null.
        Bitmap bitmap = (Bitmap) converter.correctedDoForward(imageBitmap == null ? BitmapData.DEFAULT_INSTANCE : imageBitmap);
        // If the conversion gives null, nothing is drawn, so the card shows only its text beside
        // the spacer.
        if (bitmap != null) {
            ImageKt.Image_GCr5PR4(new BitmapImageProvider(bitmap), null, CornerRadiusKt.cornerRadius_3ABfNKs(SizeModifiersKt.size_3ABfNKs$ar$ds(88.0f), 16.0f), 0, null, composer, 48, 16);
        }
        return Unit.INSTANCE;
    }
}
