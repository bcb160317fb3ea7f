/*
 * Shows a cricket home screen: when a connected network is found, a background task fetches a
 * match list and a live score from one server, then fills a list of three matches and a live-score
 * panel. onCreateView binds the views and starts one ParseJSONTask. The task's doInBackground
 * stores both response bodies in fragment fields, and onPostExecute parses them on the UI thread
 * while the progress dialog is still showing. The dialog is shared state: it must exist before the
 * task runs, and onDestroyView dismisses it so that a late result is ignored. The live totals are
 * sums of per-over values, kept separately for whichever team is batting.
 */
package zalrilio.com.cricket;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the views bound in onCreateView and six parallel lists behind the match list. The inner
 * ParseJSONTask writes the response fields from its worker thread and reads them back, along with
 * these lists, in onPostExecute on the UI thread. The view fields are null until onCreateView
 * runs. The task only touches them afterwards, because onCreateView itself starts the task after
 * binding them.
 */
public class Home_Fragment extends Fragment {

    /**
     * Live-panel texts: match date, number and time, the two team names, the batting team and the
     * two totals. They change only when the live-score response has Success "1", and each Message
     * entry overwrites the header texts. tx_TAS and tx_TBS change only when the entry's batting
     * team matches Team_A or Team_B.
     */
    TextView tx_Date, tx_Number, tx_Time, tx_TA, tx_TB, tx_Bat, tx_TAS, tx_TBS;
    /**
     * live_Score is the tappable panel that is made visible on Success "1". score_one and
     * score_two are the per-team rows, and each is shown only when an entry names its team as
     * batting. This class only ever sets them VISIBLE, so within one view both rows stay shown
     * once both teams have batted in a response.
     */
    LinearLayout live_Score, score_one, score_two;
    /**
     * Index i of each list holds one field of the i-th match entry, and all six go to
     * MatchListAdapter together. They belong to the fragment, not the task, so they outlive a load
     * within one fragment instance. That is why all six are cleared before appending; clearing
     * only some would leave them with different lengths.
     */
    ArrayList<String> date_array = new ArrayList<>();
    ArrayList<String> match_array = new ArrayList<>();
    ArrayList<String> time_array = new ArrayList<>();
    ArrayList<String> teamA_array = new ArrayList<>();
    ArrayList<String> teamB_array = new ArrayList<>();
    ArrayList<String> match_des_array = new ArrayList<>();
    /**
     * matchListResponse holds the match-list body and requestedResponse the live-score body. Both
     * are written on the background thread and read in onPostExecute, and stay null if their
     * request fails before being read.
     */
    String success, requestedResponse, matchListResponse;
    /**
     * One dialog per load, created in onCreateView just before the task starts. onPreExecute shows
     * it, and onPostExecute or onDestroyView dismisses it. It stays null when no connected network
     * was found, because then no load starts.
     */
    ProgressDialog dialog;
    /**
     * Receives a new adapter after each successful parse of the match list. If that parse fails,
     * the adapter it already had, if any, stays in place.
     */
    ListView match_list;
    /**
     * Rebuilt on each load rather than updated, always over the same six list objects that the
     * fragment owns.
     */
    MatchListAdapter adapter;

