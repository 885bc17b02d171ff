/*
 * Runs the first add-car step. It inflates the name and number form, validates both fields on
 * every edit and again on Next, and only when both pass hands the name and the number to the host
 * through CarInputListener. Errors are kept on the input layouts, and the check methods read them
 * back as their verdict, so the error shown decides validity.
 */
package app.dialer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.binding.CarNameBinding

import app.prefs.AppUtilsKt.appendRequiredMark

import sk.valretix.snipermax.R

/**
 * First wizard step: the car's name and the device number of its unit.
 */
class CarNameFragment : Fragment() {
    /**
     * Assigned only when the host context implements CarInputListener, which onNextClick needs
     * before it can hand values on.
     */
    private lateinit var listener: CarInputListener
    private lateinit var binding: CarNameBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CarInputListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = CarNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextButton.setOnClickListener { onNextClick(it) }

        appendRequiredMark(binding.carNameLayout)
        appendRequiredMark(binding.phoneLayout)

        // Checking again after each edit clears an error as soon as the text becomes valid.
        binding.carNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* NOP */ }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* NOP */ }
            override fun afterTextChanged(s: Editable) { checkName() }
        })

        binding.carPhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* NOP */ }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* NOP */ }
            override fun afterTextChanged(s: Editable) { checkPhone() }
        })
    }

    // From 4 characters up to the counter maximum, as on the edit car screen.
    private fun checkName(): Boolean {
        val length = binding.carNameEdit.text.toString().length
        val max = binding.carNameLayout.counterMaxLength
        // The maximum is tested first, so an over-long name gets the maximum error, and a
        // 3-character name gets the minimum error.
        binding.carNameLayout.error = when {
            length > max -> resources.getString(R.string.error_max_char, max)
            length < 4 -> resources.getString(R.string.error_min_char, 4)
            else -> null
        }
        return binding.carNameLayout.error == null
    }

    // A "+" then at least 10 digits and nothing else, after trimming.
    private fun checkPhone(): Boolean {
        val phone = binding.carPhoneEdit.text.toString().trim()
        // For example, a plus followed by twelve digits passes, a plus followed by four digits has
        // too few digits, and a trailing letter makes the whole match fail.
        binding.phoneLayout.error =
            if (Regex("^\\+[0-9]{10,}$").matches(phone)) null else resources.getString(R.string.error_phone_number)
        return binding.phoneLayout.error == null
    }

    // Both fields are checked on Next too, so untouched empty fields show their errors.
    private fun onNextClick(view: View?) {
        // checkName runs on its own line because in checkPhone() && checkName() a failed phone
        // check would skip the name check and leave its error unshown.
        val nameValid = checkName()
        if (checkPhone() && nameValid) {
            listener.onConfigSelected(binding.carNameEdit.text.toString(), binding.carPhoneEdit.text.toString())
        }
    }
}
