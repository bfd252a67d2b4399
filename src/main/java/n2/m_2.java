/*
 * Keeps child widgets in K0. a() appends a widget, removes it through g1 from the group its L()
 * returns, then calls its Q0 with this group; k0 clears the children before the base call, and n0
 * forwards the cache to each child after it.
 */
package n2;

import java.util.ArrayList;

/**
 * A widget holding a list of child widgets
 */
public class m_2 extends e_2 {

    public ArrayList<e_2> K0 = new ArrayList<>();

    public void a(e_2 widget) {
        K0.add(widget);
        if (widget.L() != null) {
            // The previous owner is cast to m_2, so a widget whose L() returns another type throws
            // ClassCastException here.
            m_2 group = (m_2) widget.L();
            group.g1(widget);
        }
        widget.Q0(this);
    }

    public ArrayList<e_2> e1() {
        return K0;
    }

    /**
     * Recurses into nested groups
     */
    public void f1() {
        if (K0 == null) {
            return;
        }
        int count = K0.size();
        for (int i = 0; i < count; i++) {
            e_2 widget = K0.get(i);
            if (widget instanceof m_2) {
                ((m_2) widget).f1();
            }
        }
    }

    public void g1(e_2 widget) {
        K0.remove(widget);
        widget.k0();
    }

    public void h1() {
        K0.clear();
    }

    @Override
    public void k0() {
        K0.clear();
        super.k0();
    }

    @Override
    public void n0(m2.c_2 cache) {
        // The base class runs first, then each child receives the same cache.
        super.n0(cache);
        int count = K0.size();
        for (int i = 0; i < count; i++) {
            e_2 widget = K0.get(i);
            widget.n0(cache);
        }
    }
}
