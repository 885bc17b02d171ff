/*
 * Shows a message list in a RecyclerView. The adapter is created once along with the fragment,
 * while the binding and list are rebuilt in onCreateView and set up in onViewCreated. Because the
 * adapter lives in a field and not in the binding, reload can reach it whether or not a view
 * exists.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import carlist.MessageAdapter;
import app.binding.FragmentHistoryBinding;
import kotlin.jvm.internal.Intrinsics;
import sk.valretix.snipermax.R;

public final class CarListFragment extends Fragment {

    /**
     * Outlives individual views, so each new list is attached to this same adapter.
     */
    private final MessageAdapter adapter;
    private FragmentHistoryBinding binding;

    public CarListFragment(){
        adapter=new MessageAdapter(null,1,null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Set layout manager
        binding.list.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // Attach adapter
        binding.list.setAdapter(adapter);
        // Vertical, matching the default orientation of the LinearLayoutManager
        // above.
        DividerItemDecoration divider = new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL);
        // If the drawable cannot be loaded, the decoration keeps its default divider instead of
        // failing.
        Drawable dividerDrawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.divider);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        binding.list.addItemDecoration(divider);
    }
    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        FragmentHistoryBinding inflate = FragmentHistoryBinding.inflate(inflater,container,false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Replaced on every view creation; onViewCreated reads it, so it must run after this
        // method.
        binding = inflate;

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    public final void reload(){
        this.adapter.resetMessages();
    }
}
