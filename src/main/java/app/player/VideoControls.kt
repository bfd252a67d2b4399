/*
 * Drives a custom control bar laid over a VideoView. setVideoView wires the listeners, and once
 * the video is prepared, the view itself becomes the player control. A self-reposting runnable
 * then refreshes the seek bar and time labels every second while the video plays and the bar is
 * visible. Visibility lives in LiveData that the activity observes, and taps on the video toggle
 * it. The host must forward onConfigurationChanged so the tracked orientation and the system-bar
 * hiding stay in step with requests made through toggleOrientation.
 */
package app.player


import com.solvirio.and.R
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
import androidx.lifecycle.MutableLiveData
import androidx.core.view.WindowInsetsControllerCompat as StatusBarAppearanceController
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import util.ToastUtils2
import java.util.Formatter
import java.util.Locale

class VideoControls(
    parent: View,
    private val activity: ComponentActivity
) {
    private val _controlsVisible = MutableLiveData(true)
    /**
     * Assigned only in setPlayer, and updateProgressTask reads it unchecked, so that task must not
     * run before setPlayer.
     */
    private lateinit var mPlayer: MediaController.MediaPlayerControl
    /**
     * True while the user drags the thumb, so that periodic refreshes do not overwrite the dragged
     * position.
     */
    private var isSeeking: Boolean = false

    // 视图引用
    private val root = parent
    private val playButton: ImageView = parent.findViewById(R.id.pause)
    private val progressBar: SeekBar = parent.findViewById(R.id.progress)
    private val currentTimeText: TextView = parent.findViewById(R.id.currentTime)
    private val endTimeText: TextView = parent.findViewById(R.id.endTime)
    private val fullscreenButton: ImageView = parent.findViewById(R.id.fullscreen)

    var onPlayStateChanged: ((Boolean) -> Unit)? = null

    // 当前屏幕方向
    var orientation: Int = Configuration.ORIENTATION_PORTRAIT
        /**
         * Changes only through onConfigurationChanged, never directly from toggleOrientation.
         */
        private set

    // 格式化构建器
    private val formatBuilder = StringBuilder()
    /**
     * Appends into formatBuilder, so formatTime clears the builder before every format call.
     */
    private val mFormatter = Formatter(formatBuilder, Locale.getDefault())

    // 加载状态
    val isLoading = MutableLiveData(true)

    companion object {
        private const val MAX_PROGRESS = 1000
        private const val PROGRESS_UPDATE_INTERVAL = 1000L
    }

    /**
     * Refreshes once and reposts itself only while not seeking, visible and playing;
     * setControlsVisible, onStopTrackingTouch and the play button restart the chain once it stops.
     */
    private val updateProgressTask = object : Runnable {
        override fun run() {
            updateProgress()
            if (!isSeeking && isControlsVisible && mPlayer.isPlaying) {
                root.postDelayed(this, PROGRESS_UPDATE_INTERVAL)
            }
        }
    }

    private fun updateProgress(): Int {
        if (isSeeking) return 0

        val position = mPlayer.currentPosition
        val duration = mPlayer.duration

        if (duration > 0) {
            // Maps onto the 0–1000 scale, for example 30000 ms of 120000 ms gives 250; Long math
            // keeps 1000 × position from overflowing Int past about 35.8 minutes.
            val pos = MAX_PROGRESS.toLong() * position / duration
            progressBar.progress = pos.toInt()
        }

        val percent = mPlayer.bufferPercentage
        // Buffer percent 0–100 scaled to the same 0–1000 range, so 45% gives 450.
        progressBar.secondaryProgress = percent * 10

        endTimeText.text = formatTime(duration)
        currentTimeText.text = formatTime(position)

        return position
    }

    private val seekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) return

            // Inverse of the progress mapping: 250 of a 120000 ms duration seeks to 30000 ms, on
            // every user-driven change during a drag.
            val newPosition = (mPlayer.duration.toLong() * progress / MAX_PROGRESS).toInt()
            mPlayer.seekTo(newPosition)
            currentTimeText.text = formatTime(newPosition)
        }

        override fun onStartTrackingTouch(bar: SeekBar) {
            isSeeking = true
        }

        override fun onStopTrackingTouch(bar: SeekBar) {
            isSeeking = false
            // Resumes refreshing after the drag, since the task stopped reposting while isSeeking
            // was true.
            root.post(updateProgressTask)
        }
    }

    // 系统状态栏控制函数
    private fun setSystemBarsHidden(hidden: Boolean) {
        val windowInsetsController = StatusBarAppearanceController(
            activity.window, activity.window.decorView,
        )
        if (hidden) {
            windowInsetsController.hide(WindowInsetsState.Type.systemBars())
        } else {
            windowInsetsController.show(WindowInsetsState.Type.systemBars())
        }
    }

    private fun formatTime(timeMs: Int): String {
        // For example, 3725000 ms gives 3725 s and formats as 1:02:05, while 65000 ms formats as
        // 01:05.
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600

        formatBuilder.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    fun setVideoView(
        videoView: VideoView
    ): VideoControls {
        videoView.apply {
            setOnClickListener {
                setControlsVisible(visible = !isControlsVisible)
            }
            setOnPreparedListener { mp ->
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                // Progress tracking and the play button work only from here on, after the media is
                // prepared.
                setPlayer(player = videoView)
                isLoading.setValue(false)
            }
            setOnCompletionListener {
                // Stops the refresh chain and shows the play icon, so the next tap calls start().
                root.removeCallbacks(updateProgressTask)
                playButton.setImageResource(android.R.drawable.ic_media_play)
                onPlayStateChanged?.invoke(false)
            }
            setOnErrorListener { _, what, _ ->
                when (what) {
                    MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                        ToastUtils2.showFormatted("视频连接中断")
                    }

                    MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                        ToastUtils2.showFormatted("未知错误")
                    }
                }
                // Returning true also keeps VideoView from showing its own error dialog and from
                // calling the completion listener; other error codes show no toast.
                true // 返回true表示错误已被处理
            }
        }
        // 设置全屏按钮
        fullscreenButton.setOnClickListener {
            toggleOrientation()
        }
        // Tied to the activity lifecycle; hiding uses GONE, so the bar takes no layout space.
        _controlsVisible.observe(activity) { isVisible: Boolean ->
            root.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        return this
    }

    // 切换横竖屏
    fun toggleOrientation() {
        // Only requests the change; the orientation field updates later when the host forwards
        // onConfigurationChanged.
        activity.requestedOrientation =
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    /**
     * Reads false if the LiveData value is null, though it starts as true.
     */
    val isControlsVisible: Boolean get() = _controlsVisible.getValue() ?: false

    fun onConfigurationChanged(newConfig: Configuration) {
        orientation = newConfig.orientation
        // Values other than portrait or landscape leave the system bars as they are.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // 竖屏模式 - 恢复原始布局
                setSystemBarsHidden(hidden = false)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                // 横屏模式 - 应用全屏布局
                setSystemBarsHidden(hidden = true)
            }
        }
    }

    fun setControlsVisible(visible: Boolean) {
        _controlsVisible.setValue(visible)
        // Removing before posting keeps a single refresh chain; before setPlayer, only the
        // visibility changes.
        if (visible && ::mPlayer.isInitialized) {
            root.removeCallbacks(updateProgressTask)
            root.post(updateProgressTask)
        }
    }

    fun setPlayer(player: MediaController.MediaPlayerControl) {
        this.mPlayer = player
        progressBar.max = MAX_PROGRESS
        progressBar.setOnSeekBarChangeListener(seekListener)
        playButton.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                onPlayStateChanged?.invoke(false)
                playButton.setImageResource(android.R.drawable.ic_media_play)
            } else {
                player.start()
                onPlayStateChanged?.invoke(true)
                playButton.setImageResource(android.R.drawable.ic_media_pause)
                root.post(updateProgressTask)
            }
        }
        // Fills in the duration and position once even when paused; the task reposts only while
        // playing.
        root.post(updateProgressTask)
    }
}
