// Stand-in for Corona's runtime (a host program, not served). It owns the Lua state and runs Lua
// on a thread of its own, as Corona does, never on the UI thread.
package com.ansca.corona;

import android.util.DisplayMetrics;

import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

/**
 * The Lua state of one Corona app and the thread that runs its tasks in order.
 */
public class CoronaRuntime {
    private static final Map<LuaState, CoronaRuntime> runtimes = Collections.synchronizedMap(new WeakHashMap<>());

    private final LuaState luaState = new LuaState();
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    CoronaRuntime() {
        runtimes.put(luaState, this);
    }

    static CoronaRuntime of(LuaState luaState) {
        return runtimes.get(luaState);
    }

    public LuaState getLuaState() {
        return luaState;
    }

    /**
     * Queues a task onto the runtime thread. A Lua or Java error in it is reported, and the
     * runtime goes on. Tasks sent after exit are dropped.
     */
    void post(final CoronaRuntimeTask task) {
        if (!thread.isShutdown()) {
            thread.execute(() -> {
                try {
                    task.executeUsing(this);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Tells every runtime listener of a life cycle step, on the runtime thread.
     */
    void dispatch(final BiConsumer<CoronaRuntimeListener, CoronaRuntime> step) {
        post(runtime -> {
            for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
                step.accept(listener, runtime);
            }
        });
    }

    /**
     * Sets up the Lua state for the activity, then runs the main file.
     */
    void start(final CoronaActivity activity, final String mainFile) {
        post(runtime -> {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            luaState.newTable();
            luaState.pushNumber(metrics.widthPixels / metrics.density);
            luaState.setField(-2, "actualContentWidth");
            luaState.pushNumber(metrics.heightPixels / metrics.density);
            luaState.setField(-2, "actualContentHeight");
            luaState.setGlobal("display");

            // require("name") finds the plug-in class name.LuaLoader and calls it with the name.
            luaState.load("table.insert(package.searchers, ...)", "=runtime");
            luaState.pushJavaFunction(L -> {
                String name = L.toString(1);
                try {
                    L.pushJavaFunction((JavaFunction) Class.forName(name + ".LuaLoader").getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    L.pushString("\n\tno class '" + name + ".LuaLoader'");
                }
                return 1;
            });
            luaState.call(1, 0);
        });
        dispatch(CoronaRuntimeListener::onLoaded);
        post(runtime -> {
            try {
                luaState.load(new String(Files.readAllBytes(Paths.get(mainFile))), "@" + mainFile);
            } catch (IOException e) {
                throw new IllegalArgumentException("cannot read " + mainFile, e);
            }
            luaState.call(0, 0);
        });
        dispatch(CoronaRuntimeListener::onStarted);
    }

    /**
     * Tells the listeners that the app exits, forgets them, and ends the runtime thread once its
     * queued tasks have run.
     */
    void exit() {
        dispatch(CoronaRuntimeListener::onExiting);
        post(runtime -> CoronaEnvironment.listeners.clear());
        thread.shutdown();
        try {
            thread.awaitTermination(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
