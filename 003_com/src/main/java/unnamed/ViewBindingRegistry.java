package unnamed;

/** Where a bound view registers the handlers of its rows' events (the one-box row registers its click handler). */
public interface ViewBindingRegistry {
  void register(Object handler);
}
