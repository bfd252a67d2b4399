package com.allavex.recyclerview.adapter.multitype;

import java.util.Collection;

/**
 * The list of items an {@link LwAdapter} shows; items of any registered class may be mixed.
 */
public class Items extends me.drakeet.multitype.Items {

    public Items() {
        super();
    }

    public Items(int initialCapacity) {
        super(initialCapacity);
    }

    public Items(Collection<?> c) {
        super(c);
    }
}
