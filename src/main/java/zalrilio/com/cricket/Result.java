/*
 * Loads the match results each time the view is created, provided a network is connected, and
 * parses the reply into eight parallel lists that Match_Result_Adapter turns into rows. The
 * background step only fetches the body into requestedResponse. Back on the main thread,
 * onPostExecute parses that body, refills the lists and sets a new adapter on the list view. The
 * lists are fragment fields, so they outlive the view, and they are cleared before each refill so
 * a rebuilt view shows each result once. The dialog field ties the task to the view: onDestroyView
 * dismisses it, and onPostExecute acts only while it still shows.
 */
package zalrilio.com.cricket;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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
 * Fragment that fetches the match results over HTTP and lists them through Match_Result_Adapter.
 */
public class Result extends Fragment {
    ListView result_list;
    ProgressDialog dialog;
    Match_Result_Adapter adapter;
    String requestedResponse;

    /**
     * Index i of every list below belongs to the same result, in reply order; the adapter reads
     * them by position.
     */
    ArrayList<String> teamA_array = new ArrayList<String>();
    ArrayList<String> teamB_array = new ArrayList<String>();
    ArrayList<String> teamA_score_array = new ArrayList<String>();
    ArrayList<String> teamA_wickets_array = new ArrayList<String>();
    ArrayList<String> teamB_score_array = new ArrayList<String>();
    ArrayList<String> teamB_wickets_array = new ArrayList<String>();
    ArrayList<String> man_of_the_match_array = new ArrayList<String>();
    ArrayList<String> winner_array = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.match_result, container, false);
        result_list = (ListView) v.findViewById(R.id.result_listView);

        Context context = getActivity();
        boolean flag = false;
        // Only a network in state CONNECTED starts a load, once, as on the other screens.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        flag = true;
                        // Creating the dialog before execute lets onPreExecute show it.
                        dialog = new ProgressDialog(getActivity());
                        new ParseJSONTask().execute();
                        break;
                    }
        }
        // Reached with flag false when there is no ConnectivityManager, no network list, or no
        // connected network.
        if (flag == false) {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A load still running when the view goes then leaves it and the detached fragment alone.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private class ParseJSONTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Loading.....");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (dialog.isShowing()) {
                try {
                    // Expects an object whose "Message" array holds one object per result.
                    JSONArray jArray = new JSONObject(requestedResponse).getJSONArray("Message");
                    // Clearing first matters when onCreateView runs again on the same fragment;
                    // without it, a second load would append every result after the first set.
                    teamA_array.clear();
                    teamB_array.clear();
                    teamA_score_array.clear();
                    teamA_wickets_array.clear();
                    teamB_score_array.clear();
                    teamB_wickets_array.clear();
                    man_of_the_match_array.clear();
                    winner_array.clear();
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        // getString throws on a missing key, so one incomplete result abandons the
                        // loop; the lists keep the rows added so far, but no adapter is set.
                        teamA_array.add(json_data.getString("Team_A"));
                        teamB_array.add(json_data.getString("Team_B"));
                        teamA_score_array.add(json_data.getString("team_A_score"));
                        teamA_wickets_array.add(json_data.getString("team_A_wickets"));
                        teamB_score_array.add(json_data.getString("team_B_score"));
                        teamB_wickets_array.add(json_data.getString("team_B_wickets"));
                        man_of_the_match_array.add(json_data.getString("man_of_the_match"));
                        winner_array.add(json_data.getString("winner"));
                    }
                    // A new adapter is made for each load and handed the same list objects that
                    // were just refilled.
                    adapter = new Match_Result_Adapter(getActivity(), teamA_array, teamB_array, teamA_score_array, teamA_wickets_array,
                            teamB_score_array, teamB_wickets_array, man_of_the_match_array, winner_array);
                    result_list.setAdapter(adapter);
                } catch (Exception e) {
                    // An unreadable reply, or none when the request failed, leaves the list
                    // without an adapter; the dialog is still dismissed.
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Same server property and default as the dispute screen; the path is fixed and
            // carries no query.
            String url = System.getProperty("cricket.server", "http://203.0.113.10") + "/apis/match_result";
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity entity = httpResponse.getEntity();
                // Only the body is read here; parsing waits for the main thread, so the lists and
                // views are touched only there.
                requestedResponse = EntityUtils.toString(entity);
                Log.e("result ", " " + requestedResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Shut down after the try, so a failed request still closes the client.
            httpClient.getConnectionManager().shutdown();
            return null;
        }
    }
}
