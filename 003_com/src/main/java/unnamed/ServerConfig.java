package unnamed;

import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** A server the app can talk to: one per server environment, stored by its preference value. */
public final class ServerConfig {
  /** Every environment but the unknown one, in the enum's order. */
  public static final ImmutableList ALL = all();

  public final ProtoEnum$ServerEnvironment environment;
  public final String value;
  public final String displayName;

  private ServerConfig(ProtoEnum$ServerEnvironment environment) {
    this.environment = environment;
    this.value = environment.prefValue;
    this.displayName = environment.name();
  }

  private static ImmutableList all() {
    List<ServerConfig> configs = new ArrayList<>();
    for (ProtoEnum$ServerEnvironment environment : ProtoEnum$ServerEnvironment.values()) {
      if (environment != ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT) {
        configs.add(new ServerConfig(environment));
      }
    }
    return ImmutableList.copyOf(configs);
  }

  public static ServerConfig of(ProtoEnum$ServerEnvironment environment) {
    for (Object config : ALL) {
      if (((ServerConfig) config).environment == environment) {
        return (ServerConfig) config;
      }
    }
    return new ServerConfig(environment);
  }

  /** The config stored under the preference value; an unknown value is the unknown environment. */
  public static ServerConfig fromValue(String value) {
    ProtoEnum$ServerEnvironment environment = ProtoEnum$ServerEnvironment.fromPrefValue(value);
    return of(environment == null ? ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT : environment);
  }
}
