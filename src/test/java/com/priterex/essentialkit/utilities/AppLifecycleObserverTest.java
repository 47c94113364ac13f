/*
 * Checks under Robolectric that AppLifecycleObserver relays process lifecycle changes to a
 * listener. The test class is itself the listener and records each callback into a list, whose
 * contents and order are then compared.
 */
package com.priterex.essentialkit.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.priterex.essentialkit.utilities.interfaces.IAppLifeCycleListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleObserverTest implements IAppLifeCycleListener {

    private List<String> events = new ArrayList<>();

    public void onApplicationResume() { events.add("resume"); }
    public void onApplicationPause() { events.add("pause"); }
    public void onApplicationQuit() { events.add("quit"); }

    @Test
    public void relaysProcessEventsToListener() {
        // Starts ProcessLifecycleOwner in the test environment so that ProcessLifecycleOwner.get()
        // returns a working owner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        var controller = Robolectric.buildActivity(Activity.class);
        var observer = new AppLifecycleObserver(controller.get(), this);
        // This observer has no listener, so the test also runs the null-listener path.
        var withoutListener = new AppLifecycleObserver(controller.get(), null);

        controller.create().start().resume().pause().stop();
        // The process owner posts its pause and stop events with a delay, so delayed tasks must
        // run before "pause" is recorded.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        // The process owner never dispatches a destroy event, so onDestroy is called directly to
        // produce "quit".
        observer.onDestroy(ProcessLifecycleOwner.get());
        withoutListener.onDestroy(ProcessLifecycleOwner.get());

        // This expects exactly three events in order, so the listener-less observer must add
        // nothing.
        assertEquals(List.of("resume", "pause", "quit"), events);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("App entered foreground")));
    }
}
