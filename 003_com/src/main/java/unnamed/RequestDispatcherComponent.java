package unnamed;

/** Gives the home controller its request dispatcher factory. */
public class RequestDispatcherComponent {
  public RequestDispatcherFactory dispatcherFactory;

  public RequestDispatcherComponent(RequestDispatcherFactory dispatcherFactory) {
    this.dispatcherFactory = dispatcherFactory;
  }
}
