/*
 * Shows one purchasable course: a video area with a cover image and player controls, two tabs of
 * course pages, and a pay button. onCreate hands the view model the course object or course id
 * from the arguments. The course LiveData then drives the screen: an unbought course (buyStatus 0)
 * shows only the pay button, while any other status builds the player once per view. A
 * "paySuccess" flag from the payment screen sets buyStatus to 1 and republishes the course, which
 * brings up the player. Orientation changes resize the video area and show or hide the tabs.
 */
package com.solvirio.and.module.custom_store.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.loadImage
import com.solvirio.and.R
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.module.custom_store.view_model.BusinessCourseDetailsViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.peltalia.fragment.BusinessCourseDetailsFragment2
import app.peltalia.fragment.CourseDetailFragment
import app.peltalia.fragment.HiltCourseDetailsFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import app.player.VideoControls
import com.solvirio.and.utils.dp2px

@AndroidEntryPoint
class BusinessCourseDetailsFragment : HiltCourseDetailsFragmentBase() {
    lateinit var videoLayout: FrameLayout
    lateinit var videoView: VideoView
    lateinit var videoImage: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var back: ImageView
    lateinit var mc: View
    lateinit var tabLayout: TabLayout
    lateinit var viewPager2: ViewPager2
    lateinit var btnToPay: MaterialButton
    private val tabTitles = arrayOf("课程介绍", "课程目录")

    /**
     * Scoped to the fragment rather than its view, so the loaded course and source survive
     * onDestroyView and reach the next view.
     */
    private val viewModel by viewModels<BusinessCourseDetailsViewModel>()
    /**
     * Null means no player has been built for the current view; onDestroyView clears it so the
     * next view builds a new one.
     */
    private var mediaController: VideoControls? = null
    private fun setupPlayer() {
        mediaController = VideoControls(mc, requireActivity()).setVideoView(videoView)
        // This local shadows the nullable field, so the lambdas below keep a non-null controller.
        val mediaController = mediaController!!
        // Each new source shows the loading spinner before the path is set, so the spinner covers
        // the time until playback is ready.
        viewModel.currentSrc.observe(viewLifecycleOwner) {
            mediaController.isLoading.value = true
            videoView.setVideoPath(it)
        }
        mediaController.isLoading.observe(viewLifecycleOwner) {
            progressBar.isVisible = it
        }
        // The cover image stays up until the controller first reports a play-state change.
        mediaController.onPlayStateChanged = { videoImage.isVisible = false }
        // Start with the first catalog entry
        viewModel.selectSrc(viewModel.catalogList.value?.firstOrNull()?.src)
    }

    /**
     * Used by initView and by onConfigurationChanged, so the tabs hide in landscape and come back
     * in portrait.
     */
    private fun setTabsVisible(boolean : Boolean){
        tabLayout.isVisible=boolean
        viewPager2.isVisible=boolean
    }
    private fun initView() {
        setTabsVisible(true)
        back.setOnClickListener {
            it.findNavController().navigateUp()
        }
        // Position 0 is the course page and every other position is the second page; getItemCount
        // ties the page count to the tab titles.
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> CourseDetailFragment()
                else -> BusinessCourseDetailsFragment2()
            }
        }
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.setText(tabTitles[position])
        }
        tabLayoutMediator.attach()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mediaController?.onConfigurationChanged(newConfig)
        when(newConfig.orientation){
            Configuration.ORIENTATION_PORTRAIT->{
                setTabsVisible(true)
                videoLayout.apply {
                    val params: ViewGroup.LayoutParams = layoutParams
                    // Portrait gives the video a fixed 220 dp height across the full width.
                    params.height = 220.dp2px
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            Configuration.ORIENTATION_LANDSCAPE->{
                // Full-screen video in landscape
                setTabsVisible(false)
                videoLayout.run {
                    // Only the height changes here; the width keeps its earlier value.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are read on every create. A caller usually sets only one of them, through
        // createClickListener or createArguments, so the other value is null.
        viewModel.updateCourse(requireArguments().getParcelable<BsCourseVO>("bsCourseVO"))
        viewModel.getNewCoursesOne(requireArguments().getString("bsCourseIo"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.business_course_details_fragment, container, false)
            .apply {
                videoLayout = findViewById(R.id.videoLayout)
                videoView = findViewById(R.id.videoView)
                videoImage = findViewById(R.id.videoImage)
                progressBar = findViewById(R.id.progressBar)
                back = findViewById(R.id.back)
                mc = findViewById(R.id.mc)
                tabLayout = findViewById(R.id.tabLayout)
                viewPager2 = findViewById(R.id.viewPager2)
                btnToPay = findViewById(R.id.btnToPay)
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // If the controller still reports landscape, toggleOrientation is called before the
        // reference is dropped.
        if (mediaController?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mediaController?.toggleOrientation()
        }
        mediaController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.course.observe(viewLifecycleOwner) { vo ->
            videoImage.loadImage(vo.mainImg)
            // The spinner and controls show only for a bought course; with buyStatus 0 they are
            // hidden and the pay button shows.
            progressBar.isVisible = vo.buyStatus != 0
            mc.isVisible = vo.buyStatus != 0
            btnToPay.apply {
                // For example, a coursePrice of 99 gives "￥99购买课程".
                text = "￥${vo.coursePrice}购买课程"
                isVisible=vo.buyStatus==0
                // The player is only set up for purchased courses
                if(vo.buyStatus!=0 && mediaController == null){
                    setupPlayer()
                }
                val data = vo.coursePrice
                // The listener is rebuilt on each emission, so it always carries the current
                // courseId, price and expertId.
                setOnClickListener(BusinessPayCostFragment.buildClickListener(R.id.BusinessCourseDetailsFragment_to_PayCost, vo.courseId, data,vo.expertId))
            }
        }
        initView()

        // Mark the course as bought once the payment screen reports success
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("paySuccess")
            ?.observe(viewLifecycleOwner){
                if (it == true) {
                    // The current course object is changed in place and pushed back, so the
                    // observer above reruns with buyStatus 1. If course.value is null, null is
                    // passed on.
                    viewModel.updateCourse(viewModel.course.value?.apply {
                        buyStatus = 1
                    })

                }
            }

    }

    companion object {
        /**
         * Puts the id under "bsCourseIo", the key onCreate passes to getNewCoursesOne.
         */
        fun createArguments(courseId: String) = bundleOf("bsCourseIo" to courseId)
        /**
         * Puts the whole course under "bsCourseVO", the key onCreate passes to updateCourse.
         */
        fun createClickListener(@IdRes fragmentId: Int, vo: BsCourseVO) =
            Navigation.createNavigateOnClickListener(
                fragmentId, bundleOf("bsCourseVO" to vo)
            )
    }
}
