/*
 * Binds invoice records, with one action label for the whole list chosen by the invoiceType given
 * to the constructor. Each row shows the order number, amount, title, type and a delivery line.
 * Postal or email delivery decides the suffix on the type text, which address line appears and
 * whether the contact line is visible.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.InvoiceBean;

import util.LabelMapper;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class InvoiceAdapter extends BaseRecyclerAdapter<InvoiceBean.InvoiceListBean> {
    public int invoiceType;

    public InvoiceAdapter(int invoiceType) {
        this.invoiceType = invoiceType;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_invoice, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, InvoiceBean.InvoiceListBean bean) {
        Context context = holder.getItemView().getContext();
        // Values 0, 1 and 2 each set a label. Any other value leaves tvInvoice with the text from
        // the layout or from a previous bind.
        if (invoiceType == 1) {
            holder.setText(R.id.tvInvoice, "查看详情");
        } else if (invoiceType == 0) {
            holder.setText(R.id.tvInvoice, "开票");
        } else if (invoiceType == 2) {
            holder.setText(R.id.tvInvoice, "设置开票方式");
        }
        // Shown again on every bind, so a recycled row that hid it for an email invoice gets it
        // back.
        holder.setVisible(R.id.tvName, true);
        String sendmail;

        // Postal only when the delivery mode is not 1 and no email is set. A mode of 1 or any
        // email address takes the electronic branch and hides the contact line.
        if (bean.getInvoiceDeliveryMode() != 1 && TextUtils.isEmpty(bean.getInvoiceSendEmail())) {
            sendmail = "（邮递）";
        } else {
            holder.setVisible(R.id.tvName, false);
            sendmail = "（电子邮箱）";
        }

        // 发票详情相关
        holder.setText(R.id.tvOrderNum, String.format((context.getResources().getString(R.string.and_order_no)), String.valueOf(bean.getOrderNo())));
        holder.setText(R.id.tv_price, String.format(context.getResources().getString(R.string.and_price),
                "\u00A5" + bean.getInvoiceMoney()));

        holder.setText(R.id.tvInvoiceRule, String.format(context.getResources().getString(R.string.and_invoice_title),
                bean.getInvoicePayable()));
        holder.setText(R.id.tvInvoiceDetail, String.format(context.getResources().getString(R.string.and_invoice_type),
                LabelMapper.invoiceTypeLabel(bean.getInvoiceType()) + sendmail));
        // The title line is visible only for records whose own invoice type is 0.
        holder.setVisible(R.id.tvInvoiceRule, bean.getInvoiceType() == 0);
        // This is the earlier test inverted, so the address line always matches the suffix chosen
        // for the type text.
        if (bean.getInvoiceDeliveryMode() == 1 || !TextUtils.isEmpty(bean.getInvoiceSendEmail())) {
            holder.setText(R.id.tvSendAdress, String.format("邮箱：%s", bean.getInvoiceSendEmail()));
        } else {
            holder.setText(R.id.tvSendAdress, String.format(context.getResources().getString(R.string.and_delivery_address),
                    bean.getInvoiceDeliveryAdress()));
        }

        holder.setText(R.id.tvName, String.format(context.getResources().getString(R.string.and_contact),
                bean.getConsigneeName() + "  " + bean.getConsigneePhone()));
    }
}
