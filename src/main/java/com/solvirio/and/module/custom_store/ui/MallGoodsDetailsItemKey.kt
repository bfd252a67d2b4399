/*
 * Turns an (index, item) key function into an index-only one by reading items[index].
 */
package com.solvirio.and.module.custom_store.ui

private class MallGoodsDetailsItemKey(
    private val key: (Int, String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
