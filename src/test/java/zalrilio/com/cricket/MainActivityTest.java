package zalrilio.com.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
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
        shadowOf(connectivity).setDefaultNetworkActive(false);
        MainActivity activity = start();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        for (int item : new int[] {R.id.message, R.id.settings}) {
            ShadowToast.reset();
            select(activity, item);
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, requests.size());
    }
}
