package com.google.android.libraries.onegoogle.accountmenu.bento;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper$LogAndDismissOnBackPressedCallback;

/**
 * What the account menu's fragment is given from the app's fragment component: the data its view
 * model reads, the objects that render it, the back-press callback, the intent launcher binder and
 * the handler of activity results. Built new on each request (the component's
 * fragmentInjectables2()); it only holds what it is given.
 */
public final class FragmentInjectables {
  public final ViewModelData viewModelData;
  public final RenderingObjects renderingObjects;
  public final VisualElementHelper$LogAndDismissOnBackPressedCallback backPressedCallback;
  public final BentoIntentLauncherBinder launcherBinder;
  public final OnResultEventHandler onResultEventHandler;

  public FragmentInjectables(
      ViewModelData viewModelData,
      RenderingObjects renderingObjects,
      VisualElementHelper$LogAndDismissOnBackPressedCallback backPressedCallback,
      BentoIntentLauncherBinder launcherBinder,
      OnResultEventHandler onResultEventHandler) {
    this.viewModelData = viewModelData;
    this.renderingObjects = renderingObjects;
    this.backPressedCallback = backPressedCallback;
    this.launcherBinder = launcherBinder;
    this.onResultEventHandler = onResultEventHandler;
  }
}
