package com.google.apps.dots.android.modules.util.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.apps.dots.proto.DotsClientVersion$ClientVersionData;
import com.google.apps.dots.proto.DotsClientVersion$ClientVersionData$Builder;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The app's version as the server is told it (major.minor.revision on the Android platform) and
 * how versions are ordered, for push registration and the upgrade steps at start.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class VersionRulesTest {

  @Test
  public void versionNamesParseAndOrder() {
    DotsClientVersion$ClientVersionData parsed = VersionUtil.getClientVersionData("5.12.3.604");
    assertEquals(5, parsed.majorVersion_);
    assertEquals(12, parsed.minorVersion_);
    assertEquals(3, parsed.revision_);
    assertEquals(0, parsed.patchLevel_);
    assertEquals(2, parsed.platform_);
    // An unread name is version 0.0.0; a name with fewer than three numbers, or none, gives null.
    DotsClientVersion$ClientVersionData unknown = VersionUtil.getClientVersionData("unknown");
    assertEquals(0, unknown.majorVersion_);
    assertEquals(2, unknown.platform_);
    assertNull(VersionUtil.getClientVersionData("5.12"));
    assertNull(VersionUtil.getClientVersionData(""));

    // Ordered by major, then minor, then revision; the patch level is never parsed, so it never counts.
    assertEquals(0, VersionUtil.compareClientVersionData(parsed, VersionUtil.getClientVersionData("5.12.3.999")));
    assertEquals(-1, VersionUtil.compareClientVersionData(unknown, parsed));
    assertEquals(1, VersionUtil.compareClientVersionData(parsed, VersionUtil.getClientVersionData("5.11.9")));
    assertEquals(-1, VersionUtil.compareClientVersionData(parsed, VersionUtil.getClientVersionData("5.12.4")));
    assertEquals(1, VersionUtil.compareClientVersionData(VersionUtil.getClientVersionData("6.0.0"), parsed));
    // Versions of different platforms have no order.
    DotsClientVersion$ClientVersionData$Builder ios = (DotsClientVersion$ClientVersionData$Builder) parsed.toBuilder();
    ios.copyOnWrite();
    ((DotsClientVersion$ClientVersionData) ios.instance).platform_ = 3;
    DotsClientVersion$ClientVersionData iosVersion = (DotsClientVersion$ClientVersionData) ios.build();
    assertThrows(IllegalArgumentException.class, () -> VersionUtil.compareClientVersionData(parsed, iosVersion));

    // Semantic versions: missing segments count as 0, so 2.1 sorts with 2.1.0 but is not equal to it.
    assertEquals(-1, Integer.signum(new SemanticVersion("2.0.1").compareTo(new SemanticVersion("2.1"))));
    assertEquals(0, new SemanticVersion("2.1").compareTo(new SemanticVersion("2.1.0")));
    assertNotEquals(new SemanticVersion("2.1"), new SemanticVersion("2.1.0"));
    assertEquals(1, Integer.signum(new SemanticVersion("3.10").compareTo(new SemanticVersion("3.9.9"))));
    assertEquals("3.4.2", new SemanticVersion("3.4.2").toString());
    assertThrows(NumberFormatException.class, () -> new SemanticVersion("1..2"));
  }

  @Test
  public void aVersionNameWithASuffixIsNotAClientVersion() {
    assertNull(VersionUtil.getClientVersionData("5.12.3-beta"));
  }
}
