package unnamed;

/** Provides the request launcher. */
public interface RequestLauncherProvider extends aqtt {
  @Override
  RequestLauncher a();
}
