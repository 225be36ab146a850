/*
 * Collects the parts of an android-scheme URI, and build assembles them as the package authority
 * followed by location, module, account and the relative path's segments. Location defaults to
 * files and account to common, so the module is the only part that must be set. Each $ar$ds setter
 * does the same work as its chained form but does not return the builder.
 */
package com.google.android.libraries.storage.file.backends;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

/** Builds an {@link AndroidUri}. */
public final class AndroidUri$Builder {
  private final Context context;
  private String location = AndroidUri.FILES_LOCATION;
  private String module;
  private String account = AndroidUri.COMMON_ACCOUNT;
  private String relativePath = "";

  public AndroidUri$Builder(Context context) {
    this.context = context;
  }

  public AndroidUri$Builder setModule(String module) {
    // The module must match MODULE_PATTERN, so an empty name or one with capitals or slashes is
    // refused at once.
    if (!AndroidUri.MODULE_PATTERN.matcher(module).matches()) {
      throw new IllegalArgumentException("Bad module name: " + module);
    }
    this.module = module;
    return this;
  }

  public void setModule$ar$ds(String module) {
    setModule(module);
  }

  public AndroidUri$Builder setAccount(Account account) {
    // The account segment is type:name; for example, type t and name n give t:n.
    this.account = account.type + ":" + account.name;
    return this;
  }

  public void setAccount$ar$ds(Account account) {
    setAccount(account);
  }

  public AndroidUri$Builder setRelativePath(String relativePath) {
    this.relativePath = relativePath;
    return this;
  }

  public void setRelativePath$ar$ds(String relativePath) {
    setRelativePath(relativePath);
  }

  /** Files the OS may delete when it needs room. */
  public AndroidUri$Builder setCacheLocation() {
    this.location = AndroidUri.CACHE_LOCATION;
    return this;
  }

  /** Files kept per account. */
  public AndroidUri$Builder setManagedLocation() {
    this.location = AndroidUri.MANAGED_LOCATION;
    return this;
  }

  public void setManagedLocation$ar$ds() {
    setManagedLocation();
  }

  public Uri build() {
    // A URI without a module would lack one of its fixed segments, so build refuses it.
    if (module == null) {
      throw new IllegalStateException("A module is required");
    }
    Uri.Builder builder = new Uri.Builder().scheme(AndroidUri.SCHEME)
        .authority(context.getPackageName()).appendPath(location).appendPath(module)
        .appendPath(account);
    // Splitting on / and skipping empty pieces turns "a//b/" into the segments a and b, and an
    // empty path adds none.
    for (String segment : relativePath.split("/")) {
      if (!segment.isEmpty()) {
        builder.appendPath(segment);
      }
    }
    return builder.build();
  }
}
