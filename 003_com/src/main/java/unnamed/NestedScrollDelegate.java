package unnamed;

/** The nested scroll axes a parent has accepted, until the nested scroll stops. */
public final class NestedScrollDelegate {
  private int nestedScrollAxes;

  public NestedScrollDelegate() {}

  public int getNestedScrollAxes() {
    return nestedScrollAxes;
  }

  public void onNestedScrollAccepted(int axes, int type) {
    nestedScrollAxes = axes;
  }

  public void onStopNestedScroll(int type) {
    nestedScrollAxes = 0;
  }
}
