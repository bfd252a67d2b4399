/*
 * For each axis in turn, when the container is not WRAP_CONTENT and the child is MATCH_PARENT,
 * computes start and end values from the child's offsets and the container size, passes them to
 * system and the child, and marks the axis with 2. child.l and child.m start at -1, so an axis
 * that is not handled stays -1.
 */
package n2;

/**
 * Resolves children whose dimension behaviour is MATCH_PARENT directly against the size of the
 * container, using their margins.
 */
public class k_2 {
    public static boolean[] a = new boolean[3];

    public static void a(f_2 container, m2.d_2 system, e_2 child) {
        child.l = -1;
        child.m = -1;

        e_2.b_2 containerBehaviour = container.S[0];
        e_2.b_2 childBehaviour = child.S[0];

        if (containerBehaviour != e_2.b_2.WRAP_CONTENT
                && childBehaviour == e_2.b_2.MATCH_PARENT) {
            int l = child.H.g;
            // Example: container.U() 400, child.J.g 16 and child.H.g 8 give l 8 and r 384.
            int r = container.U() - child.J.g;

            child.H.i = system.q(child.H);
            child.J.i = system.q(child.J);
            system.f(child.H.i, l);
            system.f(child.J.i, r);
            child.l = 2;
            child.C0(l, r);
        }
        // Runs whether or not the horizontal axis was handled.
        containerBehaviour = container.S[1];
        childBehaviour = child.S[1];

        if (containerBehaviour != e_2.b_2.WRAP_CONTENT
                && childBehaviour == e_2.b_2.MATCH_PARENT) {
            int t = child.I.g;
            int b = container.y() - child.K.g;

            child.I.i = system.q(child.I);
            child.K.i = system.q(child.K);
            system.f(child.I.i, t);
            system.f(child.K.i, b);

            // 8 is the GONE visibility
            if (child.e0 > 0 || child.T() == 8) {
                child.L.i = system.q(child.L);
                // With t 10 and e0 24, the value passed here is 34.
                system.f(child.L.i, t + child.e0);
            }
            child.m = 2;
            child.T0(t, b);

        }
    }

    /**
     * Checks whether all bits of flag are set in flags.
     */
    public static final boolean b(int flags, int flag) {
        // Example: flags 6 with flag 2 gives true, and with flag 10 false; a flag of 0 always
        // gives true.
        return (flags & flag) == flag;
    }
}
