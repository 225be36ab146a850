/*
 * Declares three boolean sharing settings covering in-app share, facerow and sharesheet.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface SharingRevampFlags {
  boolean disableInappShare();
  boolean removeSendkitFacerow();
  boolean useAndroidSharesheet();
}
