/*
 * Row-scope composable content for the sign-in list widget placeholder: a full-width, 70dp tall
 * text placeholder, then an optional 16dp gap and 72dp square image placeholder. Whether the image
 * part appears depends on comparing the widget's current width from LocalSize against the minimum
 * resize width dimension, which is converted from pixels to dp through the display density.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpSize;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.layout.RowScopeImplInstance;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension$Expand;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class SignInListWidgetPlaceholderLambda implements Function3 {
    public static final SignInListWidgetPlaceholderLambda INSTANCE = new SignInListWidgetPlaceholderLambda();

    public SignInListWidgetPlaceholderLambda() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ((RowScopeImplInstance) obj).getClass();
        GlanceNewsSignInListWidgetContentKt.NewsArticleTextPlaceholder(SizeModifiersKt.height_3ABfNKs(new WidthModifier(Dimension$Expand.INSTANCE), 70.0f), composer, 0);
        // The replace group brackets the composition-local reads used for the width test, keeping
        // them as one group in the composition.
        composer.startReplaceGroup(1817850986);
        Context context = (Context) composer.consume(CompositionLocalsKt.LocalContext);
        float resolution = context.getResources().getDisplayMetrics().density;
        // getDimension returns pixels, so dividing by density gives dp; e.g. 360px at density 2.0
        // is 180dp.
        float respectedWidthDp = context.getResources().getDimension(com.google.android.apps.magazines.R.dimen.glance_list_widget_min_resize_width) / resolution;
        // With a 180dp threshold, a 200dp wide widget gives a non-negative result and shows the
        // image, while a 150dp one gives a negative result and shows text only.
        int iCompare = Float.compare(DpSize.getWidth_D9Ej5fM(((DpSize) composer.consume(CompositionLocalsKt.LocalSize)).packedValue), respectedWidthDp);
        composer.endReplaceGroup();
        // The image placeholder is only shown when the widget is at least the minimum resize width.
        if (iCompare >= 0) {
            SpacerKt.Spacer$ar$ds$a0caae6b_0(SizeModifiersKt.width_3ABfNKs$ar$ds(16.0f), composer, 0);
            GlanceNewsSignInListWidgetContentKt.NewsArticleImagePlaceholder(SizeModifiersKt.size_3ABfNKs$ar$ds(72.0f), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
