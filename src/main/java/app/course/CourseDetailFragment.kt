/*
 * Shows one course's details from the activity-scoped view model. onCreateView inflates the layout
 * and caches each child view in lateinit fields, and onViewCreated reads viewModel.course once and
 * fills them. Text values get fixed prefixes or suffixes, the lecturer image goes through
 * loadImage, and the HTML course description is rendered in a WebView. Because course is read only
 * at view creation, later changes to it are not shown until the view is created again.
 */
package app.course


import com.solvirio.and.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.solvirio.and.module.expert.view_model.CourseDetailsViewModel as CourseViewModel
import app.ui.binding.loadImage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseDetailFragment : Fragment() {

    private val viewModel: CourseViewModel by activityViewModels()

    private lateinit var tvCourseName: TextView

    private lateinit var tvCourseCreateTime: TextView

    private lateinit var tvCourseNum: TextView

    private lateinit var tvCoursePrice: TextView

    private lateinit var ivTeacherImg: ImageView
    private lateinit var tvTeacherName: TextView

    private lateinit var tvLecturerDesc: TextView

    private lateinit var webView: WebView

    /**
     * apply runs the lookups on the inflated view and then returns that view, so every field is
     * set before onViewCreated reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.layout_course_detail_fragment, container, false).apply {
        tvCourseName = findViewById(R.id.tvCourseName)
        tvCourseCreateTime = findViewById(R.id.tvCourseCreateTime)
        tvCourseNum = findViewById(R.id.tvCourseNum)
        tvCoursePrice = findViewById(R.id.tvCoursePrice)
        ivTeacherImg = findViewById(R.id.ivTeacherImg)
        tvTeacherName = findViewById(R.id.tvTeacherName)
        tvLecturerDesc = findViewById(R.id.tvLecturerDesc)
        webView = findViewById(R.id.webView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.course.run {
            tvCourseName.text = name
            tvCourseCreateTime.text = "发布时间${releaseTime}"
            tvCourseNum.text = "${courseNum}人已学"
            tvCoursePrice.text = "￥${coursePrice}"
            ivTeacherImg.loadImage(lecturerImg, true)
            tvTeacherName.text = lecturerName
            tvLecturerDesc.text = lecturerDesc
            // The description is loaded as HTML text with a null base URL and a null history URL.
            webView.loadDataWithBaseURL(null, courseDesc, "text/html", "UTF-8", null)
        }
    }
}
