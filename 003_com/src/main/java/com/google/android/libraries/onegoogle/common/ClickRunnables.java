package com.google.android.libraries.onegoogle.common;

/** What runs around a click in the account menu: before it (to block more clicks) and after it. */
public interface ClickRunnables {
  Runnable postClickRunnable();

  Runnable preventAdditionalClicksRunnable();
}
