/*
 * Shows paged ActivityVO items in ActivityVHolder rows. Each bound row gets a click listener that
 * navigates along the explore-to-activity action, passing the row's item in a bundle under the key
 * "activities".
 */
package app.peltalia.fragment

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import com.solvirio.and.R
import com.solvirio.and.bean.ActivityVO

class ActivityListAdapter :
    PagingDataAdapter<ActivityVO, ActivityVHolder>(ActivityVO.DiffUtilCallback()) {
    override fun onBindViewHolder(holder: ActivityVHolder, position: Int) {
        // Paging yields null for a placeholder that is not loaded yet, so such a row is neither
        // bound nor given a click listener.
        val activities = getItem(position) ?: return
        holder.bind(activities)
        holder.itemView.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_exploreFragment_to_fragment_activity, bundleOf(
                    "activities" to activities
                )
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityVHolder =
        ActivityVHolder(parent)

}
