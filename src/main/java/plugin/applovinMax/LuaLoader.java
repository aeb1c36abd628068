/*
 * Connects the AppLovin MAX ad SDK to Corona Lua. require() registers the Lua functions, init
 * stores the Lua listener and a runtime dispatcher, and load, show, hide and isLoaded work on
 * three ad objects held in fields. SDK callbacks reach three listener classes, which queue tasks
 * that build an "applovinMax" event with phase, type and isError fields and send it to that one
 * listener. init must run before any ad callback fires, because every listener uses myDis and
 * fListener. load for a type must run before show or isLoaded for it. Failed interstitial and
 * rewarded loads retry after a growing delay.
 */
package plugin.applovinMax;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaLua;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.ansca.corona.CoronaRuntimeTask;
import com.ansca.corona.CoronaRuntimeTaskDispatcher;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the require() entry point, through invoke, and as a Corona runtime listener, so
 * that onExiting can release the Lua listener reference that init created.
 */
@SuppressWarnings("WeakerAccess")
public class LuaLoader implements JavaFunction, CoronaRuntimeListener {

    /**
     * One listener object per ad format, created with the loader. load attaches it to each new ad
     * object, so every object of a format reports through the same handler.
     */
    private MaxActivityReward myActivityReward = new MaxActivityReward();
    private MaxActivityInter myActivityInter = new MaxActivityInter();
    private MaxActivityBanner myActivityBanner = new MaxActivityBanner();
    /**
     * Lua registry reference to the listener function passed to init. It is -1 until init runs and
     * again after onExiting deletes it, and every dispatched event goes to it.
     */
    private int fListener = -1;
    /**
     * Current full-screen ad objects. load replaces them only when it gets a table with a string
     * androidAdUnit; otherwise load, show and isLoaded reuse whatever an earlier load left here.
     */
    private MaxInterstitialAd interstitialAd;
    private MaxRewardedAd rewardedAd;
    /**
     * The single banner view. Once load adds it, it sits in the activity's content FrameLayout,
     * and show, hide and getBannerHeight all work on it.
     */
    private MaxAdView adView;
    /**
     * Counts consecutive load failures per format; the count is the exponent of the retry delay
     * and a successful load sets it back to 0.
     */
    private int retryAttemptReward;
    private int retryAttemptInter;

    /**
     * The banner listener sets this true on a load and false on a load or display failure, inside
     * tasks run on the Corona runtime; isLoaded("banner") reports it.
     */
    private static boolean isBannerLoaded;
    /**
     * Cached navigation bar heights in pixels for the two bottom placements in show. 0 means not
     * yet measured, so a device without the resource measures again on every show.
     */
    private static int bottomBanner;
    private static int bottomNavBanner;
    /**
     * Copies of Lua display.actualContentHeight and actualContentWidth, refreshed by show and
     * getBannerHeight; actualWidth sets the pixel-to-content scale for the banner height.
     */
    private static double actualHeight;
    private static double actualWidth;
    /**
     * Dispatcher built from the Lua state in init. Listener callbacks send their event tasks
     * through it, so events reach Lua on the Corona runtime rather than on the SDK's callback
     * thread.
     */
    CoronaRuntimeTaskDispatcher myDis;

    /**
     * Constructor
     */
    public LuaLoader() {
        // Set up this plugin to listen for Corona runtime events to be received by methods
        // onLoaded(), onStarted(), onSuspended(), onResumed(), and onExiting().
        CoronaEnvironment.addRuntimeListener(this);
    }

    /**
     * Called when this plugin is being loaded via the Lua require() function.
     *
     * @param luaState Reference to the Lua state that the require() function was called from.
     * @return Returns the number of values that the require() function will return.
     * <p>
     * Expected to return 1, the library that the require() function is loading.
     */
    @Override
    public int invoke(LuaState luaState) {
        // Register this plugin into Lua with the following functions.
        NamedJavaFunction[] luaFunctions = new NamedJavaFunction[]{
                new init(),
                new show(),
                new load(),
                new hide(),
                new isLoaded(),
                new setHasUserConsent(),
                new getDeviceAdId(),
                new setIsAgeRestrictedUser(),
                new debugMode(),
                new getBannerHeight(),
                new setFBTrackingEnabled()
        };
        // require() passes the module name as the first argument. register builds a table of the
        // functions under that name and leaves it on the stack, and that table is the single value
        // returned.
        String libName = luaState.toString(1);
        luaState.register(libName, luaFunctions);

        // Returning 1 indicates that the Lua require() function will return the above Lua library.
        return 1;
    }

