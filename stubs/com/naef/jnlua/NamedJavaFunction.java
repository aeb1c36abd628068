// Stand-in for JNLua's NamedJavaFunction (part of the Corona runtime, which no registry serves).
package com.naef.jnlua;

/**
 * A Java function with the name under which {@link LuaState#register} puts it in a library.
 */
public interface NamedJavaFunction extends JavaFunction {
    String getName();
}
