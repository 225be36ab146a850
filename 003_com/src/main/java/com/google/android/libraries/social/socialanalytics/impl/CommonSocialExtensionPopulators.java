/*
 * Maps analytics event objects onto fields of a SocialExtension proto, with one nested populator
 * class per event type. Each populator implements SocialExtensionPopulator:
 * populateSocialExtension reads the event and writes into the extension passed in (for latency,
 * into the extra Bundle instead), and getAnalyticsEventClass reports the event class it accepts.
 * Most populators build a new SocialEngData tree and assign it to engData, which replaces whatever
 * engineering data was already there. NetworkQueueHelper holds the record building shared by the
 * two network-queue populators. NetworkSuccessPopulator adds batch data on top of the output of a
 * NetworkSamplingPopulator it owns.
 */
package com.google.android.libraries.social.socialanalytics.impl;

import android.os.Bundle;

import com.google.android.libraries.social.analytics.events.UserEvent;
import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.socialanalytics.events.AdConversionEvent;
import com.google.android.libraries.social.socialanalytics.events.CheckSdcardWriteEvent;
import com.google.android.libraries.social.socialanalytics.events.CounterEvent;
import com.google.android.libraries.social.socialanalytics.events.CrashEvent;
import com.google.android.libraries.social.socialanalytics.events.DatabaseUpgradeFailureEvent;
import com.google.android.libraries.social.socialanalytics.events.DeviceManagementCountEvent;
import com.google.android.libraries.social.socialanalytics.events.DurationEvent;
import com.google.android.libraries.social.socialanalytics.events.ExternalPhotoShareEvent;
import com.google.android.libraries.social.socialanalytics.events.GmsFailureEvent;
import com.google.android.libraries.social.socialanalytics.events.ImageLoadingFailureEvent;
import com.google.android.libraries.social.socialanalytics.events.ImageLoadingSuccessEvent;
import com.google.android.libraries.social.socialanalytics.events.LatencyEvent;
import com.google.android.libraries.social.socialanalytics.events.MoviesDataEvent;
import com.google.android.libraries.social.socialanalytics.events.NetworkQueueFailureEvent;
import com.google.android.libraries.social.socialanalytics.events.NetworkQueueSuccessEvent;
import com.google.android.libraries.social.socialanalytics.events.NetworkSamplingEvent;
import com.google.android.libraries.social.socialanalytics.events.NetworkSuccessEvent;
import com.google.android.libraries.social.socialanalytics.events.OvenFreshEvent;
import com.google.android.libraries.social.socialanalytics.events.PeriodicSyncStateEvent;
import com.google.android.libraries.social.socialanalytics.events.PhotoSearchQueryEvent;
import com.google.android.libraries.social.socialanalytics.events.PhotosBackupApiServiceEvent;
import com.google.android.libraries.social.socialanalytics.events.PhotosBackupLifeEvent;
import com.google.android.libraries.social.socialanalytics.events.PhotosBackupPreferenceChangeEvent;
import com.google.android.libraries.social.socialanalytics.events.PhotosItemBackupEvent;
import com.google.android.libraries.social.socialanalytics.events.PhotosSuggestionsStartEvent;
import com.google.android.libraries.social.socialanalytics.events.ReferrerEvent;
import com.google.android.libraries.social.socialanalytics.events.RpcFailureEvent;
import com.google.android.libraries.social.socialanalytics.events.ShareQueueEvent;
import com.google.android.libraries.social.socialanalytics.events.SignedOutExperimentEvent;
import com.google.android.libraries.social.socialanalytics.events.SnapseedDeviceDataEvent;
import com.google.android.libraries.social.socialanalytics.events.SnapseedFileDataEvent;
import com.google.android.libraries.social.socialanalytics.events.SnapseedFileIOFinishEvent;
import com.google.android.libraries.social.socialanalytics.events.SnapseedFilterDataEvent;
import com.google.android.libraries.social.socialanalytics.events.SnapseedStackDataEvent;
import com.google.android.libraries.social.socialanalytics.events.SnapseedTextToolEvent;
import com.google.android.libraries.social.socialanalytics.events.VideoEvent;
import com.google.apps.people.logs.proto.nano.SocialExtension;

import java.util.ArrayList;
import java.util.List;

import social.logs.eng.nano.AdCampaignTrackingData;
import social.logs.eng.nano.AutoBackupEvent;
import social.logs.eng.nano.BackupApiServiceEvent;
import social.logs.eng.nano.BatchRequestData;
import social.logs.eng.nano.CrashData;
import social.logs.eng.nano.DatabaseUpgradeFailure;
import social.logs.eng.nano.Duration;
import social.logs.eng.nano.GmsFailureData;
import social.logs.eng.nano.InstallParams;
import social.logs.eng.nano.MoviesData;
import social.logs.eng.nano.NetworkData;
import social.logs.eng.nano.NetworkQueueItem;
import social.logs.eng.nano.OvenFreshData;
import social.logs.eng.nano.PeriodicSyncState;
import social.logs.eng.nano.PhotosAppShare;
import social.logs.eng.nano.PhotosData;
import social.logs.eng.nano.PhotosDeviceManagementEvent;
import social.logs.eng.nano.PhotosPerformanceEvent;
import social.logs.eng.nano.PhotosSuggestionsEvent;
import social.logs.eng.nano.Referrer;
import social.logs.eng.nano.RequestHeaderData;
import social.logs.eng.nano.RequestQueueData;
import social.logs.eng.nano.ShareQueueItem;
import social.logs.eng.nano.SnapseedData;
import social.logs.eng.nano.SocialEngData;
import social.logs.nano.SocialClientLogEntry;
import social.logs.nano.SocialEventMetadata;
import social.logs.nano.SocialVisualElementEvent;

/**
 * Holds no state of its own and is not instantiated in this code; it only groups the
 * package-private populators. Only NetworkSuccessPopulator and UserEventPopulator keep a field,
 * each holding a helper object created in their constructors.
 */
public final class CommonSocialExtensionPopulators {

