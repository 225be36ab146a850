/*
 * Injects UserDataCollectionFragment's fields from the fragment-level Dagger component when the
 * fragment attaches. It also wraps the host context so getContext() and the fragment's layout
 * inflater hand out a context tied to that component. Both onAttach overloads run the same
 * sequence: superclass attach, then a one-time context wrapper setup, then a one-time injection.
 * The wrapper, its companion flag and the injected flag are set once per instance and never reset.
 */
package com.google.apps.dots.android.modules.pii;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider$Factory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
class Hilt_UserDataCollectionFragment extends NSFragment implements GeneratedComponentManager {
   /**
    * Created on first attach and never replaced, which is why onAttach checks that a later attach
    * comes from the same activity.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Read together with the wrapper, so it reflects the host context seen at first initialization.
    */
   private boolean disableGetContextFix;
   private boolean injected;

   public Hilt_UserDataCollectionFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper; later calls keep it even if the superclass context
      // has changed.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final Context getContext() {
      // After detach, the superclass context is null. This returns null unless the fix is
      // disabled, in which case the previously stored wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected final void inject() {
      // Ensures injection runs once even though both onAttach overloads call it.
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         UserDataCollectionFragment fragment = (UserDataCollectionFragment)this;
         DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl)component;
         VisualElements elements = (VisualElements)fragmentComponent.singletonCImpl.visualElementsProvider.get();
         fragment.viewVisualElements = (ViewVisualElements)fragmentComponent.singletonCImpl.viewVisualElementsProvider.get();
         fragment.preferences = (Preferences)fragmentComponent.singletonCImpl.preferencesImplProvider.get();
         fragment.subscriptionUtil = (SubscriptionUtil)fragmentComponent.singletonCImpl.subscriptionUtilImplProvider.get();
      }
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // Allows a repeated attach only when the existing wrapper resolves to the same activity;
      // attaching to a different activity fails this check.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      // Called after super.onAttach so that super.getContext() is non-null when the wrapper is
      // built.
      this.initializeComponentContext();
      this.inject();
   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapper means views this fragment inflates see the
      // fragment-scoped context instead of the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is built before inject(), matching the order in the Activity overload above.
      this.initializeComponentContext();
      this.inject();
   }
}
