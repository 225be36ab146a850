/*
 * Dependency-injection factory that holds one provider per AppVisibilityUtil dependency and builds
 * a new instance from their current values on each get call.
 */
package com.google.apps.dots.android.modules.app.util;

import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

public final class AppVisibilityUtil_Factory implements Factory {
   private final Provider appContextProvider;
   private final Provider compileTimeVisibilityListenersProvider;
   private final Provider configUtilProvider;
   private final Provider dotsSessionizerProvider;
   private final Provider preferencesProvider;
   private final Provider resourceConfigUtilProvider;

   /**
    * Arguments are stored in the fields that match their meaning, not in the fields' declaration
    * order.
    */
   public AppVisibilityUtil_Factory(Provider appContext, Provider preferences, Provider configUtil, Provider dotsSessionizer, Provider resourceConfigUtil, Provider visibilityListeners) {
      this.appContextProvider = appContext;
      this.preferencesProvider = preferences;
      this.configUtilProvider = configUtil;
      this.dotsSessionizerProvider = dotsSessionizer;
      this.resourceConfigUtilProvider = resourceConfigUtil;
      this.compileTimeVisibilityListenersProvider = visibilityListeners;
   }

   @Override
   public final Object get() {
      // The context and listener providers are cast to concrete factory types, so providers of any
      // other type fail with ClassCastException; the constructor then copies the listener set into
      // an ImmutableSet.
      return new AppVisibilityUtil(((ApplicationContextModule_ProvideContextFactory)this.appContextProvider).get(), (Preferences)this.preferencesProvider.get(), (ConfigUtil)this.configUtilProvider.get(), (DotsSessionizer)this.dotsSessionizerProvider.get(), (ResourceConfigUtil)this.resourceConfigUtilProvider.get(), ((SetFactory)this.compileTimeVisibilityListenersProvider).get());
   }
}
