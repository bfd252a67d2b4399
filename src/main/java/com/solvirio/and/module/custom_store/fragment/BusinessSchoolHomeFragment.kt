/*
 * Builds a business school home screen from a view-based layout (pull-to-refresh, title bar,
 * auto-looping banner, course list and four navigation tiles) plus an embedded Compose section
 * that shows up to two recommended experts. All data comes from the view model as LiveData
 * (experts, loading, bannerImages, courses); the fragment observes it and sends clicks back to the
 * view model or to navigation. onCreateView inflates the layout and caches each view in lateinit
 * fields, and onViewCreated then wires them, so that order must hold. Data is requested in onStart
 * and again on each swipe refresh.
 */
package com.solvirio.and.module.custom_store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solvirio.and.R
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.bean.ExpertInfoVO
import com.solvirio.and.module.custom_store.view_model.BusinessSchoolHomeViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.allavex.ui.banner.Banner
import com.allavex.ui.view.TitleBar

import dagger.hilt.android.AndroidEntryPoint

import app.peltalia.fragment.HiltSchoolHomeFragmentBase
import app.ui.binding.bindNavigateAction
import app.ui.binding.loadImage
import app.imagepicker.ContentWithTheme as ComposeTheme
import app.imagepicker.rememberNetworkImage as rememberUrlPainter
import ui.BannerViewHolder

