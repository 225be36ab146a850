package com.google.android.libraries.safesql.utils;

import java.util.List;

/** An SQL text whose values are kept apart as arguments, for the '?' placeholders. */
public abstract class SafeSql {
  public abstract String query();

  public abstract List queryArgs();

  /** The arguments as the strings android.database.sqlite binds. */
  public final String[] getArgsAsStrings() {
    String[] args = new String[queryArgs().size()];
    for (int i = 0; i < args.length; i++) {
      args[i] = String.valueOf(queryArgs().get(i));
    }
    return args;
  }
}