    /**
     * Builds the view, wires the live-score tap, and starts loading only when a connected network
     * is found. Every call starts fresh network requests, and their results replace what the
     * fragment's lists held.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false because the fragment returns this view and its
        // container adds it. Attaching it here as well would give the view a parent before the
        // fragment manager adds it.
        View v = inflater.inflate(R.layout.fragment_home,container,false);
        // Each id must exist in fragment_home. A missing one makes findViewById return null, and
        // the later setText or setOnClickListener call on it throws.
        live_Score = (LinearLayout) v.findViewById(R.id.linear_Live_Score);
        tx_Date = (TextView)v.findViewById(R.id.txt_Match_Date);
        tx_Number = (TextView)v.findViewById(R.id.txt_Match_Number);
        tx_Time = (TextView)v.findViewById(R.id.txt_Match_Time);
        tx_TA = (TextView)v.findViewById(R.id.txt_Team_One);
        tx_TB = (TextView)v.findViewById(R.id.txt_Team_Two);
        tx_Bat = (TextView)v.findViewById(R.id.txt_Batting);
        tx_TAS = (TextView)v.findViewById(R.id.txt_TotalA_Score);
        tx_TBS = (TextView)v.findViewById(R.id.txt_TotalB_Score);
        score_one = (LinearLayout)v.findViewById(R.id.linear_Team_A_Scoree);
        score_two = (LinearLayout)v.findViewById(R.id.linear_Team_B_Scoree);

        // The tap opens LiveScore whether or not a load ran or succeeded, so the panel is
        // clickable even before its texts are filled. Whether it can be seen before Success "1"
        // depends on its visibility in the layout.
        live_Score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),LiveScore.class);
                startActivity(intent);
            }
        });
        match_list = (ListView)v.findViewById(R.id.match_listView);

        // getActivity() is usable here because onCreateView runs while the fragment is attached.
        // It supplies both the system service and the Toast context below.
        Context context = getActivity();
        // Stays false unless some listed network reports CONNECTED. A missing ConnectivityManager
        // or a null array also leaves it false, which leads to the toast below.
        boolean connected = false;
        ConnectivityManager connectivityManager =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Scans every network the manager lists, not just the active one, so any single
            // connected network is enough to start a load.
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo net : netInfo) {
                    if (net.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        // The dialog must exist before execute(), because onPreExecute uses it on
                        // the UI thread right after. Making a fresh one per load means
                        // onDestroyView dismisses only the latest load's dialog.
                        dialog = new ProgressDialog(getActivity());
                        // On API 11 and later, AsyncTask.execute runs tasks one at a time on a
                        // shared serial executor. A load started by a recreated view therefore
                        // begins only after any earlier task in this process has finished.
                        new ParseJSONTask().execute();
                        // One load, however many networks are connected.
                        break;
                    }
                }
            }
        }
        // Shown only when no load started. Nothing is retried, so the list and panel stay as
        // inflated until the view is created again.
        if(!connected){
            Toast.makeText(context,"No Internet Connection",Toast.LENGTH_LONG).show();
        }
        // Returned before the task finishes; the views are filled in later by onPostExecute.
        return v;
    }

    /**
     * Closes a load's dialog when the view goes, so that its onPostExecute, which runs only while
     * the dialog shows, leaves the views and the detached fragment alone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dialog is null when onCreateView found no connected network, so this check avoids
        // touching a dialog that was never made. Calling dismiss on a dialog that is no longer
        // showing has no further effect.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Loads both responses off the UI thread and applies them on it. onPreExecute shows the
     * dialog, doInBackground sends two GET requests one after the other, and onPostExecute parses
     * the results and binds them to the views. As an inner, non-static class it reads and writes
     * the fragment's fields directly, and it keeps a reference to the fragment until it finishes.
     */
    private class ParseJSONTask extends AsyncTask<Void, Void, Void> {
        /**
         * Overwritten for each match entry, so after the loop it holds the third entry's matchid.
         * Its only use is the log line in the loop.
         */
        String match_id;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // setCancelable(false) stops the back key from closing the dialog during a load. This
            // matters because onPostExecute skips all parsing and binding once the dialog is no
            // longer showing.
            dialog.setMessage("Loading.....");
            dialog.setCancelable(false);
            // show() runs on the UI thread before doInBackground starts. So isShowing() is true
            // when onPostExecute runs, unless something such as onDestroyView has dismissed the
            // dialog in between.
            dialog.show();
        }

