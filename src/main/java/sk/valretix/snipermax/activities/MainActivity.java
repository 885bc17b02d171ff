/*
 * Main screen. It hangs a CarPagerAdapter on the view pager and lets the menu button open the
 * navigation drawer. Drawer items either start other activities or open web pages. On every
 * resume, refreshSelectedCar reads the selected car index from AppPreferences, shows that car's
 * name and tells the pager adapter to rebuild its pages. The activity also acts as the
 * SelectedCarListener, so other code holding it can trigger the same refresh.
 */
package sk.valretix.snipermax.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.thisobeystudio.customviewpagerkotlin.viewpager.CustomViewPager;

import sk.valretix.snipermax.R;

import carlist.CarPagerAdapter;
import app.binding.MainBinding;
import listeners.SelectedCarListener;
import app.prefs.AppPreferences;

public final class MainActivity extends FragmentActivity implements SelectedCarListener {
    private MainBinding binding;

    /**
     * Handles drawer item taps. Four items start activities through explicit intents. Two hand a
     * web URI to ACTION_VIEW, so whichever app handles that URI shows the page. Unknown ids do
     * nothing.
     */
    private static final boolean handleMenuItem(final MainActivity this$0, final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_about:
                this$0.startActivity(new Intent(this$0.getApplicationContext(), AboutActivity.class));
                break;
            case R.id.nav_app_settings:
                this$0.startActivity(new Intent(this$0.getApplicationContext(), AppSettingsActivity.class));
                break;
            case R.id.nav_car_list:
                this$0.startActivity(new Intent(this$0.getApplicationContext(),  CarListActivity.class));
                break;
            case R.id.nav_sys_settings:
                this$0.startActivity(new Intent(this$0.getApplicationContext(), SysSettingsActivity.class));
                break;
                case R.id.nav_news:
                Intent newsIntent=new Intent(Intent.ACTION_VIEW);
                newsIntent.setData(Uri.parse("http://www.vendor.example/?cat=39"));
                this$0.startActivity(newsIntent);
                break;
            case R.id.nav_help:
                Intent helpIntent=new Intent(Intent.ACTION_VIEW);
                helpIntent.setData(Uri.parse("http://www.vendor.example/?page_id=14"));
                this$0.startActivity(helpIntent);
                break;
            default:
                break;
        }
        // Returns false for every item, which tells NavigationView not to mark the tapped item as
        // selected.
        return false;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // binding must be set here, because the click handlers and refreshSelectedCar all read it,
        // and onResume runs only after onCreate.
        this.binding = MainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        final CustomViewPager mainViewPager = this.binding.mainViewPager;
        final FragmentManager fragmentManager = getSupportFragmentManager();
        mainViewPager.setAdapter(new CarPagerAdapter(fragmentManager));
        this.binding.mainViewPager.initIndicators(1, 4, 1);
        this.binding.mainViewPager.setCurrentItem(0);
        this.binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                MainActivity.onMenuButtonClick(MainActivity.this, view);
            }
        });
        this.binding.navView.setNavigationItemSelectedListener(menuItem -> MainActivity.handleMenuItem(MainActivity.this, menuItem));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.refreshSelectedCar();
    }

    @Override
    public void refreshSelectedCar() {
        AppPreferences preferences = AppPreferences.instance;
        // The stored selected index is used directly as a list position, so it must lie within the
        // stored car list.
        this.binding.selectedCar.setText(preferences.getCarList().get(preferences.getSelectedCar()).getName());
        // Makes the pager query its adapter again, so pages reflect a car selection changed on
        // another screen while this one was paused.
        this.binding.mainViewPager.getAdapter().notifyDataSetChanged();
    }

    private static final void onMenuButtonClick(final MainActivity this$0, final View view) {
        // START opens the drawer from the left in left-to-right layouts and from the right in
        // right-to-left ones.
        this$0.binding.drawerLayout.openDrawer(Gravity.START);
    }
}
