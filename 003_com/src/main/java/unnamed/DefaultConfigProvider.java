package unnamed;

/**
 * The client configuration as NSInject hands it out. The served configuration has no switch for
 * view tracking, so tracking stays on.
 */
public final class DefaultConfigProvider implements ConfigProvider {
  @Override
  public ClientConfig getConfig() {
    return () -> false;
  }
}
