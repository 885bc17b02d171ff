/*
 * Gives typed access to the car list fragment's views. inflate builds the layout, optionally
 * attaches it to a parent, and passes the root to bind, which checks each required child by ID and
 * wraps them with the root. A missing child ends in a NullPointerException that names its
 * resource. CarListFragment calls inflate from onCreateView, returns getRoot, and then uses list
 * and addCarButton to show the cars and add new ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sk.valretix.snipermax.R;

/**
 * View binding for layout fragment_car_list.
 */
public final class FragmentCarListBinding {
    private final ConstraintLayout rootView;
    public final ImageView bottomLine;
    /**
     * Bound from R.id.fab_add_car, not from an ID that matches the field's name.
     */
    public final FloatingActionButton addCarButton;
    public final TextView fragmentLabel;
    /**
     * The RecyclerView that shows the cars; CarListFragment sets its layout manager and adapter.
     */
    public final  RecyclerView list;

    private FragmentCarListBinding(ConstraintLayout rootView, ImageView bottomLine, FloatingActionButton addCarButton,
                           TextView fragmentLabel, RecyclerView list) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.addCarButton = addCarButton;
        this.fragmentLabel = fragmentLabel;
        this.list = list;
    }
    /**
     * Returns the same root that bind received, cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_car_list and binds it. When attachToParent is true, parent must be
     * non-null, because addView is then called on it.
     */
    public static FragmentCarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs. Parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_car_list, parent, false);
        // CarListFragment passes false, because the fragment manager adds the returned root
        // itself; adding it here as well would give the view two parents.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static FragmentCarListBinding bind(View rootView) {

        // Set just before each lookup, so after a break it holds the ID of the first missing view
        // in lookup order.
        int id;
        missingId: {
            id = R.id.bottom_line;
            ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.fab_add_car;
            FloatingActionButton addCarButton = ViewBindings.findChildViewById(rootView, id);
            if (addCarButton == null) {
                break missingId;
            }

            id = R.id.fragment_label;
            TextView fragmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLabel == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The cast requires rootView to be this layout's ConstraintLayout root. Any other root
            // type throws ClassCastException here.
            return new FragmentCarListBinding((ConstraintLayout) rootView, bottomLine, addCarButton,
                    fragmentLabel, list);
        }
        // Resolves the numeric ID to its resource name, so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
