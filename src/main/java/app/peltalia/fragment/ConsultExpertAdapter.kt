/*
 * Lists consult experts in ConsultExpertHolder rows and uses ConsultExpertBean's own diff
 * callback.
 */
package app.peltalia.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.solvirio.and.R
import com.solvirio.and.bean.ConsultExpertBean
import com.solvirio.and.module.custom_store.fragment.ExpertsIntroductionFragment

class ConsultExpertAdapter :
    ListAdapter<ConsultExpertBean, ConsultExpertHolder>(ConsultExpertBean.DiffItemCallback()) {
    override fun onBindViewHolder(holder: ConsultExpertHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item
        )
        // Only the price view is clickable, not the whole row. It navigates to the expert
        // introduction screen with this item's expertId.
        holder.advisoryPrice.setOnClickListener(
            ExpertsIntroductionFragment.createNavigationListener(
                R.id.action_exploreFragment_consultFragment_to_expertIntroductionFragment,
                item.expertId
            )
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultExpertHolder =
        ConsultExpertHolder(parent)


}
