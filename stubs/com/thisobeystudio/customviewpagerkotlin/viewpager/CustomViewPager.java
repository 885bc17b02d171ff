/*
 * Stand-in for CustomViewPager of the outside library customviewpagerkotlin, which no registry
 * serves: a plain ViewPager with the two members this app calls. The page indicator is the app's
 * own CustomIndicator.
 */
package com.thisobeystudio.customviewpagerkotlin.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.indicator.CustomIndicator;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Number of pages the indicator shows: the adapter's count, 0 without an adapter.
     */
    public int getRealCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    /**
     * Adds a page indicator to the pager's ConstraintLayout parent, placed and sized by the modes
     * CustomIndicator takes. Tapping an indicator shows its page; changing the page moves the
     * selection.
     */
    public void initIndicators(int positionMode, int sizeMode, int maxRows) {
        ConstraintLayout parent = getParent() instanceof ConstraintLayout ? (ConstraintLayout) getParent() : null;
        CustomIndicator indicator = new CustomIndicator(getContext(), parent, this);
        indicator.setModes(positionMode, sizeMode);
        indicator.setMaxRows(maxRows);
        indicator.setListener(this::setCurrentItem);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.selectPage(position);
            }
        });
    }
}
