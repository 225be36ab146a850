package com.google.android.libraries.social.sendkit.ui;

/** What to do once an animation has ended. */
public interface AnimationEndListener$Callback {
  void onAnimationEnd();
}
