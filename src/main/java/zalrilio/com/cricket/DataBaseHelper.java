/*
 * Stores one access token row in SQLite and tells whether it has expired. onCreate builds the
 * table and seeds a first row, which takes id 1. getAccessToken reads row 1 and compares its
 * stored time plus lifetime against the current time in seconds, and updateAccessToken overwrites
 * row 1. Both reading and writing depend on that seeded row existing.
 */
package zalrilio.com.cricket;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "Cricket";

    public DataBaseHelper(Activity activity){
        // Version 1; raising it runs onUpgrade, which drops the table and re-seeds it, discarding
        // any saved token.
        super(activity,DB_NAME,null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        String Cr_auth = "create table acouriers_auth (id integer primary key autoincrement,access_token text,token_type text,expires integer,updated_at bigint);";
        db.execSQL(Cr_auth);
        DefaultContent(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS acouriers_auth");
        onCreate(db);
    }
    private void DefaultContent(SQLiteDatabase db){
        // The seeded updated_at of 1000 seconds lies far in the past, so getAccessToken reports
        // the token expired until updateAccessToken stores a current time.
        String auth_values = "insert into acouriers_auth (access_token,token_type,expires,updated_at) values('ACCESS_TOKEN_PLACEHOLDER','Bearer','3600',1000);";
        db.execSQL(auth_values);
    }

        public  String[] getAccessToken(){
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select access_token,expires,updated_at from acouriers_auth where id = 1", null);
        // If row 1 is missing these blanks remain, and Long.parseLong below throws
        // NumberFormatException.
        String[] result = {" ", " "," "};
        if (cursor.moveToFirst()) {

            do {
                result[0]=cursor.getString(0);
                result[1]=cursor.getString(1);
                result[2]=cursor.getString(2);
            } while (cursor.moveToNext());

        }
        cursor.close();
            Long tsLong = System.currentTimeMillis()/1000;
            Long uptimestamp = Long.parseLong(result[2]);
            Long timeDiff = tsLong - uptimestamp;

        String[] res = {" ", " "};
            // Expired means at least lifetime minus 10 seconds have passed: with expires 3600, a
            // difference of 3589 gives none and 3590 gives yes.
            if(timeDiff < (Integer.parseInt(result[1])-10) ){
                res[0]=result[0];
                res[1]="none";
            }else{
                res[0]=result[0];
                res[1]="yes";

            }
            Log.e("access token expires ", res[1]+"-"+result[2]);

        db.close();

        return res;
    }
    public void updateAccessToken(String accesstoken,String token_type,int expires_in,Long ts){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues= new ContentValues();
        contentValues.put("access_token",accesstoken);
        contentValues.put("token_type",token_type);
        contentValues.put("expires",expires_in);
        // ts must be in seconds since the epoch, the unit getAccessToken compares it with.
        contentValues.put("updated_at",ts);

        int w = db.update("acouriers_auth",contentValues,"id=1",null);
        Log.e("query",""+w);
    }
}
