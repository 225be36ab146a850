package com.google.apps.dots.android.modules.widgets.bottomsheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the expanding bottom sheet dialogs: it holds the fragment's component manager. The
 * concrete dialog's own Hilt base fills the injected fields in inject(), on attach.
 */
abstract class Hilt_ExpandingMaterialBottomSheetDialogFragment extends MaterialBottomSheetDialogFragment
    implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Fills the dialog's injected fields (its concrete Hilt base does). */
  public void inject() {
  }
}
