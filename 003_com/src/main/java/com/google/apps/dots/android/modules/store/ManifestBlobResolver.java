package com.google.apps.dots.android.modules.store;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * Resolves blobs from the manifests of the card lists alive now: each list registers a resource
 * bundle of the links and objects its manifest names; a bundle leaves with its list.
 */
public final class ManifestBlobResolver implements NSStore$BlobResolver {
  /** Guards resourceBundles and the bundles' maps. */
  public final Object lock = new Object();
  public final Map resourceBundles = new WeakHashMap();
  public final ResourceLinkFactory resourceLinkFactory;

  @Inject
  public ManifestBlobResolver(ResourceLinkFactory resourceLinkFactory) {
    this.resourceLinkFactory = resourceLinkFactory;
  }

  public static String getUriMapKey(String id, ProtoEnum$LinkType type) {
    return type + ":" + id;
  }

  public static String getObjectMapKey(String storeId, Class clazz) {
    return clazz.getName() + ":" + storeId;
  }

  /** The links a registered bundle holds under the key, or null. */
  public final ResourceLink[] findRef(String uriMapKey) {
    synchronized (lock) {
      for (Object bundle : resourceBundles.keySet()) {
        ResourceLink[] links = (ResourceLink[]) ((ManifestBlobResolver$ResourceBundle) bundle).uriMap.get(uriMapKey);
        if (links != null) {
          return links;
        }
      }
    }
    return null;
  }

  /** The object of the class a registered bundle holds for the store id, or null. */
  public final <T> T resolve(String storeId, Class<T> clazz) {
    String key = getObjectMapKey(storeId, clazz);
    synchronized (lock) {
      for (Object bundle : resourceBundles.keySet()) {
        Object object = ((ManifestBlobResolver$ResourceBundle) bundle).objectMap.get(key);
        if (object != null) {
          return clazz.cast(object);
        }
      }
    }
    return null;
  }

  /** The first link a registered bundle holds for the blob and link type, or null. */
  @Override
  public ResourceLink resolve(Account account, String blobId, ProtoEnum$LinkType linkType) {
    ResourceLink[] links = findRef(getUriMapKey(blobId, linkType));
    return links == null || links.length == 0 ? null : links[0];
  }
}
