package unnamed;

/** What a visual element tree hangs under: the parent a rebuilt root is attached to. */
public interface Trackable {
}
