/*
 * Runs the applovinMax plug-in from Lua, as an app would, and checks the views, SDK state and Lua
 * events that result. Each test starts a CoronaActivity on a test main.lua. It then sends Lua
 * chunks through lua(), which runs them on the runtime thread and waits. After that it idles the
 * runtime and the main looper, so ad answers posted to the main looper, and any Lua events they
 * dispatch back, are finished before the assertions run. In these tests an empty ad unit id always
 * gets no fill (error 204), and any other id loads.
 */
package plugin.applovinMax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaLauncher;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Drives the plug-in as an app does: Lua code on the Corona runtime, through
 * require("plugin.applovinMax"). At xxhdpi one content unit (dp) is 3 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class LuaLoaderTest {
    /**
     * A success event line, with %s as the ad type; the failure lines below carry true and 204 in
     * the last two places.
     */
    private static final String LOADED = "applovinMax adLoaded %s false nil";

    private final CoronaLauncher launcher = new CoronaLauncher();
    private CoronaActivity activity;

    @Before
    public void start() {
        // The path is resolved against the working directory, because the runtime reads it with
        // Files.readAllBytes, so the tests must run from the project root.
        activity = launcher.start("src/test/resources/plugin/applovinMax/main.lua");
        // Lets the queued start-up tasks and the main file run, so the Lua globals the tests use
        // exist before the first chunk.
        launcher.idle();
    }

    @After
    public void exit() {
        // exitReleasesTheListener has already destroyed the activity, and this check keeps exit
        // from running on it a second time.
        if (!activity.isDestroyed()) {
            launcher.exit();
        }
    }

    /**
     * Runs a Lua chunk on the runtime, lets all due work run, and returns tostring of its result.
     */
    private String lua(String chunk) {
        // A one-slot array lets the lambda, which runs on the runtime thread, hand its result
        // back; runOnRuntime waits on a latch before returning, so the write is visible here.
        String[] result = new String[1];
        launcher.runOnRuntime(runtime -> {
            LuaState L = runtime.getLuaState();
            // The stack becomes tostring, then the chunk; call(0, 1) leaves the chunk's first
            // result (nil if it returns none) above tostring, and call(1, 1) applies tostring to
            // it, so a chunk with no return gives "nil".
            L.getGlobal("tostring");
            // The "=" prefix makes Lua use "test" as the chunk name in error messages; a syntax or
            // runtime error is rethrown in the test by runOnRuntime.
            L.load(chunk, "=test");
            L.call(0, 1);
            L.call(1, 1);
            result[0] = L.toString(-1);
            // Pops the string so the Lua stack, which lives for the whole test, stays balanced
            // from one call to the next.
            L.pop(1);
        });
        // Ad answers are posted to the main looper only after the chunk runs, so without this idle
        // the events and views would not be updated yet.
        launcher.idle();
        return result[0];
    }

    private String events() {
        // The tests expect each call to return only the events since the previous call, one per
        // line, and "" when there are none.
        return lua("return takeEvents()");
    }

    private void waitFor(long millis) {
        // Moves the clock on by millis and runs the main-looper tasks that fall due in that time,
        // such as load retries; idle then runs the Lua work those tasks sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        launcher.idle();
    }

    private MaxAdView banner() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The banner is taken to be the last child that the plug-in added to the content frame.
        return (MaxAdView) content.getChildAt(content.getChildCount() - 1);
    }

    private FrameLayout.LayoutParams showBanner(String where) {
        // where is spliced in as extra arguments: "" shows with defaults, and ", 100" becomes
        // ads.show('banner', 100).
        lua("ads.load('banner', {androidAdUnit = 'banner'}) ads.show('banner'" + where + ")");
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertTrue(banner().isAutoRefreshEnabled());
        return (FrameLayout.LayoutParams) banner().getLayoutParams();
    }

    @Test
    public void requireReturnsTheLibrary() {
        // The sorted keys of the ads table; this string must change whenever the library gains or
        // loses a function.
        assertEquals("debugMode,getBannerHeight,getDeviceAdId,hide,init,isLoaded,load,"
                        + "setFBTrackingEnabled,setHasUserConsent,setIsAgeRestrictedUser,show",
                lua("local names = {} for name in pairs(ads) do names[#names + 1] = name end "
                        + "table.sort(names) return table.concat(names, ',')"));
    }

    @Test
    public void initSetsTheProviderAndInitializesTheSdk() {
        lua("ads.init(listener)");
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        assertEquals("max", sdk.getMediationProvider());
        assertTrue(sdk.isInitialized());

        // A second init with a provider name replaces the default "max".
        lua("ads.init(listener, 'custom')");
        assertEquals("custom", sdk.getMediationProvider());
    }

    @Test
    public void bannerLoadsHiddenWithoutRefresh() {
        lua("ads.init(listener) ads.load('banner', {androidAdUnit = 'banner'})");
        assertEquals(String.format(LOADED, "banner"), events());
        assertEquals("true", lua("return ads.isLoaded('banner')"));
        MaxAdView banner = banner();
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(banner.isAutoRefreshEnabled());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
        // 50 content units times 3 at xxhdpi gives 150 px, and getBannerHeight reports the height
        // in content units.
        assertEquals(150, banner.getLayoutParams().height);
        assertEquals("50", lua("return ads.getBannerHeight()"));
    }

    @Test
    public void loadingTheBannerAgainKeepsOneView() {
        lua("ads.init(listener)");
        showBanner("");
        MaxAdView first = banner();
        FrameLayout content = activity.findViewById(android.R.id.content);

        // A load with no options keeps the same view and hides it; a new ad unit id below detaches
        // the old view and adds a new one, so the child count stays 1.
        lua("ads.load('banner')");
        assertEquals(1, content.getChildCount());
        assertEquals(View.GONE, first.getVisibility());

        lua("ads.load('banner', {androidAdUnit = 'other'})");
        assertEquals(1, content.getChildCount());
        assertNull(first.getParent());
    }

    @Test
    public void mrecIs300By250() {
        lua("ads.init(listener) ads.load('banner', {androidAdUnit = 'mrec'}, true)");
        // 300 by 250 content units is 900 by 750 px at scale 3.
        assertEquals(900, banner().getLayoutParams().width);
        assertEquals(750, banner().getLayoutParams().height);
        assertEquals("250", lua("return ads.getBannerHeight()"));
    }

    @Test
    public void bannerFailureIsReportedAndClearsIsLoaded() {
        lua("ads.init(listener) ads.load('banner', {androidAdUnit = 'banner'})");
        assertEquals("true", lua("return ads.isLoaded('banner')"));
        // The empty id gets no fill, so the failure line carries true and 204 and isLoaded turns
        // false.
        lua("ads.load('banner', {androidAdUnit = ''})");
        assertEquals(String.format(LOADED, "banner") + "\napplovinMax didFail banner true 204", events());
        assertEquals("false", lua("return ads.isLoaded('banner')"));
    }

    @Test
    public void showPlacesTheBanner() {
        lua("ads.init(listener)");
        // Showing with no position and showing with 'top' both give top gravity with no margin.
        for (String top : new String[]{"", ", 'top'"}) {
            FrameLayout.LayoutParams params = showBanner(top);
            assertEquals(Gravity.TOP, params.gravity);
            assertEquals(0, params.topMargin);
        }

        FrameLayout.LayoutParams bottom = showBanner(", 'bottom'");
        assertEquals(Gravity.BOTTOM, bottom.gravity);
        assertEquals(0, bottom.bottomMargin);

        int navigationBarHeight = LuaLoader.getSoftButtonsBarSizePort();
        // A positive height keeps the margin checks below from passing with a zero margin.
        assertTrue(navigationBarHeight > 0);
        for (String aboveNavigationBar : new String[]{", true", ", 'bottomAboveNavigationBar'"}) {
            FrameLayout.LayoutParams params = showBanner(aboveNavigationBar);
            assertEquals(Gravity.BOTTOM, params.gravity);
            assertEquals(navigationBarHeight, params.bottomMargin);
        }

        FrameLayout.LayoutParams atY = showBanner(", 100");
        assertEquals(Gravity.TOP, atY.gravity);
        // A y of 100 content units is 300 px at this density; the expected top margin is 25 px
        // less.
        assertEquals(300 - 25, atY.topMargin);
    }

    @Test
    public void eachShowPlacesTheBannerAfresh() {
        lua("ads.init(listener)");
        showBanner(", 'bottomAboveNavigationBar'");
        FrameLayout content = activity.findViewById(android.R.id.content);
        lua("ads.show('banner', 'bottom')");
        // The bottom margin from the previous show must be cleared, or the top would sit higher
        // than content height minus the 150 px banner.
        assertEquals(content.getHeight() - 150, banner().getTop());
        lua("ads.show('banner', 100)");
        assertEquals(300 - 25, banner().getTop());
        lua("ads.show('banner', 'top')");
        assertEquals(0, banner().getTop());
    }

    @Test
    public void hideStopsTheBanner() {
        lua("ads.init(listener)");
        showBanner("");
        lua("ads.hide('banner')");
        assertEquals(View.GONE, banner().getVisibility());
        assertFalse(banner().isAutoRefreshEnabled());
    }

    @Test
    public void interstitialShowsThenLoadsAgain() {
        lua("ads.init(listener) ads.load('interstitial', {androidAdUnit = 'inter'})");
        assertEquals(String.format(LOADED, "interstitial"), events());
        assertEquals("true", lua("return ads.isLoaded('interstitial')"));

        lua("ads.show('interstitial')");
        assertEquals("applovinMax didDisplayAd interstitial false nil\n"
                + "applovinMax didHideAd interstitial false nil\n"
                + String.format(LOADED, "interstitial"), events());
    }

    @Test
    public void showBeforeLoadedDoesNothing() {
        // Both empty ids fail, and events() drains those failure lines, so the shows below must
        // add nothing while neither ad is ready.
        lua("ads.init(listener) ads.load('interstitial', {androidAdUnit = ''}) "
                + "ads.load('rewardedVideo', {androidAdUnit = ''})");
        events();
        lua("ads.show('interstitial') ads.show('rewardedVideo')");
        assertEquals("", events());
        assertEquals("false", lua("return ads.isLoaded('interstitial')"));
    }

    @Test
    public void failedInterstitialRetriesLaterAndLater() {
        String failed = "applovinMax didFail interstitial true 204";
        lua("ads.init(listener) ads.load('interstitial', {androidAdUnit = ''})");
        assertEquals(failed, events());
        // The first retry comes 2000 ms after the failure: nothing at 1999 ms, an event at 2000.
        // The second comes 4000 ms after that.
        waitFor(1999);
        assertEquals("", events());
        waitFor(1);
        assertEquals(failed, events());
        waitFor(3999);
        assertEquals("", events());
        waitFor(1);
        assertEquals(failed, events());

        // A load that succeeds brings the next retry back to 2 s.
        lua("ads.load('interstitial', {androidAdUnit = 'inter'}) ads.load('interstitial', {androidAdUnit = ''})");
        // The success is logged before the new failure, and the next retry again fires 2000 ms
        // later.
        assertEquals(String.format(LOADED, "interstitial") + "\n" + failed, events());
        waitFor(2000);
        assertEquals(failed, events());
    }

    @Test
    public void rewardedVideoRewardsTheUser() {
        lua("ads.init(listener) ads.load('rewardedVideo', {androidAdUnit = 'rewarded'})");
        assertEquals(String.format(LOADED, "rewardedVideo"), events());
        assertEquals("true", lua("return ads.isLoaded('rewardedVideo')"));

        lua("ads.show('rewardedVideo')");
        // After didHideAd the plug-in loads again, so the last line is a fresh adLoaded; the
        // reward line adds its label and amount.
        assertEquals("applovinMax didDisplayAd rewardedVideo false nil\n"
                + "applovinMax didStartRewardedVideo rewardedVideo false nil\n"
                + "applovinMax didCompleteRewardedVideo rewardedVideo false nil\n"
                + "applovinMax didRewardUserForAd rewardedVideo false nil coins 10\n"
                + "applovinMax didHideAd rewardedVideo false nil\n"
                + String.format(LOADED, "rewardedVideo"), events());
    }

    @Test
    public void failedRewardedVideoIsAnErrorAdLoadedAndRetries() {
        // A rewarded load failure comes as an adLoaded event with true and 204, unlike the
        // interstitial's didFail.
        String failed = "applovinMax adLoaded rewardedVideo true 204";
        lua("ads.init(listener) ads.load('rewardedVideo', {androidAdUnit = ''})");
        assertEquals(failed, events());
        waitFor(2000);
        assertEquals(failed, events());
    }

    @Test
    public void privacySettingsReachTheSdk() {
        // Privacy settings are read back through the application context.
        Context context = activity.getApplicationContext();
        lua("ads.setHasUserConsent(true) ads.setIsAgeRestrictedUser(true)");
        assertTrue(AppLovinPrivacySettings.hasUserConsent(context));
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser(context));
        lua("ads.setHasUserConsent(false) ads.setIsAgeRestrictedUser(false)");
        assertFalse(AppLovinPrivacySettings.hasUserConsent(context));
        assertFalse(AppLovinPrivacySettings.isAgeRestrictedUser(context));
    }

    @Test
    public void deviceAdIdIsNilWithoutPlayServices() {
        assertEquals("nil", lua("return ads.getDeviceAdId()"));
    }

    @Test
    public void debugModeShowsTheDebuggerWithVerboseLogging() {
        lua("ads.debugMode()");
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        assertTrue(sdk.isMediationDebuggerShown());
        assertTrue(sdk.getSettings().isVerboseLoggingEnabled());
    }

    @Test
    public void setFBTrackingEnabledReturnsNothing() {
        // select('#', ...) counts the returned values, so "0" means nothing is returned, not even
        // nil.
        assertEquals("0", lua("return select('#', ads.setFBTrackingEnabled())"));
    }

    @Test
    public void exitReleasesTheListener() {
        LuaState[] state = new LuaState[1];
        lua("ads.init(listener)");
        launcher.runOnRuntime(runtime -> {
            state[0] = runtime.getLuaState();
            // Registry slot 1 is expected to hold the listener that init stored with
            // CoronaLua.newRef, the first reference taken in this Lua state.
            state[0].rawGet(LuaState.REGISTRYINDEX, 1);
        });
        assertEquals(LuaType.FUNCTION, state[0].type(-1));
        state[0].pop(1);

        launcher.exit();
        // exit has waited for the runtime thread to end, so reading the state from the test thread
        // here races with nothing; the listener's slot must now be nil.
        state[0].rawGet(LuaState.REGISTRYINDEX, 1);
        assertEquals(LuaType.NIL, state[0].type(-1));
    }
}
