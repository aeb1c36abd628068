// Stand-in for Corona's CoronaActivity (the Corona runtime is a host program, not served).
package com.ansca.corona;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;

/**
 * The app's one activity. Its content, the FrameLayout at android.R.id.content, holds the views
 * that plug-ins add. It starts the runtime on the main file that the intent's "mainFile" extra
 * names (main.lua by default) and passes its life cycle on to the runtime listeners.
 */
public class CoronaActivity extends Activity {
    private CoronaRuntime runtime;
    private boolean suspended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoronaEnvironment.activity = this;
        runtime = new CoronaRuntime();
        String mainFile = getIntent().getStringExtra("mainFile");
        runtime.start(this, mainFile == null ? "main.lua" : mainFile);
    }

    @Override
    protected void onPause() {
        super.onPause();
        suspended = true;
        runtime.dispatch(CoronaRuntimeListener::onSuspended);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (suspended) {
            suspended = false;
            runtime.dispatch(CoronaRuntimeListener::onResumed);
        }
    }

    @Override
    protected void onDestroy() {
        runtime.exit();
        super.onDestroy();
    }

    public CoronaRuntimeTaskDispatcher getRuntimeTaskDispatcher() {
        return new CoronaRuntimeTaskDispatcher(runtime.getLuaState());
    }

    /**
     * Turns content units into pixels, by the scale that display.actualContentWidth is taken at.
     */
    public Point convertCoronaPointToAndroidPoint(int x, int y) {
        float scale = getResources().getDisplayMetrics().density;
        return new Point(Math.round(x * scale), Math.round(y * scale));
    }
}
