/*
 * Callbacks a listener implements to hear when the application resumes, pauses or quits.
 */
package com.priterex.essentialkit.utilities.interfaces;

public interface IAppLifeCycleListener {

    void onApplicationResume();
    void onApplicationPause();
    void onApplicationQuit();
}
