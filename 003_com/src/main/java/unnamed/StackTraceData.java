package unnamed;

/**
 * A crash's stack trace, carried in an action message's bag (the error cards' crash info); its text
 * is the trace.
 */
public interface StackTraceData {
}
