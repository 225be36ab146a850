package com.google.apps.dots.android.modules.server;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Uri Base paths for Dots services.
 */
public enum ServerUris$BasePaths {
    /**
     * Each constant pairs a relative path with the base it hangs from. PERSONAL, API, RESOURCE,
     * GCM and PUSH_MESSAGES each resolve to a different base URI of ServerUris$Uris.
     * allowWhenSignedOut is stored as given.
     */
    AVAILABLE_CONTENT_LOCALE("available-content-locale", ServerUris$PathType.PERSONAL, true),
    CONFIG("config", ServerUris$PathType.PERSONAL, false),
    // The contextual header's conversational headers; no file gives this path, so it is named after
    // the constant, as SWG_LINK.
    CONVERSATIONAL_HEADERS("conversational-headers", ServerUris$PathType.PERSONAL, false),
    DISCOVER("discover", ServerUris$PathType.PERSONAL, true),
    EDITIONS("editions", ServerUris$PathType.PERSONAL, true),
    FACET_SELECTOR("facet-selector", ServerUris$PathType.PERSONAL, true),
    FEED_SECTION("feed-section", ServerUris$PathType.PERSONAL, false),
    FOLLOWING("following", ServerUris$PathType.PERSONAL, true),
    GARAMOND_PREVIEW("preview-garamond", ServerUris$PathType.PERSONAL, false),
    GDSI("gdsi", ServerUris$PathType.PERSONAL, false),
    /**
     * A publication's account link status (query parameter pubId), read after the account linking
     * flow. No file gives this path; it is named after the constant, as its siblings.
     */
    SWG_LINK("swg-link", ServerUris$PathType.PERSONAL, false),
    // The PSV subscribe path (the PSV challenge confirms a matched page through it); no file gives it, so it is
    // named after the constant, as SWG_LINK.
    PSV_SUBSCRIBE("psv-subscribe", ServerUris$PathType.PERSONAL, false),
    // The PSV challenge's start (one app family's) and the client-only record of a verified family:
    // paths named after their constants, as PSV_SUBSCRIBE (no file gives them).
    PSV_START("psv-start", ServerUris$PathType.PERSONAL, false),
    PSV_VERIFIED("psv-verified", ServerUris$PathType.PERSONAL, false),
    // One app family's pending verification, which declining the PSV-required dialog deletes; named after
    // its constant, as PSV_START.
    PSV_PENDING("psv-pending", ServerUris$PathType.PERSONAL, false),
    INTERNAL_FEEDBACK("internal-feedback", ServerUris$PathType.PERSONAL, false),
    STRUCTURED_ONBOARDING("onboarding", ServerUris$PathType.PERSONAL, false),
    /**
     * This path is also used for following editions through ServerUris.LIBRARY_V4_ENDPOINT.
     */
    LIBRARY_V4("library_v4", ServerUris$PathType.PERSONAL, false),
    LOCAL_TOPIC_CLUSTER("local-news", ServerUris$PathType.PERSONAL, true),
    NOTIFICATION_DATA("notification-data", ServerUris$PathType.PERSONAL, true),
    PREFS_NOTIFICATIONS("preferences/notifications", ServerUris$PathType.PERSONAL, true),
    PREFS_NOTIFICATIONS_CATEGORY("preferences/notifications/category", ServerUris$PathType.PERSONAL, true),
    PREFS_NOTIFICATIONS_GLOBAL("preferences/notifications/global", ServerUris$PathType.PERSONAL, true),
    PREFS_NOTIFICATIONS_FREQUENCY("preferences/notifications/frequency", ServerUris$PathType.PERSONAL, true),
    /**
     * An app's (a source's) notification subscription, one path segment per app id, as the
     * category subscription under its path. No file gives this path; it is named after its
     * siblings.
     */
    PREFS_NOTIFICATIONS_APP("preferences/notifications/app", ServerUris$PathType.PERSONAL, true),
    PREFS_RECOMMENDATIONS("preferences/recommendations", ServerUris$PathType.PERSONAL, false),
    READ_NOW("read-now", ServerUris$PathType.PERSONAL, true),
    READ_STATES("read-states", ServerUris$PathType.PERSONAL, true),
    RECENT_NOTIFICATIONS("recent-notifications", ServerUris$PathType.PERSONAL, true),
    // The digest: the followed editions' latest articles, clustered by edition (no file gives this path).
    DIGEST("digest", ServerUris$PathType.PERSONAL, false),
    RECENT_SHARES("recent-shares", ServerUris$PathType.PERSONAL, false),
    RECOMMENDED_RELATED_POSTS("recommended-related/posts", ServerUris$PathType.PERSONAL, false),
    RELATED_POSTS("related/posts", ServerUris$PathType.PERSONAL, false),
    // The related videos of a video (query parameters id, mixerId, context); no file gives this path, so it is
    // named after RELATED_POSTS.
    RELATED_VIDEOS("related/videos", ServerUris$PathType.PERSONAL, false),
    SAVED("saved", ServerUris$PathType.PERSONAL, false),
    // The posts around a place (query parameters lat, lng, radius in metres), the live content map's
    // collection; no file gives this path, so it is named after the edition type.
    GEOLOCATION("geolocation", ServerUris$PathType.PERSONAL, false),
    SEARCH_ALL("search-all", ServerUris$PathType.PERSONAL, true),
    SEARCH_POSTS("search-posts", ServerUris$PathType.PERSONAL, false),
    SECTIONS("sections", ServerUris$PathType.PERSONAL, true),
    SECTIONS_DISCOVER("sections-discover", ServerUris$PathType.PERSONAL, true),
    SUGGEST("suggest", ServerUris$PathType.PERSONAL, true),
    SUGGEST_FAVORITES("suggest-favorites", ServerUris$PathType.PERSONAL, false),
    SUGGEST_PUBLISHERS("suggest-publishers", ServerUris$PathType.PERSONAL, false),
    TOPIC_PREVIEW("topic-preview", ServerUris$PathType.PERSONAL, false),
    VIDEO_HIGHLIGHTS("video-highlights", ServerUris$PathType.PERSONAL, false),
    WEATHER("weather", ServerUris$PathType.PERSONAL, false),
    WIDGET("widget", ServerUris$PathType.PERSONAL, false),
    UPDATE_CONTENT_EDITION_PREFERENCES("update-content-edition-prefs", ServerUris$PathType.PERSONAL, false),
    USER_STATUS("user-status", ServerUris$PathType.PERSONAL, false),
    /**
     * The share helpers post a share's URL to be made final (the actualize-share-url endpoint) and
     * a request to block a sender here.
     */
    ACTUALIZE_SHARE_URL("actualize-share-url", ServerUris$PathType.PERSONAL, false),
    BLOCK_USER("block-user", ServerUris$PathType.PERSONAL, false),
    /**
     * The share helpers post a direct share to people here, and a request to take a person off a
     * share. No file gives these paths; they are named after the constants, as their siblings.
     */
    DIRECT_SHARE("direct-share", ServerUris$PathType.PERSONAL, false),
    REMOVE_USER_FROM_SHARE("remove-user-from-share", ServerUris$PathType.PERSONAL, false),
    /**
     * A post's article drawer and article tail collections, the assistant's responses for a post,
     * and the magazines collections (an issue by app id, a title's issues by app family id). No
     * file gives these paths; they are named after the constants, as their siblings.
     */
    ARTICLE_DRAWER("article-drawer", ServerUris$PathType.PERSONAL, false),
    ARTICLE_TAILS("article-tails", ServerUris$PathType.PERSONAL, false),
    ASSISTANT("assistant", ServerUris$PathType.PERSONAL, false),
    MAGAZINES("magazines", ServerUris$PathType.PERSONAL, false),
    // The reader's offers, and one edition's: a path chosen here (the tree names none).
    OFFERS("offers", ServerUris$PathType.PERSONAL, false),
    /**
     * The interest picker's browse suggestions (InterestPickerBrowseEdition's collection). No file
     * gives the path; it is named after the constant, as the ones above.
     */
    INTEREST_PICKER("interest-picker", ServerUris$PathType.PERSONAL, false),
    /**
     * A section's ads (the article ad providers read a section's ad settings here). No file gives
     * the path; it is named after the constant, as the ones above.
     */
    SECTION_ADS("section-ads", ServerUris$PathType.PERSONAL, false),
    /**
     * The latest magazine issue of a region (MagazineUtilImpl appends the region as a path segment
     * and reads the collection root). No file gives the path; it is named after the constant, as
     * the ones above.
     */
    LATEST_ISSUE("latest-issue", ServerUris$PathType.PERSONAL, false),
    /**
     * The World Cup tracker (WorldCupActivity reads it as a WORLD_CUP_TRACKER resource). No file
     * gives the path; it is named after the link type, as the ones above.
     */
    WORLD_CUP_TRACKER("world-cup-tracker", ServerUris$PathType.PERSONAL, false),
    /**
     * A place's pandemic posts (PandemicEdition's collection, the location mid appended as a path
     * segment) and the video suggestions (VideoSuggestionsEdition's). No file gives these paths;
     * they are named after the callers, as the ones above.
     */
    COVID_POSTS("covid-posts", ServerUris$PathType.PERSONAL, false),
    VIDEO_SUGGESTIONS("video-suggestions", ServerUris$PathType.PERSONAL, false),

