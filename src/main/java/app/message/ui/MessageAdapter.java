package app.message.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MessageBean;
import com.allavex.common.utils.AppDataUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class MessageAdapter extends BaseRecyclerAdapter<MessageBean> {

    /**
     * Labels are indexed by message type minus one: type 1 uses index 0, and type 31 uses the last
     * of the 31 entries. The order must follow the type numbers that MessageFragment routes on,
     * such as 1-4, 7-17 and 23-28.
     */
    public String[] typeLabels = new String[]{
            "\u7533\u8bf7\u5408\u4f5c", "\u540c\u610f\u5408\u4f5c", "\u62d2\u7edd\u5408\u4f5c",
            "\u7ec8\u6b62\u5408\u4f5c", "\u7528\u6237\u9884\u7ea6", "\u53d6\u6d88\u9884\u7ea6",
            "\u65b0\u54c1\u4e0a\u67b6", "\u5546\u54c1\u4e0b\u67b6", "\u5220\u9664\u5546\u54c1",
            "\u8ba2\u5355\u8bc4\u4ef7", "\u63d0\u9192\u53d1\u8d27", "\u8ba2\u5355\u5f85\u4ed8\u6b3e",
            "\u8ba2\u5355\u5df2\u4ed8\u6b3e", "\u8ba2\u5355\u5df2\u53d1\u8d27", "\u8ba2\u5355\u5df2\u7b7e\u6536",
            "\u53d6\u6d88\u8ba2\u5355", "\u8ba2\u5355\u6539\u4ef7", "\u91c7\u8d2d\u901a\u77e5",
            "\u5f85\u786e\u8ba4\u53d1\u7968\u7533\u8bf7", "\u5df2\u5f00\u7968", "\u63d0\u73b0\u63d0\u793a",
            "\u63d0\u73b0\u6210\u529f\u63d0\u793a", "\u7533\u8bf7\u8fd4\u4fee\u6d88\u606f", "\u540c\u610f\u8fd4\u4fee",
            "\u62d2\u7edd\u8fd4\u4fee","\u8fd4\u4fee\u53d1\u8d27","\u8fd4\u4fee\u5b8c\u6210","\u9000\u6b3e\u9000\u8d27","\u4f18\u60e0\u5238\u5feb\u5230\u671f","\u6dfb\u52a0\u5206\u5e97\u9080\u8bf7\u6d88\u606f","\u6d88\u606f\u65e5\u62a5"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return inflater.inflate(R.layout.rv_message, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageBean bean) {
        View iv = holder.getView(R.id.iv);
        TextView tv_type1 = holder.getView(R.id.tv_type);
        // The unread marker shows only for status 0 messages received by the current store.
        // INVISIBLE keeps the view's space, so row layout does not shift.
        iv.setVisibility(bean.getStatus() == 0
                && TextUtils.equals(bean.getReceiveStoreId(), AppDataUtils.getStoreId())
                ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.tv_time, bean.getCreateTime());

        // message types start at 1
        if (bean.getType() > 0 && bean.getType() <= typeLabels.length) {
            // A type of 0 or less, or above 31, sets no label.
            holder.setText(R.id.tv_message_type, typeLabels[bean.getType() - 1]);
        }
        holder.setText(R.id.tv_title,bean.getReceiveMassage());
        // The title is filled but hidden; the message text is shown in tv_content instead.
        holder.setVisible(R.id.tv_title,false);
        // The current store sees receiveMassage when it is the receiver and sendMassage when it is
        // the sender. If it matches neither id, the receive text is used.
        holder.setText(R.id.tv_content, TextUtils.equals(bean.getReceiveStoreId(), AppDataUtils.getStoreId())
                ? bean.getReceiveMassage()
                : TextUtils.equals(bean.getSendStoreId(), AppDataUtils.getStoreId())
                ? bean.getSendMassage()
                : bean.getReceiveMassage()
        );
        // Classify 1-4 sets the marker and tag backgrounds and the tag text. Other values set
        // neither.
        switch (bean.getClassify()) {
            case 1:
                iv.setBackgroundResource(R.drawable.bg_rect_60c451_seven);
                tv_type1.setBackgroundResource(R.drawable.bg_rect_60c451_seven);
                tv_type1.setText("\u7ecf\u8425");
                break;
            case 2:
                iv.setBackgroundResource(R.drawable.bg_rect_eb5b5c_seven);
                tv_type1.setBackgroundResource(R.drawable.bg_rect_eb5b5c_seven);
                tv_type1.setText("\u5546\u54c1");
                break;
            case 3:
                iv.setBackgroundResource(R.drawable.bg_rect_f8b64c_seven);
                tv_type1.setBackgroundResource(R.drawable.bg_rect_f8b64c_seven);
                tv_type1.setText("\u4ea4\u6613");
                break;
            case 4:
                iv.setBackgroundResource(R.drawable.bg_rect_4c9df8_seven);
                tv_type1.setBackgroundResource(R.drawable.bg_rect_4c9df8_seven);
                tv_type1.setText("\u901a\u77e5");
                break;

        }
    }
}
