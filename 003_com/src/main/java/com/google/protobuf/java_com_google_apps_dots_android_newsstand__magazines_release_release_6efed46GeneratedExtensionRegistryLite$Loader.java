/*
 * Hands protobuf's generated-registry loading mechanism its lookup registry; each getInstance call
 * builds a new registry object.
 */
package com.google.protobuf;

public class java_com_google_apps_dots_android_newsstand__magazines_release_release_6efed46GeneratedExtensionRegistryLite$Loader extends GeneratedExtensionRegistryLoader {

    @Override
    protected final ExtensionRegistryLite getInstance() {
        return new java_com_google_apps_dots_android_newsstand__magazines_release_release_6efed46GeneratedExtensionRegistryLite();
    }
}
