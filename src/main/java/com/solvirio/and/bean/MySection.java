package com.solvirio.and.bean;

/**
 * Has two constructors: one takes a header flag plus text, the other a single Bespoke.
 */
public class MySection extends ga.a_2<Bespoke> {
    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(Bespoke bespoke) {
        super(bespoke);
    }

    private boolean isMore;
}
