// Stand-in for JNLua's LuaState (part of the Corona runtime, which no registry serves). It keeps
// JNLua's stack API and hands the Lua work on to LuaJ.
package com.naef.jnlua;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * A Lua state with a value stack. Positive indices count from the bottom of the current call,
 * negative ones from the top; {@link #REGISTRYINDEX} names the registry.
 */
public class LuaState {
    public static final int REGISTRYINDEX = -10000;

    private final Globals globals = JsePlatform.standardGlobals();
    private final LuaTable registry = new LuaTable();
    private final List<LuaValue> stack = new ArrayList<>();
    private int base;
    private int lastRef;

    private LuaValue get(int index) {
        if (index == REGISTRYINDEX) {
            return registry;
        }
        int i = index > 0 ? base + index - 1 : stack.size() + index;
        return i >= base && i < stack.size() ? stack.get(i) : LuaValue.NIL;
    }

    private void push(LuaValue value) {
        stack.add(value);
    }

    private LuaValue pop() {
        return stack.remove(stack.size() - 1);
    }

    /**
     * Wraps a Java function so that it runs on a fresh stack frame holding its arguments.
     */
    private LuaValue wrap(final JavaFunction function) {
        return new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                int oldBase = base;
                base = stack.size();
                for (int i = 1; i <= args.narg(); i++) {
                    push(args.arg(i));
                }
                try {
                    int n = function.invoke(LuaState.this);
                    return LuaValue.varargsOf(stack.subList(stack.size() - n, stack.size()).toArray(new LuaValue[0]));
                } finally {
                    stack.subList(base, stack.size()).clear();
                    base = oldBase;
                }
            }
        };
    }

    // Type tests and conversions, with Lua's rules: numbers count as strings, numeric strings as
    // numbers, and only nil and false are false.

    public LuaType type(int index) {
        return LuaType.values()[get(index).type()];
    }

    public boolean isBoolean(int index) {
        return get(index).isboolean();
    }

    public boolean isNumber(int index) {
        return get(index).isnumber();
    }

    public boolean isString(int index) {
        return get(index).isstring();
    }

    public boolean isTable(int index) {
        return get(index).istable();
    }

    public boolean toBoolean(int index) {
        return get(index).toboolean();
    }

    public double toNumber(int index) {
        LuaValue number = get(index).tonumber();
        return number.isnil() ? 0 : number.todouble();
    }

    public int toInteger(int index) {
        return (int) toNumber(index);
    }

    public String toString(int index) {
        LuaValue value = get(index);
        return value.isstring() ? value.tojstring() : null;
    }

    // Pushes and pops

    public void pushBoolean(boolean b) {
        push(LuaValue.valueOf(b));
    }

    public void pushNumber(double n) {
        push(LuaValue.valueOf(n));
    }

    public void pushString(String s) {
        push(s == null ? LuaValue.NIL : LuaValue.valueOf(s));
    }

    public void pushNil() {
        push(LuaValue.NIL);
    }

    public void pushValue(int index) {
        push(get(index));
    }

    public void pushJavaFunction(JavaFunction function) {
        push(wrap(function));
    }

    public void newTable() {
        push(new LuaTable());
    }

    public void pop(int n) {
        stack.subList(stack.size() - n, stack.size()).clear();
    }

    /**
     * Moves the top value to the given index, shifting the values above it up.
     */
    public void insert(int index) {
        LuaValue value = pop();
        stack.add(index > 0 ? base + index - 1 : stack.size() + index + 1, value);
    }

    // Tables and globals

    public void getGlobal(String name) {
        push(globals.get(name));
    }

    public void setGlobal(String name) {
        globals.set(name, pop());
    }

    public void getTable(int index) {
        LuaValue table = get(index);
        push(table.get(pop()));
    }

    public void getField(int index, String key) {
        push(get(index).get(key));
    }

    public void setField(int index, String key) {
        LuaValue table = get(index);
        table.set(key, pop());
    }

    public void rawGet(int index, int key) {
        push(get(index).rawget(key));
    }

    /**
     * Pops the top value into the table at the index and returns its new integer key.
     */
    public int ref(int index) {
        LuaValue table = get(index);
        table.rawset(++lastRef, pop());
        return lastRef;
    }

    public void unref(int index, int ref) {
        get(index).rawset(ref, LuaValue.NIL);
    }

    // Chunks and calls

    /**
     * Compiles a chunk and pushes it as a function. A syntax error throws.
     */
    public void load(String chunk, String chunkName) {
        push(globals.load(chunk, chunkName));
    }

    /**
     * Calls the function below the nargs arguments on top, leaving nresults results in their
     * place. A Lua error throws.
     */
    public void call(int nargs, int nresults) {
        int f = stack.size() - nargs - 1;
        LuaValue function = stack.get(f);
        LuaValue[] args = stack.subList(f + 1, stack.size()).toArray(new LuaValue[0]);
        stack.subList(f, stack.size()).clear();
        Varargs results = function.invoke(LuaValue.varargsOf(args));
        for (int i = 1; i <= nresults; i++) {
            push(results.arg(i));
        }
    }

    /**
     * Makes a library table of the functions under their names, leaves it on the stack and sets
     * it as the loaded module of that name.
     */
    public void register(String moduleName, NamedJavaFunction[] functions) {
        LuaValue loaded = globals.get("package").get("loaded");
        LuaValue module = loaded.get(moduleName);
        if (!module.istable()) {
            module = new LuaTable();
            loaded.set(moduleName, module);
        }
        for (NamedJavaFunction function : functions) {
            module.set(function.getName(), wrap(function));
        }
        push(module);
    }
}
