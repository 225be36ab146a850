package unnamed;

/** Makes transports that send a library's events. */
public interface TransportFactory {
    String getBackendName();
}
