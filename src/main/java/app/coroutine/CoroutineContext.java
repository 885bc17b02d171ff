package app.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An indexed set of elements, each stored under its own key.
 */
public interface CoroutineContext {
    @Nullable
    <E extends Element> E get(@NotNull Key<E> key);

    /**
     * Visits the elements from left to right, feeding each with the running value to operation.
     */
    <R> R fold(R initial, @NotNull Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * This context with the elements of context added; an element of context replaces one of this
     * context under the same key.
     */
    @NotNull
    CoroutineContext plus(@NotNull CoroutineContext context);

    @NotNull
    CoroutineContext minusKey(@NotNull Key<?> key);

    interface Key<E extends Element> {
    }

    /**
     * A context that is its own single element.
     */
    interface Element extends CoroutineContext {
        @NotNull
        Key<?> getKey();

        final class DefaultImpls {
            private DefaultImpls() {
            }

            @SuppressWarnings("unchecked")
            @Nullable
            public static <E extends Element> E get(@NotNull Element element, @NotNull Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? (E) element : null;
            }

            public static <R> R fold(@NotNull Element element, R initial, @NotNull Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.invoke(initial, element);
            }

            @NotNull
            public static CoroutineContext minusKey(@NotNull Element element, @NotNull Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.instance : element;
            }

            @NotNull
            public static CoroutineContext plus(@NotNull CoroutineContext left, @NotNull CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                if (context == EmptyContext.instance) {
                    return left;
                }
                return context.fold(left, (acc, element) -> {
                    CoroutineContext rest = acc.minusKey(element.getKey());
                    return rest == EmptyContext.instance ? element : new Combined(rest, element);
                });
            }
        }

        /**
         * A context of more than one element: the elements of left, then element.
         */
        final class Combined implements CoroutineContext {
            private final CoroutineContext left;
            private final Element element;

            Combined(CoroutineContext left, Element element) {
                this.left = left;
                this.element = element;
            }

            @Nullable
            @Override
            public <E extends Element> E get(@NotNull Key<E> key) {
                E found = element.get(key);
                return found != null ? found : left.get(key);
            }

            @Override
            public <R> R fold(R initial, @NotNull Function2<? super R, ? super Element, ? extends R> operation) {
                return operation.invoke(left.fold(initial, operation), element);
            }

            @NotNull
            @Override
            public CoroutineContext plus(@NotNull CoroutineContext context) {
                return DefaultImpls.plus(this, context);
            }

            @NotNull
            @Override
            public CoroutineContext minusKey(@NotNull Key<?> key) {
                if (element.get(key) != null) {
                    return left;
                }
                CoroutineContext newLeft = left.minusKey(key);
                if (newLeft == left) {
                    return this;
                }
                return newLeft == EmptyContext.instance ? element : new Combined(newLeft, element);
            }
        }
    }
}
