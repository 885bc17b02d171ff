/*
 * Collects the PIN step: the user types a new PIN twice and, optionally, the unit's current PIN,
 * and on submit the fragment checks the pair and hands both values to the host. The same fragment
 * serves other screens too: when its tag contains SysSettings, the button reads Set instead.
 */
package app.dialer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.binding.CarPinBinding

import app.prefs.AppUtilsKt.appendRequiredMark

import sk.valretix.snipermax.R

/**
 * The unit's new PIN, entered twice, and the PIN the unit has now.
 */
class CarPinFragment : Fragment() {
    /**
     * Set only when the host implements CarInputListener; onSubmitClick relies on it.
     */
    private lateinit var listener: CarInputListener
    private lateinit var binding: CarPinBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CarInputListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = CarPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tag is whatever the adding transaction gave; an untagged fragment keeps the layout's
        // button label.
        tag?.let {
            // In the system settings the step sets the PIN instead of leading on.
            if (it.contains("SysSettings")) {
                binding.nextButton.setText(R.string.set)
            }
        }

        binding.nextButton.setOnClickListener { onSubmitClick(it) }

        appendRequiredMark(binding.newPinLayout)
        appendRequiredMark(binding.newPinAgainLayout)
    }

    // The new PIN must be filled and repeated exactly. The current PIN may stay empty, and is
    // handed on as the second value.
    private fun onSubmitClick(view: View?) {
        val pin = binding.newPinEdit.text.toString()
        // For example, 1111 against 2222 fails, and two empty fields also fail even though they
        // match.
        if (pin.isEmpty() || pin != binding.newPinAgainEdit.text.toString()) {
            binding.newPinAgainLayout.error = resources.getString(R.string.error_pin)
            return
        }
        binding.newPinAgainLayout.error = null
        listener.onConfigSelected(pin, binding.oldPinEdit.text.toString())
    }
}
