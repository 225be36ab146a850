package unnamed;

/** An activity that titles its own screen (its action bar title comes from its content). */
public interface ActivityTitleProvider {
}
