/*
 * Fills invoice list rows from InvoiceListBean. The status passed to the constructor is the same
 * for every row and picks the action label. Delivery mode decides between email and postal
 * wording, the address line and the contact row's visibility. The formatted lines take their
 * patterns from string resources.
 */
package com.solvirio.and.module.measure_master.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.utils.MyStringUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class InvoiceBinder extends LwItemBinder<InvoiceBean.InvoiceListBean> {

    /**
     * Values 0, 1 and 2 each choose a label; any other value leaves the action text as it was
     * inflated or last bound.
     */
    private int status;

    public InvoiceBinder(int status) {
        this.status = status;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_invoice, container, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, InvoiceBean.InvoiceListBean invoiceListBean) {
        Context context = holder.getView().getContext();
        if (status == 1) {
            holder.setText(R.id.tv_set_invoice_method, "查看详情");
        } else if (status == 0) {
            holder.setText(R.id.tv_set_invoice_method, "开票");
        } else if (status == 2) {
            holder.setText(R.id.tv_set_invoice_method, "设置开票方式");
        }
        // Contact visibility is reset on every bind and switched only on the email path below, so
        // a recycled row does not keep the previous row's state.
        holder.setGone(R.id.tv_contact,true);
        String deliveryMode;// 投递方式
        // Email is chosen when the mode is 1 or an email address is present, even if the mode says
        // otherwise. The same test is repeated below for the address line.
        if (invoiceListBean.getInvoiceDeliveryMode() == 1 || !TextUtils.isEmpty(invoiceListBean.getInvoiceSendEmail())) {
            deliveryMode = "（电子邮箱）";
            holder.setGone(R.id.tv_contact,false);
        } else {
            deliveryMode = "（邮递）";
        }
        holder.setText(R.id.tv_order_num, String.format(
                context.getResources().getString(R.string.and_order_no),
                String.valueOf(invoiceListBean.getOrderNo())));
        holder.setText(R.id.tv_price, String.format(
                context.getResources().getString(R.string.and_price),
                "¥" + invoiceListBean.getInvoiceMoney()));
        holder.setText(R.id.tv_invoice_title, String.format(
                context.getResources().getString(R.string.and_invoice_title),
                invoiceListBean.getInvoicePayable()));
        holder.setText(R.id.tv_invoice_type, String.format(
                context.getResources().getString(R.string.and_invoice_type),
                MyStringUtils.InvoiceType(invoiceListBean.getInvoiceType()) + deliveryMode));

        // The title row's visibility is switched by whether the invoice type is 0.
        holder.setGone(R.id.tv_invoice_title,invoiceListBean.getInvoiceType() == 0);

        if (invoiceListBean.getInvoiceDeliveryMode() == 1 || !TextUtils.isEmpty(invoiceListBean.getInvoiceSendEmail())) {
            holder.setText(R.id.tv_delivery_address, String.format("邮箱：%s", invoiceListBean.getInvoiceSendEmail()));
        } else {
            holder.setText(R.id.tv_delivery_address, String.format(
                    context.getResources().getString(R.string.and_delivery_address),
                    invoiceListBean.getInvoiceDeliveryAdress()));
        }
        // Name and phone are joined with two spaces, and the text is set whatever the contact
        // row's visibility is.
        holder.setText(R.id.tv_contact, String.format(context.getResources().getString(R.string.and_contact),
                invoiceListBean.getConsigneeName() + "  " + invoiceListBean.getConsigneePhone()));
    }

}
