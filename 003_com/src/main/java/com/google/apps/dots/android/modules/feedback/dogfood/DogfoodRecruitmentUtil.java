package com.google.apps.dots.android.modules.feedback.dogfood;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Supplier;

/**
 * What the dogfood recruitment dialog needs: whether it was shown, how to mark it shown, the
 * current account, its experiment flags and the device's accounts. The activity shows the dialog.
 */
public final class DogfoodRecruitmentUtil {
  public static final Logd LOGD = Logd.get(DogfoodRecruitmentUtil.class);

  public final Supplier getRecruitmentDialogShown;
  public final Runnable setRecruitmentDialogShown;
  public final Supplier accountSupplier;
  public final ExperimentsUtil experimentsUtil;
  public final AccountManagerDelegate accountManagerDelegate;

  public DogfoodRecruitmentUtil(
      Supplier getRecruitmentDialogShown,
      Runnable setRecruitmentDialogShown,
      Supplier accountSupplier,
      ExperimentsUtil experimentsUtil,
      AccountManagerDelegate accountManagerDelegate) {
    this.getRecruitmentDialogShown = getRecruitmentDialogShown;
    this.setRecruitmentDialogShown = setRecruitmentDialogShown;
    this.accountSupplier = accountSupplier;
    this.experimentsUtil = experimentsUtil;
    this.accountManagerDelegate = accountManagerDelegate;
  }

  /** Reads and writes the shown flag and the account through the preferences. */
  public DogfoodRecruitmentUtil(
      Preferences preferences,
      ExperimentsUtil experimentsUtil,
      AccountManagerDelegate accountManagerDelegate) {
    this(
        new DogfoodRecruitmentDialogShownSupplier(preferences),
        new DogfoodRecruitmentDialogShownSetter(preferences),
        new DogfoodRecruitmentAccountSupplier(preferences),
        experimentsUtil,
        accountManagerDelegate);
  }
}
