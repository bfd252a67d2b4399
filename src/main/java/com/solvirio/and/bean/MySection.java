/*
 * Wraps either a header string or a Bespoke item as one row of a sectioned list adapter's data.
 */
package com.solvirio.and.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<Bespoke> {
    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(Bespoke bespoke) {
        super(bespoke);
    }

    private boolean isMore;
}
