package intrinsics;

import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;
import app.util.lazy.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Creates coroutines from plain functions and passes continuations to the interceptor of their
 * context.
 */
public final class Intercepted {
    /**
     * Key of the context element that wraps continuations, for example to resume them on another
     * thread.
     */
    public static final CoroutineContext.Key<Interceptor> KEY = new CoroutineContext.Key<Interceptor>() {
    };

    public interface Interceptor extends CoroutineContext.Element {
        @NotNull
        <T> Continuation<T> interceptContinuation(@NotNull Continuation<T> continuation);
    }

    private Intercepted() {
    }

    /**
     * Returns a continuation that, once resumed, calls block with the receiver and the completion.
     * A value that block returns finishes the coroutine and goes to the completion; the suspension
     * marker leaves the completion to block.
     */
    @NotNull
    public static <R, T> Continuation<Object> create(
            @NotNull Function2<? super R, ? super Continuation<? super T>, ?> block,
            R receiver,
            @NotNull Continuation<? super T> completion
    ) {
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new Continuation<Object>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(@NotNull Object result) {
                Object outcome = block.invoke(receiver, completion);
                if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    completion.resumeWith(Result.constructorImpl(outcome));
                }
            }
        };
    }

    /**
     * The continuation the context's interceptor makes of this one, or this one when the context
     * has no interceptor.
     */
    @NotNull
    public static <T> Continuation<T> intercept(@NotNull Continuation<T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        Interceptor interceptor = continuation.getContext().get(KEY);
        return interceptor == null ? continuation : interceptor.interceptContinuation(continuation);
    }
}
