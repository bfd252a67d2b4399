/*
 * Wraps a mutable list of pairs, each a composable paired with a float weight, and forwards every
 * list operation to that list. Reads, writes, iterators and sub-lists all act on the list given to
 * the constructor, and addContent appends a new pair.
 */
package datewheel

import androidx.compose.runtime.Composable

/**
 * Keeps the constructor's list itself rather than a copy, so changes the caller makes to that list
 * show here, and changes made here show in the caller's list.
 */
class ContentSlotList(
    content: MutableList<Pair<@Composable () -> Unit, Float>>
): MutableList<Pair<@Composable () -> Unit, Float>> {
    override val size: Int
        get() = items.size

    override fun contains(element: Pair<@Composable () -> Unit, Float>): Boolean =
        element in items

    override fun containsAll(elements: Collection<Pair<@Composable () -> Unit, Float>>): Boolean =
        items.containsAll(elements)

    override fun get(index: Int): Pair<@Composable () -> Unit, Float> =
        items[index]

    override fun indexOf(element: Pair<@Composable () -> Unit, Float>): Int =
        items.indexOf(element)

    override fun isEmpty(): Boolean =
        items.isEmpty()

    /**
     * The iterators and sub-lists returned here come straight from the backing list, so removing
     * or setting through them edits the same storage.
     */
    override fun iterator(): MutableIterator<Pair<@Composable () -> Unit, Float>> =
        items.iterator()

    override fun lastIndexOf(element: Pair<@Composable () -> Unit, Float>): Int =
        items.lastIndexOf(element)

    override fun add(element: Pair<@Composable () -> Unit, Float>): Boolean =
        items.add(element)

    override fun add(index: Int, element: Pair<@Composable () -> Unit, Float>) {
        items.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<Pair<@Composable () -> Unit, Float>>): Boolean =
        items.addAll(index, elements)

    override fun addAll(elements: Collection<Pair<@Composable () -> Unit, Float>>): Boolean =
        items.addAll(elements)

    override fun clear() {
        items.clear()
    }

    override fun listIterator(): MutableListIterator<Pair<@Composable () -> Unit, Float>> =
        items.listIterator()

    override fun listIterator(index: Int): MutableListIterator<Pair<@Composable () -> Unit, Float>> =
        items.listIterator(index)

    override fun remove(element: Pair<@Composable () -> Unit, Float>): Boolean =
        items.remove(element)

    override fun removeAll(elements: Collection<Pair<@Composable () -> Unit, Float>>): Boolean =
        items.removeAll(elements)

    override fun retainAll(elements: Collection<Pair<@Composable () -> Unit, Float>>): Boolean =
        items.retainAll(elements)

    override fun removeAt(index: Int): Pair<@Composable () -> Unit, Float> =
        items.removeAt(index)

    override fun set(index: Int, element: Pair<@Composable () -> Unit, Float>): Pair<@Composable () -> Unit, Float> =
        items.set(index, element)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Pair<@Composable () -> Unit, Float>> =
        items.subList(fromIndex, toIndex)

    /**
     * Appends at the end: addContent { ... } with the default weight stores the pair (content,
     * 1f), so size grows by one and the new pair sits at index size - 1.
     */
    fun addContent(
        weight: Float = 1f,
        content: @Composable () -> Unit
    ) {
        add(
            (content to weight)
        )
    }

    /**
     * Set during construction and never reassigned, so every forwarding method works on this one
     * reference.
     */
    private val items = content
}
