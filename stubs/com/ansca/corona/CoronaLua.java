// Stand-in for Corona's CoronaLua helpers (the Corona runtime is a host program, not served).
package com.ansca.corona;

import com.naef.jnlua.LuaState;

/**
 * Listener references and events, as Corona plug-ins use them.
 */
public final class CoronaLua {
    private CoronaLua() {
    }

    /**
     * Keeps the value at the index in the registry and returns its reference.
     */
    public static int newRef(LuaState L, int index) {
        L.pushValue(index);
        return L.ref(LuaState.REGISTRYINDEX);
    }

    public static void deleteRef(LuaState L, int ref) {
        L.unref(LuaState.REGISTRYINDEX, ref);
    }

    /**
     * Pushes a new event table whose name field is the given name.
     */
    public static void newEvent(LuaState L, String eventName) {
        L.newTable();
        L.pushString(eventName);
        L.setField(-2, "name");
    }

    /**
     * Pops the event on top of the stack and calls the referenced listener with it.
     */
    public static void dispatchEvent(LuaState L, int listenerRef, int nresults) {
        L.rawGet(LuaState.REGISTRYINDEX, listenerRef);
        L.insert(-2);
        L.call(1, nresults);
    }
}
