// Stand-in for androidx.compose.runtime.saveable's Saver and autoSaver (plain version: no SaverScope)
package androidx.compose.runtime.saveable

/** Turns a value into a form kept in saved state (save) and that form back into the value (restore). */
interface Saver<Original, Saveable : Any> {
    fun save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

/** A Saver made of the two functions. */
fun <Original, Saveable : Any> Saver(save: (value: Original) -> Saveable?, restore: (value: Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun save(value: Original): Saveable? = save.invoke(value)

        override fun restore(value: Saveable): Original? = restore.invoke(value)
    }

private val AutoSaver = Saver<Any?, Any>(save = { it }, restore = { it })

/** The Saver that keeps a value as it is. */
@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = AutoSaver as Saver<T, Any>
