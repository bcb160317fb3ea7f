/*
 * Feeds a list view from six parallel lists, each row taking the element at its position from
 * every list and showing it in the match_update_item layout. The lists sit in static fields, so
 * building another instance or calling any static setter replaces the data seen by every instance,
 * and the getters hand back the stored lists themselves. The date list sets the row count.
 */
package zalrilio.com.cricket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MatchListAdapter extends BaseAdapter{

    private Activity activity;
    /**
     * Static although the constructor assigns through this, so the newest constructor call wins
     * for all instances.
     */
    private static ArrayList date;
    private static ArrayList match;
    private static ArrayList time;
    private static ArrayList teamA;
    private static ArrayList teamB;
    private static ArrayList match_description;

    public MatchListAdapter(Activity activity,ArrayList date,ArrayList match,ArrayList time,ArrayList teamA,ArrayList teamB,ArrayList match_description){
        this.activity = activity;
        this.date = date;
        this.match = match;
        this.time = time;
        this.teamA = teamA;
        this.teamB=teamB;
        this.match_description = match_description;
    }

    public static ArrayList getMatch_description() {
        return match_description;
    }

    /**
     * Setters only swap the reference; an attached list view redraws after notifyDataSetChanged is
     * called.
     */
    public static void setMatch_description(ArrayList match_description) {
        MatchListAdapter.match_description = match_description;
    }

    public static ArrayList getDate() {
        return date;
    }

    public static void setDate(ArrayList date) {
        MatchListAdapter.date = date;
    }

    public static ArrayList getMatch() {
        return match;
    }

    public static void setMatch(ArrayList match) {
        MatchListAdapter.match = match;
    }

    public static ArrayList getTime() {
        return time;
    }

    public static void setTime(ArrayList time) {
        MatchListAdapter.time = time;
    }

    public static ArrayList getTeamA() {
        return teamA;
    }

    public static void setTeamA(ArrayList teamA) {
        MatchListAdapter.teamA = teamA;
    }

    public static ArrayList getTeamB() {
        return teamB;
    }

    public static void setTeamB(ArrayList teamB) {
        MatchListAdapter.teamB = teamB;
    }

    @Override
    public int getCount() {
        // Every other list must be at least this long, or getView throws IndexOutOfBoundsException
        // for the extra positions.
        return date.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not row data; callers read the lists by index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a new row on every call and ignores convertView, so no recycled row keeps text
        // from another position.
        View itemView = View.inflate(activity,R.layout.match_update_item, null);

        TextView match_date = (TextView) itemView.findViewById(R.id.txtt_Date);
        // Elements are raw objects turned to text with toString; a null element throws
        // NullPointerException.
        String Date = date.get(position).toString();
        match_date.setText(Date);

        TextView match_number = (TextView) itemView.findViewById(R.id.txtt_MatchNumber);
        String Match_Number = match.get(position).toString();
        match_number.setText(Match_Number);

        TextView match_time = (TextView) itemView.findViewById(R.id.txtt_Time);
        String Time = time.get(position).toString();
        match_time.setText(Time);

        TextView team_a = (TextView) itemView.findViewById(R.id.txtt_TeamA);
        String TeamA = teamA.get(position).toString();
        team_a.setText(TeamA);

        TextView team_b = (TextView) itemView.findViewById(R.id.txtt_TeamB);
        String TeamB = teamB.get(position).toString();
        team_b.setText(TeamB);

        TextView match_des = (TextView) itemView.findViewById(R.id.txtt_Match_Description);
        String ma_des = match_description.get(position).toString();
        match_des.setText(ma_des);

        return itemView;
    }
}
