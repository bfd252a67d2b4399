package com.allavex.recyclerview.adapter.multitype;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The list of items an {@link LwAdapter} shows; items of any registered class may be mixed.
 */
public class Items extends ArrayList<Object> {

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