    // API paths
    ARTICLE_ACCESS("articleaccess", ServerUris$PathType.API, false),
    BAD_CONTENT_REPORT("report-bad-content", ServerUris$PathType.API, false),
    DELETE_BAD_CONTENT_REPORT("delete-report-bad-content", ServerUris$PathType.API, false),
    HEADLINES("headlines", ServerUris$PathType.API, true),
    /**
     * Also listed in ServerUris.ALLOW_WITHOUT_AUTH_TOKEN_PATHS.
     */
    ONBOARDING_HEADLINES("onboarding-headlines", ServerUris$PathType.API, true),
    SEMANTIC_EVENTS("nfe/semanticEvent", ServerUris$PathType.API, false),
    STORY_FOR_ARTICLE("story-for-article", ServerUris$PathType.API, false),
    CONTEXTUAL_TASK_RESPONSE("contextual-task-response", ServerUris$PathType.API, false),

    // Resource paths
    LAYOUTS_V4("layouts/v4", ServerUris$PathType.RESOURCE, false),
    LAYOUTS_V4_ANDROID("layouts/v4/android", ServerUris$PathType.RESOURCE, false),
    UNPERSONALIZED_CONFIG("unpersonalized-config", ServerUris$PathType.RESOURCE, false),

    // GCM (special hostname)
    GCM_DEVICE("device", ServerUris$PathType.GCM, true),
    GCM_SETTINGS("settings", ServerUris$PathType.GCM, true),
    GCM_ACK("ack", ServerUris$PathType.GCM, false),

