package unnamed;

import j$.util.function.Predicate;

/** Matches the pending request started for a permission under the given request code. */
public final class PermissionMatcher implements Predicate {
  private final int requestCode;

  public PermissionMatcher(int requestCode) {
    this.requestCode = requestCode;
  }

  @Override
  public boolean test(Object request) {
    return ((PendingRequest) request).requestCode == requestCode;
  }
}
