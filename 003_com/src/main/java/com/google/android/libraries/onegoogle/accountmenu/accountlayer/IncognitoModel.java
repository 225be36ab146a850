package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import java.util.concurrent.CopyOnWriteArrayList;

/** Whether the app is in incognito mode, which the account menu turns on and shows. */
public final class IncognitoModel {
  /** Hears that incognito mode turned on or off. */
  public interface IncognitoModeObserver {
    void onIncognitoModeChanged();
  }

  private final CopyOnWriteArrayList<IncognitoModeObserver> observers = new CopyOnWriteArrayList<>();
  private volatile boolean incognito;

  public boolean isIncognito() {
    return incognito;
  }

  public void setIncognitoState(boolean incognito) {
    if (this.incognito == incognito) {
      return;
    }
    this.incognito = incognito;
    for (IncognitoModeObserver observer : observers) {
      observer.onIncognitoModeChanged();
    }
  }

  public void registerObserver(IncognitoModeObserver observer) {
    observers.addIfAbsent(observer);
  }

  public void unregisterObserver(IncognitoModeObserver observer) {
    observers.remove(observer);
  }
}
