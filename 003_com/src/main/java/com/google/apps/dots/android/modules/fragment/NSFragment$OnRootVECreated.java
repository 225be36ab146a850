package com.google.apps.dots.android.modules.fragment;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

/** A fragment lifecycle observer told of the root visual element the fragment's view is bound to. */
public interface NSFragment$OnRootVECreated extends LifecycleObserver {

  void onRootVECreated(ClientVisualElement rootVE);
}
