package unnamed;

import android.app.job.JobInfo;

import com.google.common.base.Predicate;

/**
 * Matches the auth retry job among the pending jobs: the fixed job id AuthRetryService schedules
 * it under (1005).
 */
public final class AuthRetryJobMatcher implements Predicate<JobInfo> {
  private static final int AUTH_RETRY_JOB_ID = 1005;

  @Override
  public boolean apply(JobInfo jobInfo) {
    return jobInfo != null && jobInfo.getId() == AUTH_RETRY_JOB_ID;
  }
}
