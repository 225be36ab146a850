package com.google.android.libraries.onegoogle.account.particle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Optional;
import java.util.List;

/**
 * Critical (security or storage) alerts of accounts. Its value changes whenever the alerts do; an
 * app that has such alerts supplies it as an account menu feature.
 */
public abstract class CriticalAlertFeature extends LiveData<Optional> {
  /** The first alert of the account, or null when it has none. */
  public abstract Object getFirstAlertForAccount(Object account);

  public boolean accountListContainsAlert(List<?> accounts) {
    for (Object account : accounts) {
      if (account != null && getFirstAlertForAccount(account) != null) {
        return true;
      }
    }
    return false;
  }

  /** Shows the account's alert in the container of its row (or hides the container). */
  public void updateCriticalAlertViewForAccount$ar$class_merging(Context context, Object account,
      ViewGroup container, ClickRunnables clickRunnables, View itemView, OneGoogleVisualElements visualElements,
      boolean isSelectedAccount, Object accountCapabilitiesRetriever) {
    container.setVisibility(getFirstAlertForAccount(account) == null ? View.GONE : View.VISIBLE);
  }
}
