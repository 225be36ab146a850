/*
 * Runs each time the camera stops moving and keeps the pandemic map's circles and style in step
 * with the new view. First, for every region circle, it projects the region's coordinates to a
 * screen point through the map's projection delegate and tells the circle delegate whether that
 * point is inside the view. Then, only if the zoom differs from the value saved on the view, it
 * swaps the map style as zoom thresholds are crossed, collapses the selected circle below zoom 5,
 * resizes every circle for the new zoom and saves the zoom for the next comparison.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.apps.magazines.R;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IOnCameraIdleListener$Stub;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.apps.dots.android.modules.map.ExpandableMapCircle;
import com.google.apps.dots.android.modules.pandemic.PandemicMapCircle;
import com.google.apps.dots.android.modules.pandemic.PandemicMapView;
import com.google.apps.dots.android.modules.pandemic.PandemicMapView$MapReadyCallback;
import com.google.apps.dots.android.modules.pandemic.PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda1;

import java.util.Collection;

public final class GoogleMap$7 extends IOnCameraIdleListener$Stub {
    final PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda1 val$listener$ar$class_merging;

    public GoogleMap$7(PandemicMapView$MapReadyCallback$$ExternalSyntheticLambda1 pandemicMapView$MapReadyCallback$$ExternalSyntheticLambda1) {
        this.val$listener$ar$class_merging = pandemicMapView$MapReadyCallback$$ExternalSyntheticLambda1;
    }

    @Override
    public final void onCameraIdle() {
        PandemicMapView$MapReadyCallback pandemicMapView$MapReadyCallback = this.val$listener$ar$class_merging.callback;
        PandemicMapView pandemicMapView = pandemicMapView$MapReadyCallback.mapView;
        GoogleMap googleMap = pandemicMapView.map;
        // The per-circle screen check runs only when the view has a map.
        if (googleMap != null) {
            for (PandemicMapCircle pandemicMapCircle2 : (Collection<PandemicMapCircle>) pandemicMapView.regionIdToCircleMap.values()) {
                GoogleMap googleMap2 = pandemicMapView.map;
                try {
                    // A fresh projection is fetched for each circle, so each one is projected
                    // against the current camera.
                    BaseProxy projection = googleMap2.map$ar$class_merging.getProjection$ar$class_merging();
                    LatLng mapsLatLng = PandemicMapView.getMapsLatLng(pandemicMapCircle2.region);
                    Parcel obtainAndWriteInterfaceToken = projection.obtainAndWriteInterfaceToken();
                    Codecs.writeParcelable(obtainAndWriteInterfaceToken, mapsLatLng);
                    // Projects the region's coordinates to a screen point
                    Parcel transactAndReadException = projection.transactAndReadException(2, obtainAndWriteInterfaceToken);
                    IBinder readStrongBinder = transactAndReadException.readStrongBinder();
                    IObjectWrapper asInterface;
                    if (readStrongBinder == null) {
                        asInterface = null;
                    } else {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                        asInterface = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface
                                : new IObjectWrapper$Stub$Proxy(readStrongBinder);
                    }
                    transactAndReadException.recycle();
                    Point point = (Point) ObjectWrapper.unwrap(asInterface);
                    // Bounds are strict: with a width of 1080, x = 0 and x = 1080 both count as
                    // outside, while x = 540 counts as inside; the same holds for y against the
                    // height.
                    boolean z2 = point.x > 0 && point.x < pandemicMapView.getWidth();
                    boolean z3 = point.y > 0 && point.y < pandemicMapView.getHeight();
                    // Whether the region's center lies inside the view bounds
                    boolean z4 = z2 && z3;
                    Circle circle = pandemicMapCircle2.circle;
                    // Regions whose circle has not been created yet are skipped.
                    if (circle != null) {
                        try {
                            BaseProxy circleProxy = circle.delegate$ar$class_merging$498ca786_0;
                            Parcel obtainAndWriteInterfaceToken2 = circleProxy.obtainAndWriteInterfaceToken();
                            // The in-bounds flag is the only argument sent to the circle delegate,
                            // so each circle gets its own value on every idle.
                            Codecs.writeBoolean(obtainAndWriteInterfaceToken2, z4);
                            circleProxy.transactAndReadExceptionReturnVoid(15, obtainAndWriteInterfaceToken2);
                        } catch (Exception e) {
                            // A failure on one circle stops the loop, and the remaining circles
                            // are not updated on this idle.
                            throw new RuntimeRemoteException(e);
                        }
                    }
                } catch (RemoteException e2) {
                    throw new RuntimeRemoteException(e2);
                }
            }
        }
        // The zoom is read again from the map after the circle loop; currentZoom holds the value
        // from the last idle on which the zoom changed.
        final float f = pandemicMapView$MapReadyCallback.mapView.map.getCameraPosition().zoom;
        final PandemicMapView pandemicMapView2 = pandemicMapView$MapReadyCallback.mapView;
        // Style, collapse and radius work happens only when the zoom has changed, so a pan at the
        // same zoom leaves them alone.
        if (f != pandemicMapView2.currentZoom) {
            // Swap the map style as the zoom crosses detail thresholds
            if (pandemicMapView2.map != null) {
                // Zooming out: going from 4.5 to 2.5 picks the country-details style, going to 1.5
                // picks the base style, and stopping above 3 keeps the current style.
                if (f <= pandemicMapView2.currentZoom) {
                    if (f <= 2.0f) {
                        GoogleMap googleMap3 = pandemicMapView2.map;
                        googleMap3.setMapStyle$ar$ds(MapStyleOptions.loadRawResourceStyle(pandemicMapView2.getContext(), R.raw.map_style_base));
                    } else if (f <= 3.0f) {
                        GoogleMap googleMap4 = pandemicMapView2.map;
                        googleMap4.setMapStyle$ar$ds(MapStyleOptions.loadRawResourceStyle(pandemicMapView2.getContext(), R.raw.map_style_country_details));
                    }
                } else if (f >= 4.0f) {
                    GoogleMap googleMap5 = pandemicMapView2.map;
                    googleMap5.setMapStyle$ar$ds(MapStyleOptions.loadRawResourceStyle(pandemicMapView2.getContext(), R.raw.map_style_inner_details));
                } else if (f >= 3.0f) {
                    GoogleMap googleMap6 = pandemicMapView2.map;
                    googleMap6.setMapStyle$ar$ds(MapStyleOptions.loadRawResourceStyle(pandemicMapView2.getContext(), R.raw.map_style_country_details));
                }
            }
            ExpandableMapCircle expandableMapCircle = pandemicMapView2.selectedCircle;
            // A selected circle is collapsed only once the zoom drops below 5; at 5 or more it
            // keeps its state.
            if (expandableMapCircle != null && f < 5.0f) {
                expandableMapCircle.collapseIfNeeded(pandemicMapView2.map);
            }
            for (final PandemicMapCircle pandemicMapCircle3 : (Collection<PandemicMapCircle>) pandemicMapView2.regionIdToCircleMap.values()) {
                GoogleMap googleMap8 = pandemicMapView2.map;
                // The zoom is read from the map again for each circle rather than reusing f.
                pandemicMapCircle3.updateRadius(googleMap8.getCameraPosition().zoom);
            }
            // Saving f last means the next idle compares against this zoom, so the style swap and
            // resizes run only once for each zoom change.
            pandemicMapView2.currentZoom = f;
        }
    }
}
