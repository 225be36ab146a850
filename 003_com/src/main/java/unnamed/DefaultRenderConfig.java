package unnamed;

/** The lists' render area as NSInject hands it out: the plain area, neither disabled nor boosted. */
public final class DefaultRenderConfig implements RenderConfig {
  @Override
  public boolean isExtraRenderAreaDisabled() {
    return false;
  }

  @Override
  public boolean isBoostedRenderArea() {
    return false;
  }
}
