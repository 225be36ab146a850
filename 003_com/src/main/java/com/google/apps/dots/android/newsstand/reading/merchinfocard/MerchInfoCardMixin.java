/*
 * An observer attached to a fragment's lifecycle. It is called once the fragment's view has been
 * created and again when the fragment is destroyed.
 */
package com.google.apps.dots.android.newsstand.reading.merchinfocard;

import android.view.View;

import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;

public final class MerchInfoCardMixin
    implements StatefulFragmentInterfaces$OnViewCreated, LifecycleInterfaces$OnDestroy, LifecycleObserver {

  public final void onDestroy() {
    throw null;
  }

  public final void onViewCreated(View view) {
    throw null;
  }
}
