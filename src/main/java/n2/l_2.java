package n2;

/**
 * Handle measure / layout of each widget for the container with a custom measure
 */
public class l_2 extends j_2 {


    public int M0 = 0;
    public int N0 = 0;
    public int O0 = 0;
    public int P0 = 0;
    public int Q0 = 0;
    public int R0 = 0;
    public boolean S0 = false;
    public int T0 = 0;
    public int U0 = 0;
    public o2.b_2.a_2 V0 = new o2.b_2.a_2();
    public o2.b_2.b_3 W0 = null;

    public void A1(int value) {
        M0 = value;
    }

    /**
     * Marks all widgets as needing to be measured again
     */
    @Override
    public void c(f_2 container) {
       h1();
    }

    /**
     * Compute the resolved start/end values from the two sizes, swapped when rtl is set.
     *
     * @param rtl flag for RTL setting
     */
    public void g1(boolean rtl) {
        // When both O0 and P0 are 0, this does nothing, so values set directly through x1, y1 or
        // z1 are kept. For example, O0=4, P0=8 with rtl gives Q0=8, R0=4.
        if (O0 > 0 || P0 > 0) {
            if (rtl) {
                Q0 = P0;
                R0 = O0;
            } else {
                Q0 = O0;
                R0 = P0;
            }
        }
    }

    /**
     * Go through all widgets in the measured container and mark them as "dirty"
     */
    public void h1() {
        // Only the first L0 slots of K0 are visited, and null slots are skipped.
        for (int i = 0; i < L0; i++) {
            e_2 w = K0[i];
            if (w != null) {
               w.I0(true);
            }
        }
    }

    public int i1() {
        return U0;
    }

    public int j1() {
        return T0;
    }

    public int k1() {
        return N0;
    }

    public int l1() {
        return Q0;
    }

    public int m1() {
        return R0;
    }

    public int n1() {
        return M0;
    }

    public void p1(e_2 measured,
                   e_2.b_2 horizontalBehavior, int horizontalDimension,
                   e_2.b_2 verticalBehavior, int verticalDimension) {
        while (W0 == null && L() != null) {
            W0 =
                    ((f_2) L()).v1();
        }
        // The single V0 request is reused for every measurement, so each call overwrites it. Read
        // results back before the next measure.
        o2.b_2.a_2 request = V0;
        request.a = horizontalBehavior;
        request.b = verticalBehavior;
        request.c = horizontalDimension;
        request.d = verticalDimension;
        W0.b(measured, request);
        measured.Y0(request.e);
        measured.z0(request.f);
        measured.y0(request.h);
        measured.o0(request.g);
    }

    /**
     * Measures the children through the parent's measurer
     *
     * @return false if there is no measurer to use, true otherwise
     */
    public boolean q1() {
        // The measurer comes from the parent, cast to f_2. This returns false when there is no
        // parent or it supplies no measurer.
        o2.b_2.b_3 measurer =
                T != null ?
                        ((f_2) T).v1() : null;
        if (measurer == null) {
            return false;
        }
        for (int i = 0; i < L0; i++) {
            e_2 widget = K0[i];
            if (widget == null) {
                continue;
            }
            // h_2 children are never measured here.
            if (widget instanceof h_2) {
                continue;
            }
            e_2.b_2 horizontalBehavior = widget.v(0);
            e_2.b_2 verticalBehavior = widget.v(1);
            boolean skip = horizontalBehavior == e_2.b_2.MATCH_CONSTRAINT
                    && widget.n != 1
                    && verticalBehavior == e_2.b_2.MATCH_CONSTRAINT
                    && widget.o != 1;
            if (skip) {
                // We won't measure based on content with match_constraint
                // in both directions.
                continue;
            }
            // A single MATCH_CONSTRAINT axis is measured as WRAP_CONTENT, with the widget's
            // current U() and y() passed as the dimensions.
            if (horizontalBehavior == e_2.b_2.MATCH_CONSTRAINT) {
                horizontalBehavior = e_2.b_2.WRAP_CONTENT;
            }
            if (verticalBehavior == e_2.b_2.MATCH_CONSTRAINT) {
                verticalBehavior = e_2.b_2.WRAP_CONTENT;
            }
            o2.b_2.a_2 request = V0;
            request.a = horizontalBehavior;
            request.b = verticalBehavior;
            request.c = widget.U();
            V0.d = widget.y();
            measurer.b(widget, V0);
            widget.Y0(V0.e);
            widget.z0(V0.f);
            widget.o0(V0.g);
        }
        return true;
    }

    /**
     * Query if we need to update measures
     *
     * @return true if we need to measure children
     */

    public boolean r1() {
        return S0;
    }

    /**
     * Set the needsMeasure flag
     *
     * @param needsMeasure true if we need to measure children
     */

    public void s1(boolean needsMeasure) {
        S0 = needsMeasure;
    }

    public void o1(int left, int top, int right, int bottom) {

    }

    /**
     * Set the measured dimension
     *
     * @param w width
     * @param h height
     */

    public void t1(int w, int h) {
        T0 = w;
        U0 = h;
    }

    /**
     * Sets M0, N0, O0 and P0 together. Q0 and R0 are left for g1 to derive from O0 and P0.
     */
    public void u1(int size) {
        M0 = size;
        N0 = size;
        O0 = size;
        P0 = size;
    }

    public void v1(int value) {
        N0 = value;
    }

    public void w1(int value) {
        P0 = value;
    }

    public void x1(int value) {
        Q0 = value;
    }

    public void y1(int value) {
        R0 = value;
    }

    public void z1(int value) {
        // Unlike w1, this writes Q0 and R0 directly, so they are set without g1 running.
        O0 = value;
        Q0 = value;
        R0 = value;
    }
}
