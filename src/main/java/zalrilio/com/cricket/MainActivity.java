/*
 * Hosts a navigation drawer beside one fragment container and swaps which screen fills that
 * container when a drawer item is chosen, setting a matching action bar title each time. After
 * recreation the fragment manager restores the shown fragment, while the title travels through the
 * saved state under the key title, written in onSaveInstanceState and read in onCreate. The drawer
 * toggle is created in onCreate and synchronised in onPostCreate so its icon matches the drawer
 * once any restored state is applied.
 */
package zalrilio.com.cricket;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    DrawerLayout drawerlayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    NavigationView navigationView;
    /**
     * Reassigned on every navigation because a committed FragmentTransaction cannot be committed
     * again.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        drawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerlayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        // Registering the toggle as the drawer listener keeps the toolbar icon in step as the
        // drawer opens and closes.
        drawerlayout.setDrawerListener(actionBarDrawerToggle);

        // On first display Home_Fragment is added rather than replaced, because the container
        // starts empty. A recreated activity gets its screen back from the fragment manager and
        // its title from the saved state.
        if (savedInstanceState == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Home_Fragment home_fragment = new Home_Fragment();
            fragmentTransaction.add(R.id.main_container, home_fragment);
            fragmentTransaction.commit();
        }
        // Score Card is the title used for Home_Fragment, the fragment added on a first start.
        getSupportActionBar().setTitle(savedInstanceState == null ? "Score Card" : savedInstanceState.getCharSequence("title"));

        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each case replaces the container with a new fragment instance and does not add
                // it to the back stack, so Back does not return to the earlier screen. The ids
                // pair with screens as written: message opens Match_schedule and settings opens
                // Result.
                switch (item.getItemId()) {
                    case R.id.home:
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main_container, new Home_Fragment());
                        fragmentTransaction.commit();
                        getSupportActionBar().setTitle("Score Card");
                        item.setCheckable(true);
                        drawerlayout.closeDrawers();
                        break;
                    case R.id.message:
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main_container, new Match_schedule());
                        fragmentTransaction.commit();
                        getSupportActionBar().setTitle("Schedule");
                        item.setCheckable(true);
                        drawerlayout.closeDrawers();
                        break;
                    case R.id.settings:
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main_container, new Result());
                        fragmentTransaction.commit();
                        getSupportActionBar().setTitle("Result");
                        item.setCheckable(true);
                        drawerlayout.closeDrawers();
                        break;
                    case R.id.sponsor:
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main_container, new Sponsors());
                        fragmentTransaction.commit();
                        getSupportActionBar().setTitle("Sponsors");
                        item.setCheckable(true);
                        drawerlayout.closeDrawers();
                        break;
                    case R.id.registerDispute:
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.main_container, new RegisterDispute());
                        fragmentTransaction.commit();
                        getSupportActionBar().setTitle("Disputes");
                        item.setCheckable(true);
                        drawerlayout.closeDrawers();
                        break;
                }
                // Returning true shows the tapped item as selected; an id not matched above
                // changes nothing else but still returns true.
                return true;
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done after restore so the indicator reflects whether the drawer is open.
        actionBarDrawerToggle.syncState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores whatever title is shown, so a recreated activity keeps the title of the current
        // screen.
        outState.putCharSequence("title", getSupportActionBar().getTitle());
    }

}
