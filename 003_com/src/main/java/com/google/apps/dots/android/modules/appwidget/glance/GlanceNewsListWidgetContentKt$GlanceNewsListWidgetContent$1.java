/*
 * Fills the widget's main column with a header built from the start intent, followed by the card
 * list. The header's boolean flag is computed inside a replace group from the composition's
 * Context. It is true only on a phone-category device whose card is not at landscape size. The
 * header and CardList receive the same intent, and CardList also gets the cards and the share
 * helper.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.layout.ColumnScopeImplInstance;

import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$GlanceNewsListWidgetContent$1 implements Function3 {
    final List $cards;
    final Intent $startIntent;
    final ShareUrisUtilShim $shareUrisUtilShim;

    public GlanceNewsListWidgetContentKt$GlanceNewsListWidgetContent$1(Intent intent, List list, ShareUrisUtilShim shareUrisUtilShim) {
        this.$startIntent = intent;
        this.$cards = list;
        this.$shareUrisUtilShim = shareUrisUtilShim;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeImplInstance columnScopeImplInstance = (ColumnScopeImplInstance) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        columnScopeImplInstance.getClass();
        // This start must pair with the endReplaceGroup below; the Context lookup and size check
        // sit between them.
        composer.startReplaceGroup(-358440231);
        // For example, a phone at landscape card size gives false, and a device that is not a
        // phone gives false whatever the size.
        boolean z = NewsWidgetSharedUtilsKt.isDeviceCategoryPhone((Context) composer.consume(CompositionLocalsKt.LocalContext), composer) && !NewsWidgetSharedUtilsKt.isCardLandscapeSize$ar$ds(composer);
        Intent intent = this.$startIntent;
        composer.endReplaceGroup();
        // The header is tagged "listViewNewsHeader"; the 0.0f and the flag values 48 and 8 are
        // passed as given.
        NewsWidgetSharedUtilsKt.Header__jt2gSs(intent, "listViewNewsHeader", z, 0.0f, composer, 48, 8);
        GlanceNewsListWidgetContentKt.CardList(this.$cards, intent, this.$shareUrisUtilShim, composer, 0);
        return Unit.INSTANCE;
    }
}
