/*
 * Static helper that returns a LayoutInflater for a Context, with null checks on both the context
 * and the result.
 */
package extensions;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
    public static final LayoutInflater layoutInflater(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkExpressionValueIsNotNull(from, "LayoutInflater.from(this)");
        return from;
    }
}
