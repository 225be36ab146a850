/*
 * Row-scope composable content that shows the text placeholder drawable stretched to the full row
 * width while an article loads. Its content description is read as a string resource through the
 * Context taken from LocalContext, so the image stays labelled for accessibility.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.ImageKt;
import androidx.glance.layout.RowScopeImplInstance;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension$Expand;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class SignInListWidgetImageLambda implements Function3 {
    public static final SignInListWidgetImageLambda INSTANCE = new SignInListWidgetImageLambda();

    public SignInListWidgetImageLambda() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ((RowScopeImplInstance) obj).getClass();
        // The WidthModifier with Dimension$Expand makes the image fill whatever width the row
        // leaves over.
        ImageKt.Image_GCr5PR4(new AndroidResourceImageProvider(com.google.android.apps.magazines.R.drawable.news_list_widget_text_placeholder), ((Context) composer.consume(CompositionLocalsKt.LocalContext)).getString(com.google.android.apps.magazines.R.string.news_widget_loading_article_text_placeholder), new WidthModifier(Dimension$Expand.INSTANCE), 2, null, composer, 0, 16);
        return Unit.INSTANCE;
    }
}
