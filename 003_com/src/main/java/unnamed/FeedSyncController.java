package unnamed;

/** The following tab's feed sync; the tab releases it when the tab is selected again. */
public interface FeedSyncController {
  void release();
}
