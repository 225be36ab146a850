package com.google.android.libraries.onegoogle.account.disc;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds one decoration (a badge or a ring, or null) and tells its observers when it changes. */
public final class DecorationContentWrapper<C> {
  /** Hears of a new content. */
  public interface Observer<C> {
    void onContentChanged(C content);
  }

  private final CopyOnWriteArrayList<Observer<C>> observers = new CopyOnWriteArrayList<>();
  private C content;

  public C getContent() {
    return content;
  }

  public void setContent(C content) {
    this.content = content;
    for (Observer<C> observer : observers) {
      observer.onContentChanged(content);
    }
  }

  public void addObserver(Observer<C> observer) {
    observers.addIfAbsent(observer);
  }

  public void removeObserver(Observer<C> observer) {
    observers.remove(observer);
  }
}
