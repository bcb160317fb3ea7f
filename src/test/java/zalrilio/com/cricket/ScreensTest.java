/*
 * Checks the schedule, result and sponsor screens, and checks that rebuilding a screen's view does
 * not duplicate its rows. RESULTS holds two results whose keys map onto Result's eight lists.
 */
package zalrilio.com.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

public class ScreensTest extends ServerCase {

    static final String RESULTS = "{\"Message\":["
            + "{\"Team_A\":\"India\",\"Team_B\":\"Nepal\",\"team_A_score\":\"160\",\"team_A_wickets\":\"4\",\"team_B_score\":\"150\","
            + "\"team_B_wickets\":\"9\",\"man_of_the_match\":\"R. Singh\",\"winner\":\"India\"},"
            + "{\"Team_A\":\"Oman\",\"Team_B\":\"Kenya\",\"team_A_score\":\"98\",\"team_A_wickets\":\"10\",\"team_B_score\":\"99\","
            + "\"team_B_wickets\":\"2\",\"man_of_the_match\":\"J. Otieno\",\"winner\":\"Kenya\"}]}";

    /** Takes the shown screen's view down and builds it again, as coming back to it does. */
    static void reload(MainActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment screen = manager.findFragmentById(R.id.main_container);
        // Detaching destroys the view and attaching runs onCreateView again, which starts a new
        // load; idle then delivers it.
        manager.beginTransaction().detach(screen).commitNow();
        manager.beginTransaction().attach(screen).commitNow();
        idle();
    }

    static int rows(MainActivity activity, int list) {
        // Counts the rows of the list with the given id in the activity's current screen.
        return ((ListView) activity.findViewById(list)).getAdapter().getCount();
    }

    @Test
    public void reloadedScreensShowEachRowOnce() {
        answers.put("/apis/matches/2", HomeFragmentTest.THREE);
        answers.put("/apis/match_schedule", HomeFragmentTest.THREE);
        answers.put("/apis/match_result", RESULTS);
        MainActivity activity = start();
        reload(activity);
        // Two loads have run for the home fragment, yet three rows show, so the second load
        // replaced the rows rather than appending to them.
        assertEquals(3, rows(activity, R.id.match_listView));
        select(activity, R.id.message);
        reload(activity);
        assertEquals(3, rows(activity, R.id.list_View));
        select(activity, R.id.settings);
        reload(activity);
        assertEquals(2, rows(activity, R.id.result_listView));
    }

    @Test
    public void scheduleListsEveryMatch() {
        answers.put("/apis/match_schedule", FOUR_MATCHES);
        MainActivity activity = start();
        select(activity, R.id.message);
        ListView list = (ListView) activity.findViewById(R.id.list_View);
        // The schedule lists all four matches, unlike the home list's three.
        assertEquals(4, list.getAdapter().getCount());
        View last = row(list, 3);
        assertEquals("Dec 4", text(last, R.id.txt_Date));
        assertEquals("Match 4", text(last, R.id.txt_MatchNumber));
        assertEquals("10:00", text(last, R.id.txt_Time));
        assertEquals("Peru", text(last, R.id.txt_TeamA));
        assertEquals("Iran", text(last, R.id.txt_TeamB));
        assertEquals("Group", text(last, R.id.txt_MatchDescription));
    }

    @Test
    public void resultListsEveryResult() {
        answers.put("/apis/match_result", RESULTS);
        MainActivity activity = start();
        select(activity, R.id.settings);
        ListView list = (ListView) activity.findViewById(R.id.result_listView);
        assertEquals(2, list.getAdapter().getCount());
        View second = row(list, 1);
        assertEquals("Oman", text(second, R.id.txt_team_a));
        assertEquals("Kenya", text(second, R.id.team_b_Name));
        assertEquals("98", text(second, R.id.txt_a_score));
        assertEquals("10", text(second, R.id.txt_a_wickets));
        assertEquals("99", text(second, R.id.txt_b_score));
        assertEquals("2", text(second, R.id.txt_b_wickets));
        assertEquals("Kenya", text(second, R.id.txt_match_winner));
        assertEquals("J. Otieno", text(second, R.id.txt_man_of_the_match));
        // Row 0 is still the first result, so rows keep reply order.
        assertEquals("India", text(row(list, 0), R.id.txt_team_a));
    }

    @Test
    public void sponsorsShowsTheLogos() {
        MainActivity activity = start();
        select(activity, R.id.sponsor);
        // The sponsor page is the container's first child; its ImageView children, each with a
        // drawable, are the logos counted.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.main_container)).getChildAt(0);
        int logos = 0;
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof ImageView) {
                assertNotNull(((ImageView) page.getChildAt(i)).getDrawable());
                logos++;
            }
        }
        // Exactly three logos are expected.
        assertEquals(3, logos);
    }
}
