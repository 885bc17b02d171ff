package extensions;

import android.content.Context;
import android.view.LayoutInflater;

import h2.Intrinsics;

public final class ContextExtensionsKt {
    public static final LayoutInflater layoutInflater(Context $receiver) {
        // Inflater tied to this context, so views it inflates use that context's theme and
        // resources.
        Intrinsics.g($receiver, "$receiver");
        LayoutInflater from = LayoutInflater.from($receiver);
        Intrinsics.b(from, "LayoutInflater.from(this)");
        return from;
    }
}
