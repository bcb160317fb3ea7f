/*
 * Collects a match number, team and description, checks that none is empty and that some network
 * is connected, then posts them from a background task. The background step reads the access token
 * from DataBaseHelper. When the token comes back marked "yes", it posts to the token endpoint and
 * stores the new token with the current time in seconds, then sends the dispute with that token as
 * a Bearer header. The server's reply is kept in requestedResponse, a field shared with
 * onPostExecute, which shows the reply's message and clears the form only on success. The progress
 * dialog field is also shared with onDestroyView, which dismisses it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Fragment with a dispute form. Submit posts it to the server with the access token that
 * DataBaseHelper keeps, fetching and storing a new token first when the stored one has expired.
 */
public class RegisterDispute extends Fragment {
    EditText match_no, team, description;
    Button submit;
    ProgressDialog dialog;
    /**
     * Written on the background thread by doInBackground and read on the main thread by
     * onPostExecute after the background step returns.
     */
    String requestedResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.register_dispute, container, false);
        match_no = (EditText) v.findViewById(R.id.edt_Match_No);
        team = (EditText) v.findViewById(R.id.edt_Team);
        description = (EditText) v.findViewById(R.id.edt_Description);
        submit = (Button) v.findViewById(R.id.btn_Submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String Match_No = match_no.getText().toString();
                String Team = team.getText().toString();
                String Description = description.getText().toString();
                Context context = getActivity();
                // Any empty field stops the submit before the network check, so nothing is sent; a
                // form of "7", "", "Wide not given" only shows this toast.
                if (Match_No.isEmpty() || Team.isEmpty() || Description.isEmpty()) {
                    Toast.makeText(context, "Please fill all fields", Toast.LENGTH_LONG).show();
                    return;
                }
                boolean flag = false;
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivity != null) {
                    // flag turns true if any entry reports CONNECTED; the list can hold several
                    // networks.
                    NetworkInfo[] info = connectivity.getAllNetworkInfo();
                    if (info != null)
                        for (int i = 0; i < info.length; i++)
                            if (info[i].getState() == NetworkInfo.State.CONNECTED)
                                flag = true;
                }
                // Unlike the loads, a dispute is posted once, however many networks are connected.
                if (flag) {
                    // The dialog must exist before execute, because onPreExecute shows it on the
                    // main thread before the background step starts.
                    dialog = new ProgressDialog(getActivity());
                    // The three values reach doInBackground as fields[0], fields[1] and fields[2],
                    // in this order.
                    new ParseJSONTask().execute(Match_No, Team, Description);
                } else {
                    Toast.makeText(context, "No Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A post still running when the view goes then leaves it and the detached fragment alone.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private class ParseJSONTask extends AsyncTask<String, Void, Void> {
        String authResponse;
        Long tsLong;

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
                    // Expects {"Success":"1" or "0","Message":...}; the fields are cleared only
                    // when the dispute was stored.
                    JSONObject jObject = new JSONObject(requestedResponse);
                    Toast.makeText(getActivity(), jObject.getString("Message"), Toast.LENGTH_LONG).show();
                    if (jObject.getString("Success").equals("1")) {
                        match_no.setText("");
                        team.setText("");
                        description.setText("");
                    }
                } catch (Exception e) {
                    // A missing or unreadable reply, including none at all when the request
                    // failed, ends here with no toast; the dialog is still dismissed below.
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        }

        @Override
        protected Void doInBackground(String... fields) {
            // The server base comes from the cricket.server system property when it is set, else
            // from the default address; both paths below are appended to it.
            String server = System.getProperty("cricket.server", "http://203.0.113.10");
            // One client serves both the token request and the dispute request, and is shut down
            // after both.
            DefaultHttpClient httpClient = new DefaultHttpClient();
            try {
                DataBaseHelper dataBaseHelper = new DataBaseHelper(getActivity());
                // {token, "yes"} when the stored token has expired: a new one is fetched and stored.
                String[] token = dataBaseHelper.getAccessToken();
                // Per DataBaseHelperTest, "yes" comes back for the seed row or for a token within
                // ten seconds of its end; any other value, such as "none", skips straight to the
                // dispute.
                if (token[1].equals("yes")) {
                    authResponse = EntityUtils.toString(httpClient.execute(new HttpPost(server + "/apis/token")).getEntity());
                    JSONObject auth = new JSONObject(authResponse);
                    token[0] = auth.getString("access_token");
                    // Issue time in whole seconds; per DataBaseHelperTest, a token stored now with
                    // expires_in 3600 counts as expired after about 3590 seconds.
                    tsLong = System.currentTimeMillis() / 1000;
                    dataBaseHelper.updateAccessToken(token[0], auth.getString("token_type"), auth.getInt("expires_in"), tsLong);
                }

                HttpPost httpPost = new HttpPost(server + "/apis/register_dispute");
                // token[0] is either the stored token or the one just fetched, which was also
                // written back, so the next submit skips the token request.
                httpPost.setHeader("Authorization", "Bearer " + token[0]);
                List<NameValuePair> form = new ArrayList<NameValuePair>();
                form.add(new BasicNameValuePair("match_no", fields[0]));
                form.add(new BasicNameValuePair("team", fields[1]));
                form.add(new BasicNameValuePair("description", fields[2]));
                // The fields are URL-encoded as UTF-8, so "Wide not given" goes out as
                // description=Wide+not+given.
                httpPost.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
                requestedResponse = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
                Log.e("result ", " " + requestedResponse);
            } catch (Exception e) {
                // Any failure, whether in the token fetch, the JSON parse or the post, skips the
                // remaining steps; a failed token fetch means no dispute is sent.
                e.printStackTrace();
            }
            // Runs after the try, so the client's connections are closed whether or not a request
            // failed.
            httpClient.getConnectionManager().shutdown();
            return null;
        }
    }
}
