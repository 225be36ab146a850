package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.server.ServerUris;

/**
 * The ids of an account's editions: the account's server collections of them (ServerUris), and the
 * account's name as its id. A native store page keeps its own id for every account.
 */
public final class ServerUrisAccountIdResolver implements AccountIdResolver {
  private final ServerUris serverUris;

  public ServerUrisAccountIdResolver(ServerUris serverUris) {
    this.serverUris = serverUris;
  }

  /** Read Now alone asks: the account's Read Now collection. */
  @Override
  public String resolveEditionIdFor(Account account) {
    return serverUris.getReadNow(account);
  }

  /** The account's facet selector collection of the source. */
  @Override
  public String resolveSourceId(Account account, String sourceId) {
    return serverUris.getFacetSelector(account, sourceId);
  }

  @Override
  public String getAccountId(Account account) {
    return account.name;
  }

  @Override
  public String resolveEditionId(String editionId, Account account) {
    return editionId;
  }

  /** The account's collection of recent notifications. */
  @Override
  public String resolveHistoryId(Account account) {
    return serverUris.getRecentNotifications(account);
  }
}
