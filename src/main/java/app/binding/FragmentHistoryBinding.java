/*
 * Wraps the fragment_history layout so callers reach its ConstraintLayout root and three children
 * through typed final fields instead of repeated lookups. inflate builds the view tree and hands
 * it to bind. bind resolves each child by ID and fails on the first one missing. The private
 * constructor runs only after every lookup succeeds, so every public field of an instance is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import sk.valretix.snipermax.R;

public final class FragmentHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final TextView fragmentLabel;

  @NonNull
  public final RecyclerView list;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull TextView fragmentLabel,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fragmentLabel = fragmentLabel;
    this.list = list;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false even when a parent is given, so the parent only supplies layout
    // parameters and root stays the layout's own top view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path, with id still
    // holding the ID that was being searched for.
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      // Throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, bottomLine, fragmentLabel,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