        /**
         * Runs on the UI thread once doInBackground returns, so it may update the views. It reads
         * matchListResponse (the match list) and requestedResponse (the live score) set by the
         * background step.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Works as a flag for whether the view is still alive: onDestroyView dismisses the
            // dialog, so a result that arrives after the view is gone skips parsing and touches no
            // views. This check, the dismiss below and onDestroyView all run on the UI thread, so
            // they cannot interleave.
            if(dialog.isShowing())
            {
                try {
                    // The match list is parsed first. A failure anywhere in this part jumps to the
                    // catch before the live-score body is read, so the live panel is not updated
                    // either. This order also means a good match list is bound even when the
                    // live-score part fails later.
                    JSONObject jsonObject = new JSONObject(matchListResponse);
                    // The list is stored under the key Message. getJSONArray throws JSONException
                    // if that key is missing or does not hold an array.
                    JSONArray matchArray = jsonObject.getJSONArray("Message");
                    // Reads exactly the first three Message entries. If the array has fewer than
                    // three, getJSONObject throws, the adapter is not set, and nothing further is
                    // parsed. The entries of an earlier load are dropped first.
                    date_array.clear();
                    match_array.clear();
                    time_array.clear();
                    teamA_array.clear();
                    teamB_array.clear();
                    match_des_array.clear();
                    // The bound is the fixed number 3, not matchArray.length(), so with five
                    // entries the entries at indices 3 and 4 are never read. If the third entry
                    // throws, the lists keep the two entries already appended until the next load
                    // clears them.
                    for(int i=0; i<3; i++) {
                        // An entry that lacks any of the seven keys read below makes getString
                        // throw JSONException. The loop then stops and the catch takes over.
                        JSONObject json_data = matchArray.getJSONObject(i);
                        match_id = json_data.getString("matchid");
                        // The six lists are appended together in the same order, so index i in
                        // each refers to the same match entry.
                        date_array.add(json_data.getString("date_desc"));
                        match_array.add(json_data.getString("match_no"));
                        time_array.add(json_data.getString("time_desc"));
                        teamA_array.add(json_data.getString("Team_A"));
                        teamB_array.add(json_data.getString("Team_B"));
                        match_des_array.add(json_data.getString("match_desc"));
                        Log.e("Match Id : ", "" + match_id);
                    }
                    // The lists are passed in this order: date, match number, time, team A, team
                    // B, description. MatchListAdapter has to read its arguments in the same
                    // order, because all six are String lists and swapping two would still
                    // compile.
                    adapter = new MatchListAdapter(getActivity(),date_array,match_array,time_array,teamA_array,teamB_array,match_des_array);
                    // Replaces any adapter from an earlier load on this ListView.
                    match_list.setAdapter(adapter);

                    // Logged before parsing, so the raw live-score body reaches the log even when
                    // the parse below throws.
                    Log.e("test", requestedResponse);

                    // Forty per-over accumulators, all reset to 0 on each onPostExecute. T1–T10
                    // and W1–W10 hold the over_total and total_wicket values for overs 1–10 while
                    // Team_A bats; T11–T20 and W11–W20 do the same for Team_B. Because they are
                    // locals, they carry values across the entries of this one response only,
                    // never across loads.
                    int T1 = 0, T2 = 0, T3 = 0, T4 = 0, T5 = 0,T6 = 0, T7 = 0,T8 = 0, T9 = 0,T10 = 0;
                    int W1 = 0, W2 = 0, W3 = 0, W4 = 0, W5 = 0,W6 = 0, W7 = 0,W8 = 0, W9 = 0,W10 = 0;
                    int T11 = 0, T12 = 0, T13 = 0, T14 = 0, T15 = 0,T16 = 0, T17 = 0,T18 = 0, T19 = 0,T20 = 0;
                    int W11 = 0, W12 = 0, W13 = 0, W14 = 0, W15 = 0,W16 = 0, W17 = 0,W18 = 0, W19 = 0,W20 = 0;
                    // Parsed only after the match list has been bound, so an exception from here
                    // on still leaves the list in place.
                    JSONObject jObject = new JSONObject(requestedResponse);
                    // Declares a local named success, so the fragment field of the same name is
                    // neither read nor written here. Only "0" and "1" are handled. Any other value
                    // does nothing, and a missing key throws into the catch.
                    String success = jObject.getString("Success");
                    if(success.equals("0")){
                        // Only a toast is shown; the panel's visibility and texts are left as they
                        // were.
                        Toast.makeText(getActivity(),"Match not started.",Toast.LENGTH_LONG).show();
                    }
                    else if(success.equals("1")){
                        // Made visible before any entry is read. If an entry then throws, the
                        // panel stays visible with whatever texts were set so far, possibly still
                        // the layout's defaults.
                        live_Score.setVisibility(View.VISIBLE);
                        JSONArray jArray = jObject.getJSONArray("Message");
                        // Each entry rewrites the same header views, so the last entry's match
                        // number, date, time and teams are what remain on screen. The per-over
                        // slots instead build up across entries: an entry for over 1 and one for
                        // over 2 of the same team both count toward the shown total. An empty
                        // Message array leaves the panel visible with its texts unchanged.
                        for(int i=0; i<jArray.length(); i++) {
                            JSONObject json_data = jArray.getJSONObject(i);

                            String Match_No = json_data.getString("match_no");
                            tx_Number.setText(Match_No);
                            String Match_Date = json_data.getString("date_desc");
                            tx_Date.setText(Match_Date);
                            String Match_Time = json_data.getString("time_desc");
                            tx_Time.setText(Match_Time);
                            String Team_One = json_data.getString("Team_A");
                            tx_TA.setText(Team_One);
                            String Team_Two = json_data.getString("Team_B");
                            tx_TB.setText(Team_Two);
                            // The batting team is matched against this entry's Team_A and Team_B
                            // by exact, case-sensitive string equality. A name matching neither
                            // leaves tx_Bat and both totals unchanged for this entry. If both team
                            // names were the same, the Team_A branch would take it.
                            String Batting_Team = json_data.getString("BattingTeam");
                            if(Batting_Team.equals(Team_One)){
                                // Both branches write tx_Bat, so when entries alternate between
                                // the teams it ends on the batting team of the last matching
                                // entry.
                                tx_Bat.setText(Batting_Team);
                                score_one.setVisibility(View.VISIBLE);
                                // over_no is compared as text with "1" to "10". Values such as
                                // "0", "11" or "01" match no branch, so nothing is stored for that
                                // entry, but the total below is still recomputed from the slots
                                // already filled and written again.
                                String Over_Number = json_data.getString("over_no");
                                if(Over_Number.equals("1")){
                                    // All twelve ball fields are read with getString, which throws
                                    // JSONException when a key is absent, and they are read before
                                    // over_total. An entry missing any ball key therefore stores
                                    // nothing for its over and ends the live-score parse.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 1 for Team_A. parseInt throws NumberFormatException for
                                    // text such as "" or "8.0", and the outer catch absorbs it.
                                    // The assignment replaces the slot rather than adding to it,
                                    // so two entries for over 1 with totals 7 and then 9 leave 9,
                                    // not 16.
                                    T1 = Integer.parseInt(json_data.getString("over_total"));
                                    // Read after over_total, so a bad total_wicket leaves T1
                                    // updated but W1 not. The exception then skips the text update
                                    // below.
                                    W1 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("2")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 2 for Team_A. If slot 1 holds 6 and this entry's
                                    // over_total is 11, the sum below gives 17, followed by the
                                    // wicket sum.
                                    T2 = Integer.parseInt(json_data.getString("over_total"));
                                    W2 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("3")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 3. Overs may arrive in any order because each goes into
                                    // its own slot by over_no: entries for over 3 and then over 1,
                                    // with totals 5 and 8, sum to 13 either way.
                                    T3 = Integer.parseInt(json_data.getString("over_total"));
                                    W3 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("4")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 4. Gaps are allowed: with only overs 1 and 4 present,
                                    // at 10 and 3, slots 2 and 3 stay 0 and the total reads 13.
                                    T4 = Integer.parseInt(json_data.getString("over_total"));
                                    W4 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("5")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 5. parseInt accepts a leading minus sign, so "-2"
                                    // lowers the sum by 2.
                                    T5 = Integer.parseInt(json_data.getString("over_total"));
                                    W5 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("6")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 6. Wickets are summed the same way: W1 to W6 of 0, 1,
                                    // 0, 2, 0 and 1 add up to 4 after this over.
                                    T6 = Integer.parseInt(json_data.getString("over_total"));
                                    W6 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("7")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 7. parseInt accepts a leading plus sign, so "+5" counts
                                    // as 5, but text with spaces around it, such as " 5", throws.
                                    T7 = Integer.parseInt(json_data.getString("over_total"));
                                    W7 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("8")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 8. Each slot is a 32-bit int, so a value above
                                    // 2147483647 makes parseInt throw NumberFormatException.
                                    T8 = Integer.parseInt(json_data.getString("over_total"));
                                    W8 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("9")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 9. If the eight earlier slots sum to 62 and this
                                    // over_total is 7, the text shows 69.
                                    T9 = Integer.parseInt(json_data.getString("over_total"));
                                    W9 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("10")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 10, the last one for Team_A; its ten slots cover over
                                    // numbers 1 to 10 only.
                                    T10 = Integer.parseInt(json_data.getString("over_total"));
                                    W10 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                // Recomputed from all ten slots after each Team_A entry rather
                                // than incremented, so sending an over again corrects the total
                                // instead of counting it twice. Slots holding 8, 12 and 5, with
                                // wickets 0, 1 and 1, give 25 and 2.
                                int TATS = T1 + T2 + T3 + T4 + T5 + T6 + T7 + T8 + T9 + T10;
                                int TATW = W1 + W2 + W3 + W4 + W5 + W6 + W7 + W8 + W9 + W10;
                                // Written as the slot sum, a slash and the wicket sum, such as
                                // "25/2". It is rewritten after each Team_A entry, so the value
                                // from the last such entry is what shows.
                                tx_TAS.setText(TATS+"/"+TATW);
                            }
                            else if(Batting_Team.equals(Team_Two)){
                                // Mirrors the Team_A branch with its own slots, T11–T20 and
                                // W11–W20, and its own total view, so the two teams' sums never
                                // mix.
                                tx_Bat.setText(Batting_Team);
                                score_two.setVisibility(View.VISIBLE);
                                // Over numbers start again at "1" for Team_B: over 1 fills slot 11
                                // and over 10 fills slot 20.
                                String Over_Number = json_data.getString("over_no");
                                if(Over_Number.equals("1")){
                                    // As for Team_A, all twelve ball keys must be present before
                                    // over_total is read for this over.
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 11, Team_B's over 1. An over-1 entry for Team_A and one
                                    // for Team_B fill T1 and T11 and do not overwrite each other.
                                    T11 = Integer.parseInt(json_data.getString("over_total"));
                                    W11 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("2")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 12. With Team_B's over 1 at 4 and over 2 at 9, tx_TBS
                                    // shows 13, whatever Team_A's total is.
                                    T12 = Integer.parseInt(json_data.getString("over_total"));
                                    W12 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("3")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 13. An exception in this block leaves tx_TBS showing
                                    // the total from the previous Team_B entry.
                                    T13 = Integer.parseInt(json_data.getString("over_total"));
                                    W13 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("4")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 14. W11 to W14 of 1, 0, 0 and 2 give 3 wickets after
                                    // this over.
                                    T14 = Integer.parseInt(json_data.getString("over_total"));
                                    W14 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("5")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 15. A second entry for Team_B's over 5 overwrites T15
                                    // and W15, so totals of 6 and then 10 leave 10.
                                    T15 = Integer.parseInt(json_data.getString("over_total"));
                                    W15 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("6")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 16. over_total and total_wicket come from the same
                                    // entry as over_no, so the total includes every over only when
                                    // the response has one entry per over per team.
                                    T16 = Integer.parseInt(json_data.getString("over_total"));
                                    W16 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("7")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 17. If each of Team_B's first seven overs has an
                                    // over_total of 6, the sum is 42.
                                    T17 = Integer.parseInt(json_data.getString("over_total"));
                                    W17 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("8")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 18. A missing over_total key throws JSONException here,
                                    // before W18 is read.
                                    T18 = Integer.parseInt(json_data.getString("over_total"));
                                    W18 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("9")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 19, filled only by an entry whose over_no is exactly
                                    // "9".
                                    T19 = Integer.parseInt(json_data.getString("over_total"));
                                    W19 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                else if(Over_Number.equals("10")){
                                    String bs1 = json_data.getString("ball_one_score");
                                    String bd1 = json_data.getString("ball_one_desc");
                                    if(bd1.equals("2")){
                                        String sco = bs1+","+"W";
                                    }
                                    String bs2 = json_data.getString("ball_two_score");
                                    String bd2 = json_data.getString("ball_two_desc");
                                    if(bd2.equals("2")){
                                        String sco = bs2+","+"W";
                                    }
                                    String bs3 = json_data.getString("ball_three_score");
                                    String bd3 = json_data.getString("ball_three_desc");
                                    if(bd3.equals("2")){
                                        String sco = bs3+","+"W";
                                    }
                                    String bs4 = json_data.getString("ball_four_score");
                                    String bd4 = json_data.getString("ball_four_desc");
                                    if(bd4.equals("2")){
                                        String sco = bs4+","+"W";
                                    }
                                    String bs5 = json_data.getString("ball_five_score");
                                    String bd5 = json_data.getString("ball_five_desc");
                                    if(bd5.equals("2")){
                                        String sco = bs5+","+"W";
                                    }
                                    String bs6 = json_data.getString("ball_six_score");
                                    String bd6 = json_data.getString("ball_six_desc");
                                    if(bd6.equals("2")){
                                        String sco = bs6+","+"W";
                                    }
                                    // Slot 20, Team_B's over 10 and the last of its slots.
                                    T20 = Integer.parseInt(json_data.getString("over_total"));
                                    W20 = Integer.parseInt(json_data.getString("total_wicket"));
                                }
                                // The same recomputation as TATS, over slots 11 to 20: after over
                                // 1 at 4 with 0 wickets and over 2 at 9 with 1 wicket, TBTS is 13
                                // and TBTW is 1.
                                int TBTS = T11 + T12 + T13 + T14 + T15 + T16 + T17 + T18 + T19 + T20;
                                int TBTW = W11 + W12 + W13 + W14 + W15 + W16 + W17 + W18 + W19 + W20;
                                // Shown as "13/1" for that example. tx_TAS keeps whatever it was
                                // last set to.
                                tx_TBS.setText(TBTS+"/"+TBTW);
                            }
                        }
                    }

                }
                catch (Exception e)
                {
                    // Any exception from either parse, including JSON, number-format and
                    // null-pointer errors, lands here and is only printed, so the user sees no
                    // message. Execution then continues to the dismiss below.
                    e.printStackTrace();
                }

                // Placed after the catch, so the dialog closes whether the parse succeeded or
                // failed. Being inside the isShowing check, it runs only while the dialog was
                // still up.
                dialog.dismiss();
            }
        }

        /**
         * Runs on a worker thread and touches no views; it only fills matchListResponse and
         * requestedResponse for onPostExecute. It returns null because the data travels through
         * those fields instead of the result.
         */
        @Override
        protected Void doInBackground(Void... params) {
            /**
             * This is for the match list
             */
            String matchListUrl = System.getProperty("cricket.server", "http://203.0.113.10") + "/apis/matches/2";
            // The host comes from the cricket.server system property, with a built-in default when
            // that property is unset. Both URLs use it and differ only in path, and each request
            // gets its own DefaultHttpClient.
            DefaultHttpClient matchListClient = new DefaultHttpClient();
            HttpGet matchListGet = new HttpGet(matchListUrl);

            /**
             * This is for Live Score
             */
            String url = System.getProperty("cricket.server", "http://203.0.113.10") + "/apis/live_score/2";
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);
            // Both requests share one try block. If the match-list request throws, the live-score
            // request is never sent, and on a later load requestedResponse keeps the previous
            // load's body.
            try {

                // The requests run one after the other on this thread, so a load takes as long as
                // both round trips together.
                HttpResponse matchListHttpResponse = matchListClient.execute(matchListGet);
                HttpEntity matchListEntity = matchListHttpResponse.getEntity();
                // EntityUtils.toString reads the whole body into memory as text. Any HTTP status
                // is accepted here, so a non-JSON error body is stored like any other and then
                // fails in onPostExecute's parse.
                matchListResponse = EntityUtils.toString(matchListEntity);
                Log.e("result "," "+matchListResponse);

                HttpResponse response = httpClient.execute(httpGet);
                HttpEntity resEntity = response.getEntity();
                // Reached only when the match-list request and its body read succeeded.
                requestedResponse = EntityUtils.toString(resEntity);
                Log.e("result "," "+requestedResponse);
            }
            catch (Exception e)
            {
                // The failure is printed and swallowed. The method still returns normally, so
                // onPostExecute runs and dismisses the dialog.
                e.printStackTrace();
            }
            // Shutting both clients down closes their connections.
            matchListClient.getConnectionManager().shutdown();
            httpClient.getConnectionManager().shutdown();
            return null;
        }
    }

}
