package unnamed;

/** A fragment shown in a tab, told when its tab is reselected; the plain edition fragment is one. */
public interface TabAware {
  void onTabReselected();
}
