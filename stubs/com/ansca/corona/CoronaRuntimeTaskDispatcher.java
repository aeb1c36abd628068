// Stand-in for Corona's CoronaRuntimeTaskDispatcher (the Corona runtime is a host program, not
// served).
package com.ansca.corona;

import com.naef.jnlua.LuaState;

/**
 * Sends tasks from any thread to the runtime that owns a Lua state. They run there in order.
 */
public class CoronaRuntimeTaskDispatcher {
    private final CoronaRuntime runtime;

    public CoronaRuntimeTaskDispatcher(LuaState luaState) {
        runtime = CoronaRuntime.of(luaState);
    }

    public void send(CoronaRuntimeTask task) {
        runtime.post(task);
    }
}
