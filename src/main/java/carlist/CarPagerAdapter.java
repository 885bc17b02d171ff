/*
 * Supplies three car screens to a pager: details, car list and controls, in that order. Each
 * fragment is created fresh from its tab index. When the pager asks for a page's position,
 * existing car and list fragments are refreshed first, so a data change shows on pages that are
 * already built.
 */
package carlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import pager.FragmentPagerBase;

import tabs.TabIndexHelper;

import app.ui2.CarFragment;
import app.ui2.CarListFragment;
import app.ui2.ControlsFragment;

public final class CarPagerAdapter extends FragmentPagerBase {
    public CarPagerAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(TabIndexHelper tabIndexHelper) {
        Intrinsics.checkNotNullParameter(tabIndexHelper, "tabIndexHelper");
        Fragment result = null;
        switch (tabIndexHelper.getIndex()) {
            case 0:
                result = new CarFragment();
                break;
            case 1:
                result = new CarListFragment();
                break;
            case 2:
                result = new ControlsFragment();
                break;
        }
        if (result != null) {
            return result;
        }
        // Any index outside 0 to 2 leaves result null and ends here.
        throw new IllegalArgumentException();
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // The refresh happens as a side effect before delegating; the returned position itself
        // comes from the base class.
        if (object instanceof CarFragment) {
            ((CarFragment) object).refreshCar();
        } else if (object instanceof CarListFragment) {
            ((CarListFragment) object).reload();
        }
        return super.getItemPosition(object);
    }
}
