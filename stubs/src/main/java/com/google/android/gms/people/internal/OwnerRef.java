// Stand-in for the People API's OwnerRef: one owner row of a loaded owners buffer.
package com.google.android.gms.people.internal;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.model.Owner;

public final class OwnerRef implements Owner {
  private final DataHolder dataHolder;
  private final int row;

  public OwnerRef(DataHolder dataHolder, int row) {
    this.dataHolder = dataHolder;
    this.row = row;
  }

  private Bundle data() {
    return dataHolder.getRow(row);
  }

  @Override public String getAccountName() { return data().getString("account_name"); }
  @Override public String getAccountId() { return data().getString("gaia_id"); }
  @Override public String getDisplayName() { return data().getString("display_name"); }
  @Override public String getGivenName() { return data().getString("given_name"); }
  @Override public String getAvatarUrl() { return data().getString("avatar"); }
  @Override public boolean isPlusPage() { return data().getString("page_gaia_id") != null; }
  @Override public String getPlusPageId() { return data().getString("page_gaia_id"); }
  @Override public boolean isDasherAccount() { return data().getInt("is_dasher") != 0; }
  @Override public String getDasherDomain() { return data().getString("dasher_domain"); }

  @Override
  public boolean isDataValid() {
    return !dataHolder.isClosed() && row >= 0 && row < dataHolder.getCount();
  }
}
