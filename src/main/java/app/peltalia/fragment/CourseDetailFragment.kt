/*
 * Shows a business course's details. The ViewModel is taken from the parent fragment, so this
 * fragment reads the same instance as the parent and its other children. onCreateView looks up the
 * views into lateinit fields. onViewCreated then observes the course and copies each emitted value
 * into those fields through bindCourse.
 */
package app.peltalia.fragment


import com.solvirio.and.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.binding.loadImage
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.module.custom_store.view_model.BusinessCourseDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseDetailFragment : HiltGenericFragmentBase() {

    /**
     * requireParentFragment throws IllegalStateException if this fragment is not nested inside
     * another fragment.
     */
    private val viewModel: BusinessCourseDetailsViewModel by viewModels(
        ownerProducer = {this.requireParentFragment()}
    )

    /**
     * These are assigned only in onCreateView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvCourseName: TextView
    lateinit var tvCourseCreateTime: TextView
    lateinit var tvCourseNum: TextView
    lateinit var tvCoursePrice: TextView
    lateinit var ivTeacherImg: ImageView
    lateinit var tvTeacherName: TextView
    lateinit var tvLecturerDesc: TextView
    lateinit var webView: WebView

    private fun bindCourse(course: BsCourseVO) {
        tvCourseName.text = course.name
        tvCourseCreateTime.text = "发布时间" + course.releaseTime
        // A courseNum of 12 shows as "12人已学".
        tvCourseNum.text = course.courseNum.toString() + "人已学"
        tvCoursePrice.text = "￥" + course.coursePrice
        ivTeacherImg.loadImage(course.lecturerImg, true)
        tvTeacherName.text = course.lecturerName
        tvLecturerDesc.text = course.lecturerDesc

        // The course description is rendered as HTML text. With a null base URL, relative links in
        // it have no base to resolve against.
        webView.loadDataWithBaseURL(null, course.courseDesc, "text/html", "UTF-8", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_business_course_details, container, false).apply {
            tvCourseName = findViewById(R.id.tvCourseName)
            tvCourseCreateTime = findViewById(R.id.tvCourseCreateTime)
            tvCourseNum = findViewById(R.id.tvCourseNum)
            tvCoursePrice = findViewById(R.id.tvCoursePrice)
            ivTeacherImg = findViewById(R.id.ivTeacherImg)
            tvTeacherName = findViewById(R.id.tvTeacherName)
            tvLecturerDesc = findViewById(R.id.tvLecturerDesc)
            webView = findViewById(R.id.webView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The current
        // course is delivered again when a new view starts observing, so a recreated view is
        // filled without a new load.
        viewModel.course.observe(viewLifecycleOwner, {
            bindCourse(it)
        })
    }
}
