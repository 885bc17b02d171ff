/*
 * Defines a key for a subtype element that can still be found through the root key it derives
 * from. The constructor collapses chains of such keys down to that root. isKeyOf accepts either
 * this key or the root, and tryCast narrows an element through the supplied function.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Key for elements whose type is a subtype of the element type of a base key.
 */
public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    private final CoroutineContext.Key<?> baseKey;
    private final Function1<CoroutineContext.Element, E> safeCast;

    public AbstractContextKey(@NotNull CoroutineContext.Key<B> baseKey, @NotNull Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Example: key B built on key A, which is itself built on K, stores K; so B.isKeyOf(K) is
        // true but B.isKeyOf(A) is false.
        this.baseKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey<?, ?>) baseKey).baseKey : baseKey;
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");


    }

    public final boolean isKeyOf(@NotNull CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || this.baseKey == key;
    }

    @Nullable
    public final E tryCast(@NotNull CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return safeCast.invoke(element);
    }
}
