/*
 * Edit screen for one car, chosen by the intent's "car" index into the stored car list. onCreate
 * fills the name and phone fields and attaches watchers that put error messages on their layouts.
 * saveCar copies the fields into the car and saves the list only when neither layout shows an
 * error. deleteCar removes the car and keeps the selected index on the same car where it can. Both
 * save and delete then leave the screen through onBackPressed.
 */
package sk.valretix.snipermax.activities;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.EditCarBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;

import model.Car;

import app.prefs.AppPreferences;

import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

public final class EditCarActivity extends Activity {
    private EditCarBinding binding;

    /**
     * The car object is the one inside carList, so the field values are written into the list even
     * when validation then blocks the save; the list reaches preferences only when no error is
     * shown.
     */
    private static final void saveCar(
            Car $car, EditCarActivity this$0, List<Car> carList, View it
    ) {
        Intrinsics.checkNotNullParameter($car, "$car");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(carList, "$carList");
        $car.setName(String.valueOf(this$0.binding.editTextCarName.getText()));
        $car.setDevNumber(String.valueOf(this$0.binding.editTextCarPhone.getText()));
        if ((this$0.binding.layoutCarName.getError() == null)
                && (this$0.binding.layoutPhone.getError() == null)) {
            AppPreferences.instance.setCarList(carList);
            this$0.onBackPressed();
        }
    }

    /**
     * Keeps the selection on the same car: with cars A, B, C, selection 2 and index 0 deleted, the
     * selection drops to 1, which is still C. Deleting the selected car resets the selection to 0.
     */
    private static final void deleteCar(
            Ref.IntRef carIndex, List<Car> carList, EditCarActivity this$0, View v
    ) {
        Intrinsics.checkNotNullParameter(carIndex, "$carIndex");
        Intrinsics.checkNotNullParameter(carList, "$carList");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppPreferences prefs = AppPreferences.instance;
        if (prefs.getSelectedCar() == carIndex.element) {
            prefs.setSelectedCar(0);
        }

        if (prefs.getSelectedCar() > carIndex.element) {
            prefs.setSelectedCar(prefs.getSelectedCar() - 1);
        }

        // Removes by int position, the index overload of List.remove.
        carList.remove(carIndex.element);
        prefs.setCarList(carList);
        this$0.onBackPressed();
    }

    private static final void onBackClicked(EditCarActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditCarBinding inflated = EditCarBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        EditCarBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView(viewBinding.getRoot());
        List<Car> carList = AppPreferences.instance.getCarList();
        // Held in an IntRef so the delete lambda can capture it.
        Ref.IntRef carIndex = new Ref.IntRef();
        // Without the extra the index is -1 and carList.get below throws, so callers must pass a
        // valid position.
        carIndex.element = this.getIntent().getIntExtra("car", -1);
        // With only one car the delete button is hidden, so this screen can never empty the list.
        if (carList.size() <= 1) {
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.delete.setVisibility(View.GONE);
        }

        Car car = carList.get(carIndex.element);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The fields are filled before the watchers are attached, so the prefilled values set no
        // error until they are edited.
        viewBinding.editTextCarName.setText(car.getName());
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.editTextCarPhone.setText(car.getDevNumber());
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.edit.setOnClickListener((v) -> saveCar(car, this, carList, v));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.delete.setOnClickListener((v) -> deleteCar(carIndex, carList, this, v));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.editTextCarName.addTextChangedListener( new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                if (EditCarActivity.getBinding(EditCarActivity.this) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // The name length must lie between 4 and the layout's counter maximum. "Car" (3
                // characters) gets the minimum error; anything longer than the counter maximum
                // gets the maximum error, with that limit in the message.
                if (s.length() > EditCarActivity.getBinding(EditCarActivity.this).layoutCarName.getCounterMaxLength()) {
                    SmartTextInputLayout layout = EditCarActivity.getBinding(EditCarActivity.this).layoutCarName;
                    Resources resources = EditCarActivity.this.getResources();
                    layout.setError(resources
                            .getString(R.string.error_max_char,
                                    EditCarActivity.getBinding(EditCarActivity.this).layoutCarName.getCounterMaxLength()
                            ));
                } else if (s.length() < 4) {
                    EditCarActivity.getBinding(EditCarActivity.this).layoutCarName.setError(EditCarActivity.this.getResources()
                            .getString(R.string.error_min_char, 4));
                } else {
                    EditCarActivity.getBinding(EditCarActivity.this).layoutCarName.setError(null);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.editTextCarPhone.addTextChangedListener( new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Surrounding whitespace is trimmed first. The pattern then requires a plus sign
                // followed by at least ten digits and nothing else, so "+1234567890" passes while
                // "1234567890" and "+123 456 7890" fail.
                String phone = StringsKt.trim(s.toString()).toString();
                boolean ok = (new Regex("^\\+[0-9]{10,}$")).matches(phone);
                if (!ok) {
                    EditCarActivity.getBinding(EditCarActivity.this).layoutPhone
                            .setError(EditCarActivity.this.getResources().getString(R.string.error_phone_number));
                } else {
                    EditCarActivity.getBinding(EditCarActivity.this).layoutPhone.setError(null);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.backButton.setOnClickListener((v) -> onBackClicked(this, v));
    }

    /**
     * Static accessor that the anonymous watchers use to reach the binding.
     */
    public static final EditCarBinding getBinding(EditCarActivity $this) {
        return $this.binding;
    }
}
