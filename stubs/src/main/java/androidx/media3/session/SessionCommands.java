// Stand-in for media3's SessionCommands: the commands a session accepts from its controllers.
package androidx.media3.session;

import android.os.Bundle;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class SessionCommands {
  /** The predefined session and library commands. */
  private static final String[] PREDEFINED_COMMANDS = {
    "androidx.media3.session.SET_RATING", "androidx.media3.session.SEARCH",
    "androidx.media3.session.GET_SEARCH_RESULT", "androidx.media3.session.GET_LIBRARY_ROOT",
    "androidx.media3.session.SUBSCRIBE", "androidx.media3.session.UNSUBSCRIBE",
    "androidx.media3.session.GET_CHILDREN", "androidx.media3.session.GET_ITEM",
  };

  public final ImmutableSet<SessionCommand> commands;

  public SessionCommands(Set<SessionCommand> commands) {
    this.commands = ImmutableSet.copyOf(commands);
  }

  public boolean contains(SessionCommand command) {
    return commands.contains(command);
  }

  /** Builds sets of session commands. */
  public static final class Builder {
    private Builder() {}

    /**
     * Adds the predefined session and library commands of the given interface version (all of
     * them stand in every version this program names).
     */
    public static void addPredefinedCommands(int version, Set<SessionCommand> commands) {
      for (String action : PREDEFINED_COMMANDS) {
        commands.add(new SessionCommand(action, Bundle.EMPTY));
      }
    }
  }
}
