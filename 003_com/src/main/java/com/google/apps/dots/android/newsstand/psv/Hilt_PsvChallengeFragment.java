/*
 * Base class that wires PsvChallengeFragment into Hilt. On attach, it wraps the host context in a
 * component context and checks that the fragment is not being reattached to a different activity.
 * It then injects the fragment's fields once from the fragment component. getContext and the
 * layout inflater both hand out that wrapped context, and the component itself is created lazily
 * under a lock.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

class Hilt_PsvChallengeFragment extends NSFragment implements GeneratedComponentManager {
   /**
    * Created once per fragment instance from the host context. The disable flag is read from the
    * same context at that moment.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_PsvChallengeFragment() {
   }

   private void initializeComponentContext() {
      // Only the first call wraps the context, so later attaches reuse the wrapper that onAttach
      // compares against the new activity.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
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

   @Override
   public final Context getContext() {
      // Before attach, the base context is null, so by default this returns null instead of
      // building a wrapper with no base. When the fix is disabled by the flag, execution falls
      // through and initializes the wrapper anyway.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected final void inject() {
      if (!this.injected) {
         this.injected = true;
         DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl)this.generatedComponent();
         PsvChallengeFragment fragment = (PsvChallengeFragment)this;
         component.singletonCImpl.visualElementsProvider.get();
         fragment.viewVisualElements = (ViewVisualElements)component.singletonCImpl.viewVisualElementsProvider.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A fragment kept across activity recreation still holds its old wrapper, and findActivity
      // on it returns the old activity, so the check below fails instead of injecting against a
      // stale context. On the first attach the wrapper is null and the check passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so that views inflated by this fragment see the component-aware
      // context rather than the plain activity context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }
}
