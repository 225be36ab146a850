/*
 * Datamixer RPC client configuration whose static initializer reads a Property field when the
 * class is first initialized.
 */
package com.google.android.libraries.social.rpc.datamixer;

import com.google.android.libraries.social.rpc.BaseRpcConfig;
import com.google.android.libraries.stitch.properties.Property;

/**
 * Rpc client configuration for Datamixer.
 */
public final class DataRpcConfig extends BaseRpcConfig {

  static {
    int i = Property.Property$ar$NoOp;
  }
}
