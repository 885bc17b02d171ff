/*
 * Collects a new car over a series of fragments, saves it in AppPreferences and sends a
 * configuration SMS built from its settings. The step counter grows by one in onConfigSelected and
 * shrinks by one in onBackPressed, matching the fragment back stack. The car's fields are filled
 * one step at a time, and the last step saves the car and sends the SMS.
 */
package sk.valretix.snipermax.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.AddCarBinding
import app.dialer.CarInputListener
import app.dialer.CarNameFragment
import app.dialer.CarPinFragment
import app.dialer.CarSystemFragment
import app.dialer.PhoneNumberFragment
import app.prefs.AppPreferences
import app.prefs.AppUtilsKt.replaceFragment
import app.prefs.AppUtilsKt.sendSms
import model.Car
import sk.valretix.snipermax.R

/**
 * Four-step wizard. Each fragment reports through onConfigSelected: name and device number, PIN, three
 * phone numbers, then the system control mode.
 */
class AddCarActivity : FragmentActivity(), CarInputListener{
    /**
     * Number of wizard steps completed, from 0 to 4; each step forward pushes one fragment.
     */
    private var step: Int = 0
    private lateinit var binding: AddCarBinding
    /**
     * Read once when the activity is built; empty means this is the first car.
     */
    private val cars: List<Car>
    /**
     * Second value from the PIN step, set before the final step uses it.
     */
    private lateinit var oldPin: String
    private var car: Car = Car()

    init {
        cars = AppPreferences.instance.carList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no saved cars, Back is offered only after the first step.
        if (cars.isNotEmpty())
            binding.backButton.visibility = View.VISIBLE

        binding.backButton.setOnClickListener(this::onBackClick)
        replaceFragment(this, CarNameFragment(), "CarName", R.id.frame_container)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Going back from the second step with no saved cars hides Back again, and at step 0 the
     * activity closes.
     */
    override fun onBackPressed() {
        if (step > 0) {
            step -= 1
            if (step == 0 && cars.isEmpty())
                binding.backButton.visibility = View.GONE
            supportFragmentManager.popBackStack()
        } else
            finish()
    }

    override fun onConfigSelected(vararg strings: String) {
        // The incremented value names the step just finished: from 0, the name fragment's values
        // are handled as step 1.
        when (++step) {
            1 -> {
                car.name = strings[0]
                car.devNumber = strings[1]
                replaceFragment(this, CarPinFragment(), "CarPin", R.id.frame_container)
                binding.backButton.visibility = View.VISIBLE
            }
            2 -> {
                car.pin = strings[0]
                oldPin = strings[1]
                replaceFragment(this, PhoneNumberFragment(), "CarNumber", R.id.frame_container)
            }
            3 -> {
                // Cleared first, so numbers entered again after Back replace the earlier ones.
                car.phoneNumbers.clear()
                car.phoneNumbers.add(strings[0])
                car.phoneNumbers.add(strings[1])
                car.phoneNumbers.add(strings[2])
                replaceFragment(this, CarSystemFragment(), "CarSystemControl", R.id.frame_container)
            }
            4 -> {
                car.systemControl = strings[0].toInt()
                // The first car is saved as a one-item list and MainActivity is started; otherwise
                // it is appended and selected by index, e.g. two saved cars make it index 2.
                if (cars.isEmpty()) {
                    AppPreferences.instance.carList = listOf(car)
                    startActivity(Intent(applicationContext, MainActivity::class.java))
                } else {
                    (cars as ArrayList<Car>).add(car)
                    AppPreferences.instance.apply {
                        carList = cars
                        selectedCar = cars.size - 1
                    }
                }
                finish()
                // PIN 1234, numbers A, B and an empty third, and control 1 give "PIN 1234 TEL A B
                // MONITOR ON RF".
                val command = StringBuilder().apply {
                    append("PIN")
                    append(" ")
                    append(car.pin)
                    append(" ")
                    append("TEL")
                    append(" ")
                    append(car.phoneNumbers[0])
                    if (car.phoneNumbers[1].isNotEmpty()){
                        append(" ")
                        append(car.phoneNumbers[1])
                    }
                    if (car.phoneNumbers[2].isNotEmpty()){
                        append(" ")
                        append(car.phoneNumbers[2])
                    }
                    // Values outside 0 to 2 add no MONITOR part.
                    when(car.systemControl){
                        0 -> {append(" ");append("MONITOR ON CALL")}
                        1 -> {append(" ");append("MONITOR ON RF")}
                        2 -> {append(" ");append("MONITOR ON INPUT+")}
                    }
                }
                // Sent after finish was called, with this activity as context and the PIN entered
                // as oldPin.
                sendSms(this, command.toString(), resources.getString(R.string.add_car), oldPin)
            }
        }
    }
}
