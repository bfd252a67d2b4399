package com.solvirio.and.bean;

/**
 * 工作台宫格的一项
 */
public class WorkTableItem {
}
