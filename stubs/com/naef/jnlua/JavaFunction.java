// Stand-in for JNLua's JavaFunction (part of the Corona runtime, which no registry serves).
package com.naef.jnlua;

/**
 * A Java function that Lua can call. It finds its arguments at stack indices 1 to n and returns
 * how many values on top of the stack are its results.
 */
public interface JavaFunction {
    int invoke(LuaState luaState);
}
