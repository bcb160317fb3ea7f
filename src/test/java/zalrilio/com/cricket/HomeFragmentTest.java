/*
 * Drives the home screen and the live score screen against ServerCase's local server. It checks
 * the next-match list, the live panel, the over-by-over screen, and what happens when a screen
 * goes away mid-load. serveLive supplies three overs of one match, two for India and one for
 * Nepal, and the expected totals are their sums. Each test fills answers before start(), since the
 * home screen requests the matches and the live score as soon as it is created.
 */
package zalrilio.com.cricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends ServerCase {

    /**
     * Three matches built by ServerCase.match, used where the list length itself is not under
     * test.
     */
    static final String THREE = "{\"Message\":[" + match("1", "India", "Nepal") + "," + match("2", "Oman", "Kenya") + ","
            + match("3", "Fiji", "Chad") + "]}";
    /**
     * Ball scores summing to 7; ONE_WICKET marks the second ball with "2", which the live screen
     * shows as ",W".
     */
    static final String[] BALLS = {"1", "0", "4", "0", "2", "0"};
    static final String[] ONE_WICKET = {"0", "2", "0", "0", "0", "0"};
    static final String[] NO_WICKET = {"0", "0", "0", "0", "0", "0"};

    /**
     * Serves three overs with over_total 7, 5 and 9: India's 7+5 gives 12 with one wicket, and
     * Nepal's 9 has one wicket, so the expected totals are "12/1" and "9/1"; the batting team
     * asserted is Nepal, the batting side of the last over.
     */
    void serveLive() {
        answers.put("/apis/live_score/2", "{\"Success\":\"1\",\"Message\":["
                + over("India", 1, BALLS, NO_WICKET, 0, 7, 0) + "," + over("India", 2, BALLS, ONE_WICKET, 1, 5, 1) + ","
                + over("Nepal", 1, BALLS, ONE_WICKET, 2, 9, 1) + "]}");
    }

    @Test
    public void nextMatchesShowsTheFirstThree() {
        answers.put("/apis/matches/2", FOUR_MATCHES);
        View home = start().findViewById(R.id.main_container);
        ListView list = (ListView) home.findViewById(R.id.match_listView);
        // FOUR_MATCHES is served but only three rows appear, so the home list stops at three.
        assertEquals(3, list.getAdapter().getCount());
        View third = row(list, 2);
        // Row 2 is the third match, whose text ServerCase.match builds from "3", giving "Dec 3"
        // and "Match 3".
        assertEquals("Dec 3", text(third, R.id.txtt_Date));
        assertEquals("Match 3", text(third, R.id.txtt_MatchNumber));
        assertEquals("10:00", text(third, R.id.txtt_Time));
        assertEquals("Fiji", text(third, R.id.txtt_TeamA));
        assertEquals("Chad", text(third, R.id.txtt_TeamB));
        assertEquals("Group", text(third, R.id.txtt_Match_Description));
    }

    @Test
    public void livePanelShowsBattingTeamAndTotals() {
        answers.put("/apis/matches/2", THREE);
        serveLive();
        View home = start().findViewById(R.id.main_container);
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_Live_Score).getVisibility());
        assertEquals("Match 7", text(home, R.id.txt_Match_Number));
        assertEquals("India", text(home, R.id.txt_Team_One));
        assertEquals("Nepal", text(home, R.id.txt_Team_Two));
        assertEquals("Nepal", text(home, R.id.txt_Batting));
        assertEquals("12/1", text(home, R.id.txt_TotalA_Score));
        assertEquals("9/1", text(home, R.id.txt_TotalB_Score));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_Team_B_Scoree).getVisibility());
    }

    @Test
    public void livePanelToastsWhenNoMatchHasStarted() {
        answers.put("/apis/matches/2", THREE);
        View home = start().findViewById(R.id.main_container);
        // No live answer is set here, so ServerCase's default {"Success":"0"} applies.
        assertEquals("Match not started.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.linear_Live_Score).getVisibility());
    }

    @Test
    public void liveScoreShowsOversExtrasAndTotals() {
        answers.put("/apis/matches/2", THREE);
        serveLive();
        MainActivity main = start();
        // Tapping the panel should start LiveScore; the started intent is then used to build that
        // screen.
        main.findViewById(R.id.linear_Live_Score).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveScore.class.getName(), intent.getComponent().getClassName());

        LiveScore live = Robolectric.buildActivity(LiveScore.class, intent).setup().get();
        // idle runs the LiveScore load's onPostExecute.
        idle();
        View screen = live.getWindow().getDecorView();
        assertEquals(View.VISIBLE, live.findViewById(R.id.teamA_layout).getVisibility());
        assertEquals("1 | 0 | 4 | 0 | 2 | 0", text(screen, R.id.teamA_1));
        assertEquals("1 | 0,W | 4 | 0 | 2 | 0", text(screen, R.id.teamA_2));
        // India's second over carries extras_total 1 and over_total 5 with one wicket, hence "1"
        // and "5/1".
        assertEquals("1", text(screen, R.id.teamA_2_Extras));
        assertEquals("5/1", text(screen, R.id.teamA_2_Total));
        assertEquals("12/1", text(screen, R.id.teamA_total_score));
        assertEquals("1 | 0,W | 4 | 0 | 2 | 0", text(screen, R.id.teamB_1));
        assertEquals("2", text(screen, R.id.teamB_1_Extras));
        assertEquals("9/1", text(screen, R.id.teamB_total_score));
        assertEquals("Nepal", text(screen, R.id.batting_teamB));
        assertEquals(View.GONE, live.findViewById(R.id.match_not_started).getVisibility());
    }

    @Test
    public void liveScoreShowsNotStarted() {
        // Built with no intent and with the default live answer, so the screen shows its
        // not-started view and hides the scroll view.
        LiveScore live = Robolectric.buildActivity(LiveScore.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, live.findViewById(R.id.match_not_started).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.scrollView).getVisibility());
    }

    @Test
    public void leavingDuringALoadStopsTheScreensWork() {
        answers.put("/apis/matches/2", THREE);
        List<Runnable> loads = new ArrayList<>();
        // Queues background steps instead of running them, so every load is still pending when the
        // screens change.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        // The home screen is turned, and the live score left, while their loads run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        Robolectric.buildActivity(LiveScore.class).setup().destroy();
        // Only one dialog still shows after the first home screen and LiveScore are gone: the
        // recreated home screen's.
        assertEquals(1, showingDialogs());
        // Running the queued loads and idling delivers every reply; tasks whose dialogs were
        // dismissed do nothing, while the live home screen fills its three rows.
        loads.forEach(Runnable::run);
        idle();
        assertEquals(0, showingDialogs());
        assertEquals(3, ((ListView) main.findViewById(R.id.match_listView)).getAdapter().getCount());
        // No task is left scheduled on the main looper afterwards.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
