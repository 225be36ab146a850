// Stand-in (account linking library): the kinds of linking flow.
package com.google.android.libraries.accountlinking;

public enum Flow {
  WEB_OAUTH
}
