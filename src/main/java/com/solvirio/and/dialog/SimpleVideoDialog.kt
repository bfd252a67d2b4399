/*
 * Shows a dialog that plays a video from a path passed in the fragment arguments, with media
 * controls and a progress bar until the video is ready. The path is read in onCreate, and the
 * views are bound in onViewCreated, where playback also starts.
 */
package com.solvirio.and.dialog

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import com.solvirio.and.R

class SimpleVideoDialog : DialogFragment() {

    lateinit var videoView: VideoView
    lateinit var progressBar: ProgressBar

    lateinit var videoPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog has no arguments, and a missing key yields an
        // empty path.
        videoPath =  requireArguments().getString("videoPath", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_simple_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoView = view.findViewById(R.id.videoView)
        progressBar = view.findViewById(R.id.progressBar)

        val mediaController = MediaController(requireContext())
        mediaController.setAnchorView(videoView)
        mediaController.setMediaPlayer(videoView)
        videoView.setMediaController(mediaController)

        // Hide the loading indicator once the video is ready to play
        videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            progressBar.visibility = View.GONE
        })

        // The prepared listener is registered before the path is set, so it is in place when
        // preparation finishes.
        videoView.setVideoPath(videoPath)
        // Calling start before preparation is allowed, because VideoView defers playback until the
        // player is prepared.
        videoView.start()
    }
}
