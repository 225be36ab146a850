package unnamed;

/**
 * What an activity says about its own navigation. AppBlockingActivity, the one implementer,
 * answers false: it offers no default (up/back) navigation while the app is blocked.
 */
public interface ActivityBehavior {
  boolean usesDefaultNavigation();
}
