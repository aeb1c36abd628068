// Plays Corona's app launcher under Robolectric (Corona is a host program, not served). It starts
// the CoronaActivity on a main.lua, lets the UI, runtime and delayed work run, moving the clock
// on, and closes the activity as an app exit does:
//   mvn -q test -Dtest=CoronaLauncher -Dmain.lua=examples/main.lua
package com.ansca.corona;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CoronaLauncher {
    /** How far the clock may move on: failed ad loads retry for ever. */
    private static final long BOUND_MILLIS = TimeUnit.MINUTES.toMillis(10);

    private ActivityController<CoronaActivity> controller;

    @Test
    public void launch() {
        start(System.getProperty("main.lua", "main.lua"));
        runUntilDone();
        exit();
    }

    public CoronaActivity start(String mainFile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoronaActivity.class)
                .putExtra("mainFile", mainFile);
        controller = Robolectric.buildActivity(CoronaActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Runs the task on the runtime thread, waits until it and the tasks before it are done, and
     * throws what it threw.
     */
    public void runOnRuntime(CoronaRuntimeTask task) {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<RuntimeException> failure = new AtomicReference<>();
        controller.get().getRuntimeTaskDispatcher().send(runtime -> {
            try {
                task.executeUsing(runtime);
            } catch (RuntimeException e) {
                failure.set(e);
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(30, TimeUnit.SECONDS)) {
                throw new AssertionError("the runtime thread is stuck");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure.get() != null) {
            throw failure.get();
        }
    }

    /**
     * Lets the runtime and the UI thread run what is due now, until neither has work left.
     */
    public void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            runOnRuntime(runtime -> { });
            if (main.isIdle()) {
                return;
            }
            main.idle();
        }
    }

    /**
     * Runs all work, moving the clock on to each delayed task, until none is left or the bound.
     */
    public void runUntilDone() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + BOUND_MILLIS;
        idle();
        long next;
        while ((next = main.getNextScheduledTaskTime().toMillis()) != 0 && next <= end) {
            main.runToNextTask();
            idle();
        }
    }

    public void exit() {
        controller.pause().stop().destroy();
    }
}
