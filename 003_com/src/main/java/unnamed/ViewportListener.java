package unnamed;

/** A listener the plain edition fragment fetches from the injector and hands to its scroll helper. */
public interface ViewportListener {}
