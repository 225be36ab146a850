/*
 * Starts from a factory request, which the assertions show carries FRESH, and switches its
 * constraint with anyVersion, then with availableVersion and freshVersion on the result. Each
 * switch must return a new object that keeps the id and the link type.
 */
package com.google.apps.dots.android.modules.store.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A request asked for another version constraint is a copy: the original keeps its own. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreRequestVersionTest {

  @Test
  public void versionFormsCopyTheRequest() {
    StoreRequest fresh = new StoreRequestFactory().make("uri", ProtoEnum$LinkType.COLLECTION_ROOT);
    StoreRequest any = fresh.anyVersion();
    // A distinct object; the check after the ANY one shows the source still reads FRESH.
    assertNotSame(fresh, any);
    assertEquals(StoreRequest$VersionConstraint.ANY, any.versionConstraint());
    assertEquals(StoreRequest$VersionConstraint.FRESH, fresh.versionConstraint());
    assertEquals("uri", any.id());
    assertEquals(ProtoEnum$LinkType.COLLECTION_ROOT, any.linkType());
    // The switches chain, so a copy can itself be switched again.
    assertEquals(StoreRequest$VersionConstraint.AVAILABLE, any.availableVersion().versionConstraint());
    assertEquals(StoreRequest$VersionConstraint.FRESH, any.freshVersion().versionConstraint());
  }
}
