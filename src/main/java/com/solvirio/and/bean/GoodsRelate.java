package com.solvirio.and.bean;

/** The goods page of the relate screens: the same page as Product (off-shelf count and one page of goods). */
public class GoodsRelate extends Product {
}
