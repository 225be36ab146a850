package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

/** Works out the disc's decoration again, after the alerts changed. */
final class CriticalAlertRefreshRunnable implements Runnable {
  private final CriticalAlertDiscDecorationSetter setter;

  CriticalAlertRefreshRunnable(CriticalAlertDiscDecorationSetter setter) {
    this.setter = setter;
  }

  @Override
  public void run() {
    setter.updateDecorationsForAccount(setter.discAccount);
  }
}
