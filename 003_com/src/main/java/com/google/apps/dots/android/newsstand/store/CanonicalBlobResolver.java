/*
 * Maps an account, an id and a link type to a ResourceLink. It first picks a base URI:
 * personalResourceUri in designer mode for personalized types, and resourceUri otherwise. It then
 * switches on the link type to append a type-specific path and the id, or to parse the id or a
 * server URI directly. The resulting URI goes to resourceLinkFactory with Version.ANY and an int
 * code. Unhandled types return null, or throw when dev crashes are enabled.
 */
package com.google.apps.dots.android.newsstand.store;

import android.accounts.Account;
import android.net.Uri;
import android.util.Pair;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.NSStore$BlobResolver;
import com.google.apps.dots.android.modules.store.ResourceLink;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.cache.ArticleStore$FilteredArticleStore;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.common.base.Platform;

import java.util.EnumSet;

public final class CanonicalBlobResolver implements NSStore$BlobResolver {
    /**
     * These are the link types that designer mode redirects to the personal resource URI.
     */
    private static final EnumSet PERSONALIZED_RESOURCE_TYPES = EnumSet.of(ProtoEnum$LinkType.APPLICATION_FAMILY_SUMMARY, ProtoEnum$LinkType.APPLICATION_SUMMARY, ProtoEnum$LinkType.APPLICATION, ProtoEnum$LinkType.SECTION, ProtoEnum$LinkType.POST);
    private final ServerUris serverUris;
    private final Preferences prefs;
    private final ExperimentsUtil experimentsUtil;
    private final ResourceLinkFactory resourceLinkFactory;
    private final ResourceConfigUtil resourceConfigUtil;

    public CanonicalBlobResolver(ServerUris serverUris, Preferences prefs, ExperimentsUtil experimentsUtil, ResourceLinkFactory resourceLinkFactory, ResourceConfigUtil resourceConfigUtil) {
        this.serverUris = serverUris;
        this.prefs = prefs;
        this.experimentsUtil = experimentsUtil;
        this.resourceLinkFactory = resourceLinkFactory;
        this.resourceConfigUtil = resourceConfigUtil;
    }

