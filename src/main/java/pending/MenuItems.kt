/*
 * Lists text menu entries, each a title and a click action.
 */
package pending

/** The items of a floating text menu, in the order shown. */
class MenuItems(val items: List<Item>) {
    class Item(val title: CharSequence, val onClick: () -> Unit)
}
