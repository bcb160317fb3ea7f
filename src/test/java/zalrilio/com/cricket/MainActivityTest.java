/*
 * Checks the activity's drawer navigation, titles and offline handling against ServerCase's
 * server, and that each screen's load is sent once even when two networks are connected. Expected
 * request strings follow ServerCase's "METHOD path Authorization body" form, so GET requests read
 * "null" and end with an empty body.
 */
package zalrilio.com.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ServerCase {

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void startShowsScoreCardWithHome() {
        MainActivity activity = start();
        assertEquals("Score Card", activity.getSupportActionBar().getTitle());
        assertTrue(shown(activity) instanceof Home_Fragment);
    }

    @Test
    public void drawerItemsSwapFragmentAndTitle() {
        MainActivity activity = start();
        // items, screens and titles are parallel arrays: picking items[i] should show screens[i]
        // under titles[i], ending back on Home.
        int[] items = {R.id.message, R.id.settings, R.id.sponsor, R.id.registerDispute, R.id.home};
        Class<?>[] screens = {Match_schedule.class, Result.class, Sponsors.class, RegisterDispute.class, Home_Fragment.class};
        String[] titles = {"Schedule", "Result", "Sponsors", "Disputes", "Score Card"};
        for (int i = 0; i < items.length; i++) {
            select(activity, items[i]);
            assertEquals(screens[i], shown(activity).getClass());
            assertEquals(titles[i], activity.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void offlineScreensToastAndRequestNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, no network reports CONNECTED, so every screen takes
        // its toast branch.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        MainActivity activity = start();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // The schedule and result screens each toast again when picked; ShadowToast is reset so
        // each check sees its own toast.
        for (int item : new int[] {R.id.message, R.id.settings}) {
            ShadowToast.reset();
            select(activity, item);
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        }
        // Nothing reached the server from any of the three screens.
        assertEquals(0, requests.size());
    }

    @Test
    public void recreatedActivityKeepsThePickedScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        select(controller.get(), R.id.message);
        MainActivity activity = controller.recreate().get();
        idle();
        // A single fragment after recreation means the restored screen was not joined by a fresh
        // Home.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(shown(activity) instanceof Match_schedule);
        assertEquals("Schedule", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void twoConnectedNetworksLoadEachScreenOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Adds a connected Wi-Fi network beside the default one, so the connectivity loops find
        // two CONNECTED entries.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity activity = start();
        select(activity, R.id.message);
        select(activity, R.id.settings);
        Robolectric.buildActivity(LiveScore.class).setup();
        idle();
        // Five requests in order: home's matches and live score, the schedule, the results, and
        // LiveScore's live score; a doubled load would repeat an entry.
        assertEquals(List.of("GET /apis/matches/2 null ", "GET /apis/live_score/2 null ", "GET /apis/match_schedule null ",
                "GET /apis/match_result null ", "GET /apis/live_score/2 null "), requests);
        assertEquals(0, showingDialogs());
    }
}
