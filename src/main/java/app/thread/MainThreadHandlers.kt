package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * This object has a method for retrieving a [Handler].
 *
 * @see android.os.Handler
 */
object MainThreadHandlers {
    /**
     * Null when creating the main-looper handler or its dispatcher throws, since runCatching
     * swallows any exception.
     */
    val dispatcher: HandlerDispatcher? = runCatching {
        val handler = createHandler(Looper.getMainLooper(), true)
        handler.asCoroutineDispatcher()
    }.getOrNull()

    fun createHandler(looper: Looper?, async: Boolean): Handler {
        if (!async) {
            // looper!! throws if no looper is given for a synchronous handler.
            return Handler(looper!!)
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke gets a null receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Older platforms only offer the asynchronous constructor through reflection
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (_: NoSuchMethodException) {
                // Without the three-argument constructor this falls back to an ordinary
                // synchronous handler.
                return Handler(looper!!)
            }
            // Null callback; true is the async flag.
            constructor.newInstance(looper, null, true)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
