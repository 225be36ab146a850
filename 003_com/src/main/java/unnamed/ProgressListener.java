package unnamed;

/** Told of a page's load progress, 0 to 100. */
public interface ProgressListener {
  void onProgressChanged(int progress);
}
