/*
 * A suspend function object that does work in a scope according to its kind number.
 */
package tasks

import content.ContentItem
import kotlinx.coroutines.CoroutineScope
import screens.ContentViewModel

/**
 * Work launched in a view model's scope, chosen by kind. Kind 5: target is a [ContentViewModel]
 * and arg the [ContentItem] chosen; the item becomes the model's selected item.
 */
class LaunchTask(
    private val target: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Sets the view model's selected item to arg. Either cast throws ClassCastException if
            // target or arg has the wrong type, and any other kind does nothing.
            5 -> (target as ContentViewModel).selectedItem.value = arg as ContentItem
        }
    }
}
