package unnamed;

/** Gives the account state a page or a task works for. */
public interface AccountProvider {
}