    /** {@link SocialExtensionPopulator} for logging the {@link MoviesDataEvent} */
    static final class MoviesDataPopulator implements
            SocialExtensionPopulator<MoviesDataEvent> {

        /**
         * Wraps the event's assets-loaded payload in MoviesData, then PhotosData, then
         * SocialEngData, so the value ends up at engData.photos.moviesData.assetsLoadedEvent. The
         * Bundle is not read.
         */
        @Override
        public void populateSocialExtension(MoviesDataEvent event, SocialExtension socialExtension,
                        Bundle extra) {
            MoviesData moviesData = new MoviesData();
            // A null payload is skipped, but the empty MoviesData is still attached below, so the
            // record keeps the movies branch even when it has nothing to carry.
            if (event.assetsLoadedEvent != null) {
                moviesData.assetsLoadedEvent = event.assetsLoadedEvent;
            }
            PhotosData photosData = new PhotosData();
            photosData.moviesData = moviesData;
            SocialEngData socialEngData = new SocialEngData();
            socialEngData.photos = photosData;
            // Assigning engData replaces any engineering data already on the extension; none of
            // the old SocialEngData's branches are carried over.
            socialExtension.engData = socialEngData;
        }

        @Override
        public Class<MoviesDataEvent> getAnalyticsEventClass() {
            return MoviesDataEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link PeriodicSyncStateEvent}
     */
    static final class PeriodicSyncStatePopulator implements
            SocialExtensionPopulator<PeriodicSyncStateEvent> {

        /**
         * Unlike most populators here, the field-by-field copy is left to the event's own copyTo,
         * so a field added to PeriodicSyncState is filled only if copyTo handles it.
         */
        @Override
        public void populateSocialExtension(PeriodicSyncStateEvent event,
                SocialExtension socialExtension, Bundle extra) {
            PeriodicSyncState data = new PeriodicSyncState();
            event.copyTo(data);
            SocialEngData engData = new SocialEngData();
            engData.periodicSyncState = data;
            // The result sits directly at engData.periodicSyncState, with no photos wrapper around
            // it.
            socialExtension.engData = engData;
        }

        @Override
        public Class<PeriodicSyncStateEvent> getAnalyticsEventClass() {
            return PeriodicSyncStateEvent.class;
        }
    }


    /** {@link SocialExtensionPopulator} for logging the {@link PhotosItemBackupEvent} */
    static final class PhotosItemBackupEventPopulator implements
            SocialExtensionPopulator<PhotosItemBackupEvent> {

        /**
         * Records one item's backup outcome as engData.photos.autoBackupEvent. The sync status
         * goes on the event itself, asset type and connectivity go on its syncEventInfo, and an
         * error type is added only when the event reports one.
         */
        @Override
        public void populateSocialExtension(PhotosItemBackupEvent event,
                SocialExtension socialExtension, Bundle extra) {
            SocialEngData eng = new SocialEngData();
            PhotosData photos = new PhotosData();
            AutoBackupEvent autoBackupEvent = new AutoBackupEvent();
            autoBackupEvent.syncEvent = event.getBackupSyncEventStatus();
            AutoBackupEvent.AutoBackupSyncEventInfo syncEventInfo = new AutoBackupEvent.AutoBackupSyncEventInfo();
            syncEventInfo.assetType = event.getAssetType();
            syncEventInfo.connectivity = event.getConnectivity();
            autoBackupEvent.syncEventInfo = syncEventInfo;
            // Linking photos before photos.autoBackupEvent is set does no harm, because the
            // objects are shared by reference. The tree is complete by the time
            // socialExtension.engData is assigned.
            eng.photos = photos;
            photos.autoBackupEvent = autoBackupEvent;
            // Without an error type the ErrorInfo node is never created, so such an item carries
            // no errorInfo at all rather than an empty one.
            if (event.hasErrorType()) {
                AutoBackupEvent.AutoBackupSyncEventInfo.ErrorInfo errorInfo = new AutoBackupEvent.AutoBackupSyncEventInfo.ErrorInfo();
                errorInfo.errorType = event.getErrorType();
                autoBackupEvent.syncEventInfo.errorInfo = errorInfo;
            }
            socialExtension.engData = eng;
        }

        @Override
        public Class<PhotosItemBackupEvent> getAnalyticsEventClass() {
            return PhotosItemBackupEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link PhotosBackupLifeEvent} */
    static final class PhotosBackupLifeEventPopulator implements
            SocialExtensionPopulator<PhotosBackupLifeEvent> {

        /**
         * Uses the same AutoBackupEvent shape as the per-item populator, but fills syncEventInfo
         * only with the queue length. assetType, connectivity and errorInfo stay unset for these
         * events.
         */
        @Override
        public void populateSocialExtension(PhotosBackupLifeEvent event,
                SocialExtension socialExtension, Bundle extra) {
            SocialEngData eng = new SocialEngData();
            PhotosData photos = new PhotosData();
            AutoBackupEvent autoBackupEvent = new AutoBackupEvent();
            // The value from getEvent is stored in syncEvent, the same field the per-item
            // populator fills from its sync status.
            autoBackupEvent.syncEvent = event.getEvent();
            AutoBackupEvent.AutoBackupSyncEventInfo syncEventInfo = new AutoBackupEvent.AutoBackupSyncEventInfo();
            syncEventInfo.queueLength = event.getQueueLength();
            autoBackupEvent.syncEventInfo = syncEventInfo;
            eng.photos = photos;
            photos.autoBackupEvent = autoBackupEvent;
            socialExtension.engData = eng;
        }

        @Override
        public Class<PhotosBackupLifeEvent> getAnalyticsEventClass() {
            return PhotosBackupLifeEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link PhotosBackupPreferenceChangeEvent}
     */
    static final class PhotosBackupPreferenceChangeEventPopulator implements
            SocialExtensionPopulator<PhotosBackupPreferenceChangeEvent> {

        /**
         * Records a setting change as preference, change and actor on an
         * AutoBackupPreferenceChangeEvent under engData.photos.autoBackupEvent. syncEvent and
         * syncEventInfo are left unset, which sets these records apart from the sync populators
         * above.
         */
        @Override
        public void populateSocialExtension(PhotosBackupPreferenceChangeEvent event,
                SocialExtension socialExtension, Bundle extra) {
            SocialEngData eng = new SocialEngData();
            PhotosData photos = new PhotosData();
            AutoBackupEvent autoBackupEvent = new AutoBackupEvent();
            AutoBackupEvent.AutoBackupPreferenceChangeEvent prefChangeEvent = new AutoBackupEvent.AutoBackupPreferenceChangeEvent();
            prefChangeEvent.preference = event.getPreference();
            prefChangeEvent.change = event.getChange();
            prefChangeEvent.actor = event.getActor();
            autoBackupEvent.preferenceChangeEvent = prefChangeEvent;
            photos.autoBackupEvent = autoBackupEvent;
            eng.photos = photos;
            socialExtension.engData = eng;
        }

        @Override
        public Class<PhotosBackupPreferenceChangeEvent> getAnalyticsEventClass() {
            return PhotosBackupPreferenceChangeEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link PhotosBackupApiServiceEvent} */
    static final class PhotosBackupApiServiceEventPopulator implements
            SocialExtensionPopulator<PhotosBackupApiServiceEvent> {

        /**
         * Copies the event's request and error values into a BackupApiServiceEvent at
         * engData.photos.backupApiServiceEvent without inspecting either one.
         */
        @Override
        public void populateSocialExtension(PhotosBackupApiServiceEvent event,
                SocialExtension socialExtension, Bundle extra) {
            SocialEngData eng = new SocialEngData();
            PhotosData photos = new PhotosData();
            BackupApiServiceEvent apiServiceEvent = new BackupApiServiceEvent();
            apiServiceEvent.eventRequest = event.getBackupApiServiceEventRequest();
            apiServiceEvent.eventError = event.getBackupApiServiceEventError();
            photos.backupApiServiceEvent = apiServiceEvent;
            eng.photos = photos;
            socialExtension.engData = eng;
        }

        @Override
        public Class<PhotosBackupApiServiceEvent> getAnalyticsEventClass() {
            return PhotosBackupApiServiceEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link PhotoSearchQueryEvent} */
    static final class PhotoSearchQueryEventPopulator implements
            SocialExtensionPopulator<PhotoSearchQueryEvent> {

        @Override
        public void populateSocialExtension(PhotoSearchQueryEvent event,
                SocialExtension socialExtension, Bundle extra) {
            SocialEngData eng = new SocialEngData();
            PhotosData photos = new PhotosData();
            // The analytics event and the proto message share the simple name
            // PhotoSearchQueryEvent, so the proto type is written fully qualified. The query text,
            // logging id and result provider are copied across unchanged.
            social.logs.eng.nano.PhotoSearchQueryEvent searchQueryEvent = new social.logs.eng.nano.PhotoSearchQueryEvent();
            searchQueryEvent.query = event.getQuery();
            searchQueryEvent.loggingId = event.getLoggingId();
            searchQueryEvent.resultProvider = event.getResultProvider();
            photos.photoSearchQueryEvent = searchQueryEvent;
            eng.photos = photos;
            socialExtension.engData = eng;
        }

        @Override
        public Class<PhotoSearchQueryEvent> getAnalyticsEventClass() {
            return PhotoSearchQueryEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link CheckSdcardWriteEvent} */
    static final class CheckSdcardWritePopulator implements
            SocialExtensionPopulator<CheckSdcardWriteEvent> {

        @Override
        public void populateSocialExtension(CheckSdcardWriteEvent event,
                SocialExtension socialExtension, Bundle extra) {
            SocialEngData eng = new SocialEngData();
            PhotosData photos = new PhotosData();
            // Fully qualified because the proto type has the same simple name as the imported
            // event class. The getter names differ from the proto fields: getPath fills
            // externalStorageWritePath and getState fills sdcardCanWriteState.
            social.logs.eng.nano.CheckSdcardWriteEvent sdcardWriteEvent = new social.logs.eng.nano.CheckSdcardWriteEvent();
            sdcardWriteEvent.externalStorageWritePath = event.getPath();
            sdcardWriteEvent.sdcardCanWriteState = event.getState();
            photos.checkSdcardWriteEvent = sdcardWriteEvent;
            eng.photos = photos;
            socialExtension.engData = eng;
        }

        @Override
        public Class<CheckSdcardWriteEvent> getAnalyticsEventClass() {
            return CheckSdcardWriteEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link VideoEvent} */
    static final class VideoEventPopulator implements
            SocialExtensionPopulator<VideoEvent> {

        @Override
        public void populateSocialExtension(VideoEvent event,
                SocialExtension socialExtension, Bundle extra) {
            SocialEngData eng = new SocialEngData();
            PhotosData photos = new PhotosData();
            // Also fully qualified, to avoid the clash with the imported VideoEvent. Only the
            // event type and the state are copied, into engData.photos.videoEvent.
            social.logs.eng.nano.VideoEvent videoEvent = new social.logs.eng.nano.VideoEvent();
            videoEvent.videoEventType = event.getVideoEventType();
            videoEvent.videoState = event.getVideoState();
            photos.videoEvent = videoEvent;
            eng.photos = photos;
            socialExtension.engData = eng;
        }

        @Override
        public Class<VideoEvent> getAnalyticsEventClass() {
            return VideoEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link SignedOutExperimentEvent}
     */
    static final class SignedOutExperimentEventPopulator implements
            SocialExtensionPopulator<SignedOutExperimentEvent> {

        @Override
        public void populateSocialExtension(SignedOutExperimentEvent event,
                SocialExtension socialExtension, Bundle extra) {
            SocialEngData eng = new SocialEngData();
            // Builds the tree in place through eng.photos instead of through locals. The result is
            // engData.photos.signedOutExperimentEvent, holding the event's type and value as
            // experimentType and experimentValue.
            eng.photos = new PhotosData();
            eng.photos.signedOutExperimentEvent = new social.logs.eng.nano.SignedOutExperimentEvent();
            eng.photos.signedOutExperimentEvent.experimentType = event.type;
            eng.photos.signedOutExperimentEvent.experimentValue = event.value;
            socialExtension.engData = eng;
        }

        @Override
        public Class<SignedOutExperimentEvent> getAnalyticsEventClass() {
            return SignedOutExperimentEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link ImageLoadingSuccessEvent}
     */
    static final class ImageLoadingSuccessEventPopulator implements
            SocialExtensionPopulator<ImageLoadingSuccessEvent> {

        /**
         * Turns a successful image load into an image-loading-details record inside a
         * PhotosPerformanceEvent at engData.photos.performanceEvent. It carries start and end
         * times in nanoseconds, byte size, pixel height and width, and the result source.
         */
        @Override
        public void populateSocialExtension(ImageLoadingSuccessEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            PhotosPerformanceEvent.ImageLoadingDetailsEvent sub = new PhotosPerformanceEvent.ImageLoadingDetailsEvent();
            // The success flag is fixed here, not read from the event. The failure populator sets
            // it to false and uses the same eventType, so this flag is what tells the two kinds of
            // record apart.
            sub.isLoadSuccessful = true;
            sub.loadingStartNs = event.loadingStartNs;
            sub.loadingEndNs = event.loadingEndNs;
            sub.imageSizeBytes = event.imageSizeBytes;
            sub.imageHeightPixels = event.imageHeightPixels;
            sub.imageWidthPixels = event.imageWidthPixels;
            sub.resultSource = event.resultSource;

            PhotosPerformanceEvent evt = new PhotosPerformanceEvent();
            evt.imageLoadingDetailsEvent = sub;
            // Uses the same value 5 as ImageLoadingFailureEventPopulator; changing only one of
            // them would put success and failure records under different event types.
            evt.eventType = 5;

            PhotosData photo = new PhotosData();
            photo.performanceEvent = evt;

            SocialEngData d = new SocialEngData();
            d.photos = photo;

            socialExtension.engData = d;
        }

        @Override
        public Class<ImageLoadingSuccessEvent> getAnalyticsEventClass() {
            return ImageLoadingSuccessEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link ImageLoadingFailureEvent}
     */
    static final class ImageLoadingFailureEventPopulator implements
            SocialExtensionPopulator<ImageLoadingFailureEvent> {

        /**
         * Mirrors the success populator but copies only the start and end timestamps. Size,
         * dimensions and result source are left unset for failed loads.
         */
        @Override
        public void populateSocialExtension(ImageLoadingFailureEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            PhotosPerformanceEvent.ImageLoadingDetailsEvent sub = new PhotosPerformanceEvent.ImageLoadingDetailsEvent();
            sub.isLoadSuccessful = false;
            sub.loadingStartNs = event.loadingStartNs;
            sub.loadingEndNs = event.loadingEndNs;

            PhotosPerformanceEvent evt = new PhotosPerformanceEvent();
            evt.imageLoadingDetailsEvent = sub;
            evt.eventType = 5;

            PhotosData photo = new PhotosData();
            photo.performanceEvent = evt;

            SocialEngData d = new SocialEngData();
            d.photos = photo;

            socialExtension.engData = d;
        }

        @Override
        public Class<ImageLoadingFailureEvent> getAnalyticsEventClass() {
            return ImageLoadingFailureEvent.class;
        }

    }

    /**
     * Records the start of a suggestions view in two sibling branches of one SocialEngData: tile
     * count and orientation under photos.photosSuggestionsEvent, and network type and speed bucket
     * under network.
     */
    static final class PhotosSuggestionsStartEventPopulator implements
            SocialExtensionPopulator
            <PhotosSuggestionsStartEvent> {

        @Override
        public void populateSocialExtension(PhotosSuggestionsStartEvent event,
                SocialExtension socialExtension, Bundle extra) {
            PhotosSuggestionsEvent suggestionEvent = new PhotosSuggestionsEvent();
            suggestionEvent.suggestionTilesAmount = event.suggestionTilesAmount;
            suggestionEvent.orientation = event.orientation;
            PhotosData photosData = new PhotosData();
            photosData.photosSuggestionsEvent = suggestionEvent;
            // Only type and speed bucket are set here. networkSpeedMbps and
            // initialNetworkSpeedMbps, which NetworkSamplingPopulator fills, stay unset on this
            // record.
            NetworkData networkData = new NetworkData();
            networkData.networkType = event.networkType;
            networkData.networkSpeedBucket = event.networkSpeedBucket;
            SocialEngData engData = new SocialEngData();
            engData.photos = photosData;
            engData.network = networkData;
            socialExtension.engData = engData;
        }

        @Override
        public Class<PhotosSuggestionsStartEvent> getAnalyticsEventClass() {
            return PhotosSuggestionsStartEvent.class;
        }
    }

    /**
     * Static helper for the two network-queue populators. It takes plain values rather than an
     * event, so both the success event and the failure event can feed it field by field.
     */
    static final class NetworkQueueHelper {
        /**
         * Builds engData.requestQueue.networkQueueItem from the arguments and replaces engData.
         * Counts and duration are stored as given with no range check, so a negative value is
         * logged as it is.
         */
        public static void populateSocialExtension(SocialExtension socialExtension,
                boolean isSuccess,
                int itemType,
                boolean userCancelled,
                int numAttempts,
                int numPhotos,
                int numPhotosUploaded,
                int numVideos,
                int numVideosUploaded,
                int numProcessed,
                int durationMs) {
            RequestQueueData rqData = new RequestQueueData();

            NetworkQueueItem networkQueueItem = new NetworkQueueItem();
            networkQueueItem.type = itemType;
            ShareQueueItem shareQueueItem = new ShareQueueItem();
            // includeMedia becomes true as soon as any of the four media counts is non-zero. The
            // ShareQueueItem is always built but is attached only in that case.
            boolean includeMedia = false;
            // Zero counts are skipped one by one. With numPhotos = 3 and numPhotosUploaded = 0,
            // the item gets numPhotos 3 and no numPhotosUploaded value at all. With all four
            // counts at 0, mediaData is not set.
            if (numPhotos != 0) {
                includeMedia = true;
                shareQueueItem.numPhotos = numPhotos;
            }
            if (numPhotosUploaded != 0) {
                includeMedia = true;
                shareQueueItem.numPhotosUploaded = numPhotosUploaded;
            }
            if (numVideos != 0) {
                includeMedia = true;
                shareQueueItem.numVideos = numVideos;
            }
            if (numVideosUploaded != 0) {
                includeMedia = true;
                shareQueueItem.numVideosUploaded = numVideosUploaded;
            }
            // The failure and canceled flags are only ever set to true. For a success, the failure
            // field is left untouched rather than written as false.
            if (!isSuccess) {
                networkQueueItem.failure = true;
            }
            if (userCancelled) {
                networkQueueItem.userCanceled = true;
            }
            // Unlike the media counts, numProcessed, numAttempts and the duration are written even
            // when they are zero.
            networkQueueItem.numProcessed = numProcessed;
            networkQueueItem.numAttempts = numAttempts;
            networkQueueItem.timeDurationMs = durationMs;
            if (includeMedia) {
                networkQueueItem.mediaData = shareQueueItem;
            }
            rqData.networkQueueItem = networkQueueItem;

            // requestQueue is the only branch set, so queue records carry no network or photos
            // data.
            SocialEngData engData = new SocialEngData();
            engData.requestQueue = rqData;
            socialExtension.engData = engData;
        }
    }

    /** {@link SocialExtensionPopulator} for logging the {@link NetworkQueueFailureEvent} */
    static final class NetworkQueueFailurePopulator implements
            SocialExtensionPopulator<NetworkQueueFailureEvent> {

        @Override
        public void populateSocialExtension(NetworkQueueFailureEvent event,
                SocialExtension socialExtension, Bundle extra) {
            // Forwards the failure event's fields to NetworkQueueHelper with isSuccess false. The
            // argument order must match the helper's parameter list: most parameters are plain
            // ints, so the compiler would not catch two of them being swapped.
            NetworkQueueHelper.populateSocialExtension(socialExtension,
                    false, // determines the success
                    event.itemType,
                    event.userCanceled,
                    event.numAttempts,
                    event.numPhotos,
                    event.numPhotosUploaded,
                    event.numVideos,
                    event.numVideosUploaded,
                    event.numProcessed,
                    event.timeDurationMs
            );
        }

        @Override
        public Class<NetworkQueueFailureEvent> getAnalyticsEventClass() {
            return NetworkQueueFailureEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link NetworkQueueSuccessEvent} */
    static final class NetworkQueueSuccessPopulator implements
            SocialExtensionPopulator<NetworkQueueSuccessEvent> {

        @Override
        public void populateSocialExtension(NetworkQueueSuccessEvent event, SocialExtension
                socialExtension, Bundle extra) {
            // Same forwarding for the success case. userCancelled is passed as false, so
            // userCanceled is never set on a success record.
            NetworkQueueHelper.populateSocialExtension(socialExtension,
                    true, // determines the success
                    event.itemType,
                    false, // never canceled on success
                    event.numAttempts,
                    event.numPhotos,
                    event.numPhotosUploaded,
                    event.numVideos,
                    event.numVideosUploaded,
                    event.numProcessed,
                    event.timeDurationMs
            );
        }

        @Override
        public Class<NetworkQueueSuccessEvent> getAnalyticsEventClass() {
            return NetworkQueueSuccessEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link ShareQueueEvent} */
    static final class ShareQueuePopulator implements
            SocialExtensionPopulator<ShareQueueEvent> {

        /**
         * Builds a RequestQueueData at engData.requestQueue that carries the status, the failure
         * count and a ShareQueueItem at rqData.shareQueueItem. It does not go through
         * NetworkQueueHelper and never creates a networkQueueItem.
         */
        @Override
        public void populateSocialExtension(ShareQueueEvent event,
                SocialExtension socialExtension,
                Bundle extra) {

            RequestQueueData rqData = new RequestQueueData();
            rqData.status = event.status;
            rqData.numFailures = event.numFailures;

            // All four counts are copied even when zero, and the item is attached in every case.
            // The helper, by contrast, omits zero counts and drops the media item when all four
            // are zero.
            ShareQueueItem shareQueueItem = new ShareQueueItem();
            shareQueueItem.numPhotos = event.numPhotos;
            shareQueueItem.numPhotosUploaded = event.numPhotosUploaded;
            shareQueueItem.numVideos = event.numVideos;
            shareQueueItem.numVideosUploaded = event.numVideosUploaded;
            rqData.shareQueueItem = shareQueueItem;

            SocialEngData engData = new SocialEngData();
            engData.requestQueue = rqData;
            socialExtension.engData = engData;
        }

        @Override
        public Class<ShareQueueEvent> getAnalyticsEventClass() {
            return ShareQueueEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link NetworkSamplingEvent} */
    static final class NetworkSamplingPopulator implements
            SocialExtensionPopulator<NetworkSamplingEvent> {

        /**
         * Fills engData.network from the four sampling getters and replaces engData.
         * NetworkSuccessPopulator calls this method first and then extends the SocialEngData it
         * creates.
         */
        @Override
        public void populateSocialExtension(NetworkSamplingEvent event,
                SocialExtension socialExtension,
                Bundle extra) {

            NetworkData networkData = new NetworkData();
            networkData.networkType = event.getNetworkType();
            networkData.networkSpeedMbps = event.getNetworkSpeedMbps();
            networkData.networkSpeedBucket = event.getNetworkSpeedBucket();
            networkData.initialNetworkSpeedMbps = event.getInitialNetworkSpeedMbps();

            SocialEngData engData = new SocialEngData();
            engData.network = networkData;
            socialExtension.engData = engData;
        }

        @Override
        public Class<NetworkSamplingEvent> getAnalyticsEventClass() {
            return NetworkSamplingEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link NetworkSuccessEvent} */
    static final class NetworkSuccessPopulator implements
            SocialExtensionPopulator<NetworkSuccessEvent> {
        /**
         * Delegate that writes the network part. It is created once in the constructor and reused
         * on every call, which works because NetworkSamplingPopulator keeps no state.
         */
        NetworkSamplingPopulator superHandler;

        public NetworkSuccessPopulator() {
            superHandler = new NetworkSamplingPopulator();
        }

        /**
         * Passing a NetworkSuccessEvent where a NetworkSamplingEvent is expected compiles only
         * because the former is assignable to the latter. The network fields therefore come from
         * the same getters that the sampling populator reads.
         */
        @SuppressWarnings("unused")
        @Override
        public void populateSocialExtension(NetworkSuccessEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            // This call must come first. It replaces socialExtension.engData with a new
            // SocialEngData, so anything added to engData before it would be discarded, and the
            // requestBatch lines below depend on the object it creates.
            superHandler.populateSocialExtension(event, socialExtension, extra);

            RequestHeaderData headerRequestData = new RequestHeaderData();
            // A null experiment list leaves enabledMobileExperiment unset, and an empty one gives
            // a zero-length array. Otherwise the elements are copied one by one into a new long
            // array, so experiments {7, 9} become long[]{7, 9}.
            if (event.getEnabledExperiments() != null) {
                headerRequestData.enabledMobileExperiment = new
                        long[event.getEnabledExperiments().length];
                for (int i = 0; i < event.getEnabledExperiments().length; i++) {
                    headerRequestData.enabledMobileExperiment[i] = event.getEnabledExperiments()[i];
                }
            }

            // The batch is attached to the engData the delegate built, so the final tree holds
            // both network and requestBatch. The request list is assigned as getNetworkRequests
            // returns it.
            socialExtension.engData.requestBatch = new BatchRequestData();
            socialExtension.engData.requestBatch.header = headerRequestData;
            socialExtension.engData.requestBatch.request = event.getNetworkRequests();
        }

        @Override
        public Class<NetworkSuccessEvent> getAnalyticsEventClass() {
            return NetworkSuccessEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link RpcFailureEvent} */
    static final class RpcFailurePopulator implements
            SocialExtensionPopulator<RpcFailureEvent> {

        /**
         * Records an RPC failure as network type and speed plus the failed requests under
         * engData.requestBatch. No header is created, so requestBatch.header stays unset, unlike
         * in NetworkSuccessPopulator.
         */
        @SuppressWarnings("unused")
        @Override
        public void populateSocialExtension(RpcFailureEvent event,
                SocialExtension socialExtension, Bundle extra) {

            // Only the type and the Mbps speed are copied; the speed bucket and the initial speed
            // are left unset.
            NetworkData networkData = new NetworkData();
            networkData.networkType = event.getNetworkType();
            networkData.networkSpeedMbps = event.getNetworkSpeedMbps();

            SocialEngData engData = new SocialEngData();
            engData.network = networkData;

            BatchRequestData batchRequestData = new BatchRequestData();
            batchRequestData.request = event.getRequests();
            engData.requestBatch = batchRequestData;
            socialExtension.engData = engData;
        }

        @Override
        public Class<RpcFailureEvent> getAnalyticsEventClass() {
            return RpcFailureEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link LatencyEvent} */
    static final class LatencyPopulator implements
            SocialExtensionPopulator<LatencyEvent> {

        /**
         * Writes nothing to the extension, so its engData is left as it was. The event code goes
         * only into the extra Bundle, so the caller must pass a non-null Bundle.
         */
        @Override
        public void populateSocialExtension(LatencyEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            // putInt overwrites any earlier value stored under the same key in that Bundle.
            extra.putInt("latency_event_code", event.eventCode);
        }

        @Override
        public Class<LatencyEvent> getAnalyticsEventClass() {
            return LatencyEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link CrashEvent} */
    static final class CrashPopulator implements
            SocialExtensionPopulator<CrashEvent> {

        /**
         * Records a crash under engData.crashData. crash is set to true unconditionally, and the
         * foreground flag is the only value read from the event.
         */
        @Override
        public void populateSocialExtension(CrashEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SocialEngData engData = new SocialEngData();

            CrashData crashData = new CrashData();
            crashData.crash = true;
            crashData.foreground = event.isForegroundCrash();
            engData.crashData = crashData;

            socialExtension.engData = engData;
        }

        @Override
        public Class<CrashEvent> getAnalyticsEventClass() {
            return CrashEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link OvenFreshEvent} */
    static final class OvenFreshPopulator implements
            SocialExtensionPopulator<OvenFreshEvent> {

        /**
         * Copies status and retry count into engData.ovenFreshData; no other branch of
         * SocialEngData is set.
         */
        @Override
        public void populateSocialExtension(OvenFreshEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SocialEngData data = new SocialEngData();
            OvenFreshData ofData = new OvenFreshData();
            ofData.status = event.status;
            ofData.retryCount = event.retryCount;
            data.ovenFreshData = ofData;
            socialExtension.engData = data;
        }

        @Override
        public Class<OvenFreshEvent> getAnalyticsEventClass() {
            return OvenFreshEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link CounterEvent} */
    static final class CounterPopulator implements
            SocialExtensionPopulator<CounterEvent> {

        @Override
        public void populateSocialExtension(CounterEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SocialEngData data = new SocialEngData();
            // The int in counterEnumOrdinal is stored directly as engData.counter, with no wrapper
            // message around it.
            data.counter = event.counterEnumOrdinal;
            socialExtension.engData = data;
        }

        @Override
        public Class<CounterEvent> getAnalyticsEventClass() {
            return CounterEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link DurationEvent} */
    static final class DurationPopulator implements
            SocialExtensionPopulator<DurationEvent> {

        @Override
        public void populateSocialExtension(DurationEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            Duration duration = new Duration();
            duration.eventCode = event.durationEventCode;
            // The code comes from a field, but the length comes from getDuration, so whatever that
            // getter computes is what ends up in durationMs.
            duration.durationMs = event.getDuration();
            SocialEngData data = new SocialEngData();
            data.duration = duration;
            socialExtension.engData = data;
        }

        @Override
        public Class<DurationEvent> getAnalyticsEventClass() {
            return DurationEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link DeviceManagementCountEvent}
     */
    static final class DeviceManagementCountPopulator implements
            SocialExtensionPopulator<DeviceManagementCountEvent> {

        @Override
        public void populateSocialExtension(DeviceManagementCountEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            PhotosDeviceManagementEvent evt = new PhotosDeviceManagementEvent();
            evt.eventType = event.getType();
            // localBytesDeleted is filled only when the event type equals 1. For any other type,
            // getDeletedBytes is not called and the field stays unset.
            if (evt.eventType == 1) {
                evt.localBytesDeleted = event.getDeletedBytes();
            }
            PhotosData photo = new PhotosData();
            photo.deviceManagementEvent = evt;
            SocialEngData data = new SocialEngData();
            data.photos = photo;
            socialExtension.engData = data;
        }

        @Override
        public Class<DeviceManagementCountEvent> getAnalyticsEventClass() {
            return DeviceManagementCountEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link SnapseedDeviceDataEvent}
     */
    static final class SnapseedDeviceDataPopulator implements
            SocialExtensionPopulator<SnapseedDeviceDataEvent> {

        /**
         * This populator and the five after it follow one pattern: create the data holder, set
         * exactly one of its fields from the matching event field, and attach the holder to the
         * new SocialEngData. The device data here is assigned by reference.
         */
        @Override
        public void populateSocialExtension(SnapseedDeviceDataEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SnapseedData snapseed = new SnapseedData();
            snapseed.deviceData = event.deviceData;
            SocialEngData data = new SocialEngData();
            data.snapseed = snapseed;
            socialExtension.engData = data;
        }

        @Override
        public Class<SnapseedDeviceDataEvent> getAnalyticsEventClass() {
            return SnapseedDeviceDataEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link SnapseedFileDataEvent}
     */
    static final class SnapseedFileDataPopulator implements
            SocialExtensionPopulator<SnapseedFileDataEvent> {

        /**
         * Sets only fileData; the device, file I/O, filter, stack and text-tool fields stay unset.
         */
        @Override
        public void populateSocialExtension(SnapseedFileDataEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SnapseedData snapseed = new SnapseedData();
            snapseed.fileData = event.fileData;
            SocialEngData data = new SocialEngData();
            data.snapseed = snapseed;
            socialExtension.engData = data;
        }

        @Override
        public Class<SnapseedFileDataEvent> getAnalyticsEventClass() {
            return SnapseedFileDataEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link SnapseedFileIOFinishEvent}
     */
    static final class SnapseedFileIOFinishPopulator implements
            SocialExtensionPopulator<SnapseedFileIOFinishEvent> {

        /**
         * Sets only fileIoFinish, from the event field of the same name.
         */
        @Override
        public void populateSocialExtension(SnapseedFileIOFinishEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SnapseedData snapseed = new SnapseedData();
            snapseed.fileIoFinish = event.fileIoFinish;
            SocialEngData data = new SocialEngData();
            data.snapseed = snapseed;
            socialExtension.engData = data;
        }

        @Override
        public Class<SnapseedFileIOFinishEvent> getAnalyticsEventClass() {
            return SnapseedFileIOFinishEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link SnapseedFilterDataEvent}
     */
    static final class SnapseedFilterDataPopulator implements
            SocialExtensionPopulator<SnapseedFilterDataEvent> {

        /**
         * Sets only filterInteractions. Each of these populators replaces engData, so one
         * extension ends up carrying one of these records, not several.
         */
        @Override
        public void populateSocialExtension(SnapseedFilterDataEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SnapseedData snapseed = new SnapseedData();
            snapseed.filterInteractions = event.filterInteractions;
            SocialEngData data = new SocialEngData();
            data.snapseed = snapseed;
            socialExtension.engData = data;
        }

        @Override
        public Class<SnapseedFilterDataEvent> getAnalyticsEventClass() {
            return SnapseedFilterDataEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link SnapseedStackDataEvent}
     */
    static final class SnapseedStackDataPopulator implements
            SocialExtensionPopulator<SnapseedStackDataEvent> {

        /**
         * Sets only stackInteractions, following the same single-field pattern.
         */
        @Override
        public void populateSocialExtension(SnapseedStackDataEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SnapseedData snapseed = new SnapseedData();
            snapseed.stackInteractions = event.stackInteractions;
            SocialEngData data = new SocialEngData();
            data.snapseed = snapseed;
            socialExtension.engData = data;
        }

        @Override
        public Class<SnapseedStackDataEvent> getAnalyticsEventClass() {
            return SnapseedStackDataEvent.class;
        }

    }

    /**
     * {@link SocialExtensionPopulator} for logging the {@link SnapseedTextToolEvent}
     */
    static final class SnapseedTextToolPopulator implements
            SocialExtensionPopulator<SnapseedTextToolEvent> {

        /**
         * Sets only textTool, the last of the six single-field variants.
         */
        @Override
        public void populateSocialExtension(SnapseedTextToolEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            SnapseedData snapseed = new SnapseedData();
            snapseed.textTool = event.textTool;
            SocialEngData data = new SocialEngData();
            data.snapseed = snapseed;
            socialExtension.engData = data;
        }

        @Override
        public Class<SnapseedTextToolEvent> getAnalyticsEventClass() {
            return SnapseedTextToolEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link AdConversionEvent} */
    static final class AdConversionPopulator implements
            SocialExtensionPopulator<AdConversionEvent> {

        /**
         * Spreads one conversion event over three branches. Referrer text and source go under
         * referrer, advertising id, conversion type and the limit-tracking flag go under
         * campaignTracking, and the system-app flag goes under photos.installParams.
         */
        @Override
        public void populateSocialExtension(AdConversionEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            Referrer referrer = new Referrer();
            referrer.referrer = event.referrer;
            referrer.source = event.referrerSource;
            AdCampaignTrackingData adTrackingData = new AdCampaignTrackingData();
            adTrackingData.advertisingId = event.advertisingId;
            adTrackingData.conversionType = event.conversionType;
            // The event field is limitAdTracking while the proto field is limitAdTrackingEnabled;
            // the value is copied unchanged.
            adTrackingData.limitAdTrackingEnabled = event.limitAdTracking;
            InstallParams installParams = new InstallParams();
            installParams.isSystemApp = event.isSystemApp;
            SocialEngData data = new SocialEngData();
            data.referrer = referrer;
            data.campaignTracking = adTrackingData;
            // PhotosData is created only to hold installParams; no other photos field is set.
            data.photos = new PhotosData();
            data.photos.installParams = installParams;
            socialExtension.engData = data;
        }

        @Override
        public Class<AdConversionEvent> getAnalyticsEventClass() {
            return AdConversionEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link ReferrerEvent} */
    static final class ReferrerPopulator implements
            SocialExtensionPopulator<ReferrerEvent> {

        /**
         * Fills the same Referrer message as AdConversionPopulator but adds urlHandledByApp, and
         * sets no campaign or install data.
         */
        @Override
        public void populateSocialExtension(ReferrerEvent event,
                SocialExtension socialExtension,
                Bundle extra) {
            Referrer referrer = new Referrer();
            referrer.source = event.source;
            referrer.referrer = event.referrer;
            referrer.urlHandledByApp = event.urlHandledByApp;
            SocialEngData data = new SocialEngData();
            data.referrer = referrer;
            socialExtension.engData = data;
        }

        @Override
        public Class<ReferrerEvent> getAnalyticsEventClass() {
            return ReferrerEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link ExternalPhotoShareEvent} */
    static final class ExternalPhotoSharePopulator implements
            SocialExtensionPopulator<ExternalPhotoShareEvent> {

        /**
         * Records which app received a share, and what was shared, at engData.photos.extShare. The
         * package name goes to sharingApp, and each shared item is converted by its own
         * toPhotosObject.
         */
        @Override
        public void populateSocialExtension(ExternalPhotoShareEvent event,
                SocialExtension socialExtension, Bundle extras) {
            PhotosAppShare share = new PhotosAppShare();
            share.sharingApp = event.getPackageName();
            // Items are collected in a list first because the proto field is an array whose length
            // is known only after iterating the event's items.
            ArrayList<PhotosAppShare.PhotosObject> photoObjects = new ArrayList<>();
            // Order is kept, so shareSource[i] matches the i-th shared item, and an empty
            // collection gives a zero-length array rather than an unset field. The enhanced for
            // loop needs getSharedItems to return a non-null Iterable.
            for (ExternalPhotoShareEvent.ShareId shareId : event.getSharedItems()) {
                photoObjects.add(shareId.toPhotosObject());
            }
            // Passing an array of exactly the right size lets toArray fill and return that same
            // array; two items, for example, give a PhotosObject[2].
            share.shareSource = photoObjects.toArray(new PhotosAppShare.PhotosObject[photoObjects.size()]);
            PhotosData photosData = new PhotosData();
            photosData.extShare = share;
            SocialEngData data = new SocialEngData();
            data.photos = photosData;
            socialExtension.engData = data;
        }

        @Override
        public Class<ExternalPhotoShareEvent> getAnalyticsEventClass() {
            return ExternalPhotoShareEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link GmsFailureEvent} */
    static final class GmsFailurePopulator implements
            SocialExtensionPopulator<GmsFailureEvent> {

        /**
         * Stores the failing API and its status code as the only branch of a new SocialEngData.
         */
        @Override
        public void populateSocialExtension(GmsFailureEvent event,
                SocialExtension socialExtension, Bundle extras) {
            GmsFailureData gmsFailureData = new GmsFailureData();
            gmsFailureData.gmsApi = event.getGmsApi();
            gmsFailureData.statusCode = event.getStatusCode();
            SocialEngData engData = new SocialEngData();
            engData.gms = gmsFailureData;
            socialExtension.engData = engData;
        }

        @Override
        public Class<GmsFailureEvent> getAnalyticsEventClass() {
            return GmsFailureEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link DatabaseUpgradeFailureEvent} */
    static final class DatabaseUpgradeFailurePopulator implements
            SocialExtensionPopulator<DatabaseUpgradeFailureEvent> {

        /**
         * Copies the partition name and the old, new and failure version numbers into
         * engData.databaseUpgradeFailure without checking how they relate to each other.
         */
        @Override
        public void populateSocialExtension(DatabaseUpgradeFailureEvent event,
                SocialExtension socialExtension, Bundle extras) {
            DatabaseUpgradeFailure database = new DatabaseUpgradeFailure();
            database.partitionName = event.partitionName;
            database.oldVersion = event.oldVersion;
            database.newVersion = event.newVersion;
            database.failureVersion = event.failureVersion;
            SocialEngData engData = new SocialEngData();
            engData.databaseUpgradeFailure = database;
            socialExtension.engData = engData;
        }

        @Override
        public Class<DatabaseUpgradeFailureEvent> getAnalyticsEventClass() {
            return DatabaseUpgradeFailureEvent.class;
        }

    }

    /** {@link SocialExtensionPopulator} for logging the {@link UserEvent} */
    static final class UserEventPopulator implements
            SocialExtensionPopulator<UserEvent> {

        /**
         * Handler that lets each visual element add its own data to the event and the metadata.
         * There is one instance per populator, created in the constructor.
         */
        private VisualElementHandler visualElementHandler;

        /**
         * The field is typed by the VisualElementHandler interface while the constructor picks
         * VisualElementHandlers, so the implementation can be swapped here without touching
         * populateSocialExtension.
         */
        public UserEventPopulator() {
            visualElementHandler = new VisualElementHandlers();
        }

        /**
         * Unlike the other populators, leaves engData alone and writes clientLog plus the client
         * traffic type. It turns the event's visual-element path into one element id and an
         * ordered list of the remaining ids.
         */
        @Override
        public void populateSocialExtension(UserEvent userEvent, SocialExtension socialExtension,
                Bundle extras) {
            SocialVisualElementEvent visualElementEvent = new SocialVisualElementEvent();
            SocialEventMetadata socialEventMetadata = new SocialEventMetadata();

            // Populate VisualElementEvent's userAction if provided.
            int userAction = userEvent.getUserAction();
            // Any value other than -1 is stored, including 0 and other negative values.
            if (userAction != -1) {
                visualElementEvent.userAction = userAction;
            }

            // Collects the ids that do not become elementId; Integer is used because a List cannot
            // hold int.
            List<Integer> path = new ArrayList<>();
            // The handler runs for every element, the first one included, before that element's id
            // is placed in elementId or in path, so the metadata reflects the whole path.
            for (VisualElement visualElement : userEvent.getVisualElementPath().getVisualElements
                    ()) {
                visualElementHandler.handleVisualElement(visualElement, visualElementEvent,
                        socialEventMetadata);
                Integer id = visualElement.getVisualElementId();
                // While elementId is null, the id fills it; after that, each id is appended to
                // path. If the handler leaves elementId untouched, ids 10, 20, 30 give elementId
                // 10 and pathToRootElementId {20, 30}, in iteration order.
                if (visualElementEvent.elementId == null) {
                    visualElementEvent.elementId = id;
                } else {
                    path.add(id);
                }
            }

            // With zero or one element, path is empty and pathToRootElementId is left unset rather
            // than given an empty array.
            if (!path.isEmpty()) {
                visualElementEvent.pathToRootElementId = new int[path.size()];
                for (int i = 0; i < path.size(); i++) {
                    visualElementEvent.pathToRootElementId[i] = path.get(i);
                }
            }

            // The log entry pairs the visual-element event with the metadata the handler filled
            // during the loop.
            SocialClientLogEntry socialClientLogEntry = new SocialClientLogEntry();
            socialClientLogEntry.visualElementInfo = visualElementEvent;
            socialClientLogEntry.metadata = socialEventMetadata;
            socialExtension.clientLog = socialClientLogEntry;

            final int UA_REDIRECTED_TRAFFIC = 100;
            // socialClient is dereferenced, not created, so it must already be set on the incoming
            // extension. Its trafficType is overwritten with 100 for every user event.
            socialExtension.socialClient.trafficType = UA_REDIRECTED_TRAFFIC;
        }

        @Override
        public Class<UserEvent> getAnalyticsEventClass() {
            return UserEvent.class;
        }
    }
}
