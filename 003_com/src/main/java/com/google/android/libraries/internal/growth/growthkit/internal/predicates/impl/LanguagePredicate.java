/*
 * Compares the language tag stored at the last promotion sync with the device's current default
 * locale tag. The preferences come through a future that test blocks on, so a call can wait for
 * them to load. A mismatch logs both tags verbosely against the promotion's context and fails the
 * condition.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

import java.util.Locale;

/**
 * Holds while the device's language is the one the promotions were synced in (the promotion sync
 * keeps its language tag in the growth kit's preferences, LAST_SYNC_LOCALE), or before any sync
 * kept one: a promotion's texts are in the language of its sync.
 */
public final class LanguagePredicate implements PartialTriggeringConditionsPredicate {
  /**
   * The preference key holding the synced language tag; when the key is missing, the read returns
   * null.
   */
  private static final String LOCALE_KEY = "LAST_SYNC_LOCALE";

  private final Context context;
  /**
   * Read on every test; once the future completes, getUnchecked returns its result right away.
   */
  private final ListenableFuture<SharedPreferences> sharedPrefsFuture;
  private final PromoEvalLogger promoEvalLogger;

  public LanguagePredicate(Context context, ListenableFuture<SharedPreferences> sharedPrefsFuture, PromoEvalLogger promoEvalLogger) {
    this.context = context;
    this.sharedPrefsFuture = sharedPrefsFuture;
    this.promoEvalLogger = promoEvalLogger;
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    // Blocks until the preferences future completes; if the future failed, Futures.getUnchecked
    // throws UncheckedExecutionException instead of returning.
    String syncedLocale = Futures.getUnchecked(sharedPrefsFuture).getString(LOCALE_KEY, null);
    // toLanguageTag gives a hyphenated tag such as en-US, so the stored tag must use the same
    // form: en_US would not match.
    String currentLocale = Locale.getDefault().toLanguageTag();
    // This is an exact string comparison: en-US and en-GB differ, so after the device switches
    // between them the condition fails until a sync stores the new tag.
    if (syncedLocale == null || syncedLocale.equals(currentLocale)) {
      return true;
    }
    // The cast assumes the AutoValue context, and it runs only on a mismatch; any other context
    // type throws ClassCastException here.
    promoEvalLogger.logVerbose(((AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext) evalContext).promoContext, "Promotions were synced in %s, the device is in %s.", syncedLocale, currentLocale);
    return false;
  }
}
