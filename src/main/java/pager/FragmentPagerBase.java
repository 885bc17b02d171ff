package pager;

import androidx.fragment.app.FragmentManager;

import h2.Intrinsics;

/**
 * Common parent for page adapters. It only forwards the fragment manager.
 */
public abstract class FragmentPagerBase extends BaseFragmentPagerAdapter {
    protected FragmentPagerBase(FragmentManager fm) {
        super(fm);
        Intrinsics.g(fm, "fm");
    }
}
