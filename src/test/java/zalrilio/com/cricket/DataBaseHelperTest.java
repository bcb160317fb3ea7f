/*
 * Checks, on a Robolectric activity context, the expiry flag that DataBaseHelper returns with the
 * stored token, and checks that an upgrade resets the stored token.
 */
package zalrilio.com.cricket;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    @Test
    public void tokenIsExpiredUntilUpdatedAndNearItsEnd() {
        DataBaseHelper helper = new DataBaseHelper(Robolectric.buildActivity(Activity.class).get());
        // A new database gives the seed row, already marked expired, so the first dispute fetches
        // a token.
        assertArrayEquals(new String[] {"ACCESS_TOKEN_PLACEHOLDER", "yes"}, helper.getAccessToken());
        long now = System.currentTimeMillis() / 1000;
        helper.updateAccessToken("abc", "Bearer", 3600, now);
        assertArrayEquals(new String[] {"abc", "none"}, helper.getAccessToken());
        // Within ten seconds of expiring counts as expired.
        helper.updateAccessToken("abc", "Bearer", 3600, now - 3595);
        // Issued 3595 seconds ago with expires_in 3600 leaves 5 seconds, inside that window.
        assertArrayEquals(new String[] {"abc", "yes"}, helper.getAccessToken());
    }

    @Test
    public void upgradeStartsAgainFromTheSeedRow() {
        DataBaseHelper helper = new DataBaseHelper(Robolectric.buildActivity(Activity.class).get());
        helper.updateAccessToken("abc", "Bearer", 3600, System.currentTimeMillis() / 1000);
        // Upgrading from version 1 to 2 discards the updated token.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        assertArrayEquals(new String[] {"ACCESS_TOKEN_PLACEHOLDER", "yes"}, helper.getAccessToken());
    }
}
