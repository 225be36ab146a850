package com.google.android.libraries.social.sendkit.installation;

/**
 * Installation for populous's browser classes:
 *
 * <ul>
 *   <li>CronetEngine
 *   <li>CronetEngine.Builder
 *   <li>RpcConfig
 * </ul>
 */
public final class PopulousBinderModule {
}
