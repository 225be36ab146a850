/*
 * Abstract description of a flag: its name, a restart indicator, a raw dependency list and server
 * environment names.
 */
package com.google.apps.dots.android.modules.flags;

import com.google.common.collect.ImmutableList;

public abstract class FlagInfo {

  public abstract String name();

  public abstract boolean shouldRestart();

  public abstract ImmutableList flagDeps();

  public abstract ImmutableList<String> serverEnvironments();
}
