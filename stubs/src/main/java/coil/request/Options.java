// Stand-in for Coil's Options: what a fetcher factory is handed with the data (the app's factory reads none of it).
package coil.request;

/** The options of one request's fetch. */
public final class Options {
}
