package unnamed;

import j$.util.function.Predicate;

/** Matches the pending request started for an activity result under the given request code. */
public final class RequestMatcher implements Predicate {
  private final int requestCode;

  public RequestMatcher(int requestCode) {
    this.requestCode = requestCode;
  }

  @Override
  public boolean test(Object request) {
    return ((PendingRequest) request).requestCode == requestCode;
  }
}
