// Stand-in for Play services' Nearby MessagesOptions: the permissions the Messages API asks for.
package com.google.android.gms.nearby.messages;

import com.google.android.gms.common.api.Api$ApiOptions;

public final class MessagesOptions implements Api$ApiOptions {
  public final int permissions;

  MessagesOptions(int permissions) {
    this.permissions = permissions;
  }

  public static final class Builder {
    private int permissions;

    public Builder setPermissions(int permissions) {
      this.permissions = permissions;
      return this;
    }

    public MessagesOptions build() {
      return new MessagesOptions(permissions);
    }
  }
}
