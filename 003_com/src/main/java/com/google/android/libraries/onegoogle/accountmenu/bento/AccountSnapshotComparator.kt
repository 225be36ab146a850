/*
 * Orders account snapshots so that those with an entry in the critical alert map sort ahead of
 * those without.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

internal class AccountSnapshotComparator(
  private val nonSelectedAccountCriticalAlerts: Map<AccountSnapshot, AccountMenuCriticalAlert>
) : Comparator<AccountSnapshot> {
  override fun compare(a: AccountSnapshot, b: AccountSnapshot): Int {
    // A snapshot with an alert maps to 0 and one without maps to 1, so two snapshots that both
    // have alerts compare as equal.
    return compareValues(
      if (nonSelectedAccountCriticalAlerts[a] != null) 0 else 1,
      if (nonSelectedAccountCriticalAlerts[b] != null) 0 else 1,
    )
  }
}
