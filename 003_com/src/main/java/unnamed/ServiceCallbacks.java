package unnamed;

import android.app.job.JobParameters;

/** What a service's delegate asks of the service: to stop for a start id, or finish a job. */
public interface ServiceCallbacks {
    boolean stopSelfById(int startId);

    void onStartJob(JobParameters jobParameters);
}