    @Override // com.google.apps.dots.android.modules.store.NSStore$BlobResolver
    public final ResourceLink resolve(Account account, String id, ProtoEnum$LinkType linkType) {
        // For example, with designer mode on, POST resolves under personalResourceUri, while a
        // type outside the set still uses resourceUri.
        Uri remoteUri = (prefs.forCurrentAccount().getDesignerMode() && PERSONALIZED_RESOURCE_TYPES.contains(linkType)) ? this.serverUris.getUris(account).personalResourceUri : this.serverUris.getUris(account).resourceUri;
        Uri uri;
        // Branches that parse an http id or a raw id keep the default of 4. Branches that build
        // from server URIs set 1, and fife ids set 3.
        int i = 4;
        // Cases are LinkType ordinals.
        switch (linkType.ordinal()) {
            case 0:
                uri = remoteUri.buildUpon().appendEncodedPath("apps").appendEncodedPath(id).build();
                i = 1;
                break;
            case 1:
                uri = remoteUri.buildUpon().appendEncodedPath("posts").appendEncodedPath(id).build();
                i = 1;
                break;
            case 2:
                uri = remoteUri.buildUpon().appendEncodedPath("sections").appendEncodedPath(id).build();
                i = 1;
                break;
            case 3:
                uri = remoteUri.buildUpon().appendEncodedPath("forms").appendEncodedPath(id).build();
                i = 1;
                break;
            case 4:
                // An id that is already an http URI is used as it is instead of being placed under
                // the server's attachments path.
                if (UriUtil.isHttpUri(id)) {
                    uri = Uri.parse(id);
                    break;
                } else if (id == null || (!id.startsWith("fife://") && !id.startsWith("fifes://"))) {
                    uri = remoteUri.buildUpon().appendEncodedPath("attachments").appendEncodedPath(id).build();
                    i = 1;
                    break;
                } else {
                    uri = Uri.parse("http".concat(String.valueOf(id.substring(4))));
                    i = 3;
                    break;
                }
            case 5:
                if (UriUtil.isHttpUri(id)) {
                    uri = Uri.parse(id);
                    break;
                } else {
                    uri = remoteUri.buildUpon().appendEncodedPath("animated").appendEncodedPath(id).build();
                    i = 1;
                    break;
                }
            case 6:
                Uri parse = Uri.parse(id);
                // Here the id is treated as a full URI, and the account's active experiments are
                // added to it.
                uri = this.experimentsUtil.appendActiveExperimentsToUri(account, parse);
                i = 1;
                break;
            case 7:
                uri = remoteUri.buildUpon().appendEncodedPath("family-summary").appendEncodedPath(id).build();
                i = 1;
                break;
            case 8:
                uri = remoteUri.buildUpon().appendEncodedPath("application-summary").appendEncodedPath(id).build();
                i = 1;
                break;
            case 9:
                uri = remoteUri.buildUpon().appendEncodedPath("formtemplates").appendEncodedPath(id).build();
                i = 1;
                break;
            case 10:
                // This case and the weather and editions cases build on other server URIs and
                // ignore remoteUri, so designer mode has no effect on them.
                uri = Uri.parse(ServerUris$BasePaths.LAYOUTS_V4_ANDROID.builder(this.serverUris.getUris(account)).appendEncodedPath(id).toString());
                i = 1;
                break;
            case 11:
                // The weather URI does not depend on id.
                uri = Uri.parse(ServerUris$BasePaths.WEATHER.get(this.serverUris.getUris(account)));
                i = 1;
                break;
            case 12:
            case 17:
                uri = Uri.parse(id);
                break;
            case 13:
                uri = Uri.parse(this.serverUris.getAvailableEditions(account));
                i = 1;
                break;
            case 15:
                // appendPath encodes id, unlike appendEncodedPath elsewhere, so an id that
                // contains slashes becomes a single escaped segment.
                uri = remoteUri.buildUpon().appendEncodedPath("url-post-link").appendPath(id).build();
                i = 1;
                break;
            case 20:
                uri = remoteUri.buildUpon().appendEncodedPath("live-post").appendEncodedPath(id).build();
                i = 1;
                break;
            case 22:
                uri = remoteUri.buildUpon().appendEncodedPath("posts").appendEncodedPath("rendered").appendEncodedPath(id).build();
                i = 1;
                break;
            case 23:
                int count = ArticleStore$FilteredArticleStore.ArticleStore$FilteredArticleStore$ar$NoOp;
                // The id is split on "|". For example, "abc|f1" gives
                // posts/rendered/abc?filter=f1, while "abc" or "abc|" gives no filter, and any
                // third part is ignored.
                String[] split = id.split("\\|");
                String str = split[0];
                Pair<String, String> pair = new Pair<>(str, split.length > 1 ? Platform.emptyToNull(split[1]) : null);
                Uri.Builder buildUpon = remoteUri.buildUpon().appendEncodedPath("posts").appendEncodedPath("rendered").appendEncodedPath(pair.first);
                if (pair.second != null) {
                    buildUpon.appendQueryParameter("filter", pair.second);
                }
                uri = buildUpon.build();
                i = 1;
                break;
            default:
                // With dev crashes enabled, an unhandled link type fails loudly. Otherwise the
                // caller receives null.
                if (this.resourceConfigUtil.enableDevCrashes()) {
                    throw new UnsupportedOperationException(linkType.toString());
                }
                return null;
        }
        // Version.ANY is passed for every resolved link, so no specific version is requested.
        return this.resourceLinkFactory.newInstance$ar$edu(id, linkType, uri, Version.ANY, i);
    }
}
