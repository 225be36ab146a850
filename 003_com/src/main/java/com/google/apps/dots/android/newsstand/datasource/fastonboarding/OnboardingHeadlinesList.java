/*
 * Supplies onboarding headline cards as a bindable data list for one account, with rows keyed by
 * the card list's default primary key; loading is handed to a separate refresh task.
 */
package com.google.apps.dots.android.newsstand.datasource.fastonboarding;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;

/**
 * List of onboarding headlines.
 */
public final class OnboardingHeadlinesList extends DataList implements DataSource {

  public final Account account;
  protected final Context context;

  public OnboardingHeadlinesList(Context context, Account account) {
    super(CardListVisitor.DEFAULT_PRIMARY_KEY);
    this.account = account;
    // Keeps the application context, which lives as long as the process, rather than the context
    // the caller passed in.
    this.context = context.getApplicationContext();
  }

  @Override
  protected final RefreshTask makeRefreshTask(int pageSize) {
    // pageSize is ignored; each refresh gets a new task given this list and the same account.
    return new OnboardingHeadlinesList$OnboardingHeadlinesListRefreshTask(this, account);
  }
}
