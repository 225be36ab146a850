/*
 * The setters chain. Any value left unset stays 0, because the fields are plain ints, and all
 * three go into the fragment state as given, with no range check here.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.home.magazines.YearMonthIssuesActivity;
import com.google.apps.dots.android.newsstand.home.magazines.YearMonthIssuesFragment;
import com.google.apps.dots.android.newsstand.home.magazines.YearMonthIssuesFragmentState;

/**
 * Opens the subscribed issues of a year, of a month of it (month 1 to 12) or of a month range
 * (an inclusive end month).
 */
public final class YearMonthIssuesIntentBuilder extends AbstractNavigationIntentBuilder {
  private int year;
  private int month;
  private int endMonth;

  public YearMonthIssuesIntentBuilder(Activity activity) {
    super(activity);
  }

  public YearMonthIssuesIntentBuilder setYear(int year) {
    this.year = year;
    return this;
  }

  public YearMonthIssuesIntentBuilder setMonth(int month) {
    this.month = month;
    return this;
  }

  public YearMonthIssuesIntentBuilder setEndMonth(int endMonth) {
    this.endMonth = endMonth;
    return this;
  }

  @Override
  public Intent build() {
    // For example, setMonth(3).setEndMonth(5) on a given year puts 3 and 5 into the state.
    // Skipping setEndMonth puts 0 there instead.
    return makeIntent(YearMonthIssuesActivity.class).putExtra(YearMonthIssuesFragment.EXTRA_STATE,
        new YearMonthIssuesFragmentState(year, month, endMonth));
  }
}
