/*
 * Provides helpers for views, fragments and SMS sending as static methods whose first argument is
 * the receiver. scrollToDescendant uses getDescendantBottomOffset to scroll just far enough to
 * reveal a child lying below the visible area. sendSms reads the car list and selected index from
 * AppPreferences and opens the SMS app addressed to that car's device number. It then records the
 * message on the car and writes the full list back.
 */
package app.prefs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import model.Car;
import model.Message;

public final class AppUtilsKt {
    public static final void appendRequiredMark(TextInputLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        // Appends a space and an asterisk to the current hint, so each call adds another mark.
        layout.setHint(layout.getHint() + " *");
    }

    /**
     * Returns how many pixels the child's bottom edge lies below the parent's visible bottom, or
     * null when it is at or above it.
     */
    public static final Integer getDescendantBottomOffset(ViewGroup parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(child, "descendant");
        Rect rect = new Rect();
        child.getDrawingRect(rect);
        parent.offsetDescendantRectToMyCoords(child, rect);
        // Example: bottom 900, height 600 and scrollY 200 give 100, so scrollToDescendant scrolls
        // down by 100; a result of 0 or less becomes null.
        Integer result = rect.bottom - parent.getHeight() - parent.getScrollY();
        boolean isBelow = result > 0;
        return !isBelow ? null : result;
    }

    public static final void replaceFragment(FragmentActivity activity, Fragment fragment, String tag, int container) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentManager manager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
        // The tag names both the back stack entry and the fragment, so Back restores the previous
        // fragment and the new one can be found by that tag.
        transaction.addToBackStack(tag);
        transaction.replace(container, fragment, tag);
        transaction.commit();
    }

    public static final void scrollToDescendant(ViewGroup parent, View descendant) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(descendant, "descendant");
        Integer bottomOffset = getDescendantBottomOffset(parent, descendant);
        if (bottomOffset != null) {
            parent.scrollBy(0, bottomOffset.intValue());
        }
    }

    public static final void sendSms(Activity activity, String command, String name, String oldPIN) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(oldPIN, "oldPIN");

        AppPreferences prefs = AppPreferences.instance;
        List<Car> list = prefs.getCarList();
        // Throws if the stored selected index is outside the list, including when the list is
        // empty.
        Car car = list.get(prefs.getSelectedCar());

        String string = "smsto:" + car.getDevNumber();
        Uri smsUri = Uri.parse(string);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
        // An empty oldPIN falls back to the PIN saved for the car; the SMS body is the PIN, a
        // space, then the command.
        if (oldPIN.length() == 0) {
            oldPIN = car.getPin();
        }
        smsIntent.putExtra("sms_body", oldPIN + " " + command);
        smsIntent.putExtra("exit_on_sent", true);
        activity.startActivity(smsIntent);

        // The newest entry goes first, and it is logged once the SMS app is opened, whatever
        // happens to the message there.
        car.getMessages().add(0, (new Message(name, System.currentTimeMillis())));
        // Trims one entry from the end when the size reaches 1000: adding to 999 entries gives
        // 1000, then one is removed, leaving 999.
        if (car.getMessages().size() >= 1000) {
            car.getMessages().remove(car.getMessages().size() - 1);
        }

        // Writes back the same list instance the car was taken from, so the new message persists.
        prefs.setCarList(list);
    }

    public static void sendSmsWithDefaults(Activity activity, String command, String name, String oldPIN, int mask, Object unused) {
        // When bit value 4 is set, oldPIN is blanked so sendSms uses the car's stored PIN; the
        // other bits and the last argument are ignored.
        if ((mask & 4) != 0) {
            oldPIN = "";
        }

        sendSms(activity, command, name, oldPIN);
    }
}
