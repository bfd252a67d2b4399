/*
 * Shows a course detail screen with a video area on top and, below it, a tab strip paired with a
 * two-page pager for the course description and its catalog. onCreate binds the views, hands the
 * intent's "course" parcelable to the shared view model, builds the pager and then starts the
 * player. Each new source from the view model marks the controls as loading and is loaded into the
 * VideoView, and the loading flag drives the progress bar. Orientation changes are passed to the
 * controls and switch the tabs and the video area's size.
 */
package com.solvirio.and.module.expert.activity

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import course.BaseCourseActivity
import app.course.CatalogFragment
import app.course.CourseDetailFragment
import com.solvirio.and.module.expert.view_model.CourseDetailsViewModel
import app.player.VideoControls
import app.ui.binding.loadImage
import com.solvirio.and.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.solvirio.and.utils.dp2px as dp

@AndroidEntryPoint
class CourseDetailsActivity : BaseCourseActivity() {

    private val logTag = "CourseDetailsActivity"

    /**
     * Read by pager position in bindTabTitle, so it needs one entry for each of the two pages the
     * adapter reports.
     */
    private val tabTitles = arrayOf("课程介绍", "课程目录")

    private val viewModel: CourseDetailsViewModel by viewModels()
    lateinit var tabLayout: TabLayout
    lateinit var viewPager2: ViewPager2
    lateinit var videoView: VideoView
    lateinit var back: ImageView
    lateinit var videoImage: ImageView
    lateinit var videoLayout: FrameLayout
    /**
     * Handed to VideoControls together with this activity in initPlayer.
     */
    lateinit var mc: View
    lateinit var progressBar: ProgressBar

    lateinit var mediaController: VideoControls

    /**
     * Must run right after setContentView: every lateinit view except mediaController is assigned
     * here, and all later steps read them.
     */
    private fun initViews() {
        videoLayout = findViewById(R.id.videoLayout)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager2 = findViewById(R.id.viewPager2)
        videoView = findViewById(R.id.videoView)
        back = findViewById(R.id.back)
        videoImage = findViewById(R.id.videoImage)
        mc = findViewById(R.id.mc)
        progressBar = findViewById(R.id.progressBar)
    }

    private fun initPlayer() {
        mediaController = VideoControls(mc, this).setVideoView(videoView)

        // Each value the view model posts as the current source goes through onVideoUrlLoaded,
        // including the first one set at the end of this method.
        viewModel.currPlayerSrc.observe(this, ::onVideoUrlLoaded)
        mediaController.isLoading.observe(this, ::onLoadingChanged)
        // The cover image stays up until the first play-state change and is then hidden; nothing
        // in this class shows it again.
        mediaController.onPlayStateChanged = { videoImage.visibility = View.GONE }

        // Starts with the first entry of the course list; an unset or empty list passes null as
        // the source.
        viewModel.setCurrPlayerSrc(viewModel.courseList.value?.firstOrNull()?.src)
    }

    private fun onVideoUrlLoaded(url: String?) {
        // Set before the path is loaded so the progress bar, through onLoadingChanged, shows while
        // the new video is prepared.
        mediaController.isLoading.value = true
        videoView.setVideoPath(url)
    }

    private fun onLoadingChanged(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private fun setTabsVisible(yes: Boolean) {
        tabLayout.visibility = if (yes) View.VISIBLE else View.GONE
        viewPager2.visibility = if (yes) View.VISIBLE else View.GONE
    }

    /**
     * In portrait the tabs and pager show and the video area is 220 dp tall at full width; in
     * landscape the tabs and pager are hidden and the video area takes the full height. Any other
     * orientation value leaves the layout as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mediaController.onConfigurationChanged(newConfig)
        Log.d(logTag, "onConfigurationChanged ${newConfig.orientation}")
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                setTabsVisible(true)
                videoLayout.layoutParams.also {
                    it.height = 220.dp
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                setTabsVisible(false)
                videoLayout.layoutParams.also {
                    it.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_details)

        initViews()

        setTabsVisible(true)

        // The course must be in the view model before the next lines, because the cover image is
        // loaded from its mainImg.
        viewModel.set2Course(intent.getParcelableExtra("course"))

        back.setOnClickListener(::onBackClicked)
        videoImage.loadImage(viewModel.course.mainImg, false)

        // Position 0 is the description fragment and every other position is the catalog; the
        // count of 2 matches the two tab titles.
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) CourseDetailFragment() else CatalogFragment()
            }
        }
        TabLayoutMediator(tabLayout, viewPager2) { tab, position -> bindTabTitle(tab, position) }.attach()

        // Runs last, after the views, the course and the pager are in place.
        initPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(logTag, "onDestroy")
    }
}
