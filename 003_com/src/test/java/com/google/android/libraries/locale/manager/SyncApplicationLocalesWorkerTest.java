package com.google.android.libraries.locale.manager;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.LocaleManager;
import android.os.LocaleList;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.common.util.concurrent.MoreExecutors;
import host.ProgramTestRunner;
import java.util.Set;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The locale sync work reads the app's own locales and sends them to Play services' language
 * profile; with that service missing (as here) the work still ends in success, not a retry.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SyncApplicationLocalesWorkerTest {
  @Test
  public void workSucceedsWhenTheLanguageProfileServiceIsMissing() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    context.getSystemService(LocaleManager.class)
        .setApplicationLocales(LocaleList.forLanguageTags("fr-CA,de"));
    SyncApplicationLocalesWorker worker =
        new SyncApplicationLocalesWorker(
            context,
            new WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, Set.of(), 0, MoreExecutors.directExecutor()));

    assertTrue(worker.startWork().get() instanceof ListenableWorker.Result.Success);
  }
}
