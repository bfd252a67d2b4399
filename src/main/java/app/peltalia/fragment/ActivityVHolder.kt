/*
 * Fills one list row with an activity record. The ViewGroup constructor inflates the row layout
 * and hands the view to the View constructor. The property initializers then look up the seven
 * text views once per holder. bind rewrites all of them on every reuse, so each visibility is set
 * both ways.
 */
package app.peltalia.fragment


import com.solvirio.and.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.bean.ActivityVO

class ActivityVHolder : RecyclerView.ViewHolder {

    constructor(view: View) : super(view)

    /**
     * attachToRoot is false, so the RecyclerView attaches the row to the parent, not the inflater.
     */
    constructor(parent: ViewGroup) : this(
        parent.context.getSystemService(LayoutInflater::class.java)
            .inflate(R.layout.registration_activities_item, parent, false)
    )

    private val activitiesName: TextView = itemView.findViewById(R.id.tvActivitiesName)
    private val activitiesTime: TextView = itemView.findViewById(R.id.tvActivitiesTime)
    private val activitiesAddress: TextView = itemView.findViewById(R.id.tvActivitiesAddress)
    private val activitiesCount: TextView = itemView.findViewById(R.id.tvActivitiesCount)
    private val activitiesIntroduction: TextView = itemView.findViewById(R.id.tvActivitiesIntroduction)
    private val priceTag: TextView = itemView.findViewById(R.id.tvExpire)
    private val endTime: TextView = itemView.findViewById(R.id.tvEndTime)

    fun bind(act: ActivityVO) {
        activitiesName.text = act.theme
        // Keeps the first ten characters of startTime. A shorter string throws
        // StringIndexOutOfBoundsException, and endTime below has the same requirement.
        activitiesTime.text = act.startTime.substring(0, 10)
        activitiesAddress.text = act.place
        activitiesCount.text = "${act.signNum}人"
        activitiesIntroduction.text = act.content
        priceTag.text = if (act.isExpire()) "活动已过期" else "￥${act.cost}报名活动"
        priceTag.setBackgroundResource(if (act.isExpire()) R.drawable.bg_store_detail_1 else R.drawable.bg_store_detail_2)
        // The price tag shows only while activityIsJoin is 0, and the end time also needs the
        // activity to be unexpired. For example, an expired, unjoined activity shows the expired
        // label on bg_store_detail_1 with no end time.
        priceTag.visibility = if (act.activityIsJoin == 0) View.VISIBLE else View.GONE

        endTime.text = "截止时间" + act.endTime.substring(0, 10)
        endTime.visibility = if (act.isExpire() || act.activityIsJoin != 0) View.GONE else View.VISIBLE
    }
}
