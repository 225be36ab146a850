package unnamed;

import android.accounts.Account;

/**
 * Resolves the ids the editions read for an account (looked up through NSInject/Services).
 * Append-only: other editions' owners add the resolve members their callers use.
 */
public interface AccountIdResolver {
  /** The edition id of the calling edition for the account. */
  String resolveEditionIdFor(Account account);

  /** The edition id of a source, for the account. */
  String resolveSourceId(Account account, String sourceId);

  /** The account's id, as edition URIs carry it. */
  String getAccountId(Account account);

  /** The edition id the given id resolves to for the account (the native store page edition). */
  String resolveEditionId(String editionId, Account account);

  /** The notification history edition's id for the account (the notification history edition). */
  String resolveHistoryId(Account account);
}
