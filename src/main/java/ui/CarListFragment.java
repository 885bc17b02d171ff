/*
 * Shows the car list and routes its events. onViewCreated builds a CarListAdapter over the stored
 * cars with this fragment as click listener, and row taps and edit taps come back through
 * CarClickListener. Every change of selection, and every return to the screen, resets the adapter
 * and tells the host through CarListListener.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentCarListBinding;
import app.prefs.AppPreferences;
import carlist.CarClickListener;
import carlist.CarListAdapter;
import kotlin.jvm.internal.Intrinsics;
import listener.CarListListener;
import sk.valretix.snipermax.activities.AddCarActivity;
import sk.valretix.snipermax.activities.EditCarActivity;

/**
 * Lists the saved cars. Tapping a row selects that car, its edit icon opens it for editing, and the
 * add button starts the add-car wizard.
 */
public final class CarListFragment extends Fragment implements CarClickListener {
    private FragmentCarListBinding binding;
    private CarListAdapter adapter;
    /**
     * Set only when the host implements CarListListener; onResume and onCarSelected both call it.
     */
    private CarListListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CarListListener) {
            listener = (CarListListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Throws at once if inflater is null, before any view is built.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentCarListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once the view exists, so binding is already set when the list is wired up.
        adapter = new CarListAdapter(this, AppPreferences.instance.getCarList());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.addCarButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), AddCarActivity.class)));
    }

    /**
     * Picks up cars added, edited or deleted in another screen, and the car selected there, once the
     * user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.resetCars();
        listener.onCarChanged();
    }

    @Override
    public void onCarSelected(int position) {
        // The selection is saved first, so the adapter reset and the host's callback both come
        // after the new car is stored.
        AppPreferences.instance.setSelectedCar(position);
        adapter.resetCars();
        listener.onCarChanged();
    }

    @Override
    public void onCarEdit(int position) {
        // The "car" extra carries the list position, the same index that setSelectedCar takes.
        startActivity(new Intent(requireContext(), EditCarActivity.class).putExtra("car", position));
    }
}
