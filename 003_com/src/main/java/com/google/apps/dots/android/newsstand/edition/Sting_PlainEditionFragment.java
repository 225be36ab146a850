/*
 * Gives a PlainEditionFragment a dependency-injection context and fills its visualElements field
 * from the fragment component. Either onAttach overload builds the wrapped context and injects
 * once; the componentContext null check and the injected flag each stop repeats. The Activity
 * overload also requires any repeated attach to come from the same activity. getContext and
 * onGetLayoutInflater hand out this wrapped context or an inflater on a wrapped one, so views
 * inflated here can reach the component.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Sting_PlainEditionFragment
    extends PlainEditionFragmentBase {
  public Sting_PlainEditionFragment(PlainEditionFragmentState state, String fragmentTag, int code) {
    super(state, fragmentTag, code);
  }

  /**
   * Private and separate from the superclass field of the same name; null until the first attach,
   * so getContext returns null before then.
   */
  private ContextWrapper componentContext;

  /** Creates the component context and injects once; called from both onAttach overloads. */
  private final void initializeComponentContext() {
      if (componentContext == null) {
        // Wraps the superclass's componentContext, not this field.
        componentContext = FragmentComponentManager.createContextWrapper$ar$ds(super.componentContext);
        inject();
      }
  }

  private boolean injected = false;

  @Override
  protected final void inject() {
      if (!injected) {
        injected = true;
        // Throws ClassCastException unless this object is a PlainEditionFragment.
        PlainEditionFragment unsafeCasted = ((PlainEditionFragment) this);
        DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCImpl) generatedComponent();
        unsafeCasted.visualElements = fragmentCImpl.this$2.this$1.this$0.visualElementsProvider.get();
      }
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = componentContext;
      // A re-attach from a different activity fails here, so the fragment cannot keep an injection
      // context tied to an earlier activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      initializeComponentContext();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper$ar$ds$5cdb887e_0(super.onGetLayoutInflater(savedInstanceState)));
  }

  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
  }

  @Override
  public final Context getContext() {
      return componentContext;
  }
}
