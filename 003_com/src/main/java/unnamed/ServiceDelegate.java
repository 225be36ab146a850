package unnamed;

import android.app.Service;
import android.content.Intent;
import android.util.Log;

/**
 * The work behind the analytics service: each start asks for a dispatch of the local hits, which
 * the plain analytics back end drops, then the service stops for that start id.
 */
public final class ServiceDelegate {
    private final Service service;

    public <T extends Service & ServiceCallbacks> ServiceDelegate(T service) {
        this.service = service;
    }

    public void onCreate() {
        Log.d("GAv4", "Local AnalyticsService is starting up");
    }

    public void onDestroy() {
        Log.d("GAv4", "Local AnalyticsService is shutting down");
    }

    public int onStartCommand(Intent intent, int startId) {
        if (intent != null && "com.google.android.gms.analytics.ANALYTICS_DISPATCH".equals(intent.getAction())) {
            com.google.android.gms.analytics.GoogleAnalytics.getInstance(service).getBackend().dispatchLocalHits();
        }
        ((ServiceCallbacks) service).stopSelfById(startId);
        return 2;
    }
}
