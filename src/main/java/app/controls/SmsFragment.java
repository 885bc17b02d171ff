/*
 * Collects up to seven text fields into one SMS message and sends it when the enter button is
 * pressed. onCreateView inflates the layout and stores the binding, and onViewCreated then
 * attaches the click handler and a TextWatcher to each field. Each watcher sets or clears the
 * error on its field's layout, keeping the length between 4 and the layout's counter maximum. The
 * click handler reads those errors back, so a field only goes into the message if its watcher last
 * accepted it. The stored binding is the only state these pieces share.
 */
package app.controls;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentTextBinding;

import app.prefs.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

/**
 * A fragment whose seven numbered fields are checked as the user types and tagged by their number
 * in the outgoing SMS text.
 */
public final class SmsFragment extends Fragment {
    /**
     * Set once in onCreateView and read by the click handler, the watchers and getBinding; every
     * read throws UninitializedPropertyAccessException if it happens before onCreateView has run.
     */
    private FragmentTextBinding binding;

    // Builds the SMS from every filled field without an error and hands it to the sender.
    private static final void onEnterClick(SmsFragment smsFragment, View view) {
        // Throws NullPointerException if the captured fragment reference is null, before any field
        // is read.
        Intrinsics.checkNotNullParameter(smsFragment, "this$0");
        // Collects "TEXTn value" pairs in field order 1 to 7; for example, with field 1 holding
        // "abcd", field 3 holding "12345" and the others empty, it ends up as "TEXT1 abcd TEXT3
        // 12345 ".
        StringBuilder sb = new StringBuilder();
        FragmentTextBinding fragmentTextBinding = smsFragment.binding;
        // Stays null unless the final block's else branch assigns the binding to it; it is only
        // used to read field 7.
        FragmentTextBinding fragmentTextBinding2 = null;
        // The binding is fetched again before each read, and each fetch throws here if
        // onCreateView never stored it.
        if (fragmentTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding = null;
        }
        // Empty fields are skipped before their error is checked, because clearing a field makes
        // its watcher set the minimum-length error, and an empty field would add nothing anyway.
        if (String.valueOf(fragmentTextBinding.editText1.getText()).length() > 0) {
            FragmentTextBinding fragmentTextBinding3 = smsFragment.binding;
            if (fragmentTextBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentTextBinding3 = null;
            }
            // A null error means the watcher last found the length within range (from 4 up to the
            // counter maximum). A field with an error is left out silently instead of blocking the
            // send.
            if (fragmentTextBinding3.layoutText1.getError() == null) {
                // The tag goes before the value and a space after it, so the next tag starts
                // cleanly; fields 1 to 6 all follow this pattern.
                sb.append("TEXT1 ");
                FragmentTextBinding fragmentTextBinding4 = smsFragment.binding;
                if (fragmentTextBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentTextBinding4 = null;
                }
                sb.append(String.valueOf(fragmentTextBinding4.editText1.getText()));
                sb.append(" ");
            }
        }
        FragmentTextBinding fragmentTextBinding5 = smsFragment.binding;
        if (fragmentTextBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding5 = null;
        }
        // Field 2 gets the same two-step test: it must be non-empty, and its layout must show no
        // error.
        if (String.valueOf(fragmentTextBinding5.editText2.getText()).length() > 0) {
            FragmentTextBinding fragmentTextBinding6 = smsFragment.binding;
            if (fragmentTextBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentTextBinding6 = null;
            }
            // A field over its counter maximum keeps its error until edited, so only field 2's tag
            // is dropped while the other fields are still added.
            if (fragmentTextBinding6.layoutText2.getError() == null) {
                sb.append("TEXT2 ");
                FragmentTextBinding fragmentTextBinding7 = smsFragment.binding;
                if (fragmentTextBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentTextBinding7 = null;
                }
                sb.append(String.valueOf(fragmentTextBinding7.editText2.getText()));
                sb.append(" ");
            }
        }
        FragmentTextBinding fragmentTextBinding8 = smsFragment.binding;
        if (fragmentTextBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding8 = null;
        }
        // Field 3 is handled the same way, and because the blocks run in order its tag always
        // comes after any tag from fields 1 and 2.
        if (String.valueOf(fragmentTextBinding8.editText3.getText()).length() > 0) {
            FragmentTextBinding fragmentTextBinding9 = smsFragment.binding;
            if (fragmentTextBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentTextBinding9 = null;
            }
            // With field 3 holding "ab", its watcher has set the minimum-length error, so nothing
            // for field 3 is appended.
            if (fragmentTextBinding9.layoutText3.getError() == null) {
                sb.append("TEXT3 ");
                FragmentTextBinding fragmentTextBinding10 = smsFragment.binding;
                if (fragmentTextBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentTextBinding10 = null;
                }
                sb.append(String.valueOf(fragmentTextBinding10.editText3.getText()));
                sb.append(" ");
            }
        }
        FragmentTextBinding fragmentTextBinding11 = smsFragment.binding;
        if (fragmentTextBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding11 = null;
        }
        // Field 4 check; the value is read through String.valueOf, so a null text would be read as
        // the four letters "null", whose length is above 0.
        if (String.valueOf(fragmentTextBinding11.editText4.getText()).length() > 0) {
            FragmentTextBinding fragmentTextBinding12 = smsFragment.binding;
            if (fragmentTextBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentTextBinding12 = null;
            }
            // Only field 4's own layout error matters here; errors on other layouts do not affect
            // it.
            if (fragmentTextBinding12.layoutText4.getError() == null) {
                sb.append("TEXT4 ");
                FragmentTextBinding fragmentTextBinding13 = smsFragment.binding;
                if (fragmentTextBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentTextBinding13 = null;
                }
                sb.append(String.valueOf(fragmentTextBinding13.editText4.getText()));
                sb.append(" ");
            }
        }
        FragmentTextBinding fragmentTextBinding14 = smsFragment.binding;
        if (fragmentTextBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding14 = null;
        }
        // Field 5 follows the same non-empty and no-error rule.
        if (String.valueOf(fragmentTextBinding14.editText5.getText()).length() > 0) {
            FragmentTextBinding fragmentTextBinding15 = smsFragment.binding;
            if (fragmentTextBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentTextBinding15 = null;
            }
            // Field 5's value is appended exactly as typed, with no trimming or escaping, so
            // spaces inside it stay in the message.
            if (fragmentTextBinding15.layoutText5.getError() == null) {
                sb.append("TEXT5 ");
                FragmentTextBinding fragmentTextBinding16 = smsFragment.binding;
                if (fragmentTextBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentTextBinding16 = null;
                }
                sb.append(String.valueOf(fragmentTextBinding16.editText5.getText()));
                sb.append(" ");
            }
        }
        FragmentTextBinding fragmentTextBinding17 = smsFragment.binding;
        if (fragmentTextBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding17 = null;
        }
        // Field 6 is the last field that adds a trailing space after its value.
        if (String.valueOf(fragmentTextBinding17.editText6.getText()).length() > 0) {
            FragmentTextBinding fragmentTextBinding18 = smsFragment.binding;
            if (fragmentTextBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentTextBinding18 = null;
            }
            // Field 6's tag and value are appended only when its layout shows no error.
            if (fragmentTextBinding18.layoutText6.getError() == null) {
                sb.append("TEXT6 ");
                FragmentTextBinding fragmentTextBinding19 = smsFragment.binding;
                if (fragmentTextBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentTextBinding19 = null;
                }
                sb.append(String.valueOf(fragmentTextBinding19.editText6.getText()));
                sb.append(" ");
            }
        }
        FragmentTextBinding fragmentTextBinding20 = smsFragment.binding;
        if (fragmentTextBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding20 = null;
        }
        // Field 7 is the last field and, unlike fields 1 to 6, gets no trailing space; a message
        // with only field 7 set to "wxyz" is exactly "TEXT7 wxyz".
        if (String.valueOf(fragmentTextBinding20.editText7.getText()).length() > 0) {
            FragmentTextBinding fragmentTextBinding21 = smsFragment.binding;
            if (fragmentTextBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentTextBinding21 = null;
            }
            // Field 7 must also pass the same layout error check.
            if (fragmentTextBinding21.layoutText7.getError() == null) {
                sb.append("TEXT7 ");
                FragmentTextBinding fragmentTextBinding22 = smsFragment.binding;
                if (fragmentTextBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fragmentTextBinding2 = fragmentTextBinding22;
                }
                // Reads field 7 through the variable set just above; if the binding had been null,
                // the throw on the line before means this line is not reached.
                sb.append(String.valueOf(fragmentTextBinding2.editText7.getText()));
            }
        }
        // If every field was empty or had an error, nothing is sent and the click has no visible
        // effect.
        if (sb.length() > 0) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity at click time.
            FragmentActivity activity = smsFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The built string keeps the trailing space left by the last of fields 1 to 6 it
            // contains, unless field 7 was appended after it.
            String smsText = sb.toString();
            Intrinsics.checkNotNullExpressionValue(smsText, "sms.toString()");
            // The same built text goes in both of the first two text arguments; the remaining
            // arguments are fixed.
            AppUtilsKt.sendSmsWithDefaults(activity, smsText, smsText, null, 4, null);
        }
    }

    /**
     * Wires up the widgets; it depends on onCreateView having stored the binding, which the
     * fragment lifecycle ensures by calling onCreateView first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentTextBinding fragmentTextBinding = this.binding;
        // Only assigned in the else branch near the end, where it is used to attach field 7's
        // watcher.
        FragmentTextBinding fragmentTextBinding2 = null;
        if (fragmentTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding = null;
        }
        // The lambda captures this fragment and passes it, along with the clicked view, to the
        // static handler.
        fragmentTextBinding.enterButton.setOnClickListener(view1 -> onEnterClick(this, view1));
        FragmentTextBinding fragmentTextBinding3 = this.binding;
        if (fragmentTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding3 = null;
        }
        // Field 1's watcher: each edit re-checks the full current length and replaces the layout's
        // error, so the error always matches the latest text.
        fragmentTextBinding3.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                // The length is taken from the edited text itself, not from the widget, so it
                // reflects the change that just happened.
                int length = editable.length();
                // Goes through getBinding and throws if the binding is null, the same way direct
                // reads do.
                FragmentTextBinding binding1 = SmsFragment.getBinding(SmsFragment.this);
                FragmentTextBinding current = null;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }
                // The maximum is checked first; for example, with a counter maximum of 10, 12
                // characters gives the maximum error, 6 clears the error, and 3 gives the minimum
                // error.
                if (length > binding1.layoutText1.getCounterMaxLength()) {
                    FragmentTextBinding binding2 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    SmartTextInputLayout smartTextInputLayout = binding2.layoutText1;
                    Resources resources = SmsFragment.this.getResources();
                    FragmentTextBinding binding3 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding3;
                    }
                    // The message is formatted with the layout's own counter maximum, so changing
                    // the limit in the layout changes both the check and the text.
                    smartTextInputLayout.setError(resources.getString(R.string.error_max_char, current.layoutText1.getCounterMaxLength()));
                    // Returning here keeps the minimum-length branches from overwriting the
                    // maximum error.
                    return;
                }
                // Reaching this point means the length is within the maximum, so at least 4
                // characters makes the field valid and removes any earlier error.
                if (editable.length() >= 4) {
                    FragmentTextBinding binding4 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    // Passing null clears the error, and that null is what the click handler
                    // treats as accepted.
                    binding4.layoutText1.setError(null);
                    return;
                }
                FragmentTextBinding binding5 = SmsFragment.getBinding(SmsFragment.this);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    current = binding5;
                }
                // Shorter than 4, including an empty field, gets the minimum error, with 4
                // formatted into the message.
                current.layoutText1.setError(SmsFragment.this.getResources().getString(R.string.error_min_char, 4));
            }

            // The before and on callbacks only assert a non-null argument; all validation runs
            // after the change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        FragmentTextBinding fragmentTextBinding4 = this.binding;
        if (fragmentTextBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding4 = null;
        }
        // Field 2's watcher does the same checks against layoutText2's own counter maximum.
        fragmentTextBinding4.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                int length = editable.length();
                FragmentTextBinding binding1 = SmsFragment.getBinding(SmsFragment.this);
                FragmentTextBinding current = null;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }
                // Field 2's maximum is read from layoutText2, so each field can have a different
                // upper limit while the lower limit of 4 is shared.
                if (length > binding1.layoutText2.getCounterMaxLength()) {
                    FragmentTextBinding binding2 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    SmartTextInputLayout smartTextInputLayout = binding2.layoutText2;
                    Resources resources = SmsFragment.this.getResources();
                    FragmentTextBinding binding3 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding3;
                    }
                    // The formatted maximum is read again from layoutText2, so the check and the
                    // message use the same value.
                    smartTextInputLayout.setError(resources.getString(R.string.error_max_char, current.layoutText2.getCounterMaxLength()));
                    return;
                }
                // Field 2 becomes valid at 4 or more characters once it is within its maximum.
                if (editable.length() >= 4) {
                    FragmentTextBinding binding4 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.layoutText2.setError(null);
                    return;
                }
                FragmentTextBinding binding5 = SmsFragment.getBinding(SmsFragment.this);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    current = binding5;
                }
                // Field 2 with 0 to 3 characters gets the minimum error, which keeps it out of the
                // SMS.
                current.layoutText2.setError(SmsFragment.this.getResources().getString(R.string.error_min_char, 4));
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
        FragmentTextBinding fragmentTextBinding5 = this.binding;
        if (fragmentTextBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding5 = null;
        }
        // Field 3's watcher follows the same three-way check against layoutText3.
        fragmentTextBinding5.editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                int length = editable.length();
                FragmentTextBinding binding1 = SmsFragment.getBinding(SmsFragment.this);
                FragmentTextBinding current = null;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }
                // The maximum branch comes first, so if a layout's maximum were below 4, any
                // length above that maximum would get the maximum error, not the minimum one.
                if (length > binding1.layoutText3.getCounterMaxLength()) {
                    FragmentTextBinding binding2 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    SmartTextInputLayout smartTextInputLayout = binding2.layoutText3;
                    Resources resources = SmsFragment.this.getResources();
                    FragmentTextBinding binding3 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding3;
                    }
                    smartTextInputLayout.setError(resources.getString(R.string.error_max_char, current.layoutText3.getCounterMaxLength()));
                    return;
                }
                // Field 3 within its maximum and at least 4 long has its error cleared.
                if (editable.length() >= 4) {
                    FragmentTextBinding binding4 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.layoutText3.setError(null);
                    return;
                }
                FragmentTextBinding binding5 = SmsFragment.getBinding(SmsFragment.this);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    current = binding5;
                }
                // Field 3 shorter than 4 gets the minimum-length error.
                current.layoutText3.setError(SmsFragment.this.getResources().getString(R.string.error_min_char, 4));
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
        FragmentTextBinding fragmentTextBinding6 = this.binding;
        if (fragmentTextBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding6 = null;
        }
        // Field 4's watcher validates against layoutText4.
        fragmentTextBinding6.editText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                int length = editable.length();
                FragmentTextBinding binding1 = SmsFragment.getBinding(SmsFragment.this);
                FragmentTextBinding current = null;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }
                // An over-long field 4 gets the maximum error and returns early.
                if (length > binding1.layoutText4.getCounterMaxLength()) {
                    FragmentTextBinding binding2 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    SmartTextInputLayout smartTextInputLayout = binding2.layoutText4;
                    Resources resources = SmsFragment.this.getResources();
                    FragmentTextBinding binding3 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding3;
                    }
                    smartTextInputLayout.setError(resources.getString(R.string.error_max_char, current.layoutText4.getCounterMaxLength()));
                    return;
                }
                // The lower bound of 4 is written directly in each watcher, so changing it means
                // editing all seven watchers and their messages.
                if (editable.length() >= 4) {
                    FragmentTextBinding binding4 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.layoutText4.setError(null);
                    return;
                }
                FragmentTextBinding binding5 = SmsFragment.getBinding(SmsFragment.this);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    current = binding5;
                }
                // Field 4 with fewer than 4 characters gets the minimum error.
                current.layoutText4.setError(SmsFragment.this.getResources().getString(R.string.error_min_char, 4));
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
        FragmentTextBinding fragmentTextBinding7 = this.binding;
        if (fragmentTextBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding7 = null;
        }
        // Field 5's watcher validates against layoutText5.
        fragmentTextBinding7.editText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                int length = editable.length();
                FragmentTextBinding binding1 = SmsFragment.getBinding(SmsFragment.this);
                FragmentTextBinding current = null;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }
                // Field 5's maximum comes from layoutText5's counter setting.
                if (length > binding1.layoutText5.getCounterMaxLength()) {
                    FragmentTextBinding binding2 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    SmartTextInputLayout smartTextInputLayout = binding2.layoutText5;
                    Resources resources = SmsFragment.this.getResources();
                    FragmentTextBinding binding3 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding3;
                    }
                    smartTextInputLayout.setError(resources.getString(R.string.error_max_char, current.layoutText5.getCounterMaxLength()));
                    return;
                }
                // Field 5 at 4 or more characters, and within its maximum, is marked valid.
                if (editable.length() >= 4) {
                    FragmentTextBinding binding4 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.layoutText5.setError(null);
                    return;
                }
                FragmentTextBinding binding5 = SmsFragment.getBinding(SmsFragment.this);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    current = binding5;
                }
                // Field 5 shorter than 4 gets the minimum error.
                current.layoutText5.setError(SmsFragment.this.getResources().getString(R.string.error_min_char, 4));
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
        FragmentTextBinding fragmentTextBinding8 = this.binding;
        if (fragmentTextBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentTextBinding8 = null;
        }
        // Field 6's watcher validates against layoutText6.
        fragmentTextBinding8.editText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                int length = editable.length();
                FragmentTextBinding binding1 = SmsFragment.getBinding(SmsFragment.this);
                FragmentTextBinding current = null;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }
                // Going over field 6's counter maximum sets the maximum error, which the click
                // handler then treats as a reason to skip the field.
                if (length > binding1.layoutText6.getCounterMaxLength()) {
                    FragmentTextBinding binding2 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    SmartTextInputLayout smartTextInputLayout = binding2.layoutText6;
                    Resources resources = SmsFragment.this.getResources();
                    FragmentTextBinding binding3 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding3;
                    }
                    smartTextInputLayout.setError(resources.getString(R.string.error_max_char, current.layoutText6.getCounterMaxLength()));
                    return;
                }
                // Field 6 within its range has its error cleared.
                if (editable.length() >= 4) {
                    FragmentTextBinding binding4 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.layoutText6.setError(null);
                    return;
                }
                FragmentTextBinding binding5 = SmsFragment.getBinding(SmsFragment.this);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    current = binding5;
                }
                // Field 6 shorter than 4 gets the minimum error.
                current.layoutText6.setError(SmsFragment.this.getResources().getString(R.string.error_min_char, 4));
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
        // The binding is read one last time to attach field 7's watcher, and the non-null case is
        // copied into the variable declared at the start.
        FragmentTextBinding fragmentTextBinding9 = this.binding;
        if (fragmentTextBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentTextBinding2 = fragmentTextBinding9;
        }
        // Field 7's watcher controls the only field whose value is appended without a trailing
        // space.
        fragmentTextBinding2.editText7.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                int length = editable.length();
                FragmentTextBinding binding1 = SmsFragment.getBinding(SmsFragment.this);
                FragmentTextBinding current = null;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding1 = null;
                }
                // Field 7's upper limit comes from layoutText7.
                if (length > binding1.layoutText7.getCounterMaxLength()) {
                    FragmentTextBinding binding2 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    SmartTextInputLayout smartTextInputLayout = binding2.layoutText7;
                    Resources resources = SmsFragment.this.getResources();
                    FragmentTextBinding binding3 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding3;
                    }
                    smartTextInputLayout.setError(resources.getString(R.string.error_max_char, current.layoutText7.getCounterMaxLength()));
                    return;
                }
                // Field 7 with 4 or more characters, within its maximum, is accepted.
                if (editable.length() >= 4) {
                    FragmentTextBinding binding4 = SmsFragment.getBinding(SmsFragment.this);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.layoutText7.setError(null);
                    return;
                }
                FragmentTextBinding binding5 = SmsFragment.getBinding(SmsFragment.this);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    current = binding5;
                }
                // Field 7 shorter than 4 gets the minimum error, so the message has no TEXT7 part.
                current.layoutText7.setError(SmsFragment.this.getResources().getString(R.string.error_min_char, 4));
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
    }

    /**
     * Inflates the layout and stores the binding before returning its root, which onViewCreated
     * and the handlers depend on.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws NullPointerException if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentTextBinding inflate = FragmentTextBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Stored before anything else reads it; since inflate was just checked non-null, the
        // uninitialized branch below does not fire.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // The layout's root is a ScrollView, which is returned as this fragment's view.
        ScrollView root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    // Raw access to the binding for the text watchers; may return null before the view is created.
    public static final FragmentTextBinding getBinding(SmsFragment smsFragment) {
        // Unlike the other reads of the binding, this does no null check; callers in this class do
        // that check themselves.
        return smsFragment.binding;
    }
}
