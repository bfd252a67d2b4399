package util.collections

import k0.c_2

// Links of an element to its neighbours in insertion order; c_2.a marks the end of the chain.
class Node(val prev: Any?, val next: Any?) {

    /**
     * A lone element has no neighbour on either side.
     */
    constructor() : this(c_2.a, c_2.a)

    /**
     * Used for a new tail: linked back to prev, with nothing after.
     */
    constructor(prev: Any?) : this(prev, c_2.a)

    fun hasNext(): Boolean = next !== c_2.a

    fun hasPrev(): Boolean = prev !== c_2.a

    fun withNext(next: Any?): Node = Node(prev, next)

    fun withPrev(prev: Any?): Node = Node(prev, next)
}
