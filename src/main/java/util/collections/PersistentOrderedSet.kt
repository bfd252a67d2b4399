/*
 * Immutable set that keeps insertion order. `first` and `last` name the end elements, and the map
 * gives each element a `Node` holding its neighbours. `add` links a new element after `last`, and
 * `remove` joins the removed element's neighbours. Every change returns a new set and leaves this
 * one untouched.
 */
package util.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.a_2
import i0.d_2
import k0.c_2
import vj.g_2

class PersistentOrderedSet<E>(val first: Any?, val last: Any?, val hashMap: d_2<E, Node>) :
    g_2<E>(), g0.g_2<E> {

    override val size: Int get() = hashMap.size

    override fun add(element: E): g0.g_2<E> {
        // A duplicate returns this same set, so adding an existing element again does not move it
        // to the end.
        if (hashMap.containsKey(element)) return this
        if (isEmpty()) {
            return PersistentOrderedSet(element, element, hashMap.r(element, Node()))
        }
        // The old last node is rebuilt with `next` pointing to the new element, and the new node's
        // `prev` points to the old last.
        val lastNode = hashMap[last as E]!!
        return PersistentOrderedSet(
            first,
            element,
            hashMap.r(last, lastNode.withNext(element)).r(element, Node(last))
        )
    }

    override fun iterator(): Iterator<E> {
        return a_2(first, hashMap)
    }

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun remove(element: E): g0.g_2<E> {
        // An absent element returns this same set.
        val node = hashMap[element] ?: return this
        var newMap = hashMap.s(element)
        if (node.hasPrev()) {
            val prevNode = newMap[node.prev as E]!!
            newMap = newMap.r(node.prev, prevNode.withNext(node.next))
        }
        if (node.hasNext()) {
            val nextNode = newMap[node.next as E]!!
            newMap = newMap.r(node.next, nextNode.withPrev(node.prev))
        }
        // Example: removing `a` from `a, b, c` makes `b` first, and `b` takes `a`'s empty `prev`.
        // Removing the only element sets both ends to the node's empty links.
        val newFirst = if (!node.hasPrev()) node.next else first
        val newLast = if (!node.hasNext()) node.prev else last
        return PersistentOrderedSet(newFirst, newLast, newMap)
    }

    companion object {
        /**
         * Shared by every `empty()` call; the unchecked cast holds because it has no elements.
         */
        private val EMPTY = PersistentOrderedSet<Any?>(c_2.a, c_2.a, d_2.a())

        fun <E> empty(): g0.g_2<E> = EMPTY as PersistentOrderedSet<E>
    }
}