@AndroidEntryPoint
class BusinessSchoolHomeFragment : HiltSchoolHomeFragmentBase() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * while the fragment exists.
     */
    private val viewModel: BusinessSchoolHomeViewModel by viewModels()

    /**
     * Like the other lateinit view fields, this is assigned in onCreateView; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var refreshLayout: SwipeRefreshLayout

    private lateinit var titleBar: TitleBar

    private lateinit var banner: Banner

    private lateinit var recyclerView: RecyclerView

    /**
     * Each tile is bound in onViewCreated to navigate to one fixed destination.
     */
    private lateinit var flToBusinessCourse: FrameLayout
    private lateinit var flToBusinessAdvisory: FrameLayout
    private lateinit var flToRegistrationActivities: FrameLayout
    private lateinit var flToLatestNews: FrameLayout

    /**
     * observeAsState makes the composition recompose on each new experts list; the value is null
     * until the first emission. Only the first two entries are ever drawn, so a list of five shows
     * experts[0] and experts[1].
     */
    @Composable
    private fun renderContent(viewModel: BusinessSchoolHomeViewModel) {
        val experts = viewModel.experts.observeAsState().value

        // Nothing is shown until at least one expert is available
        if (experts.isNullOrEmpty()) return

        Column {
            Text(
                text = "推荐专家",
                modifier = Modifier.padding(top = 16.dp),
                fontSize = 14.sp
            )
            Card(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 2.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                elevation = 2.dp
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // requireView() inside the click lambda is called at click time, when the
                    // fragment's view exists because the composition lives inside it.
                    renderExpertCard(
                        vo = experts[0],
                        onClick = {
                            viewModel.navigateToExpert(requireView(), experts[0].expertId)
                        }
                    )
                    // A one-expert list shows a single row with no divider; two or more adds the
                    // divider and the second row.
                    if (experts.size > 1) {
                        Divider()
                        renderExpertCard(
                            vo = experts[1],
                            onClick = {
                                viewModel.navigateToExpert(
                                    requireView(),
                                    experts[1].expertId
                                )
                            }
                        )
                    }
                }
            }

        }

    }

    /**
     * Draws one expert row whose whole area is clickable: circular avatar, a weighted text column,
     * then five rating stars.
     */
    @Composable
    private fun renderExpertCard(
        vo: ExpertInfoVO,
        onClick: () -> Unit,
    ) {
        // 专家信息卡
        Row(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .fillMaxWidth()
                    .size(45.dp).clickable(onClick = onClick)
        ) {
            // The avatar is loaded from vo.img and clipped to a circle after being sized to 45dp.
            Image(
                painter = rememberUrlPainter(vo.img, 60.dp),
                contentDescription = "专家头像",
                modifier = Modifier
                    .size(45.dp)
                    .align(Alignment.CenterVertically)
                    .clip(CircleShape),
                contentScale = ContentScale.FillBounds
            )

            // 姓名/标签
            Column(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // Name and subtitle each take weight 1f, splitting the column height evenly.
                Text(text = vo.name, modifier = Modifier.weight(1f), fontSize = 15.sp)
                Text(
                    text = vo.subtitle,
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF99A2B3),
                    fontSize = 14.sp
                )
            }

            Row(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                // Star it is yellow when score >= it + 1. For example, score 3 gives three yellow
                // and two grey stars; score 0 gives all grey, and any score of 5 or more gives all
                // yellow.
                repeat(5) {
                    Image(
                        imageVector = Icons.Default.Star,
                        contentDescription = "星级",
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(
                            if (vo.score >= it + 1) Color.Yellow else Color.LightGray
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_business_school_home, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.composeView)
        // The composition reads viewModel directly, so it updates whenever experts changes,
        // independently of the views below.
        composeView.setContent {
            ComposeTheme {
                renderContent(viewModel)
            }
        }
        refreshLayout = view.findViewById(R.id.refreshLayout)
        titleBar = view.findViewById(R.id.titleBar)
        banner = view.findViewById(R.id.banner)
        recyclerView = view.findViewById(R.id.recyclerView)
        flToBusinessCourse = view.findViewById(R.id.flToBusinessCourse)
        flToBusinessAdvisory = view.findViewById(R.id.flToBusinessAdvisory)
        flToRegistrationActivities = view.findViewById(R.id.flToRegistrationActivities)
        flToLatestNews = view.findViewById(R.id.flToLatestNews)
        return view
    }

    /**
     * Runs on every start, so coming back from another screen reloads all sections.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipe refresh reuses loadData; the spinner stops only when the view model posts false to
        // loading.
        refreshLayout.setOnRefreshListener { viewModel.loadData() }
        // Observing with viewLifecycleOwner drops observers when the view is destroyed, so a
        // fragment on the back stack does not update detached views.
        viewModel.loading.observe(viewLifecycleOwner, refreshLayout::setRefreshing)
        // The back button finishes the whole activity instead of popping this fragment.
        titleBar.setLeftClickListener {
            requireActivity().finish()
        }
        banner.setViewHolder(BannerViewHolder())
        banner.setAutoLoop(true)
        // Only the position and NavController are passed; the view model decides where a banner
        // leads.
        banner.setOnBannerClickListener { position ->
            viewModel.onBannerClick(position, findNavController())
        }
        viewModel.bannerImages.observe(viewLifecycleOwner, banner::setData)
        // A new adapter is made each time the view is created; LiveData redelivers its last course
        // list to the new observer.
        val adapter = CourseAdapter()
        recyclerView.adapter = adapter
        viewModel.courses.observe(viewLifecycleOwner) { adapter.submitList(it) }
        flToBusinessCourse.bindNavigateAction(R.id.businessCourseFragment)
        flToBusinessAdvisory.bindNavigateAction(R.id.businessAdvisoryFragment)
        flToRegistrationActivities.bindNavigateAction(R.id.registrationActivitiesFragment)
        flToLatestNews.bindNavigateAction(R.id.latestNewsFragment)
    }

    /**
     * submitList diffs the new list against the old one using BsCourseVO.DiffUtilCallback, so only
     * changed rows are rebound.
     */
    class CourseAdapter : ListAdapter<BsCourseVO, CourseViewHolder>(BsCourseVO.DiffUtilCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_record_item, parent, false)
            return CourseViewHolder(view)
        }

        override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
            val item = getItem(position)
            holder.coverImage.loadImage(item.mainImg)
            holder.nameView.text = item.name
            holder.introView.text = item.subhead
            // buyNumView shows the course price with a ￥ prefix, while priceView acts as the buy
            // button and is visible only when buyStatus is 0.
            holder.buyNumView.text = "￥${item.coursePrice}"
            holder.priceView.visibility = if (item.buyStatus == 0) View.VISIBLE else View.GONE
            // The listener is rebuilt on every bind so a recycled row always opens the item it
            // currently shows.
            holder.itemView.setOnClickListener(
                BusinessCourseDetailsFragment.createClickListener(
                    R.id.businessCourseDetailsFragment,
                    item
                )
            )
        }
    }

    /**
     * Looks up each child view once per holder so binding does no findViewById calls.
     */
    class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val coverImage: ShapeableImageView = view.findViewById(R.id.ivCourseImage)

        val nameView: TextView = view.findViewById(R.id.tvName)

        val introView: TextView = view.findViewById(R.id.tvIntroduction)

        val buyNumView: TextView = view.findViewById(R.id.tvBuyNum)

        val priceView: TextView = view.findViewById(R.id.tvPrice)

        /**
         * Styles priceView as a button once per holder instead of on every bind; setPadding takes
         * raw pixels, not dp.
         */
        init {
            priceView.setTextColor(android.graphics.Color.WHITE)
            priceView.setBackgroundResource(R.drawable.base_shape_rectangle_osbscureblue_500dp)
            priceView.text = "购买课程"
            priceView.setPadding(20, 5, 20, 5)
            priceView.textSize = 12.0f
        }

    }

}