    // Push messages, special host name
    PUSH_MESSAGE_EVENTS("events", ServerUris$PathType.PUSH_MESSAGES, true);

    public final String path;
    private final ServerUris$PathType pathType;
    public final boolean allowWhenSignedOut;

    /**
     * A failing check throws during enum initialization, which makes every constant unusable.
     * Paths must be non-empty and pathType non-null.
     */
    ServerUris$BasePaths(String path, ServerUris$PathType pathType, boolean allowWhenSignedOut) {
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(path));
        this.path = path;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(pathType);
        this.pathType = pathType;
        this.allowWhenSignedOut = allowWhenSignedOut;
    }

    final Uri.Builder builder(Uri personalBaseUri, Uri apiBaseUri, Uri resourceUri, Uri gcmUri, Uri pushMessagesBaseUri) {
        Uri baseUri;
        // Each PathType needs its own case here. A value without one reaches the default and
        // throws IllegalStateException.
        switch (pathType) {
            case PERSONAL:
                baseUri = personalBaseUri;
                break;
            case API:
                baseUri = apiBaseUri;
                break;
            case RESOURCE:
                baseUri = resourceUri;
                break;
            case GCM:
                baseUri = gcmUri;
                break;
            case PUSH_MESSAGES:
                baseUri = pushMessagesBaseUri;
                break;
            default:
                throw new IllegalStateException();
        }
        // The path is appended encoded, so a multi-segment path such as
        // "preferences/notifications" keeps its slashes instead of becoming "%2F".
        Uri.Builder builder = baseUri.buildUpon().appendEncodedPath(path);
        return builder;
    }

    public final String get(ServerUris$Uris uris) {
        return builder(uris).toString();
    }

    /**
     * Each call starts a new builder from buildUpon, so callers can append segments and parameters
     * without affecting other URIs from the same base.
     */
    public final Uri.Builder builder(ServerUris$Uris uris) {
        return builder(uris.personalUri, uris.apiUri, uris.resourceUri, uris.gcmUri, uris.pushMessagesBaseUri);
    }
}
