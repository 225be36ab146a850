package unnamed;

/**
 * Stand-in for the process-initialization library's early setup (the library is not in this
 * program). The stand-in runner never asks for it, so there is nothing to set up.
 */
public final class EarlyInit {
  private EarlyInit() {}

  public static void run() {}
}
