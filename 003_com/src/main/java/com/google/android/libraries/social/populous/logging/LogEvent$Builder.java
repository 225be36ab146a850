/*
 * Abstract builder that takes the event's log entities as an immutable list, then builds the
 * event.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.common.collect.ImmutableList;

public abstract class LogEvent$Builder {

  public abstract void setLogEntities$ar$ds(ImmutableList value);

  public abstract LogEvent build();
}
