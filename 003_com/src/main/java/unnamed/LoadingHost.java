package unnamed;

/** A screen that shows its content loading: it refreshes on a pull and retries after an error. */
public interface LoadingHost {
  void setRefreshing(boolean refreshing);

  void onRetry();

  boolean isRefreshEnabled();
}
