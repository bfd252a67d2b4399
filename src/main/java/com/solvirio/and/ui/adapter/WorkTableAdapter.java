/*
 * Holds just a callback interface for item clicks; the class has no other members.
 */
package com.solvirio.and.ui.adapter;

import com.solvirio.and.bean.WorkTableItem;

/**
 * 工作台宫格：点击一项时把它和它的位置交给监听者
 */
public class WorkTableAdapter {

    public interface WorkTableItemClickListener {
        void onItemClick(WorkTableItem workTableItem, int position);
    }
}
