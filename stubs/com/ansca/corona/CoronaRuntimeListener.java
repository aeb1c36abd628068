// Stand-in for Corona's CoronaRuntimeListener (the Corona runtime is a host program, not served).
package com.ansca.corona;

/**
 * Receives the runtime's life cycle, on the runtime's thread.
 */
public interface CoronaRuntimeListener {
    void onLoaded(CoronaRuntime runtime);

    void onStarted(CoronaRuntime runtime);

    void onSuspended(CoronaRuntime runtime);

    void onResumed(CoronaRuntime runtime);

    void onExiting(CoronaRuntime runtime);
}
