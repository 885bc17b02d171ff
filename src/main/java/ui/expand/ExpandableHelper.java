/*
 * Keeps an expanded flag and an expanded-component id for one expandable view, and round-trips
 * both through a Bundle under the keys "expanded" and "expandedComponentIdHint". restoreState
 * reads them back with defaults of false and 0. When the flag is true, it asks a parent
 * CoordinatorLayout to recompute the views that depend on this one.
 */
package ui.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableHelper {

    private final View view;
    /**
     * Within this class only restoreState changes it; no setter exists.
     */
    private boolean expanded = false;
    private int expandedComponentId = 0;

    public ExpandableHelper(ExpandableWidget expandableComponent) {
        // The cast requires the widget to be a View; any other ExpandableWidget throws
        // ClassCastException here.
        this.view = (View) expandableComponent;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getExpandedComponentId() {
        return expandedComponentId;
    }

    public void setExpandedComponentId(int expandedComponentId) {
        this.expandedComponentId = expandedComponentId;
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentId);
        return bundle;
    }

    public void restoreState(Bundle bundle) {
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentId = bundle.getInt("expandedComponentIdHint", 0);
        if (this.expanded) {
            notifyParentCoordinator();
        }
    }

    // Tell the parent CoordinatorLayout about this view.
    private void notifyParentCoordinator() {
        ViewParent parent = this.view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }
}
