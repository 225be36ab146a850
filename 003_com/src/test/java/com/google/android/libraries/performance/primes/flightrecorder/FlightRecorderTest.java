/*
 * Wires FlightRecorderImpl by hand from Dagger factories: a core data source and a version data
 * source as the pull sources, a writer that targets the app's files directory, and the system
 * clock. Calling initialize collects the pull sources and writes one FlightRecord file under
 * "flight_records". The test then parses that file and checks the process id, the file name, and
 * the two metadata entries in the order the sources are listed.
 */
package com.google.android.libraries.performance.primes.flightrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.CoreDataSource_Factory;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.VersionPullDataSource_Factory;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionNameAndCodeFactory;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionNameFactory;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.GeneratedMessageLite;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import host.ProgramTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The flight recorder's pull sources write one record of the process to the app's files. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class FlightRecorderTest {
    @Test
    public void pullSourcesWriteTheFlightRecord() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Provider<Boolean> setPidAndTimestampDirectly = () -> false;
        Provider clock = SystemClockImpl::new;
        // The version name and code factory reads the package info of the test application, and
        // both the name and code factories below share it.
        Provider versionNameAndCode = new PrimesCoreMetricDaggerModule_ProvideVersionNameAndCodeFactory(InstanceFactory.create(context));
        Provider<Boolean> enableVersionDataSource = () -> true;
        Provider<Integer> gmsCoreVersionCode = () -> 0;
        // Two single-element providers and no collection providers; the record's metadata follows
        // this order, core first and version second.
        SetFactory pullDataSources = new SetFactory(Arrays.asList(
                new CoreDataSource_Factory(clock, setPidAndTimestampDirectly),
                new VersionPullDataSource_Factory(InstanceFactory.create(context),
                        new PrimesCoreMetricDaggerModule_ProvideVersionNameFactory(versionNameAndCode),
                        new PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory(versionNameAndCode),
                        gmsCoreVersionCode, enableVersionDataSource)),
                Collections.emptyList());
        // A direct executor makes initialize do its collecting and writing on the calling thread,
        // so the file exists as soon as initialize returns.
        Provider<Object> executor = MoreExecutors::directExecutor;
        FlightRecorderImpl recorder = (FlightRecorderImpl) new FlightRecorderImpl_Factory(executor, pullDataSources,
                new FlightRecordWriterImpl_Factory(InstanceFactory.create(context)), clock, setPidAndTimestampDirectly).get();

        recorder.initialize();

        // listFiles returns null if the directory does not exist, which the next assertion catches
        // before the length is read.
        File[] records = new File(context.getFilesDir(), "flight_records").listFiles();
        assertNotNull(records);
        assertEquals(1, records.length);
        FlightRecord record = GeneratedMessageLite.parseFrom(FlightRecord.DEFAULT_INSTANCE, Files.readAllBytes(records[0].toPath()));
        assertEquals(Process.myPid(), record.pid_);
        // The file name is the pid and the start time in seconds joined by "_", for example pid
        // 1234 and 50 seconds give "1234_50".
        assertEquals(record.pid_ + "_" + record.startTime_.seconds_, records[0].getName());
        assertEquals(2, record.metadata_.size());
        // The first metadata entry is the one the core source produced, and its payload is read as
        // ProcessStats.
        FlightRecord$Metadata processStats = (FlightRecord$Metadata) record.metadata_.get(0);
        assertEquals(2, processStats.metadataCase_);
        assertTrue((((FlightRecord$ProcessStats) processStats.metadata_).bitField0_ & 1) != 0);
        FlightRecord$Metadata version = (FlightRecord$Metadata) record.metadata_.get(1);
        assertEquals(4, version.metadataCase_);
        // The version entry carries the SDK level of the running platform.
        assertEquals(Build.VERSION.SDK_INT, ((FlightRecord$VersionMetadata) version.metadata_).sdkVersion_);
    }
}
