/*
 * Shows a notification icon that reflects whether one subscription, keyed by either a category or
 * an app id, is on, and requests the opposite state when tapped. fillInData writes the keys into a
 * Data row. updateBoundData reads them back into fields and then calls updateView, which picks the
 * drawable and description and turns clicking on or off. A click sends the inverted state through
 * the push message action director for the current account. The button never flips isEnabled
 * itself, so its look changes only when new bound data arrives.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.accounts.Account;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BoundImageView;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.preference.NotificationSubscriptionsFilter;
import com.google.android.libraries.bind.data.Data$Key;

import androidx.core.graphics.drawable.DrawableCompat$Api21Impl;
/**
 * Toggle-like image button that tracks the enabledness of a particular subscription (via a
 * category preference or an app).
 */
public class NotificationPreferenceImageButton extends BoundImageView implements View.OnClickListener {

  /**
   * These three keys are the same objects NotificationSubscriptionsFilter uses, so both read and
   * write the same entries.
   */
  public static final Data$Key<String> DK_PREF_CATEGORY = NotificationSubscriptionsFilter.DK_CATEGORY;
  public static final Data$Key<String> DK_APP_ID = NotificationSubscriptionsFilter.DK_APP_ID;
  public static final Data$Key<Boolean> DK_ENABLED = NotificationSubscriptionsFilter.DK_SUBSCRIPTION_ENABLED;
  public static final Data$Key<String> DK_ENABLED_CONTENT_DESCRIPTION = Data.key(R.id.NotificationPreferenceImageButton_enabledStateContentDescription);
  public static final Data$Key<String> DK_DISABLED_CONTENT_DESCRIPTION = Data.key(R.id.NotificationPreferenceImageButton_disabledStateContentDescription);

  /**
   * At most one of these is non-null. When both are null the button is not clickable.
   */
  private String prefCategory, appId;
  private boolean isEnabled;
  private String enabledContentDescription, disabledContentDescription;

  /**
   * Each is a mutated copy made once per instance, so tinting it does not change other users of
   * the same drawable resource.
   */
  private final Drawable enabledDrawable;
  private final Drawable disabledDrawable;

  public NotificationPreferenceImageButton(Context context) {
    this(context, null);
  }

  public NotificationPreferenceImageButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NotificationPreferenceImageButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setFocusable(true);
    // This calls super directly because this class's own setOnClickListener throws.
    super.setOnClickListener(this);

    enabledDrawable = makeEnabledDrawable(context);
    disabledDrawable = makeDisabledDrawable(context);
  }

  /**
   * Fails the precondition only when both values are non-null. Both null passes.
   */
  private static void assertAtMostOneSubscriptionType(String prefCategory, String appId) {
    Preconditions.checkArgument(prefCategory == null || appId == null,
        "prefCategory and appId are mutually exclusive");
  }

  /**
   * Only one id key is written: a non-null category wins, otherwise appId is written even if it is
   * null. Both descriptions are stored as given.
   */
  public static void fillInData(Data data, String prefCategory, String appId,
      String enabledContentDescription, String disabledContentDescription) {
    assertAtMostOneSubscriptionType(prefCategory, appId);
    if (prefCategory != null) {
      data.put(DK_PREF_CATEGORY, prefCategory);
    } else {
      data.put(DK_APP_ID, appId);
    }
    data.put(DK_ENABLED_CONTENT_DESCRIPTION, enabledContentDescription);
    data.put(DK_DISABLED_CONTENT_DESCRIPTION, disabledContentDescription);
  }

  private static Drawable makeDisabledDrawable(Context context) {
    Drawable d = AppCompatResources.getDrawable(context, R.drawable.quantum_ic_notifications_off_vd_theme_24).mutate();
    // The off icon is tinted grey and the on icon blue. The tint touches only the mutated copy.
    DrawableCompat$Api21Impl.setTint(d, ContextCompat.getColor(context, R.color.google_grey500));
    return d;
  }

  private static Drawable makeEnabledDrawable(Context context) {
    Drawable d = AppCompatResources.getDrawable(context, R.drawable.quantum_gm_ic_notifications_active_vd_theme_24).mutate();
    DrawableCompat$Api21Impl.setTint(d, ContextCompat.getColor(context, R.color.google_blue500));
    return d;
  }

  private void updateView() {
    if (isEnabled) {
      setImageDrawable(enabledDrawable);
      setContentDescription(enabledContentDescription);
    } else {
      setImageDrawable(disabledDrawable);
      setContentDescription(disabledContentDescription);
    }

    // Clickability depends only on having an id, not on isEnabled. Dropping the listener keeps
    // taps away from onClick's IllegalStateException branch.
    boolean enabled = prefCategory != null || appId != null;
    super.setOnClickListener(enabled ? this : null);
    setClickable(enabled);
  }

  @Override
  public void onClick(View v) {
    Account account = NSDepend.prefs().getAccount();
    // This is an int flag: a button that is currently on sends 0, and one that is off sends 1.
    int newEnabled = isEnabled ? 0 : 1;
    if (prefCategory != null) {
      NSDepend.pushMessageActionDirector().updateNotificationCategorySubscription(account, prefCategory, newEnabled);
    } else if (appId != null) {
      NSDepend.pushMessageActionDirector().updateNotificationAppSubscription(account, appId, newEnabled);
    } else {
      throw new IllegalStateException("Called onClick without a prefCategory or appId");
    }
  }

  @Override
  @Deprecated
  public void setOnClickListener(OnClickListener listener) {
    // Outside listeners are rejected, so clicks always go to this class's onClick.
    throw new UnsupportedOperationException("Button sets its own click listener, doesn't need yours.");
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data clears everything to no ids, null descriptions and disabled, which also leaves the
    // button unclickable.
    prefCategory = data == null ? null : data.get(DK_PREF_CATEGORY);
    appId = data == null ? null : data.get(DK_APP_ID);
    // Checked after both ids are read, so conflicting data fails before the view changes.
    assertAtMostOneSubscriptionType(prefCategory, appId);
    enabledContentDescription = data == null ? null : data.get(DK_ENABLED_CONTENT_DESCRIPTION);
    disabledContentDescription = data == null ? null : data.get(DK_DISABLED_CONTENT_DESCRIPTION);
    // A row without DK_ENABLED counts as disabled.
    isEnabled = data == null ? false : data.getAsBoolean(DK_ENABLED, false);
    updateView();
  }
}
