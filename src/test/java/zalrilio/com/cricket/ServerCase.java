/*
 * For each test, starts a local HTTP server on a free port and points the app at it through the
 * cricket.server property. It also makes each AsyncTask's background step run at once on the
 * calling thread. Tests put response bodies in answers before a screen starts and read requests
 * afterwards; the helpers start the activity, tap drawer items, drain the main looper and read
 * views. Default answers give an empty match list and a live score that has not started, so tests
 * that ignore the home screen need not set them.
 */
package zalrilio.com.cricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the screen tests: a local server that answers each path with the body in {@link #answers}
 * and records every request as "METHOD path Authorization body"; the server setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerCase {
    /**
     * Maps a path to the JSON body served for it; a path with no entry gets "{}".
     */
    final Map<String, String> answers = new HashMap<>();
    /**
     * Filled on the server's thread; a request without an Authorization header is recorded with
     * "null" in that place.
     */
    final List<String> requests = new ArrayList<>();
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path + " " + exchange.getRequestHeaders().getFirst("Authorization")
                    + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Unset paths answer "{}", an object with none of the keys the screens look for.
            byte[] body = answers.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            // The exact length is sent, so the client reads the body to its end.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("cricket.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // Each AsyncTask runs its background step at once; its onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The home screen loads these on every start, so the defaults keep other tests from
        // depending on them.
        answers.put("/apis/matches/2", "{\"Message\":[]}");
        answers.put("/apis/live_score/2", "{\"Success\":\"0\"}");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so that no later test reaches this stopped server.
        System.clearProperty("cricket.server");
    }

    static void idle() {
        // Runs every task due on the main looper, including pending onPostExecute calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        // setup takes the activity through create, start and resume; idle then delivers the home
        // screen's loads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps a drawer item as a user would. */
    static void select(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        // The drawer's fragment swap and the new screen's load both finish here.
        idle();
    }

    /** How many of the dialogs shown so far are still showing. */
    static int showingDialogs() {
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            showing += dialog.isShowing() ? 1 : 0;
        }
        return showing;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row that the list's adapter makes at a position. */
    static View row(ListView list, int position) {
        // Builds a fresh row view, with no old view to recycle.
        return list.getAdapter().getView(position, null, list);
    }

    static final String FOUR_MATCHES = "{\"Message\":[" + match("1", "India", "Nepal") + "," + match("2", "Oman", "Kenya") + ","
            + match("3", "Fiji", "Chad") + "," + match("4", "Peru", "Iran") + "]}";

    static String match(String no, String teamA, String teamB) {
        // A schedule entry whose date and number carry no, so match("3", ...) gives "Dec 3" and
        // "Match 3", with a fixed time of 10:00 and the description Group.
        return "{\"matchid\":\"" + no + "\",\"date_desc\":\"Dec " + no + "\",\"match_no\":\"Match " + no
                + "\",\"time_desc\":\"10:00\",\"Team_A\":\"" + teamA + "\",\"Team_B\":\"" + teamB + "\",\"match_desc\":\"Group\"}";
    }

    /** One over of the live score; descs[i] "2" marks ball i as a wicket. */
    static String over(String batting, int no, String[] balls, String[] descs, int extras, int total, int wickets) {
        // names[i] spells the key for ball i, so ball 0 becomes ball_one_score and ball_one_desc.
        String[] names = {"one", "two", "three", "four", "five", "six"};
        StringBuilder json = new StringBuilder("{\"match_no\":\"Match 7\",\"date_desc\":\"Dec 17\",\"time_desc\":\"14:00\","
                + "\"Team_A\":\"India\",\"Team_B\":\"Nepal\",\"BattingTeam\":\"" + batting + "\",\"over_no\":\"" + no + "\"");
        for (int i = 0; i < 6; i++) {
            json.append(",\"ball_").append(names[i]).append("_score\":\"").append(balls[i])
                .append("\",\"ball_").append(names[i]).append("_desc\":\"").append(descs[i]).append('"');
        }
        // Extras, total and wickets are written as strings, like every other field.
        return json + ",\"extras_total\":\"" + extras + "\",\"over_total\":\"" + total + "\",\"total_wicket\":\"" + wickets + "\"}";
    }
}
