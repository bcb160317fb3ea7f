package zalrilio.com.cricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app in Robolectric against the stub server (stubs/server.py), prints the texts that
 * the screen shows and writes target/screen.png. Not a test: run it as the README says, with
 * -Dcricket.tap naming a drawer item (message, settings, sponsor, registerDispute) or "live" for
 * the live panel, to tap it first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        System.setProperty("cricket.server", System.getProperty("cricket.server", "http://127.0.0.1:8000"));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        settle();
        String tap = System.getProperty("cricket.tap", "");
        if (tap.equals("live")) {
            activity.findViewById(R.id.linear_Live_Score).performClick();
            activity = Robolectric.buildActivity(LiveScore.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        } else if (!tap.isEmpty()) {
            int item = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        }
        settle();
        View screen = activity.getWindow().getDecorView();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("wrote target/screen.png");
    }

    /** Runs what the main thread has queued, and a few frames for layout. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE || view instanceof NavigationView) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
