/*
 * Exercises the dispute form end to end: refusal of an empty field, a first submit that fetches
 * and stores a token before posting, a second submit that reuses it, and a refused reply that
 * keeps the form.
 */
package zalrilio.com.cricket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterDisputeTest extends ServerCase {

    /**
     * Sets all three fields and submits; idle then runs onPostExecute, since the background step
     * already ran during the click.
     */
    static void fill(View form, String matchNo, String team, String description) {
        ((EditText) form.findViewById(R.id.edt_Match_No)).setText(matchNo);
        ((EditText) form.findViewById(R.id.edt_Team)).setText(team);
        ((EditText) form.findViewById(R.id.edt_Description)).setText(description);
        form.findViewById(R.id.btn_Submit).performClick();
        idle();
    }

    MainActivity openForm() {
        MainActivity activity = start();
        select(activity, R.id.registerDispute);
        // Drops the home screen's requests, so the indexes below count only the form's requests.
        requests.clear();
        return activity;
    }

    @Test
    public void emptyFieldIsRefused() {
        View form = openForm().findViewById(R.id.main_container);
        fill(form, "7", "", "Wide not given");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests.size());
    }

    @Test
    public void disputeIsPostedWithAFreshTokenThenReusesIt() {
        answers.put("/apis/token", "{\"access_token\":\"tok123\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
        answers.put("/apis/register_dispute", "{\"Success\":\"1\",\"Message\":\"Dispute registered.\"}");
        MainActivity activity = openForm();
        View form = activity.findViewById(R.id.main_container);

        fill(form, "7", "Nepal", "Wide not given");
        // The seed token is marked expired, so the token POST comes first.
        assertEquals("POST /apis/token null ", requests.get(0));
        // The form body is URL-encoded, with spaces sent as "+".
        assertEquals("POST /apis/register_dispute Bearer tok123 match_no=7&team=Nepal&description=Wide+not+given", requests.get(1));
        assertArrayEquals(new String[] {"tok123", "none"}, new DataBaseHelper(activity).getAccessToken());
        assertEquals("Dispute registered.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.edt_Team));

        fill(form, "8", "India", "No ball");
        // Only one new request was made: the stored tok123 is still fresh, so there is no token
        // fetch.
        assertEquals(3, requests.size());
        assertEquals("POST /apis/register_dispute Bearer tok123 match_no=8&team=India&description=No+ball", requests.get(2));
    }

    @Test
    public void refusedDisputeKeepsTheForm() {
        answers.put("/apis/token", "{\"access_token\":\"tok123\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
        answers.put("/apis/register_dispute", "{\"Success\":\"0\",\"Message\":\"Invalid token.\"}");
        View form = openForm().findViewById(R.id.main_container);
        fill(form, "7", "Nepal", "Wide not given");
        assertEquals("Invalid token.", ShadowToast.getTextOfLatestToast());
        // Success "0" shows the message but leaves the fields filled.
        assertEquals("Nepal", text(form, R.id.edt_Team));
    }
}
