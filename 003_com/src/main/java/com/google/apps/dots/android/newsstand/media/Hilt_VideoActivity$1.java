/*
 * Performs field injection for the video activity once a context becomes available. It takes the
 * activity's generated component, casts it to the activity component and assigns each dependency
 * field of the activity. Most values come from singleton providers; the account menu delegate and
 * the flushables set come from the activity component's own methods. The injected flag limits this
 * to one run per activity, even if the callback fires again.
 */
package com.google.apps.dots.android.newsstand.media;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.internal.DoubleCheck;

final class Hilt_VideoActivity$1 implements OnContextAvailableListener
{
    final Hilt_VideoActivity hiltVideoActivity;
    
    public Hilt_VideoActivity$1(final Hilt_VideoActivity hiltVideoActivity) {
        this.hiltVideoActivity = hiltVideoActivity;
    }
    
    @Override
    public final void onContextAvailable(final Context context) {
        final Hilt_VideoActivity hiltVideoActivity = this.hiltVideoActivity;
        if (!hiltVideoActivity.injected) {
            // The flag is set before any field is assigned, so a repeated callback skips injection
            // entirely.
            hiltVideoActivity.injected = true;
            final DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl)hiltVideoActivity.generatedComponent();
            // The Hilt base is cast to the concrete activity, so this listener works only when the
            // instance really is a VideoActivity; anything else fails with a ClassCastException.
            final VideoActivity videoActivity = (VideoActivity)hiltVideoActivity;
            videoActivity.visualElements = (VisualElements)daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.visualElementsProvider.get();
            videoActivity.gCoreAccountManagerDelegate = daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.accountMenuManagerDelegate();
            videoActivity.clientStreamz = (ClientStreamz)daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.clientStreamzProvider.get();
            videoActivity.appVisibilityUtil = (AppVisibilityUtil)daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.appVisibilityUtilProvider.get();
            videoActivity.flushables = daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.setOfNSActivityFlushable();
            // DoubleCheck.lazy wraps the provider, so the system health util is fetched only on
            // first access and the same instance is returned afterwards.
            videoActivity.systemHealthUtil = DoubleCheck.lazy(daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.getSystemHealthUtilProvider);
            videoActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
            videoActivity.preferences = (Preferences)daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.preferencesImplProvider.get();
            videoActivity.readStateRecorder = (ReadStateRecorder)daggerNSApplication_HiltComponents_SingletonC$ActivityCImpl.singletonCImpl.readStateRecorderImplProvider.get();
        }
    }
}
