/*
 * Shows the names of a list of cars in a RecyclerView and highlights the row whose index matches
 * the selected car stored in AppPreferences. Every CarViewHolder it creates gets the same
 * CarClickListener, so row taps and edit taps come back to the caller as positions. The list is
 * held by reference. resetCars reloads it from AppPreferences and redraws every row, which callers
 * need to do after the stored car list changes.
 */
package carlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import sk.valretix.snipermax.R;

import app.binding.ListItemCarBinding;
import app.prefs.AppPreferences;
import model.Car;

public final class CarListAdapter extends RecyclerView.Adapter<CarViewHolder> {
    private List<Car> cars;
    private final CarClickListener onCarClickListener;

    public CarListAdapter(CarClickListener onCarClickListener, List<Car> items) {
        Intrinsics.checkNotNullParameter(onCarClickListener, "onCarClickListener");
        Intrinsics.checkNotNullParameter(items, "items");
        this.onCarClickListener = onCarClickListener;
        this.cars = items;
    }

    // Default-argument constructor: bit 2 of the mask takes the car list from the preferences
    public CarListAdapter(CarClickListener carClickListener, List list, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored, so a mask of 0 keeps the passed list.
        this(carClickListener, (mask & 2) != 0 ? AppPreferences.instance.getCarList() : list);
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getNameView().setText(this.cars.get(position).getName());
        // The selected car is stored as an index, so the highlight follows the position rather
        // than the Car object.
        if (AppPreferences.instance.getSelectedCar() == position) {
            holder.getLayout().setBackgroundResource(R.color.transparentWhite);
        } else {
            // Resource 0 clears the background. This is needed because a recycled view may still
            // carry the highlight from an earlier selected row.
            holder.getLayout().setBackgroundResource(0);
        }
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListItemCarBinding listItemCarBinding = ListItemCarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(listItemCarBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CarViewHolder(listItemCarBinding, this.onCarClickListener);
    }

    @Override
    public int getItemCount() {
        return this.cars.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so both new names and a moved selection highlight
     * appear.
     */
    public final void resetCars() {
        this.cars = AppPreferences.instance.getCarList();
        notifyDataSetChanged();
    }
}
