package com.google.apps.dots.android.modules.store;

import java.util.HashMap;
import java.util.Map;

// this class just wraps the resolved Uris,Objects into a bundle for clients to read from
public final class ManifestBlobResolver$ResourceBundle {
    public final ManifestBlobResolver manifestBlobResolver;
    public final Map uriMap;
    final Map objectMap;

    public ManifestBlobResolver$ResourceBundle(ManifestBlobResolver manifestBlobResolver) {
        this.manifestBlobResolver = manifestBlobResolver;
        this.uriMap = new HashMap();
        this.objectMap = new HashMap();
    }

    /**
     * The key pairs storeId with the object's runtime class, so one id can hold one object per
     * class. Registering the same pair again replaces the earlier object. A null obj fails at
     * getClass.
     */
    public final void registerObject(String storeId, Object obj) {
        String key = ManifestBlobResolver.getObjectMapKey(storeId, obj.getClass());
        objectMap.put(key, obj);
    }
}
