package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper

/**
 * What the fragment component builds anew for each account menu fragment: the view model's data,
 * the objects that render the menu, the back-press callback, the intent launcher binder and the
 * handler of the results the menu's intents return (in the order the component passes them).
 */
class FragmentInjectables(
  val viewModelData: ViewModelData,
  val renderingObjects: RenderingObjects,
  val backPressedCallback: VisualElementHelper.LogAndDismissOnBackPressedCallback,
  val launcherBinder: BentoIntentLauncherBinder,
  val onResultEventHandler: OnResultEventHandler,
)
