/*
 * Subclasses implement getItem with a TabIndexHelper, and the final int overload wraps each
 * position the pager asks for.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import tabs.TabIndexHelper;

/**
 * Fragment pager adapter whose pages are created from a TabIndexHelper instead of a bare position.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    protected BaseFragmentPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed and the others stay started, so a page's onResume runs
        // when it becomes current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract Fragment getItem(TabIndexHelper tabIndexHelper);

    @Override
    public final Fragment getItem(int position) {
        return getItem(new TabIndexHelper(position));
    }
}
