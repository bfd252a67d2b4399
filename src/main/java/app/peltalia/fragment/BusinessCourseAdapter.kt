/*
 * Binds paged course records into list rows. The PagingDataAdapter diffs items with the bean's
 * DiffUtil callback. Each row is inflated from the course record layout. Binding fills in the
 * image, price, name and subtitle, then sets a click that navigates to the course details with the
 * bound item.
 */
package app.peltalia.fragment

import com.solvirio.and.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.ui.binding.loadImage
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.module.custom_store.fragment.BusinessCourseDetailsFragment

/**
 * @Description: 商家课程适配器
 */
class BusinessCourseAdapter : PagingDataAdapter<BsCourseVO, CourseViewHolder>(BsCourseVO.DiffUtilCallback()) {
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, so binding is skipped
        // for that row.
        val vo = getItem(position) ?: return
        // A buyStatus of 0 is passed to setBuyState as true, and any other value as false.
        holder.setBuyState(vo.buyStatus == 0)
        holder.courseImage.loadImage(vo.mainImg)
        holder.buyNum.text = "￥${vo.coursePrice}"
        holder.name.text = vo.name
        holder.introduction.text = vo.subhead
        holder.itemView.setOnClickListener(
            BusinessCourseDetailsFragment.createClickListener(
                R.id.BusinessCourseFragment_to_businessCourseDetails,
                vo
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        return CourseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_record_item, parent, false)
        )
    }
}
