package unnamed;

/** The viewport listener NSInject hands out: the interface has no members, so it does nothing. */
public final class PlainViewportListener implements ViewportListener {}
