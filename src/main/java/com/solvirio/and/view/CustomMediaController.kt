/*
 * Binds a control bar inside parent (play/pause, seek bar, time labels, fullscreen button) to a
 * VideoView. setVideoView must be called before the video prepares, because the prepare listener
 * hands the view to setOnPrepared as the player control and starts the progress loop. The
 * mShowProgress runnable, posted on parent, refreshes the seek bar and the time labels each
 * second. Visibility lives in showingLiveData, which is observed with the activity's lifecycle.
 * Orientation changes work only if the host activity forwards onConfigurationChanged here.
 */
package com.solvirio.and.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.MutableLiveData

import com.solvirio.and.R
import util.ToastUtils2

import java.util.Formatter
import java.util.Locale

/**
 * 调用参照
 * CustomMediaController总控制器
 *
 * val controller=CustomMediaController(binding.controller.parent, this).setVideoView(binding.video)
 * binding.video.setVideoPath(viewModel.playUrl.value)
 * binding.video.start()
 *
 */
class CustomMediaController(
    private val parent: View, private val activity: ComponentActivity
) {
    /**
     * Invoked only by the pause button and by the completion listener, not when playback is
     * started from outside.
     */
    var onPlay: ((isPlay: Boolean) -> Unit)? = null  // 播放/暂停回调,可处理播放逻辑
    /**
     * Assigned only in setOnPrepared, so every read before the first prepare would throw; the
     * mShowing setter guards for this with isInitialized.
     */
    private lateinit var mPlayer: MediaController.MediaPlayerControl
    /**
     * True from the start to the end of a seek-bar touch. While it is set, setProgress skips its
     * updates and the refresh loop stops.
     */
    private var mDragging = false
    private val pause = parent.findViewById<ImageView>(R.id.pause)
    private val mProgress = parent.findViewById<SeekBar>(R.id.progress)
    private val mCurrentTime = parent.findViewById<TextView>(R.id.currentTime)
    private val mEndTime = parent.findViewById<TextView>(R.id.endTime)
    private val fullscreen = parent.findViewById<ImageView>(R.id.fullscreen)
    var currOrientation = Configuration.ORIENTATION_PORTRAIT // 当前屏幕状态 横屏 竖屏


    private val mFormatBuilder = StringBuilder()
    /**
     * The formatter appends into mFormatBuilder, so stringForTime clears the builder before each
     * call.
     */
    private val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())

    /**
     * Starts as true, so the controls are visible until the first tap on the video.
     */
    private val showingLiveData = MutableLiveData(true)
    /**
     * Cleared only by the prepare listener; nothing in this class sets it back to true.
     */
    val showLoading = MutableLiveData(true)
    private var mShowing: Boolean
        get() = (showingLiveData.value ?: false)
        set(value) {
            showingLiveData.value = value
            // Removing the runnable before posting it keeps two copies of the refresh loop from
            // running side by side.
            if (value && ::mPlayer.isInitialized) {
                parent.removeCallbacks(mShowProgress)
                parent.post(mShowProgress)
            }
        }

    // 传入video 初始化各组件
    fun setVideoView(videoView: VideoView): CustomMediaController {
        videoView.setOnClickListener {
            mShowing = !mShowing
        }

        videoView.setOnPreparedListener { mp: MediaPlayer ->
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            setOnPrepared(videoView)
            showLoading.value = false
        }

        videoView.setOnCompletionListener {
            parent.removeCallbacks(mShowProgress)
            pause.setImageResource(android.R.drawable.ic_media_play)
            onPlay?.invoke(false)
        }

        // Only these two codes show a toast. Returning true marks the error as handled, so
        // VideoView shows no dialog of its own and does not call the completion listener.
        videoView.setOnErrorListener { _, i, _ ->
            when (i) {
                MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                    ToastUtils2.show("未知错误")
                }
                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                    ToastUtils2.show("视频连接中断")
                }
            }
            true
        }
        fullscreen.setOnClickListener { changedOrientation() }
        showingLiveData.observe(activity) {
            parent.visibility = if (it) View.VISIBLE else View.GONE
        }
        return this
    }

    /**
     * Depends on currOrientation, which is kept current only through onConfigurationChanged.
     */
    fun changedOrientation() {
        activity.requestedOrientation =
            if (currOrientation == Configuration.ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    fun onConfigurationChanged(newConfig: Configuration) {
        currOrientation = newConfig.orientation
        // Landscape hides the status bars and portrait shows them, because a true argument to
        // showStatusBars hides them. Other orientation values change nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {

                showStatusBars(true)

            }
            Configuration.ORIENTATION_PORTRAIT -> {

                showStatusBars(false)

            }
        }

    }

    private fun showStatusBars(isShow: Boolean) {
        with(WindowInsetsControllerCompat(activity.window, activity.window.decorView)) {
            if (isShow) {
                hide(WindowInsetsCompat.Type.statusBars())
            } else {
                show(WindowInsetsCompat.Type.statusBars())
            }
        }

    }


    private fun setOnPrepared(mediaPlayerControl: MediaController.MediaPlayerControl) {
        mPlayer = mediaPlayerControl
        // The 0 to 1000 scale matches the per-mille arithmetic in setProgress and
        // onProgressChanged.
        mProgress.max = 1000
        mProgress.setOnSeekBarChangeListener(mSeekListener)

        pause.setOnClickListener {
            if (mPlayer.isPlaying) {
                mPlayer.pause()
                onPlay?.invoke(false)
                pause.setImageResource(android.R.drawable.ic_media_play)
            } else {
                mPlayer.start()
                onPlay?.invoke(true)
                pause.setImageResource(android.R.drawable.ic_media_pause)
                // Reposting is needed because the loop stops while playback is paused.
                parent.post(mShowProgress)
            }
        }

        parent.post(mShowProgress)
    }

    private val mSeekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(bar: SeekBar) {
            mDragging = true
        }

        override fun onProgressChanged(bar: SeekBar, progress: Int, fromuser: Boolean) {
            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return
            }
            val duration = mPlayer.duration.toLong()
            // Long arithmetic avoids Int overflow. For example, a 120000 ms duration at progress
            // 250 seeks to 30000 ms.
            val newposition = (duration * progress / 1000L).toInt()
            mPlayer.seekTo(newposition)
            mCurrentTime.text = stringForTime(newposition)
        }

        override fun onStopTrackingTouch(bar: SeekBar) {
            mDragging = false
            parent.post(mShowProgress)
        }
    }

    private fun stringForTime(timeMs: Int): String {
        // For example, 3725000 ms gives 3725 s, formatted as 1:02:05, while 65000 ms gives 01:05.
        val totalSeconds = timeMs / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        mFormatBuilder.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    private val mShowProgress = object : Runnable {
        override fun run() {
            setProgress()
            // The loop reschedules itself every second only while not dragging, shown and playing.
            // Otherwise it stops until a play, a drag end, showing the controls or prepare posts it again.
            if (!mDragging && mShowing && mPlayer.isPlaying) {
                parent.postDelayed(this, 1000L)
            }
        }
    }

    private fun setProgress(): Int {
        if (mDragging) {
            return 0
        }
        val position = mPlayer.currentPosition
        val duration = mPlayer.duration
        // A duration of zero or less, meaning it is not known yet, leaves the bar where it is;
        // otherwise, 30000 of 120000 ms gives 250.
        if (duration > 0) {
            // use long to avoid overflow
            val pos = 1000L * position / duration
            mProgress.progress = pos.toInt()
        }
        val percent = mPlayer.bufferPercentage
        // The buffer percentage, from 0 to 100, is scaled to the bar's 0 to 1000 range.
        mProgress.secondaryProgress = percent * 10

        mEndTime.text = stringForTime(duration)
        mCurrentTime.text = stringForTime(position)

        return position
    }

    companion object {
        private const val TAG = "CustomMediaController"
    }

}