    /**
     * Converts the banner's pixel height into Corona content units by dividing by the number of
     * screen pixels per content unit across the width. Example: widthPixels 1080 and
     * actualContentWidth 360 give 3 pixels per unit, so a 50 dp banner at density 3, 150 pixels
     * tall, returns 50. It needs a banner from load, because it reads adView's layout params.
     */
    private class getBannerHeight implements NamedJavaFunction {
        @Override
        public int invoke(LuaState L) {
            // Read display.actualContentHeight and display.actualContentWidth.
            L.getGlobal("display");
            // getGlobal pushes the display table and getTable replaces the key with its value.
            // Entries left on the stack do not matter, because a return count of 1 takes only the
            // top value, the number pushed last.
            L.pushString("actualContentHeight");
            L.getTable(-2);
            actualHeight = L.toNumber(-1);

            L.getGlobal("display");
            L.pushString("actualContentWidth");
            L.getTable(-2);
            actualWidth = L.toNumber(-1);

            DisplayMetrics metrics = new DisplayMetrics();
            CoronaEnvironment.getCoronaActivity().
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Only the width sets the scale, so the same pixels-per-unit ratio is applied to the
            // vertical banner height.
            int outWidth = metrics.widthPixels;

            // The layout params height is in pixels: dpToPx(50) for a standard banner and
            // dpToPx(250) for an MREC, as set in load.
            double convertedHeight = adView.getLayoutParams().height / (outWidth / actualWidth);
            L.pushNumber(convertedHeight);

            return 1;
        }

        @Override
        public String getName() {
            return "getBannerHeight";
        }
    }

    /**
     * Lua entry point that reads no arguments, changes nothing and returns no values.
     */
    private class setFBTrackingEnabled implements NamedJavaFunction {
        @Override
        public String getName() {
            return "setFBTrackingEnabled";
        }

        @Override
        public int invoke(LuaState L) {
            return 0;
        }

    }

    /**
     * Both calls get the SDK instance for the Corona activity: one opens the mediation debugger
     * and the other turns on verbose SDK logging. Lua receives no values.
     */
    private class debugMode implements NamedJavaFunction {

        @Override
        public int invoke(LuaState L) {

            AppLovinSdk.getInstance(CoronaEnvironment.getCoronaActivity()).showMediationDebugger();
            AppLovinSdk.getInstance(CoronaEnvironment.getCoronaActivity()).getSettings().setVerboseLogging(true);

            return 0;
        }

        @Override
        public String getName() {
            return "debugMode";
        }
    }

    /**
     * Returns the device's advertising id string through Google Play services. If the lookup
     * throws one of the three checked exceptions, it prints the stack trace and pushes nil, so Lua
     * still gets one value.
     */
    private class getDeviceAdId implements NamedJavaFunction {

        @Override
        public int invoke(LuaState L) {

            try {
                L.pushString(AdvertisingIdClient.getAdvertisingIdInfo(CoronaEnvironment.getApplicationContext()).getId());
            } catch (IOException e) {
                L.pushNil();
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                L.pushNil();
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                L.pushNil();
                e.printStackTrace();
            }

            return 1;
        }

        @Override
        public String getName() {
            return "getDeviceAdId";
        }
    }

    /**
     * toBoolean follows Lua truthiness: nil or a missing argument sets false, and any value other
     * than false or nil sets true.
     */
    private class setIsAgeRestrictedUser implements NamedJavaFunction {

        @Override
        public int invoke(LuaState L) {

            AppLovinPrivacySettings.setIsAgeRestrictedUser(L.toBoolean(1),
                    CoronaEnvironment.getApplicationContext());

            return 0;
        }

        @Override
        public String getName() {
            return "setIsAgeRestrictedUser";
        }
    }

