/*
 * Car list screen: it shows the selected car's name in a header and hosts CarListFragment in the
 * frame layout. As a CarListListener it receives onCarChanged, which refreshes the header. The car
 * list is taken from AppPreferences when the activity object is constructed, before onCreate.
 */
package sk.valretix.snipermax.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.CarListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import listener.CarListListener;

import model.Car;

import app.prefs.AppPreferences;
import app.prefs.AppUtilsKt;

import sk.valretix.snipermax.R;

import ui.CarListFragment;

public final class CarListActivity extends FragmentActivity implements CarListListener {
    private CarListBinding binding;
    private Car selectedCar;
    /**
     * Read once in the constructor; onCarChanged reads preferences again instead of using this
     * list.
     */
    private final List<Car> cars;

    private static final void onBackClicked(
            CarListActivity this$0, View it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Back always just finishes this activity.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CarListBinding inflated = CarListBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        CarListBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView(viewBinding.getRoot());
        // The stored selected index must be valid for the list read at construction, or get
        // throws.
        this.selectedCar = this.cars.get(AppPreferences.instance.getSelectedCar());
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.backButton.setOnClickListener((v) -> onBackClicked(this, v));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView selectedCarView = viewBinding.selectedCar;
        Car car = this.selectedCar;
        if (car == null) {
            Intrinsics.throwUninitializedPropertyAccessException("car");
        }
        selectedCarView.setText(car.getName());
        // AppUtilsKt.replaceFragment places the fragment in frame_layout under the tag "CarList".
        AppUtilsKt.replaceFragment(this,
                new CarListFragment(), "CarList", R.id.frame_layout);
    }

    @Override
    public void onCarChanged() {
        CarListBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView selectedCarView = viewBinding.selectedCar;
        AppPreferences prefs = AppPreferences.instance;
        // Reads both the list and the index from preferences, so a change just saved by the
        // fragment is shown.
        selectedCarView.setText(prefs.getCarList().get(prefs.getSelectedCar()).getName());
    }

    public CarListActivity() {
        super();
        List<Car> carList = AppPreferences.instance.getCarList();
        this.cars = carList;
    }
}
