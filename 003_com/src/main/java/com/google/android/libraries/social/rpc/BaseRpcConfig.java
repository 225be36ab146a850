package com.google.android.libraries.social.rpc;

/**
 * Base of an RPC client's configuration (written by part H: the first commit lacks it; its only
 * subclass, DataRpcConfig, adds nothing).
 */
public abstract class BaseRpcConfig implements RpcConfig {
}
