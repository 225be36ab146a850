/*
 * Exercises stitch's Binder. A binder with a root module asks that module to configure a type on
 * the type's first request and answers later requests from the stored binding. A child binder
 * falls back on its parent for single bindings, while multi-bindings from both add up. The
 * application context has one root binder, reached through static helpers. TestModule counts
 * configure calls and maps type names to switch cases; its Greeter case resolves Clock through the
 * same binder while configuring.
 */
package com.google.android.libraries.stitch.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import host.ProgramTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Stitch's Binder resolving types through a module, as the generated RootModule does. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BinderTest {
    interface Clock {
        long now();
    }

    interface Greeter {
        String greet(String name);
    }

    /** Binds by type name through a switch, the way welrivio's RootModule$Generated does. */
    static final class TestModule implements RootModule {
        /**
         * Incremented on every configure call, including calls for types the module does not know,
         * so the first test can tell stored lookups from new ones.
         */
        final AtomicInteger calls = new AtomicInteger();
        /**
         * Keyed by class name rather than class; a name that is absent makes configure return
         * without binding anything.
         */
        private final HashMap<String, Integer> typeMap = new HashMap<>();

        TestModule() {
            typeMap.put(Clock.class.getName(), 0);
            typeMap.put(Greeter.class.getName(), 1);
        }

        @Override
        public void configure(Context context, Class<?> type, Binder binder) {
            calls.incrementAndGet();
            Integer index = typeMap.get(type.getName());
            // Leaving the type unbound makes getOptional return null and get throw
            // IllegalStateException, as the first test expects.
            if (index == null) {
                return;
            }
            switch (index) {
                case 0:
                    binder.bindKeyValue(Clock.class, (Clock) () -> 42L);
                    break;
                case 1:
                    // A binding may use another type the binder resolves.
                    Clock clock = binder.get(Clock.class);
                    // The Clock fetched just above comes from re-entering the binder inside
                    // configure, which is the second configure call the first test counts. The
                    // lambda captures that one Clock, so every greeting uses 42.
                    binder.bindKeyValue(Greeter.class, (Greeter) name -> "Hello " + name + " at " + clock.now());
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void moduleBindsATypeOnceOnFirstRequest() {
        TestModule module = new TestModule();
        Binder binder = new Binder(context).addModule(module);

        Greeter greeter = binder.get(Greeter.class);
        assertEquals("Hello Ada at 42", greeter.greet("Ada"));
        // The second request returns the same instance, without another configure call.
        assertSame(greeter, binder.get(Greeter.class));
        // Greeter and Clock asked once each; the second get is answered from the bindings.
        assertEquals(2, module.calls.get());
        // For an unbound type, getOptional gives null instead of throwing.
        assertNull(binder.getOptional(String.class));
        try {
            binder.get(Runnable.class);
            fail("an unbound type is an error");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void childBinderFallsBackToItsParent() {
        Binder parent = new Binder(context).addModule(new TestModule());
        Binder child = new Binder(context, parent);
        // Child and parent each multi-bind one Runnable. The child's getAll sees both (2), while
        // the parent's sees only its own (1).
        child.multiBind(Runnable.class, () -> {});
        parent.multiBind(Runnable.class, () -> {});

        assertEquals(42L, child.get(Clock.class).now());
        // Clock is bound in the parent through its module, and the child returns that very
        // instance rather than making its own.
        assertSame(parent.get(Clock.class), child.get(Clock.class));
        assertEquals(2, child.getAll(Runnable.class).size());
        assertEquals(1, parent.getAll(Runnable.class).size());
    }

    @Test
    public void applicationHasOneRootBinder() {
        Binder root = Binder.findBinder(context);
        assertSame(root, Binder.findBinder(context));
        root.bind(Clock.class, () -> 7L);
        assertEquals(7L, Binder.get(context, Clock.class).now());
        // getAll on a type with nothing bound gives an empty list rather than an error.
        assertEquals(Arrays.asList(), Binder.getAll(context, Greeter.class));
    }
}
