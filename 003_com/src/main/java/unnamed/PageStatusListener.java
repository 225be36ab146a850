package unnamed;

/** Told when a page's status changes (why: the status code). */
public interface PageStatusListener {
  void onStatusChanged(StatusPage status, int why);
}
