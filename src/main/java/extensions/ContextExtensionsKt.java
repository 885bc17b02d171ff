package extensions;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
    public static final LayoutInflater layoutInflater(Context $receiver) {
        // Inflater tied to this context, so views it inflates use that context's theme and
        // resources.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        LayoutInflater from = LayoutInflater.from($receiver);
        Intrinsics.checkExpressionValueIsNotNull(from, "LayoutInflater.from(this)");
        return from;
    }
}
