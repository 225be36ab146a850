package unnamed;

/** How far beyond their visible area the lists render (bound through NSInject). */
public interface RenderConfig {
  /** True when the lists render nothing beyond their visible area. */
  boolean isExtraRenderAreaDisabled();

  /** True when the lists render a larger area beyond their visible one. */
  boolean isBoostedRenderArea();
}
