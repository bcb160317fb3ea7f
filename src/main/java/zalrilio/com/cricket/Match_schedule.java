/*
 * Shows the match schedule in a list. When the view is created it looks for any connected network
 * and, if one exists, starts a background task that downloads JSON from the /apis/match_schedule
 * endpoint. The raw body passes from the worker thread to the UI thread through requestedResponse;
 * onPostExecute then parses its Message array into six parallel lists and hands them to a new
 * MatchScheduleAdapter. A progress dialog covers the load and is dismissed when parsing ends or
 * when the view is destroyed.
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

public class Match_schedule extends Fragment {
    ListView match_list;
    ProgressDialog dialog;
    MatchScheduleAdapter adapter;
    /**
     * Written in doInBackground and read in onPostExecute; if the request fails it keeps its
     * earlier value, null on the first load, and the code in the try block then throws and is
     * caught.
     */
    String requestedResponse;

    /**
     * These lists are fields; every completed load clears them before it adds its rows.
     */
    ArrayList<String> date_array = new ArrayList<String>();
    ArrayList<String> match_array = new ArrayList<String>();
    ArrayList<String> time_array = new ArrayList<String>();
    ArrayList<String> teamA_array = new ArrayList<String>();
    ArrayList<String> teamB_array = new ArrayList<String>();
    ArrayList<String> match_des_array = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.match_schedule,container,false);
        match_list = (ListView) v.findViewById(R.id.list_View);

        Context context = getActivity();
        boolean flag=false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        // the schedule is loaded once, for the first connected network
                        flag=true;
                        // Created before execute because onPreExecute shows it at once on this
                        // thread.
                        dialog = new ProgressDialog(getActivity());
                        ParseJSONTask task = new ParseJSONTask();
                        task.execute();
                        break;
                    }
        }
        // With no connected network only a toast appears and the list stays empty; nothing retries
        // until the view is created again.
        if(flag==false){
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

    /**
     * Inner class, so it reads and writes the fragment's dialog, list view and lists directly.
     */
    private class ParseJSONTask extends AsyncTask<Void, Void, Void>
    {
        String authResponse;
        Long tsLong;
        String match_id;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            dialog.setMessage("Loading.....");
            // Not cancelable, so the user cannot dismiss it while loading; only this task or
            // onDestroyView closes it.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Parsing runs only while the dialog still shows; once it has been dismissed, the
            // result is dropped.
            if(dialog.isShowing()){
                try {

                    Log.e("test", requestedResponse);

                    JSONObject jobj = new JSONObject(requestedResponse);
                    JSONArray jArray = jobj.getJSONArray("Message");
                    // Clearing comes after getJSONArray, so a response without Message throws
                    // before the old rows are touched.
                    date_array.clear();
                    match_array.clear();
                    time_array.clear();
                    teamA_array.clear();
                    teamB_array.clear();
                    match_des_array.clear();

                    for (int i = 0; i < jArray.length(); i++)
                    {
                        JSONObject json_data = jArray.getJSONObject(i);

                        // getString throws JSONException for a missing key, jumping to the catch
                        // before a new adapter is set; match_id is only logged.
                        match_id = json_data.getString("matchid");
                        date_array.add(json_data.getString("date_desc"));
                        match_array.add(json_data.getString("match_no"));
                        time_array.add(json_data.getString("time_desc"));
                        teamA_array.add(json_data.getString("Team_A"));
                        teamB_array.add(json_data.getString("Team_B"));
                        match_des_array.add(json_data.getString("match_desc"));

                        Log.e("Match Id : ",""+match_id);
                    }
                    // The adapter keeps references to these same lists rather than copies.
                    adapter = new MatchScheduleAdapter(getActivity(),date_array,match_array,time_array,teamA_array,teamB_array,match_des_array);
                    match_list.setAdapter(adapter);
                }

                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Dismissed after success or failure alike.
                dialog.dismiss();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The base address comes from the system property cricket.server when it is set,
            // otherwise from the default given here.
            String url = System.getProperty("cricket.server", "http://203.0.113.10") + "/apis/match_schedule";
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);

            try {
                String result;

                HttpResponse httpResponse = httpClient.execute(httpGet);

                HttpEntity entity = httpResponse.getEntity();
                // Reads the whole body as one string for onPostExecute to parse.
                result = EntityUtils.toString(entity);
                requestedResponse = result;
                Log.e("result ", " " + result);

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Placed after the try so the connection manager is shut down whether the request
            // succeeded or failed.
            httpClient.getConnectionManager().shutdown();
            return null;
        }
    }
}
