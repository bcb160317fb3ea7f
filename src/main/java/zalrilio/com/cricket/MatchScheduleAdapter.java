/*
 * Builds schedule rows for a list view from six parallel lists, placing the element at each
 * position from every list into the match_schedule_item layout. Match_schedule constructs it with
 * its own field lists after each load. Because the fields here are static and hold those same list
 * references, later clears and refills of those lists show up in every instance. The static
 * getters and setters read and replace that shared data directly.
 */
package zalrilio.com.cricket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MatchScheduleAdapter extends BaseAdapter{

    private Activity activity;
    private static ArrayList date;
    private static ArrayList match;
    private static ArrayList time;
    private static ArrayList teamA;
    private static ArrayList teamB;
    private static ArrayList match_description;

    /**
     * Keeps the passed list references rather than copies, so each list must stay at least as long
     * as date.
     */
    public MatchScheduleAdapter(Activity activity, ArrayList date, ArrayList match, ArrayList time, ArrayList teamA, ArrayList teamB,ArrayList match_description){
        this.activity = activity;
        this.date = date;
        this.match = match;
        this.time = time;
        this.teamA = teamA;
        this.teamB = teamB;
        this.match_description = match_description;
    }

    public static ArrayList getDate() {
        return date;
    }

    /**
     * Replacing a list does not refresh an attached view until notifyDataSetChanged is called.
     */
    public static void setDate(ArrayList date) {
        MatchScheduleAdapter.date = date;
    }

    public static ArrayList getMatch() {
        return match;
    }

    public static void setMatch(ArrayList match) {
        MatchScheduleAdapter.match = match;
    }

    public static ArrayList getTime() {
        return time;
    }

    public static void setTime(ArrayList time) {
        MatchScheduleAdapter.time = time;
    }

    public static ArrayList getTeamA() {
        return teamA;
    }

    public static void setTeamA(ArrayList teamA) {
        MatchScheduleAdapter.teamA = teamA;
    }

    public static ArrayList getTeamB() {
        return teamB;
    }

    public static void setTeamB(ArrayList teamB) {
        MatchScheduleAdapter.teamB = teamB;
    }

    public static ArrayList getMatch_description() {
        return match_description;
    }

    public static void setMatch_description(ArrayList match_description) {
        MatchScheduleAdapter.match_description = match_description;
    }

    @Override
    public int getCount() {
        // Row count comes from date alone; a shorter sibling list makes getView throw
        // IndexOutOfBoundsException.
        return date.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not row data, which lives in the static lists.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call with convertView ignored, so rows never carry text
        // from another position.
        View itemView = View.inflate(activity,R.layout.match_schedule_item,null);

        TextView match_date = (TextView) itemView.findViewById(R.id.txt_Date);
        // toString on a null element throws NullPointerException.
        String Date = date.get(position).toString();
        match_date.setText(Date);

        TextView match_number = (TextView) itemView.findViewById(R.id.txt_MatchNumber);
        String Match_Number = match.get(position).toString();
        match_number.setText(Match_Number);

        TextView match_time = (TextView) itemView.findViewById(R.id.txt_Time);
        String Time = time.get(position).toString();
        match_time.setText(Time);

        TextView team_a = (TextView) itemView.findViewById(R.id.txt_TeamA);
        String TeamA = teamA.get(position).toString();
        team_a.setText(TeamA);

        TextView team_b = (TextView) itemView.findViewById(R.id.txt_TeamB);
        String TeamB = teamB.get(position).toString();
        team_b.setText(TeamB);

        TextView match_des = (TextView) itemView.findViewById(R.id.txt_MatchDescription);
        String MatchDes = match_description.get(position).toString();
        match_des.setText(MatchDes);

                return itemView;
    }
}
