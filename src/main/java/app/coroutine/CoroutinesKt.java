/*
 * Starts a coroutine from a suspend block that takes a receiver. It creates the coroutine without
 * interception, then wraps it with the interceptor from the completion's context. It then resumes
 * it once with Unit, so the body runs until its first suspension and the completion receives its
 * final result.
 */
package app.coroutine;

import app.util.lazy.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CoroutinesKt {
    public CoroutinesKt() {
    }
    public static final <R, T> void startCoroutine(
            @NotNull Function2<? super R, ? super Continuation<? super T>, ?> block,
            R receiver,
            @NotNull Continuation<? super T> completion
    ){
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        IntrinsicsKt.intercepted(
                IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)
        ).resumeWith(Result.constructorImpl(Unit.INSTANCE));
    }
}
