/*
 * Drives the screen for the selected car. onCreateView inflates the binding, and onViewCreated
 * wires four buttons and then loads the car, so the binding must exist before any listener or
 * refreshCar runs. The tow and locate buttons send requests through
 * AppUtilsKt.sendSmsWithDefaults, and the output button opens OutputActivity. The monitor button
 * calls the car's device number once CALL_PHONE is granted. callNumber reads the car field, so it
 * uses whatever car refreshCar last loaded.
 */
package app.ui2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentHomeBinding;
import app.binding.OnOffDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import model.Car;
import org.jetbrains.annotations.NotNull;
import app.prefs.AppPreferences;
import app.prefs.AppUtilsKt;
import sk.valretix.snipermax.R;
import sk.valretix.snipermax.activities.OutputActivity;

public final class CarFragment extends Fragment {



    /**
     * Set by refreshCar and read by callNumber; stays null until the view has been created.
     */
    private Car car;
    /**
     * Assigned in onCreateView; each recreation of the view replaces it.
     */
    private FragmentHomeBinding binding;
    /**
     * Links the permission result in onRequestPermissionsResult back to the call request made
     * here.
     */
    private static final int CALL_PHONE_REQUEST = 42;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        binding.buttonTow.setOnClickListener(v->showGpsDialog(this, (v)));
        binding.buttonOutput.setOnClickListener(v->openOutput((this), (v)));
        binding.buttonMonitor.setOnClickListener(v->onCallClick((this), (v)));
        binding.locateIcon.setOnClickListener(v->onLocateClick((this), (v)));

        // Needs the binding from onCreateView; before that the field is null.
        this.refreshCar();
    }


    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHomeBinding inflate = FragmentHomeBinding.inflate(inflater,container,false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        binding = inflate;

        ScrollView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Public so it can be called again to re-read the car. It indexes the car list with the stored
     * selection directly, so that index must lie inside the list.
     */
    public final void refreshCar(){
        car = AppPreferences.instance.getCarList().get(AppPreferences.instance.getSelectedCar());

        // The call button and its label show only when getSystemControl returns 0; any other value
        // hides both and removes them from layout.
        if (car.getSystemControl()==0) {
            binding.buttonMonitor.setVisibility(View.VISIBLE);
            binding.textMonitor.setVisibility(View.VISIBLE);
        }
        else {
            binding.buttonMonitor.setVisibility(View.GONE);
            binding.textMonitor.setVisibility(View.GONE);
        }


        // An empty output leaves the text already shown, because nothing is cleared here.
        if (!car.getOutput().isEmpty()){
            // show the output text
            binding.textOutput.setText(car.getOutput());
        }
    }



    private static final void openOutput(CarFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intent intent=new Intent($this.requireContext(), OutputActivity.class);
        $this.startActivity(intent);
    }
    private static final void onCallClick(CarFragment this$0, View it){

        this$0.requestCallPermissionOrCall();
    }
    private static final void onLocateClick(CarFragment this$0, View it){

        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String description=this$0.getResources().getString(R.string.locate);
        Intrinsics.checkNotNullExpressionValue(description, "resources.getString(R.string.locate)");
        // Sends the fixed text "?" with the locate label as description; the trailing arguments
        // match every other send on this screen.
        AppUtilsKt.sendSmsWithDefaults(activity, "?",description,null, 4, null);
    }
    private final void requestCallPermissionOrCall() {
        // Any result other than PERMISSION_GRANTED asks for the permission, and the call waits
        // for the result callback.
        int permission=ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.CALL_PHONE);
        if (permission!=PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.CALL_PHONE,
            },CALL_PHONE_REQUEST);
        }
        else{

            callNumber();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // One permission is requested, so only the first result is checked; other request codes,
        // or an empty result array, end without calling.
        if (requestCode==CALL_PHONE_REQUEST && !(grantResults.length == 0)){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callNumber();
            }
        }
    }
    private void callNumber(){
        // ACTION_CALL places the call directly, which is why the permission is checked first.
        Uri uri= Uri.parse("tel:"+car.getDevNumber());
        Intent intent = new Intent(Intent.ACTION_CALL,uri);
        startActivity(intent);
    }
    private static final void showGpsDialog(CarFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");


        // The dialog is created before the button listeners so both lambdas can capture it and
        // dismiss it after sending. This local binding holds the dialog layout and shadows the
        // fragment's field.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder($this.requireContext());
        OnOffDialogBinding binding = OnOffDialogBinding.inflate($this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        builder.setView(binding.getRoot());

        android.app.AlertDialog dialog = builder.create();
        binding.buttonOn.setOnClickListener(v-> onGpsOn(($this), dialog, (v)));
        binding.buttonOff.setOnClickListener(v->onGpsOff(($this), dialog, (v)));
        dialog.show();
    }

    private static final void onGpsOn(CarFragment this$0, android.app.AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity=this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Example: sends "GPS ON" with a description that joins the anti_tow and on strings with a
        // space.
        AppUtilsKt.sendSmsWithDefaults(
                activity,
                "GPS ON",
                this$0.getResources().getString(R.string.anti_tow) + " " + this$0.getResources().getString(R.string.on),
                null,
                4,
                null
        );
        $dialog.dismiss();
    }

    private static final void onGpsOff(CarFragment this$0, android.app.AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        AppUtilsKt.sendSmsWithDefaults(
                activity,
                "GPS OFF",
                this$0.getResources().getString(R.string.anti_tow) + " " + this$0.getResources().getString(R.string.off),
                null,
                4,
                null
        );
        $dialog.dismiss();
    }
}
