// Stand-in for Corona's CoronaRuntimeTask (the Corona runtime is a host program, not served).
package com.ansca.corona;

/**
 * Work that runs on the Corona runtime's thread, where the Lua state may be used.
 */
public interface CoronaRuntimeTask {
    void executeUsing(CoronaRuntime runtime);
}
