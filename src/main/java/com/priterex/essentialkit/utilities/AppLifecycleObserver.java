/*
 * Turns the process-wide lifecycle into app-level foreground, background and quit calls on one
 * listener. The constructor registers the observer; after that, start maps to resume, stop to
 * pause and destroy to quit. Each of these is skipped when the listener is null. Create, resume
 * and pause events are only logged.
 */
package com.priterex.essentialkit.utilities;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.priterex.essentialkit.utilities.interfaces.IAppLifeCycleListener;

public class AppLifecycleObserver implements DefaultLifecycleObserver {

    private IAppLifeCycleListener listener;

    /**
     * runOnUiThread may defer registration, so events before it runs are missed; addObserver then
     * replays events up to the current state, so an app already started gets onCreate and onStart
     * at once.
     */
    public AppLifecycleObserver(Activity activity, IAppLifeCycleListener listener) {
        this.listener = listener;
        // Observers must be added to the process lifecycle on the UI thread
        activity.runOnUiThread(() ->
                ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLifecycleObserver.this));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Logger.debug("Received onCreate event");
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Logger.debug("App entered foreground");
        // With a null listener, each callback only logs.
        if (this.listener != null) {
            listener.onApplicationResume();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Logger.debug("Received onResume event (process level - rarely called)");
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Logger.debug("Received onPause event (process level - rarely called)");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Logger.debug("App entered background");
        if (this.listener != null) {
            listener.onApplicationPause();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Logger.debug("Received onDestroy event");
        if (this.listener != null) {
            listener.onApplicationQuit();
        }
    }
}
