package unnamed;

/** What a list view hooks onto its adapter while it is attached to its window. */
public abstract class AdapterAttachHelper {
  public abstract void attach();

  public abstract void detach();
}
