/*
 * Immutable value for a resolved resource: its blob id, link type, uri, version, an int uri type
 * code, a developer-options flag and a supplier of custom url parameters. toString renders most of
 * these through a MoreObjects helper and turns the uri type code into a readable name.
 */
package com.google.apps.dots.android.modules.store;

import android.net.Uri;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Supplier;

public final class ResourceLink {
  public final String id;
  public final ProtoEnum$LinkType type;
  public final Uri uri;
  public final Version version;
  /**
   * An int code rather than an enum; toString reads 1, 2 and 3 as LOCAL, SCS and FIFE, and any
   * other value as EXTERNAL.
   */
  public final int uriType$ar$edu;
  public final boolean enableDeveloperOptions;
  public final Supplier customUrlParams;

  public ResourceLink(String id, ProtoEnum$LinkType type, Uri uri, Version version, int uriType,
      boolean enableDeveloperOptions, Supplier customUrlParams) {
    this.id = id;
    this.type = type;
    this.uri = uri;
    this.version = version;
    this.uriType$ar$edu = uriType;
    this.enableDeveloperOptions = enableDeveloperOptions;
    this.customUrlParams = customUrlParams;
  }

  /**
   * Leaves out enableDeveloperOptions and customUrlParams.
   */
  @Override
  public final String toString() {
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(ResourceLink.class);
    helper.addHolder$ar$ds$765292d4_0("id", id);
    // type.name() throws NullPointerException when type is null.
    helper.addHolder$ar$ds$765292d4_0("type", type.name());
    helper.addHolder$ar$ds$765292d4_0("uri", uri);
    helper.addHolder$ar$ds$765292d4_0("version", version);
    // Maps the uri type code to its name.
    String uriTypeName;
    switch (uriType$ar$edu) {
      case 1:
        uriTypeName = "LOCAL";
        break;
      case 2:
        uriTypeName = "SCS";
        break;
      case 3:
        uriTypeName = "FIFE";
        break;
      // Codes such as 0, negative numbers or anything above 3 land here, so an unknown code still
      // prints instead of failing.
      default:
        uriTypeName = "EXTERNAL";
        break;
    }
    helper.addHolder$ar$ds$765292d4_0("uriType", uriTypeName);
    return helper.toString();
  }
}
