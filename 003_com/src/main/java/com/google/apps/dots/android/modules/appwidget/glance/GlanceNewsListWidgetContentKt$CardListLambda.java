/*
 * Holds the arguments of one CardList call so that CardList can be run again later with a new
 * Composer. invoke reads its integer argument and drops it, then passes the stored list, intent
 * and share helper through unchanged.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceNewsListWidgetContentKt$CardListLambda implements Function2 {
    public final List cards;
    /**
     * The flags value from the original call, kept so the rerun can start from it.
     */
    public final int changed;
    public final Intent startIntent;
    public final ShareUrisUtilShim shareUrisUtilShim;

    public GlanceNewsListWidgetContentKt$CardListLambda(List list, Intent intent, ShareUrisUtilShim shareUrisUtilShim, int i) {
        this.cards = list;
        this.startIntent = intent;
        this.shareUrisUtilShim = shareUrisUtilShim;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List list = this.cards;
        Intent intent = this.startIntent;
        ShareUrisUtilShim shareUrisUtilShim = this.shareUrisUtilShim;
        int i = this.changed;
        // The lowest bit is set on the stored flags before updateChangedFlags rewrites them, so a
        // stored 0 goes in as 1.
        GlanceNewsListWidgetContentKt.CardList(list, intent, shareUrisUtilShim, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
