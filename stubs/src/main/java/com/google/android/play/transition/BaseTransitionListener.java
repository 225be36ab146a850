// Stand-in for the Play library's transition listener that ignores every callback until overridden.
package com.google.android.play.transition;

import android.transition.Transition;

public class BaseTransitionListener implements Transition.TransitionListener {
  @Override
  public void onTransitionStart(Transition transition) {}

  @Override
  public void onTransitionEnd(Transition transition) {}

  @Override
  public void onTransitionCancel(Transition transition) {}

  @Override
  public void onTransitionPause(Transition transition) {}

  @Override
  public void onTransitionResume(Transition transition) {}
}
