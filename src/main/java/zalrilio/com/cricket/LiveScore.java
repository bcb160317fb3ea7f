/*
 * Shows a live cricket scorecard for two teams, filled from one JSON fetch made when the screen
 * opens. onCreate binds every view and checks for a connected network; if it finds one it starts
 * ParseJSONTask, otherwise it only shows a toast. The task shows a non-cancelable progress dialog
 * and downloads the body on a worker thread into requestedResponse. Back on the UI thread it
 * parses the body, writes each over's balls, extras and score into one of ten rows per team, and
 * sums those rows into each team's total. The fetch runs once per onCreate; a Handler runnable
 * started alongside it only reschedules itself until onDestroy removes it.
 */
package zalrilio.com.cricket;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class LiveScore extends AppCompatActivity {

    /**
     * Header views: the match number, date and time, the two team names, and one batting-team
     * label per side. The last one, error, is shown in place of the scorecard when the response's
     * Success field is "0".
     */
    TextView match_number, date, time, team_one, team_two, batting_team_one, batting_team_two, error;
    /**
     * Each shows "runs/wickets" summed over every row filled for that team from the latest
     * response, for example "13/1".
     */
    TextView teamA_total, teamB_total;
    /**
     * Row n of team A shows the six ball entries of the entry whose over_no is n, joined by " | ".
     * Only over_no values "1" to "10" have a row to land in.
     */
    TextView teamA_over1_score, teamA_over2_score, teamA_over3_score, teamA_over4_score, teamA_over5_score,
            teamA_over6_score, teamA_over7_score, teamA_over8_score, teamA_over9_score, teamA_over10_score;
    /**
     * Team B's ten ball rows are filled the same way as team A's, but only from entries whose
     * BattingTeam equals Team_B and not Team_A.
     */
    TextView teamB_over1_score, teamB_over2_score, teamB_over3_score, teamB_over4_score, teamB_over5_score,
            teamB_over6_score, teamB_over7_score, teamB_over8_score, teamB_over9_score, teamB_over10_score;

    /**
     * Per-row extras for team A: the extras_total string of the matching entry, shown exactly as
     * received and never parsed or summed.
     */
    TextView TeamA_1_Extras,TeamA_2_Extras,TeamA_3_Extras,TeamA_4_Extras,TeamA_5_Extras,TeamA_6_Extras,
            TeamA_7_Extras,TeamA_8_Extras,TeamA_9_Extras,TeamA_10_Extras;
    /**
     * Per-row extras for team B, taken from entries routed to team B, with the same text-only
     * handling.
     */
    TextView TeamB_1_Extras,TeamB_2_Extras,TeamB_3_Extras,TeamB_4_Extras,TeamB_5_Extras,TeamB_6_Extras,
            TeamB_7_Extras,TeamB_8_Extras,TeamB_9_Extras,TeamB_10_Extras;

    /**
     * Per-row score for team A as "over_total/total_wicket". It is written only after both values
     * parse as ints, for example "8/1".
     */
    TextView TeamA_1_Total,TeamA_2_Total,TeamA_3_Total,TeamA_4_Total,TeamA_5_Total,TeamA_6_Total,
            TeamA_7_Total,TeamA_8_Total,TeamA_9_Total,TeamA_10_Total;
    /**
     * Per-row score for team B in the same "runs/wickets" form, written only after both values
     * parse.
     */
    TextView TeamB_1_Total,TeamB_2_Total,TeamB_3_Total,TeamB_4_Total,TeamB_5_Total,TeamB_6_Total,
            TeamB_7_Total,TeamB_8_Total,TeamB_9_Total,TeamB_10_Total;

    TextView man_of_match, winner;
    /**
     * Holds the scorecard. It is shown when Success is "1" and hidden when it is "0", always the
     * opposite of error.
     */
    ScrollView scrollView;
    /**
     * Created only when a connected network is found, so it stays null otherwise. onPreExecute and
     * onPostExecute assume it is set, and onDestroy checks for null before dismissing.
     */
    ProgressDialog dialog;
    /**
     * Raw response body. doInBackground writes it on the worker thread and onPostExecute reads it
     * on the UI thread. A failed request leaves it unchanged, which is null on the first run.
     */
    String requestedResponse;
    /**
     * Each team's block of rows is made visible the first time an entry for that team arrives.
     * Nothing in this class hides it again.
     */
    LinearLayout teamA_layout, teamB_layout;
    /**
     * Created on the UI thread in onCreate, so runnables posted to it run on the main looper, the
     * same thread as the view updates.
     */
    Handler mHandler;


    /**
     * Each run reschedules itself on mHandler 7000 ms later and does nothing else. The cycle
     * therefore lasts until onDestroy calls removeCallbacks, and it never starts another fetch or
     * touches any view.
     */
    private final Runnable m_Runnable = new Runnable()
    {
        @Override
        public void run()
        {
            mHandler.postDelayed(m_Runnable, 7000);

        }

    };

    /**
     * Binds every view before the connectivity check, so the views exist by the time the task's
     * onPostExecute writes to them. It then starts at most one ParseJSONTask, and only if some
     * network reports CONNECTED.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_score);

        // Keeps the soft keyboard hidden whenever this window gains focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The handler must exist before the first postDelayed, and the runnable reads mHandler
        // each time it runs.
        mHandler = new Handler();
        // The first run comes 7000 ms after onCreate. Every later run is scheduled by the runnable
        // itself.
        mHandler.postDelayed(m_Runnable, 7000);


        // error, scrollView and the two team layouts decide which parts of the screen are visible;
        // the Success branch in onPostExecute switches them.
        error = (TextView)findViewById(R.id.match_not_started);
        scrollView = (ScrollView)findViewById(R.id.scrollView);
        teamA_layout = (LinearLayout)findViewById(R.id.teamA_layout);
        teamB_layout = (LinearLayout)findViewById(R.id.teamB_layout);

        match_number = (TextView)findViewById(R.id.match_number);
        date = (TextView)findViewById(R.id.match_date);
        time = (TextView)findViewById(R.id.match_time);

        team_one = (TextView)findViewById(R.id.team_one);
        team_two = (TextView)findViewById(R.id.team_two);

        batting_team_one = (TextView)findViewById(R.id.batting_teamA);
        batting_team_two = (TextView)findViewById(R.id.batting_teamB);

        // Ids teamA_1 to teamA_10 map in order to rows 1 to 10. The parse code picks a row by
        // over_no, so this mapping must stay in over order.
        teamA_over1_score = (TextView)findViewById(R.id.teamA_1);
        teamA_over2_score = (TextView)findViewById(R.id.teamA_2);
        teamA_over3_score = (TextView)findViewById(R.id.teamA_3);
        teamA_over4_score = (TextView)findViewById(R.id.teamA_4);
        teamA_over5_score = (TextView)findViewById(R.id.teamA_5);
        teamA_over6_score = (TextView)findViewById(R.id.teamA_6);
        teamA_over7_score = (TextView)findViewById(R.id.teamA_7);
        teamA_over8_score = (TextView)findViewById(R.id.teamA_8);
        teamA_over9_score = (TextView)findViewById(R.id.teamA_9);
        teamA_over10_score = (TextView)findViewById(R.id.teamA_10);

        // Extras ids follow the same 1 to 10 order as the ball rows, so row n's balls, extras and
        // total describe the same over.
        TeamA_1_Extras = (TextView)findViewById(R.id.teamA_1_Extras);
        TeamA_2_Extras = (TextView)findViewById(R.id.teamA_2_Extras);
        TeamA_3_Extras = (TextView)findViewById(R.id.teamA_3_Extras);
        TeamA_4_Extras = (TextView)findViewById(R.id.teamA_4_Extras);
        TeamA_5_Extras = (TextView)findViewById(R.id.teamA_5_Extras);
        TeamA_6_Extras = (TextView)findViewById(R.id.teamA_6_Extras);
        TeamA_7_Extras = (TextView)findViewById(R.id.teamA_7_Extras);
        TeamA_8_Extras = (TextView)findViewById(R.id.teamA_8_Extras);
        TeamA_9_Extras = (TextView)findViewById(R.id.teamA_9_Extras);
        TeamA_10_Extras = (TextView)findViewById(R.id.teamA_10_Extras);

        // Row totals, again bound in over order 1 to 10.
        TeamA_1_Total = (TextView)findViewById(R.id.teamA_1_Total);
        TeamA_2_Total = (TextView)findViewById(R.id.teamA_2_Total);
        TeamA_3_Total = (TextView)findViewById(R.id.teamA_3_Total);
        TeamA_4_Total = (TextView)findViewById(R.id.teamA_4_Total);
        TeamA_5_Total = (TextView)findViewById(R.id.teamA_5_Total);
        TeamA_6_Total = (TextView)findViewById(R.id.teamA_6_Total);
        TeamA_7_Total = (TextView)findViewById(R.id.teamA_7_Total);
        TeamA_8_Total = (TextView)findViewById(R.id.teamA_8_Total);
        TeamA_9_Total = (TextView)findViewById(R.id.teamA_9_Total);
        TeamA_10_Total = (TextView)findViewById(R.id.teamA_10_Total);

        // Team A's overall total, rewritten after every team A entry in the response.
        teamA_total = (TextView)findViewById(R.id.teamA_total_score);

        // Team B binding mirrors team A id for id, using the teamB_ prefix.
        teamB_over1_score = (TextView)findViewById(R.id.teamB_1);
        teamB_over2_score = (TextView)findViewById(R.id.teamB_2);
        teamB_over3_score = (TextView)findViewById(R.id.teamB_3);
        teamB_over4_score = (TextView)findViewById(R.id.teamB_4);
        teamB_over5_score = (TextView)findViewById(R.id.teamB_5);
        teamB_over6_score = (TextView)findViewById(R.id.teamB_6);
        teamB_over7_score = (TextView)findViewById(R.id.teamB_7);
        teamB_over8_score = (TextView)findViewById(R.id.teamB_8);
        teamB_over9_score = (TextView)findViewById(R.id.teamB_9);
        teamB_over10_score = (TextView)findViewById(R.id.teamB_10);

        TeamB_1_Extras = (TextView)findViewById(R.id.teamB_1_Extras);
        TeamB_2_Extras = (TextView)findViewById(R.id.teamB_2_Extras);
        TeamB_3_Extras = (TextView)findViewById(R.id.teamB_3_Extras);
        TeamB_4_Extras = (TextView)findViewById(R.id.teamB_4_Extras);
        TeamB_5_Extras = (TextView)findViewById(R.id.teamB_5_Extras);
        TeamB_6_Extras = (TextView)findViewById(R.id.teamB_6_Extras);
        TeamB_7_Extras = (TextView)findViewById(R.id.teamB_7_Extras);
        TeamB_8_Extras = (TextView)findViewById(R.id.teamB_8_Extras);
        TeamB_9_Extras = (TextView)findViewById(R.id.teamB_9_Extras);
        TeamB_10_Extras = (TextView)findViewById(R.id.teamB_10_Extras);

        TeamB_1_Total = (TextView)findViewById(R.id.teamB_1_Total);
        TeamB_2_Total = (TextView)findViewById(R.id.teamB_2_Total);
        TeamB_3_Total = (TextView)findViewById(R.id.teamB_3_Total);
        TeamB_4_Total = (TextView)findViewById(R.id.teamB_4_Total);
        TeamB_5_Total = (TextView)findViewById(R.id.teamB_5_Total);
        TeamB_6_Total = (TextView)findViewById(R.id.teamB_6_Total);
        TeamB_7_Total = (TextView)findViewById(R.id.teamB_7_Total);
        TeamB_8_Total = (TextView)findViewById(R.id.teamB_8_Total);
        TeamB_9_Total = (TextView)findViewById(R.id.teamB_9_Total);
        TeamB_10_Total = (TextView)findViewById(R.id.teamB_10_Total);

        teamB_total = (TextView)findViewById(R.id.teamB_total_score);


        // The application context is enough for the service lookup and the toast. The progress
        // dialog below needs the activity itself, so it is built with this.
        Context context = getApplicationContext();
        // Stays false unless some network reports CONNECTED, and decides whether the toast
        // appears.
        boolean internet = false;

        // A null manager skips the whole check, which leaves internet false and shows the toast
        // without any fetch.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // getAllNetworkInfo lists every network the device knows about, and the loop tests
            // each in turn. A null or empty array means no fetch and the toast.
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // Only the CONNECTED state counts. A network that is still connecting is
                    // passed over, and the loop moves to the next entry.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        internet = true;
                        // The dialog is created right before execute because execute calls
                        // onPreExecute at once on this thread, and that method shows the dialog.
                        dialog = new ProgressDialog(this);
                        // doInBackground runs off the main thread. onPostExecute comes back to the
                        // main thread after onCreate has returned.
                        new ParseJSONTask().execute();
                        // One fetch, however many networks are connected.
                        break;
                    }
                }
            }
        }

        // The toast is the only report of a missing connection. The views keep their layout
        // defaults, and no retry is scheduled.
        if(internet==false){
            Toast.makeText(context,"No Internet Connection",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops the runnable, which would otherwise keep posting itself and hold this activity, and
     * closes a fetch's dialog, so that its onPostExecute leaves the destroyed screen alone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(m_Runnable);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns true without adding items, so this class puts no entries of its own into the options
     * menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Only the home id is handled here; every other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle action bar item clicks here.

        switch (item.getItemId()) {
            // Returning true marks the home item as handled, so the superclass does not act on it
            // and nothing else happens.
            case android.R.id.home:
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Performs one fetch-and-render cycle. onPreExecute and onPostExecute run on the UI thread
     * around doInBackground on a worker thread, and they share state only through dialog and
     * requestedResponse. An AsyncTask instance can be executed once, so each fetch needs a new
     * task.
     */
    private class ParseJSONTask extends AsyncTask<Void, Void, Void> {

        Long tsLong;
        String authResponse;

        /**
         * Runs inside execute on the calling thread before the worker starts, so dialog must
         * already be assigned when execute is called.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fixed loading message; the dialog does not report progress.
            dialog.setMessage("Loading.....");
            // Non-cancelable, so the back key cannot close it. The screen stays covered until
            // onPostExecute or onDestroy dismisses it.
            dialog.setCancelable(false);
            dialog.show();
        }

        /**
         * Renders the response only while the dialog is still showing. It walks the Message array
         * entry by entry, writing header fields, one over row and the running team total for each
         * entry. The first exception stops the walk and leaves everything already written on
         * screen.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (dialog.isShowing()) {
                // One try covers the whole parse. A missing key, a non-numeric total or malformed
                // JSON anywhere skips all later entries.
                try {
                    // Logs the raw body before any parsing, at error level under the tag "test".
                    Log.e("test",requestedResponse);

                    // Declared outside the entry loop, so they carry values across the entries of
                    // one response. T1 to T10 and W1 to W10 hold team A's runs and wickets for
                    // overs 1 to 10, and they start at zero on every call.
                    int T1=0,T2=0,T3=0,T4=0,T5=0,T6=0,T7=0,T8=0,T9=0,T10=0;
                    int W1=0,W2=0,W3=0,W4=0,W5=0,W6=0,W7=0,W8=0,W9=0,W10=0;

                    // T11 to T20 and W11 to W20 are team B's overs 1 to 10, where over n uses slot
                    // 10 + n. An over missing from this response counts as zero in the total.
                    int T11=0,T12=0,T13=0,T14=0,T15=0,T16=0,T17=0,T18=0,T19=0,T20=0;
                    int W11=0,W12=0,W13=0,W14=0,W15=0,W16=0,W17=0,W18=0,W19=0,W20=0;


                    // The whole body must be one JSON object; anything else throws into the catch
                    // below.
                    JSONObject jObject = new JSONObject(requestedResponse);
                    // Success is read and compared as text. A missing key throws before any view
                    // changes.
                    String success = jObject.getString("Success");

                    // Any value other than "0" or "1" falls through both branches and leaves
                    // visibility and every row as it was.
                    if(success.equals("0")){
                        error.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.GONE);
                    }

                    else if(success.equals("1")) {
                        // Visibility is switched before the entries are read, so a later parse
                        // error still leaves the scorecard shown with whatever rows were filled.
                        scrollView.setVisibility(View.VISIBLE);
                        error.setVisibility(View.GONE);

                        // Message must be an array of objects, one per over entry. An empty array
                        // changes nothing but visibility.
                        JSONArray jArray = jObject.getJSONArray("Message");
                        // Entries are processed in array order, and that order decides which
                        // values win when fields repeat.
                        for(int i=0; i < jArray.length(); i++){
                            // Each entry describes one over for one batting team and also carries
                            // the match header fields.
                            JSONObject json_data = jArray.getJSONObject(i);

                            // Header fields are rewritten from every entry, so the last entry's
                            // values remain on screen.
                            String Match_No = json_data.getString("match_no");
                            match_number.setText(Match_No);

                            String Match_Date = json_data.getString("date_desc");
                            date.setText(Match_Date);

                            String Match_Time = json_data.getString("time_desc");
                            time.setText(Match_Time);

                            String Team_One = json_data.getString("Team_A");
                            team_one.setText(Team_One);

                            String Team_Two = json_data.getString("Team_B");
                            team_two.setText(Team_Two);

                            // The batting team is matched by exact, case-sensitive string equality
                            // with the Team_A and Team_B values of the same entry.
                            String Batting_Team = json_data.getString("BattingTeam");

                            // Team_A is tested first, so if both team names are equal every entry
                            // goes to team A. A name matching neither skips the over data, though
                            // the header fields above are already updated.
                            if(Batting_Team.equals(Team_One)){
                                batting_team_one.setText(Batting_Team);

                                // Shown on the first team A entry and never hidden afterwards.
                                teamA_layout.setVisibility(View.VISIBLE);

                                // over_no is compared as text, so a value such as "01" matches no
                                // row.
                                String Over_Number = json_data.getString("over_no");

                                // The blocks for overs 1 to 10 differ only in the views they write
                                // and the T and W slot they set.
                                if(Over_Number.equals("1"))
                                {
                                    // Each ball score gets ",W" appended when its paired desc
                                    // field equals "2". Any other desc leaves the score exactly as
                                    // received.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    // Example: ball_one_score "4" with ball_one_desc "2" becomes
                                    // "4,W"; with any other desc it stays "4".
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    // Joins the six balls in order. Scores 1,0,4,0,2,6 with only
                                    // the third desc equal to "2" give "1 | 0 | 4,W | 0 | 2 | 6".
                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over1_score.setText(O);

                                    // Extras are displayed only; they are not added to the row or
                                    // team total.
                                    String Extras = json_data.getString("extras_total");
                                    TeamA_1_Extras.setText(Extras);

                                    // Both values must parse as ints, or NumberFormatException
                                    // ends the parse. They are kept in T1 and W1 for the team sum.
                                    T1 = Integer.parseInt(json_data.getString("over_total"));
                                    W1 = Integer.parseInt(json_data.getString("total_wicket"));
                                    // The row shows runs before wickets: over_total 8 and
                                    // total_wicket 1 give "8/1".
                                    TeamA_1_Total.setText(T1+"/"+W1);
                                }

                                else if(Over_Number.equals("2"))
                                {
                                    // Over 2 fills row 2 and stores into T2 and W2.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over2_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_2_Extras.setText(Extras);

                                    // A second entry with over_no "2" in the same response
                                    // overwrites T2 and W2 rather than adding to them.
                                    T2 = Integer.parseInt(json_data.getString("over_total"));
                                    W2 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_2_Total.setText(T2+"/"+W2);
                                }

                                else if(Over_Number.equals("3"))
                                {
                                    // Over 3 fills row 3 and stores into T3 and W3.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over3_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_3_Extras.setText(Extras);

                                    // Negative values parse and lower the team total like any
                                    // other number.
                                    T3 = Integer.parseInt(json_data.getString("over_total"));
                                    W3 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_3_Total.setText(T3+"/"+W3);
                                }

                                else if(Over_Number.equals("4"))
                                {
                                    // Over 4 fills row 4 and stores into T4 and W4.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over4_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_4_Extras.setText(Extras);

                                    // A value such as "3.5" fails parseInt, which abandons this
                                    // entry and every later one.
                                    T4 = Integer.parseInt(json_data.getString("over_total"));
                                    W4 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_4_Total.setText(T4+"/"+W4);
                                }

                                else if(Over_Number.equals("5"))
                                {
                                    // Over 5 fills row 5 and stores into T5 and W5.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over5_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_5_Extras.setText(Extras);

                                    // Integer.parseInt also rejects surrounding spaces, so " 7"
                                    // aborts the parse as well.
                                    T5 = Integer.parseInt(json_data.getString("over_total"));
                                    W5 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_5_Total.setText(T5+"/"+W5);
                                }

                                else if(Over_Number.equals("6"))
                                {
                                    // Over 6 fills row 6 and stores into T6 and W6.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over6_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_6_Extras.setText(Extras);

                                    // The row text is set only after both ints parse, so a failed
                                    // parse leaves row 6's total at its earlier text.
                                    T6 = Integer.parseInt(json_data.getString("over_total"));
                                    W6 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_6_Total.setText(T6+"/"+W6);
                                }

                                else if(Over_Number.equals("7"))
                                {
                                    // Over 7 fills row 7 and stores into T7 and W7.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over7_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_7_Extras.setText(Extras);

                                    T7 = Integer.parseInt(json_data.getString("over_total"));
                                    W7 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_7_Total.setText(T7+"/"+W7);
                                }

                                else if(Over_Number.equals("8"))
                                {
                                    // Over 8 fills row 8 and stores into T8 and W8.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over8_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_8_Extras.setText(Extras);

                                    T8 = Integer.parseInt(json_data.getString("over_total"));
                                    W8 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_8_Total.setText(T8+"/"+W8);
                                }

                                else if(Over_Number.equals("9"))
                                {
                                    // Over 9 fills row 9 and stores into T9 and W9.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over9_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_9_Extras.setText(Extras);

                                    T9 = Integer.parseInt(json_data.getString("over_total"));
                                    W9 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_9_Total.setText(T9+"/"+W9);
                                }

                                else if(Over_Number.equals("10"))
                                {
                                    // Over 10 is team A's last row and stores into T10 and W10.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamA_over10_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamA_10_Extras.setText(Extras);

                                    // An over_no above "10" reaches no branch, yet the team total
                                    // below is still rewritten from the slots.
                                    T10 = Integer.parseInt(json_data.getString("over_total"));
                                    W10 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamA_10_Total.setText(T10+"/"+W10);
                                }

                                // Sums all ten slots, including those filled by earlier team A
                                // entries in this response; overs not present stay zero. Example:
                                // entries for over 1 (8 runs, 1 wicket) and over 2 (5, 0) give 13
                                // runs and 1 wicket.
                                int TATS = T1+T2+T3+T4+T5+T6+T7+T8+T9+T10;
                                int TATW = W1+W2+W3+W4+W5+W6+W7+W8+W9+W10;

                                // Rewritten after every team A entry. With the two entries above
                                // it reads "8/1" and then "13/1".
                                teamA_total.setText(TATS+"/"+TATW);
                            }

                            else if(Batting_Team.equals(Team_Two)){
                                // Team B's labels and rows are reached only when BattingTeam
                                // failed the Team_A test above.
                                batting_team_two.setText(Batting_Team);

                                // Shown on the first team B entry and left visible. Team A's
                                // layout keeps whatever state it had.
                                teamB_layout.setVisibility(View.VISIBLE);

                                String Over_Number = json_data.getString("over_no");

                                // Team B's over blocks repeat team A's exactly, but write to teamB
                                // views and to slots T11 to T20 and W11 to W20.
                                if(Over_Number.equals("1"))
                                {
                                    // The same ",W" rule on desc "2" applies to each of team B's
                                    // six balls.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over1_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_1_Extras.setText(Extras);

                                    // Team B's over 1 is kept in T11 and W11, so team A's T1 and
                                    // W1 are untouched.
                                    T11 = Integer.parseInt(json_data.getString("over_total"));
                                    W11 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_1_Total.setText(T11+"/"+W11);
                                }

                                else if(Over_Number.equals("2"))
                                {
                                    // Over 2 of team B fills row 2 and stores into T12 and W12.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over2_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_2_Extras.setText(Extras);

                                    T12 = Integer.parseInt(json_data.getString("over_total"));
                                    W12 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_2_Total.setText(T12+"/"+W12);
                                }

                                else if(Over_Number.equals("3"))
                                {
                                    // Over 3 of team B fills row 3 and stores into T13 and W13.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over3_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_3_Extras.setText(Extras);

                                    T13 = Integer.parseInt(json_data.getString("over_total"));
                                    W13 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_3_Total.setText(T13+"/"+W13);
                                }

                                else if(Over_Number.equals("4"))
                                {
                                    // Over 4 of team B fills row 4 and stores into T14 and W14.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over4_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_4_Extras.setText(Extras);

                                    T14 = Integer.parseInt(json_data.getString("over_total"));
                                    W14 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_4_Total.setText(T14+"/"+W14);
                                }

                                else if(Over_Number.equals("5"))
                                {
                                    // Over 5 of team B fills row 5 and stores into T15 and W15.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over5_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_5_Extras.setText(Extras);

                                    T15 = Integer.parseInt(json_data.getString("over_total"));
                                    W15 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_5_Total.setText(T15+"/"+W15);
                                }

                                else if(Over_Number.equals("6"))
                                {
                                    // Over 6 of team B fills row 6 and stores into T16 and W16.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over6_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_6_Extras.setText(Extras);

                                    T16= Integer.parseInt(json_data.getString("over_total"));
                                    W16 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_6_Total.setText(T16+"/"+W16);
                                }

                                else if(Over_Number.equals("7"))
                                {
                                    // Over 7 of team B fills row 7 and stores into T17 and W17.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over7_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_7_Extras.setText(Extras);

                                    T17 = Integer.parseInt(json_data.getString("over_total"));
                                    W17 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_7_Total.setText(T17+"/"+W17);
                                }

                                else if(Over_Number.equals("8"))
                                {
                                    // Over 8 of team B fills row 8 and stores into T18 and W18.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over8_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_8_Extras.setText(Extras);

                                    T18 = Integer.parseInt(json_data.getString("over_total"));
                                    W18 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_8_Total.setText(T18+"/"+W18);
                                }

                                else if(Over_Number.equals("9"))
                                {
                                    // Over 9 of team B fills row 9 and stores into T19 and W19.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over9_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_9_Extras.setText(Extras);

                                    T19= Integer.parseInt(json_data.getString("over_total"));
                                    W19= Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_9_Total.setText(T19+"/"+W19);
                                }

                                else if(Over_Number.equals("10"))
                                {
                                    // Over 10 of team B fills row 10 and stores into T20 and W20.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        bs1=bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        bs2=bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        bs3=bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        bs4=bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        bs5=bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        bs6=bs6+","+"W";
                                    }

                                    String O = bs1+" | "+bs2+" | "+bs3+" | "+bs4+" | "+bs5+" | "+bs6;
                                    teamB_over10_score.setText(O);

                                    String Extras = json_data.getString("extras_total");
                                    TeamB_10_Extras.setText(Extras);

                                    T20 = Integer.parseInt(json_data.getString("over_total"));
                                    W20 = Integer.parseInt(json_data.getString("total_wicket"));
                                    TeamB_10_Total.setText(T20+"/"+W20);
                                }

                                // Sums only team B's slots. Team A's slots never mix in, even when
                                // both teams appear in one response.
                                int TBTS = T11+T12+T13+T14+T15+T16+T17+T18+T19+T20;
                                int TBTW = W11+W12+W13+W14+W15+W16+W17+W18+W19+W20;

                                // For team B entries over 1 (6 runs, 0 wickets) and over 3 (9, 2),
                                // this shows "6/0" and then "15/2". Row 2 keeps its layout
                                // default.
                                teamB_total.setText(TBTS+"/"+TBTW);
                            }

                        }
                    }
                }
                catch (Exception e)
                {
                    // Only prints the stack trace. No message is shown, and the screen keeps
                    // everything written before the failure.
                    e.printStackTrace();
                }
                // This call is outside the try, so the dialog still closes when parsing throws.
                // The dialog is not cancelable, so only this and onDestroy close it.
                dialog.dismiss();
            }
        }

        /**
         * Makes one blocking GET on the worker thread and stores the body as text in
         * requestedResponse. It returns nothing, so onPostExecute gets its data only through that
         * field.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // The server comes from the cricket.server system property, read on every request, and
            // uses plain HTTP. No query parameters or headers are added to the request.
            String url = System.getProperty("cricket.server", "http://203.0.113.10") + "/apis/live_score/2";

            // A new client is made for each call, and its connection manager is shut down below
            // whether the request succeeded or not.
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);

            try {
                // The body is read and stored whatever the status code; only the JSON parse in
                // onPostExecute decides whether it is used.
                HttpResponse httpResponse = httpClient.execute(httpGet);
                // EntityUtils.toString reads the whole body into memory, using the entity's
                // charset, or ISO-8859-1 when none is declared.
                String response = EntityUtils.toString(httpResponse.getEntity());
                // Assigned only after the whole body has been read, so a failure midway keeps the
                // previous value.
                requestedResponse = response;
                Log.e("result ", " " + response);

            } catch (Exception e) {
                // Network and read errors end here. requestedResponse is left as it was, and
                // onPostExecute still runs.
                e.printStackTrace();
            }
            // Runs after the try, so the connections are released on both success and failure.
            httpClient.getConnectionManager().shutdown();
            // Null is the only possible Void result; onPostExecute ignores it.
            return null;
        }
    }

}
