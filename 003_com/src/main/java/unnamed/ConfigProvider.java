package unnamed;

/**
 * Source of the client configuration. LinkWidget holds one and hands it to its web view client;
 * PlainEditionFragment reads the configuration from the injected instance.
 */
public interface ConfigProvider {
  ClientConfig getConfig();
}
