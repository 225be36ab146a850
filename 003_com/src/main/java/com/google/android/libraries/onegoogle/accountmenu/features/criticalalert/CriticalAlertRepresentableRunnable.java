package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

/** Works out the disc's decoration again, after the accounts it stands for changed. */
final class CriticalAlertRepresentableRunnable implements Runnable {
  private final CriticalAlertDiscDecorationSetter setter;

  CriticalAlertRepresentableRunnable(CriticalAlertDiscDecorationSetter setter) {
    this.setter = setter;
  }

  @Override
  public void run() {
    setter.updateDecorationsForAccount(setter.discAccount);
  }
}
