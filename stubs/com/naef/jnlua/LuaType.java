// Stand-in for JNLua's LuaType (part of the Corona runtime, which no registry serves).
package com.naef.jnlua;

/**
 * The Lua value types, in the order of Lua's own type codes.
 */
public enum LuaType {
    NIL, BOOLEAN, LIGHTUSERDATA, NUMBER, STRING, TABLE, FUNCTION, USERDATA, THREAD
}
