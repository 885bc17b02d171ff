/*
 * Abstract pager base that passes the FragmentManager to BaseFragmentPagerAdapter and null-checks
 * it.
 */
package pager;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentPagerBase extends BaseFragmentPagerAdapter {
    protected FragmentPagerBase(FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
    }
}
