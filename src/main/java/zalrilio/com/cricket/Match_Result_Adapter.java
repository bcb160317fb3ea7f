/*
 * Shows one match result per row from eight parallel lists: both team names, each side's score and
 * wickets, the winner and the man of the match, all read at the row's position. Team names fill
 * two places in each row, once in txt_team_a and txt_team_b and again in team_a_Name and
 * team_b_Name. The lists are static fields shared by every instance and swapped by the static
 * setters, while the activity used to inflate rows belongs to each instance.
 */
package zalrilio.com.cricket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Match_Result_Adapter extends BaseAdapter{

    /**
     * Context for View.inflate in getView; setActivity changes which activity inflates later rows.
     */
    private Activity activity;
    private static ArrayList team_A;
    private static ArrayList team_B;
    private static ArrayList team_A_score;
    private static ArrayList team_A_wickets;
    private static ArrayList team_B_score;
    private static ArrayList team_B_wickets;
    private static ArrayList man_of_the_match;
    private static ArrayList winner;

    /**
     * Stores the given list references, not copies, into the shared static fields, so a later
     * constructor call replaces the data for any earlier adapter too.
     */
    public Match_Result_Adapter(Activity activity,ArrayList team_A,ArrayList team_B,ArrayList team_A_score,ArrayList team_A_wickets,ArrayList team_B_score,ArrayList team_B_wickets,ArrayList man_of_the_match,ArrayList winner){
        this.activity = activity;
        this.team_A = team_A;
        this.team_B = team_B;
        this.team_A_score = team_A_score;
        this.team_A_wickets = team_A_wickets;
        this.team_B_score = team_B_score;
        this.team_B_wickets = team_B_wickets;
        this.man_of_the_match = man_of_the_match;
        this.winner = winner;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public static ArrayList getTeam_A() {
        return team_A;
    }

    /**
     * Swapping a list alone does not redraw an attached view; notifyDataSetChanged is needed.
     */
    public static void setTeam_A(ArrayList team_A) {
        Match_Result_Adapter.team_A = team_A;
    }

    public static ArrayList getTeam_B() {
        return team_B;
    }

    public static void setTeam_B(ArrayList team_B) {
        Match_Result_Adapter.team_B = team_B;
    }

    public static ArrayList getTeam_A_score() {
        return team_A_score;
    }

    public static void setTeam_A_score(ArrayList team_A_score) {
        Match_Result_Adapter.team_A_score = team_A_score;
    }

    public static ArrayList getTeam_A_wickets() {
        return team_A_wickets;
    }

    public static void setTeam_A_wickets(ArrayList team_A_wickets) {
        Match_Result_Adapter.team_A_wickets = team_A_wickets;
    }

    public static ArrayList getTeam_B_score() {
        return team_B_score;
    }

    public static void setTeam_B_score(ArrayList team_B_score) {
        Match_Result_Adapter.team_B_score = team_B_score;
    }

    public static ArrayList getTeam_B_wickets() {
        return team_B_wickets;
    }

    public static void setTeam_B_wickets(ArrayList team_B_wickets) {
        Match_Result_Adapter.team_B_wickets = team_B_wickets;
    }

    public static ArrayList getMan_of_the_match() {
        return man_of_the_match;
    }

    public static void setMan_of_the_match(ArrayList man_of_the_match) {
        Match_Result_Adapter.man_of_the_match = man_of_the_match;
    }

    public static ArrayList getWinner() {
        return winner;
    }

    public static void setWinner(ArrayList winner) {
        Match_Result_Adapter.winner = winner;
    }

    @Override
    public int getCount() {
        // The team_A size fixes the row count, so the seven other lists need at least as many
        // elements or getView throws IndexOutOfBoundsException.
        return team_A.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the result data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a new row for each call without reusing convertView.
        View itemView = View.inflate(activity,R.layout.match_result_list,null);

        TextView teamA = (TextView) itemView.findViewById(R.id.txt_team_a);
        String A = team_A.get(position).toString();
        teamA.setText(A);

        TextView teamB = (TextView) itemView.findViewById(R.id.txt_team_b);
        String B = team_B.get(position).toString();
        teamB.setText(B);

        // Reads team_A again at the same position to fill the second name field in the row.
        TextView A_team_name = (TextView) itemView.findViewById(R.id.team_a_Name);
        String A_n = team_A.get(position).toString();
        A_team_name.setText(A_n);

        TextView B_team_name = (TextView) itemView.findViewById(R.id.team_b_Name);
        String B_n = team_B.get(position).toString();
        B_team_name.setText(B_n);

        TextView A_score = (TextView) itemView.findViewById(R.id.txt_a_score);
        // Scores and wickets are raw elements turned to text with toString, so numbers or strings
        // both display; a null element throws NullPointerException.
        String a_score = team_A_score.get(position).toString();
        A_score.setText(a_score);

        TextView A_wickets = (TextView) itemView.findViewById(R.id.txt_a_wickets);
        String a_wickets = team_A_wickets.get(position).toString();
        A_wickets.setText(a_wickets);

        TextView B_score = (TextView) itemView.findViewById(R.id.txt_b_score);
        String b_score = team_B_score.get(position).toString();
        B_score.setText(b_score);

        TextView B_wickets = (TextView) itemView.findViewById(R.id.txt_b_wickets);
        String b_wickets = team_B_wickets.get(position).toString();
        B_wickets.setText(b_wickets);

        // The winner text is shown as stored, with no link to the scores above.
        TextView win = (TextView) itemView.findViewById(R.id.txt_match_winner);
        String Winner = winner.get(position).toString();
        win.setText(Winner);

        TextView Man_of_the_match = (TextView) itemView.findViewById(R.id.txt_man_of_the_match);
        String man_of_the = man_of_the_match.get(position).toString();
        Man_of_the_match.setText(man_of_the);

        return itemView;
    }
}
