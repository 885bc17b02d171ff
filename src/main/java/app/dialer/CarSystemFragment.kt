/*
 * Last step of the car setup. It shows a radio group of monitoring modes, and when the finish
 * button is pressed it turns the checked button into a number and sends it to the host as a single
 * string. When tagged for system settings, the button reads Set.
 */
package app.dialer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.binding.CarSystemControlBinding

import sk.valretix.snipermax.R

/**
 * How the unit is monitored: on a call, by RF, on input or not at all.
 */
class CarSystemFragment : Fragment() {
    private lateinit var listener: CarInputListener
    private lateinit var binding: CarSystemControlBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CarInputListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = CarSystemControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tag?.let {
            if (it.contains("SysSettings")) {
                binding.finishButton.setText(R.string.set)
            }
        }

        binding.finishButton.setOnClickListener { onFinishClick(it) }
    }

    // The mode goes on as text: 0 call, 1 RF, 2 input, 3 off.
    private fun onFinishClick(view: View?) {
        // checkedRadioButtonId is -1 when nothing is checked, which also falls to else, so making
        // no choice means call mode 0.
        val mode = when (binding.systemControlGroup.checkedRadioButtonId) {
            R.id.system_control_remote -> 1
            R.id.system_control_input -> 2
            R.id.system_control_off -> 3
            else -> 0
        }
        // Sent as one string, for example "1" after picking RF.
        listener.onConfigSelected(mode.toString())
    }
}
