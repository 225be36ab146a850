package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the absent flow library's scope (the library is not in this program): what is
 * started in a scope runs on its dispatcher.
 */
public final class Scopes {
  public final Executor dispatcher;

  private Scopes(Executor dispatcher) {
    this.dispatcher = dispatcher;
  }

  public static Scopes create(Executor dispatcher) {
    return new Scopes(dispatcher);
  }
}
