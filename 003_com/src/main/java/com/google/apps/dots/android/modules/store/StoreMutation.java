package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.proto.DotsSyncV3$ClientAction;

/**
 * One change to send to the server: the client action, the id (uri) of the resource it changes,
 * how soon it should be uploaded (priority 1 ASAP, 2 batched, 3 batched denylist; batched unless
 * the caller sets another, as the v2 store's cleanup delay reads an unset one) and the earliest
 * upload time asked for (0 for none).
 */
public final class StoreMutation {
  public final String id;
  public final DotsSyncV3$ClientAction action;
  public int priority$ar$edu$786dc727_0 = 2;
  public long requestedMinUploadTime;

  public StoreMutation(String id, DotsSyncV3$ClientAction action) {
    this.id = id;
    this.action = action;
  }

  @Override
  public String toString() {
    return "StoreMutation{id=" + id + ", priority=" + priority$ar$edu$786dc727_0 + "}";
  }
}
