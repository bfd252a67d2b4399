/*
 * Generic contract: b tests a source against a config, and a turns it into a v_2.
 */
package com.bumptech.glide.load;

import b9.v_2;

import java.io.IOException;

public interface f_2<T, Z> {
    v_2<Z> a(T source, int i, int j, z8.e_2 config) throws IOException;

    boolean b(T source, z8.e_2 config) throws IOException;
}
