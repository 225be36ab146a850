/*
 * Creates a ReadNowList for a given account, taking a context and a widget update scheduler from
 * injected providers on each call.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class ReadNowListFactory {
  private final Provider contextProvider;
  private final Provider newsWidgetUpdateSchedulerProvider;

  public ReadNowListFactory(Provider contextProvider, Provider newsWidgetUpdateSchedulerProvider) {
    // Rejects a null context provider at construction with a NullPointerException; the scheduler
    // provider is not checked.
    contextProvider.getClass();
    this.contextProvider = contextProvider;
    this.newsWidgetUpdateSchedulerProvider = newsWidgetUpdateSchedulerProvider;
  }

  public final ReadNowList create(Account account) {
    Provider provider = contextProvider;
    // Each call asks both providers again and throws NullPointerException if either one yields
    // null; otherwise it returns a new list.
    return new ReadNowList(Objects.requireNonNull((Context) provider.get()), Objects.requireNonNull((NewsWidgetUpdateScheduler) newsWidgetUpdateSchedulerProvider.get()), account);
  }
}