    /**
     * Uses the same argument rule as setIsAgeRestrictedUser: the truthiness of the first argument
     * becomes the consent flag stored in the SDK's privacy settings.
     */
    private class setHasUserConsent implements NamedJavaFunction {

        @Override
        public int invoke(LuaState L) {

            AppLovinPrivacySettings.setHasUserConsent(L.toBoolean(1),
                    CoronaEnvironment.getApplicationContext());

            return 0;
        }

        @Override
        public String getName() {
            return "setHasUserConsent";
        }
    }

    /**
     * Interstitial and rewarded readiness comes from the SDK objects, so load must have run for
     * that type first. Banner readiness comes from isBannerLoaded, which the banner listener keeps
     * up to date.
     */
    private class isLoaded implements NamedJavaFunction {
        @Override
        public String getName() {
            return "isLoaded";
        }

        @Override
        public int invoke(LuaState L) {
            if (L.toString(1).equals("rewardedVideo")) {
                L.pushBoolean(rewardedAd.isReady());
            }
            if (L.toString(1).equals("interstitial")) {
                L.pushBoolean(interstitialAd.isReady());
            }

            if (L.toString(1).equals("banner")) {
                L.pushBoolean(isBannerLoaded);
            }

            return 1;
        }
    }

    private class hide implements NamedJavaFunction {
        @Override
        public String getName() {
            return "hide";
        }

