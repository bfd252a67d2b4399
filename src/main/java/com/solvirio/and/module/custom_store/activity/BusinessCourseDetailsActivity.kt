/*
 * Shows a course detail screen with a video player above a two-tab pager of introduction and
 * directory fragments. TabLayoutMediator labels each tab from tabTexts. The CustomMediaController
 * built at the end of onCreate drives the video view. On every configuration change, the new
 * configuration goes to the controller first, and the video container is then resized for the
 * orientation. finish() turns the controller back from landscape before closing the page.
 */
package com.solvirio.and.module.custom_store.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvirio.and.R
import com.solvirio.and.databinding.ActivityBusinessCourseDetailsBinding
import com.solvirio.and.module.expert.activity.CourseDirectoryFragment
import com.solvirio.and.module.expert.activity.CourseIntroductionFragment
import com.solvirio.and.utils.DensityUtils
import com.solvirio.and.view.CustomMediaController
import com.google.android.material.tabs.TabLayoutMediator

class BusinessCourseDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBusinessCourseDetailsBinding
    private lateinit var mediaController: CustomMediaController
    /**
     * Indexed by pager position, so it needs one entry for each page that getItemCount reports.
     */
    private val tabTexts = arrayOf("课程介绍", "课程目录")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_course_details)
        binding.show = true
        binding.back.setOnClickListener { finish() }
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 is the introduction page, and every other position gets the directory
                // page.
                return if (position == 0) {
                    CourseIntroductionFragment()
                } else CourseDirectoryFragment()
            }
        }
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager2
        ) { tab, position -> tab.text = tabTexts[position] }.attach()
        // Assigned last in onCreate, and both onConfigurationChanged and finish read it. A call to
        // either before this point would throw on the uninitialized lateinit.
        mediaController =
            CustomMediaController(binding.mc, this).setVideoView(binding.videoView)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mediaController.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape sets show to false and stretches the video container to the parent's
                // full height, giving a full-screen video.
                binding.show = false
                val params = binding.videoLayout.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.show = true
                val params = binding.videoLayout.layoutParams
                // Portrait restores the shown content and a fixed 220 dp height, converted to
                // pixels by DensityUtils, at full width.
                params.height = DensityUtils.getDp2px(220)
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else -> {
            }
        }
    }

    override fun finish() {
        val media = mediaController
        // Leave full screen before closing the page
        if (media.currOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            media.changedOrientation()
        }
        super.finish()
    }
}
