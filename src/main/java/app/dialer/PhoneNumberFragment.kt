/*
 * Collects one required and two optional phone numbers, checks each one as it is typed, and passes
 * all three to the host when the form is submitted. Text watchers set or clear the error on each
 * number's layout, and focus handlers add the call prefix to an empty field or remove it from a
 * field that holds only the prefix. The button and the Enter key on the third field both call
 * submitForm. submitForm does not check the numbers again: it reads the errors that the watchers
 * left, so those errors must be current before it runs.
 */
package app.dialer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import app.binding.CarNumbersBinding

import app.prefs.AppUtilsKt.appendRequiredMark

import sk.valretix.snipermax.R

class PhoneNumberFragment : Fragment() {
    /**
     * Set in onAttach only when the host context implements CarInputListener; submitForm calls it
     * without a check, so the host is expected to implement the interface.
     */
    private lateinit var listener: CarInputListener
    /**
     * Assigned in onCreateView; every handler below reads views through it, so none may run before
     * that.
     */
    private lateinit var binding: CarNumbersBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is CarInputListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = CarNumbersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a null tag, or a tag without "SysSettings", the button keeps the label from the
        // layout.
        tag?.let {
            if (it.contains("SysSettings")) {
                binding.nextButton.setText(R.string.set)
            }
        }

        binding.nextButton.setOnClickListener { onSubmitClick(it) }

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested before showSoftInput because the input method is shown for the
        // focused view; the focus listeners are attached further down, so this first focus does
        // not insert the prefix.
        binding.numberEdit1.requestFocus()
        imm.showSoftInput(binding.numberEdit1, InputMethodManager.SHOW_IMPLICIT)

        appendRequiredMark(binding.numberLayout1)

        // Required field: an empty or prefix-only entry fails the regex, so the error shows until
        // the entry is a plus sign followed by ten or more digits. For example, a plus and 10
        // digits passes, and a plus and 9 digits fails.
        binding.numberEdit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* NOP */ }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* NOP */ }
            override fun afterTextChanged(s: Editable) {
                val phone = s.toString().trim()
                val numMatches = Regex("^\\+[0-9]{10,}$").matches(phone)
                if (!numMatches) {
                    binding.numberLayout1.error = resources.getString(R.string.error_phone_number); return
                }
                binding.numberLayout1.error = null; return
            }
        })

        // Optional field: empty text clears the error. The emptiness check runs before trim, so
        // text made only of spaces still goes to the regex and gets the error.
        binding.numberEdit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* NOP */ }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* NOP */ }
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    val phone = s.toString().trim()
                    val numMatches = Regex("^\\+[0-9]{10,}$").matches(phone)
                    if (!numMatches) {
                        binding.numberLayout2.error = resources.getString(R.string.error_phone_number); return
                    }
                }
                binding.numberLayout2.error = null; return
            }
        })

        binding.numberEdit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* NOP */ }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* NOP */ }
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    val phone = s.toString().trim()
                    val numMatches = Regex("^\\+[0-9]{10,}$").matches(phone)
                    if (!numMatches) {
                        binding.numberLayout3.error = resources.getString(R.string.error_phone_number); return
                    }
                }
                binding.numberLayout3.error = null; return
            }
        })

        binding.numberEdit1.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onNumber1FocusChange(v, hasFocus) }
        binding.numberEdit2.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onNumber2FocusChange(v, hasFocus) }
        binding.numberEdit3.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onNumber3FocusChange(v, hasFocus) }

        binding.numberEdit3.setOnKeyListener { v, keyCode, event -> onEnterKey(v, keyCode, event) }
    }

    /**
     * Gaining focus on an empty field inserts the prefix and puts the cursor after the first
     * character; setText also triggers the watcher, which revalidates the new text.
     */
    private fun onNumber1FocusChange(v: View?, hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                if (binding.numberEdit1.text.toString().isEmpty()) {
                    binding.numberEdit1.setText(resources.getString(R.string.call_prefix))
                    binding.numberEdit1.setSelection(1)
                }
            }
            false -> {
                // A field left holding only the prefix is emptied. Number 1 is required, so the
                // watcher's error for the empty field stays shown.
                if (binding.numberEdit1.text.toString() == resources.getString(R.string.call_prefix)) {
                    binding.numberEdit1.text?.clear()
                }
            }
        }
    }

    private fun onNumber2FocusChange(v: View?, hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                if (binding.numberEdit2.text.toString().isEmpty()) {
                    binding.numberEdit2.setText(resources.getString(R.string.call_prefix))
                    binding.numberEdit2.setSelection(1)
                }
            }
            // The error is cleared along with the text, so an optional field that held only the
            // prefix ends up blank and valid.
            false -> {
                if (binding.numberEdit2.text.toString() == resources.getString(R.string.call_prefix)) {
                    binding.numberEdit2.text?.clear()
                    binding.numberLayout2.error = null
                }
            }
        }
    }

    private fun onNumber3FocusChange(v: View?, hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                if (binding.numberEdit3.text.toString().isEmpty()) {
                    binding.numberEdit3.setText(resources.getString(R.string.call_prefix))
                    binding.numberEdit3.setSelection(1)
                }
            }
            false -> {
                if (binding.numberEdit3.text.toString() == resources.getString(R.string.call_prefix)) {
                    binding.numberEdit3.text?.clear()
                    binding.numberLayout3.error = null
                }
            }
        }
    }

    // Enter on the last number field submits the form
    private fun onEnterKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN is acted on, so the matching key-up does not submit a second time;
        // returning true consumes the Enter key.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            submitForm()
            return true
        }

        return false
    }

    private fun onSubmitClick(view: View?) {
        submitForm()
    }

    private fun submitForm() {
        // The third field still has focus when Enter is pressed, so its focus-loss cleanup has not
        // run. Clearing a prefix-only entry here makes its watcher drop the error before the
        // checks below.
        if (binding.numberEdit3.text.toString() == resources.getString(R.string.call_prefix)) binding.numberEdit3.text?.clear()

        // With the first number empty, submit does nothing and shows no further feedback.
        if (binding.numberEdit1.text.toString().isNotEmpty()) {
            if (binding.numberLayout1.error != null) return
            if (binding.numberLayout2.error != null) return
            if (binding.numberLayout3.error != null) return

            // The raw field text is passed, not the trimmed text the watchers checked; empty
            // optional fields arrive as empty strings.
            listener.onConfigSelected(
                binding.numberEdit1.text.toString(),
                binding.numberEdit2.text.toString(),
                binding.numberEdit3.text.toString()
            )
        }
    }
}