        @Override
        public int invoke(LuaState L) {
            // Only the "banner" type does anything here. GONE also gives up the banner's layout
            // space, and stopping auto refresh keeps the hidden view from fetching new ads until
            // show starts it again.
            if (L.toString(1).equals("banner")) {
                // Like show, the view is changed on the UI thread.
                CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        adView.setVisibility(View.GONE);
                        adView.stopAutoRefresh();
                    }
                });
            }
            return 0;
        }
    }

    private class show implements NamedJavaFunction {
        @Override
        public String getName() {
            return "show";
        }

        /**
         * The first argument names the ad type. For "banner" the second argument picks the
         * position: true means bottom above the navigation bar; a string means "top",
         * "bottomAboveNavigationBar" or, for any other text, plain bottom; a number is a y in
         * Corona content coordinates. With none of these the banner goes to the top.
         */
        @Override
        public int invoke(LuaState L) {

            // Read display.actualContentHeight.
            L.getGlobal("display");
            L.pushString("actualContentHeight");
            L.getTable(-2);
            actualHeight = L.toNumber(-1);

            // The same first argument is compared against each type in turn, so one call acts on
            // at most one ad format.
            if (L.toString(1).equals("banner")) {

                Boolean myPosBottom = false;
                String posTypeFinal = null;
                int posYFinal = 0;

                if (L.isBoolean(2)) {
                    myPosBottom = L.toBoolean(2);
                }
                // A Lua number also passes isString, so a numeric argument first sets posTypeFinal
                // to its text. The isNumber check must therefore stay last to override that value
                // with "y".
                if (L.isString(2)) {
                    posTypeFinal = L.toString(2);
                }
                if (L.isNumber(2)) {
                    posYFinal = L.toInteger(2);
                    posTypeFinal = "y";
                }

                // Final copies let the UI-thread runnable capture the parsed position.
                final String posTypeFinalDef = posTypeFinal;
                final int posYFinalDef = posYFinal;
                final Boolean myPosBottomDef = myPosBottom;

                Runnable runnable = new Runnable() {
                    public void run() {
                        if (adView != null) {
                            // The cast holds because addView in load places the view in the
                            // content FrameLayout, which converts its RelativeLayout params into
                            // FrameLayout params.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
                            // Each show places the banner afresh, clearing an earlier placement.
                            params.gravity = Gravity.TOP;
                            params.topMargin = 0;
                            params.bottomMargin = 0;

                            if (posTypeFinalDef != null) {

                                if (posTypeFinalDef != null && posTypeFinalDef.equals("top")) {
                                    adView.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                                    adView.setVerticalGravity(Gravity.TOP);
                                    adView.setLayoutParams(params);
                                } else if (posTypeFinalDef != null && posTypeFinalDef.equals("y")) {
                                    // convertCoronaPointToAndroidPoint maps the content-space y to
                                    // screen pixels, and 25 pixels are then subtracted. For
                                    // example, a Corona y of 100 that maps to 300 pixels gives a
                                    // top margin of 275.
                                    Point size = CoronaEnvironment.getCoronaActivity().convertCoronaPointToAndroidPoint(0, posYFinalDef);

                                    params.topMargin = size.y - 25;
                                    adView.setLayoutParams(params);
                                } else if (posTypeFinalDef != null && posTypeFinalDef.equals("bottomAboveNavigationBar")) {
                                    // Uses bottom gravity plus a margin equal to the navigation
                                    // bar height, measured once and cached in bottomNavBanner; the
                                    // margin is 0 when the resource is missing.
                                    params.gravity = Gravity.BOTTOM;
                                    if (bottomNavBanner == 0)
                                        bottomNavBanner = getSoftButtonsBarSizePort();
                                    params.bottomMargin = bottomNavBanner;
                                    params.rightMargin = 0;
                                    adView.setLayoutParams(params);
                                } else {
                                    params.gravity = Gravity.BOTTOM;
                                    adView.setLayoutParams(params);
                                }
                            } else if (myPosBottomDef) {

                                params.gravity = Gravity.BOTTOM;
                                if (bottomBanner == 0)
                                    bottomBanner = getSoftButtonsBarSizePort();
                                params.bottomMargin = bottomBanner;
                                params.rightMargin = 0;
                                adView.setLayoutParams(params);
                            } else {
                                adView.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                                adView.setVerticalGravity(Gravity.TOP);
                                adView.setLayoutParams(params);
                            }

                            // This is the only place the banner is made visible. load adds it
                            // hidden, so a loaded banner stays off screen until show runs.
                            adView.setVisibility(View.VISIBLE);
                            adView.startAutoRefresh();
                        }
                    }
                };
                // If adView is still null when the runnable runs, nothing happens and no event is
                // sent.
                CoronaEnvironment.getCoronaActivity().runOnUiThread(runnable);
            }

            // Shows the ad only when the SDK reports it ready; otherwise the call does nothing and
            // Lua gets no event.
            if (L.toString(1).equals("interstitial")) {
                if (interstitialAd.isReady())
                    interstitialAd.showAd();
            }

            if (L.toString(1).equals("rewardedVideo")) {
                if (rewardedAd.isReady())
                    rewardedAd.showAd();
            }
            return 0;
        }
    }

    private class load implements NamedJavaFunction {
        @Override
        public String getName() {
            return "load";
        }

        /**
         * Arguments are type, an optional options table and, for banners, an MREC flag. A table
         * with a string androidAdUnit creates a new ad object for that unit; otherwise the object
         * from an earlier load is loaded again. Results arrive later as listener events.
         */
        @Override
        public int invoke(LuaState L) {

            if (L.toString(1).equals("banner")) {

                if (L.isTable(2)) {

                    // ad unit
                    L.getField(2, "androidAdUnit");
                    // A non-string androidAdUnit, such as nil, leaves the existing banner view in
                    // place.
                    if (L.type(-1) == LuaType.STRING) {
                        // The new view replaces the one from an earlier load, which is taken out
                        // of the layout and destroyed.
                        if (adView != null) {
                            // The old view is held in a final local because adView is replaced
                            // before the UI thread runs this removal.
                            final MaxAdView oldView = adView;
                            CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    FrameLayout vg = CoronaEnvironment.getCoronaActivity().findViewById(android.R.id.content);
                                    vg.removeView(oldView);
                                    oldView.destroy();
                                }
                            });
                        }
                        // MREC when the third argument is true
                        if (L.isBoolean(3) && L.toBoolean(3)) {
                            // The MREC is sized at 300 by 250 dp, converted to pixels for the
                            // current screen density.
                            adView = new MaxAdView(L.toString(-1), MaxAdFormat.MREC, CoronaEnvironment.getCoronaActivity());
                            adView.setListener(myActivityBanner);

                            int widthPx = AppLovinSdkUtils.dpToPx(CoronaEnvironment.getApplicationContext(), 300);
                            int heightPx = AppLovinSdkUtils.dpToPx(CoronaEnvironment.getApplicationContext(), 250);

                            adView.setLayoutParams(new RelativeLayout.LayoutParams(widthPx, heightPx));
                        } else {
                            adView = new MaxAdView(L.toString(-1), CoronaEnvironment.getCoronaActivity());
                            adView.setListener(myActivityBanner);

                            // Stretch to the width of the display, where the height is 50 DP //
                            int width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int heightPx = AppLovinSdkUtils.dpToPx(CoronaEnvironment.getApplicationContext(), 50);

                            adView.setLayoutParams(new RelativeLayout.LayoutParams(width, heightPx));
                        }
                    }
                    // Pops the androidAdUnit value that getField pushed.
                    L.pop(1);
                }

                // Set again so that a view reused from an earlier load still reports to the banner
                // listener.
                adView.setListener(myActivityBanner);

                Runnable runnable = new Runnable() {
                    public void run() {
                        FrameLayout vg = CoronaEnvironment.getCoronaActivity().findViewById(android.R.id.content);
                        // Runs on the UI thread because views may only be added or changed there.
                        // A view reused from an earlier load is already added.
                        if (adView.getParent() == null)
                            vg.addView(adView);
                        // The banner is added hidden and without auto refresh; show makes it
                        // visible and restarts refreshing.
                        adView.setVisibility(View.GONE);
                        adView.stopAutoRefresh();
                    }
                };
                CoronaEnvironment.getCoronaActivity().runOnUiThread(runnable);

                // loadAd is called right after the runnable is posted, so the request can start
                // before the UI thread has added the view; the result comes back through
                // MaxActivityBanner.
                adView.loadAd();
            }

            if (L.toString(1).equals("interstitial")) {

                if (L.isTable(2)) {

                    L.getField(2, "androidAdUnit");
                    if (L.type(-1) == LuaType.STRING) {
                        // Each string unit gets a new interstitial object. The listener and loadAd
                        // below apply to both new and reused objects.
                        interstitialAd = new MaxInterstitialAd(L.toString(-1), CoronaEnvironment.getCoronaActivity());
                    }
                    L.pop(1);
                }
                interstitialAd.setListener(myActivityInter);
                interstitialAd.loadAd();
            }

            if (L.toString(1).equals("rewardedVideo")) {

                if (L.isTable(2)) {

                    L.getField(2, "androidAdUnit");
                    if (L.type(-1) == LuaType.STRING) {
                        // getInstance obtains the rewarded ad object for this unit from the SDK
                        // instead of constructing one. The listener and loadAd below apply to both
                        // new and reused objects.
                        rewardedAd = MaxRewardedAd.getInstance(L.toString(-1), CoronaEnvironment.getCoronaActivity());
                    }
                }
                rewardedAd.setListener(myActivityReward);
                rewardedAd.loadAd();
            }

            return 0;
        }
    }

    private class init implements NamedJavaFunction {
        @Override
        public String getName() {
            return "init";
        }

        @Override
        public int invoke(LuaState L) {
            // The dispatcher is tied to this Lua state, and every listener callback sends its
            // event task through it.
            myDis = new CoronaRuntimeTaskDispatcher(L);
            final int listener = 1;
            // newRef stores the function at stack index 1 in the Lua registry; dispatchEvent later
            // calls the function through the returned reference.
            fListener = CoronaLua.newRef(L, listener);

            // A string second argument names the mediation provider; anything else falls back to
            // "max".
            if (L.isString(2)) {
                AppLovinSdk.getInstance(CoronaEnvironment.getCoronaActivity()).setMediationProvider(L.toString(2));
            } else {
                AppLovinSdk.getInstance(CoronaEnvironment.getCoronaActivity()).setMediationProvider("max");
            }

            // The initialization callback is empty, so Lua gets no event when the SDK finishes
            // initializing.
            AppLovinSdk.initializeSdk(CoronaEnvironment.getApplicationContext(), new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                }
            });

            return 0;
        }

    }

    @Override
    public void onLoaded(CoronaRuntime runtime) {
        // Called when this plugin is being loaded into the Corona runtime system.
    }

    @Override
    public void onStarted(CoronaRuntime runtime) {
        // Called when this plugin is started by the Corona runtime system.
    }

    @Override
    public void onSuspended(CoronaRuntime runtime) {
        // Called when this plugin is suspended by the Corona runtime system.
    }

    @Override
    public void onResumed(CoronaRuntime runtime) {
        // Called when this plugin is resumed by the Corona runtime system.
    }

    @Override
    public void onExiting(CoronaRuntime runtime) {
        // Called when this plugin is being unloaded.
        CoronaLua.deleteRef(runtime.getLuaState(), fListener);
        fListener = -1;
    }

    // Returns the navigation bar height in pixels, or 0 if it is not available
    public static int getSoftButtonsBarSizePort() {
        Resources resources = CoronaEnvironment.getApplicationContext().getResources();
        // Looks up the platform's navigation_bar_height dimension by name. getIdentifier returns 0
        // when no such resource exists, which is why only a positive id is read. The value is the
        // resource size, whether or not a bar is on screen.
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }

        return 0;
    }

    /**
     * Forwards every banner view callback to Lua. Each method sends a task through myDis; the task
     * builds an "applovinMax" event on the runtime's Lua state, sets phase, type "banner" and
     * isError, and dispatches it to fListener, printing any exception rather than letting it leave
     * the task.
     */
    class MaxActivityBanner implements MaxAdViewAdListener {

        @Override
        public void onAdLoaded(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    // The flag changes inside the task, so it turns true on the runtime just
                    // before the event is delivered.
                    isBannerLoaded = true;
                    // newEvent pushes a table whose name is "applovinMax". Each setField(-2, ...)
                    // writes the value just pushed into that table and pops it.
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("adLoaded");
                    L.setField(-2, "phase");

                    L.pushString("banner");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        // Calls the listener referenced by fListener with the event table and
                        // expects 0 results.
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            // Load and display failures both report phase "didFail" with isError true and the
            // SDK's numeric errorCode in error. Both clear isBannerLoaded, so isLoaded("banner")
            // turns false.
            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didFail");
                    L.setField(-2, "phase");

                    L.pushString("banner");
                    // Setting the flag between the push and setField leaves the stack unchanged,
                    // so the string still lands in type.
                    isBannerLoaded = false;
                    L.setField(-2, "type");

                    L.pushNumber(errorCode);
                    L.setField(-2, "error");

                    L.pushBoolean(true);
                    L.setField(-2, "isError");

                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public void onAdDisplayed(MaxAd ad) {

            // Banner phases are didDisplay, didHide and didClick, while interstitial and rewarded
            // events use didDisplayAd, didHideAd and didClickAd.
            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didDisplay");
                    L.setField(-2, "phase");

                    L.pushString("banner");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAdHidden(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didHide");
                    L.setField(-2, "phase");

                    L.pushString("banner");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public void onAdClicked(MaxAd ad) {
            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didClick");
                    L.setField(-2, "phase");

                    L.pushString("banner");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didFail");
                    L.setField(-2, "phase");

                    L.pushString("banner");
                    L.setField(-2, "type");

                    L.pushNumber(errorCode);
                    isBannerLoaded = false;
                    L.setField(-2, "error");

                    L.pushBoolean(true);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            // didExpand and didCollapse pass the SDK's expand and collapse callbacks for the
            // banner view to Lua, with isError false.
            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didExpand");
                    L.setField(-2, "phase");

                    L.pushString("banner");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didCollapse");
                    L.setField(-2, "phase");

                    L.pushString("banner");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Forwards interstitial callbacks in the same way as the banner listener, with type
     * "interstitial", and keeps the interstitial loaded. It retries a failed load after a delay
     * and reloads at once when the ad is hidden or fails to display.
     */
    class MaxActivityInter implements MaxAdListener {

        @Override
        public void onAdLoaded(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("adLoaded");
                    L.setField(-2, "phase");

                    L.pushString("interstitial");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The counter is reset right away on the callback thread, not inside the task, so the
            // next failure starts the delay again at 2 seconds.
            retryAttemptInter = 0;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didFail");
                    L.setField(-2, "phase");

                    L.pushString("interstitial");
                    L.setField(-2, "type");

                    L.pushNumber(errorCode);
                    L.setField(-2, "error");

                    L.pushBoolean(true);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            retryAttemptInter++;
            // The delay is 2 to the power of the attempt count, capped at 6, in seconds: attempts
            // 1, 2 and 3 wait 2, 4 and 8 seconds, and attempt 6 or later waits 64 seconds.
            long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow(2, Math.min(6, retryAttemptInter)) );

            // new Handler() binds to the looper of the thread running this callback, so that
            // thread needs a looper and runs the retry. The retry loads whatever interstitialAd
            // holds at that moment.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    interstitialAd.loadAd();
                }
            }, delayMillis);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didDisplayAd");
                    L.setField(-2, "phase");

                    L.pushString("interstitial");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAdClicked(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didClickAd");
                    L.setField(-2, "phase");

                    L.pushString("interstitial");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAdHidden(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didHideAd");
                    L.setField(-2, "phase");

                    L.pushString("interstitial");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Reloads as soon as the shown ad closes, so that an ad can be ready for the next
            // show.
            interstitialAd.loadAd();

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {


            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didFail");
                    L.setField(-2, "phase");

                    L.pushString("interstitial");
                    L.setField(-2, "type");

                    L.pushNumber(errorCode);
                    L.setField(-2, "error");

                    L.pushBoolean(true);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // A display failure reloads at once, without the retry delay and without changing
            // retryAttemptInter.
            interstitialAd.loadAd();
        }
    }

    /**
     * Forwards rewarded callbacks with type "rewardedVideo" and keeps the rewarded ad loaded in
     * the same way as MaxActivityInter. It also adds events for the reward and for video start and
     * completion.
     */
    class MaxActivityReward implements MaxRewardedAdListener {

        @Override
        public void onAdLoaded(MaxAd ad) {
            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("adLoaded");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            retryAttemptReward = 0;//reset the retry for the rewarded ad
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    // A load failure is reported as phase "adLoaded" with isError true and error
                    // set, not as "didFail", so Lua code must check isError to tell a successful
                    // rewarded load from a failed one.
                    L.pushString("adLoaded");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(true);
                    L.setField(-2, "isError");

                    L.pushNumber(errorCode);
                    L.setField(-2, "error");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Retry with exponentially higher delays, up to a maximum delay of 64 seconds
            retryAttemptReward++;
            // For example, the third consecutive failure waits 2^3 = 8 seconds before loadAd runs
            // again.
            long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow(2, Math.min(6, retryAttemptReward)) );

            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    rewardedAd.loadAd();
                }
            }, delayMillis);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    // Display failures use the same "adLoaded" phase with isError true, then
                    // reload at once without a delay.
                    L.pushString("adLoaded");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(true);
                    L.setField(-2, "isError");

                    L.pushNumber(errorCode);
                    L.setField(-2, "error");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            rewardedAd.loadAd();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didDisplayAd");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didClickAd");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onAdHidden(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didHideAd");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Reloads after the ad closes so that a new rewarded ad can be ready for the next
            // show.
            rewardedAd.loadAd();
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didRewardUserForAd");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");

                    // The reward event adds rewardLabel and rewardAmount from the SDK's MaxReward,
                    // which the task captures from the callback.
                    L.pushString(reward.getLabel());
                    L.setField(-2, "rewardLabel");

                    L.pushNumber(reward.getAmount());
                    L.setField(-2, "rewardAmount");

                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * didStartRewardedVideo and didCompleteRewardedVideo mark the start and end of playback;
         * the reward itself arrives in a separate didRewardUserForAd event.
         */
        @Override
        public void onRewardedVideoStarted(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didStartRewardedVideo");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {

            myDis.send(new CoronaRuntimeTask() {
                @Override
                public void executeUsing(CoronaRuntime runtime) {
                    final LuaState L = runtime.getLuaState();
                    CoronaLua.newEvent(L, "applovinMax");

                    L.pushString("didCompleteRewardedVideo");
                    L.setField(-2, "phase");

                    L.pushString("rewardedVideo");
                    L.setField(-2, "type");

                    L.pushBoolean(false);
                    L.setField(-2, "isError");


                    try {
                        CoronaLua.dispatchEvent(L, fListener, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }
}
