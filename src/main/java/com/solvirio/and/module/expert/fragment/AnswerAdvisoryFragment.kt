/*
 * Screen for writing an answer: a text field, media attachments (several images or one video), and
 * a submit button. Every text edit is passed to the graph-scoped view model, and the counter text,
 * submit colour, loading state and result message come back through observers. Media is chosen in
 * a dialog that opens the system content picker. Its request codes 161 and 162 are also stored as
 * viewModel.replyType, so onActivityResult and the view model agree on which kind of attachment is
 * pending. A video is kept as viewModel.videoUri, while the drag view shows only a placeholder
 * thumbnail.
 */
package com.solvirio.and.module.expert.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.navGraphViewModels
import app.core.MessageHelper
import app.expert.injection.AnswerAdvisoryHiltBase
import app.ui.binding.bindClick
import app.upload.UploadHelper
import com.solvirio.and.R
import com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel
import com.allavex.common.widget.dragVIew.PictureDragView
import com.allavex.ui.view.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import util.ToastUtils2

/**
 * Hilt entry point. The view model's state persists across visits to this form, so onViewCreated
 * resets the media state before the user starts.
 */
@AndroidEntryPoint
class AnswerAdvisoryFragment : AnswerAdvisoryHiltBase() {
    /**
     * Scoped to the answer_advisory graph, so this view model is the one the question list loaded
     * and outlives this fragment.
     */
    private val viewModel: AnswerAdvisoryViewModel by navGraphViewModels(R.id.answer_advisory) {
        defaultViewModelProviderFactory
    }
    /**
     * These views are bound in onCreateView and may only be used after it has run.
     */
    private lateinit var titleBar: TitleBar
    private lateinit var etAnswer: EditText
    private lateinit var tvCount: TextView
    private lateinit var pictureDragView: PictureDragView
    private lateinit var tvSubmit: TextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { val view = inflater.inflate(R.layout.fragment_answer_advisory, container, false)        // --- Find views ---
        titleBar = view.findViewById(R.id.titleBar)
        etAnswer = view.findViewById(R.id.etAnswer)
        tvCount = view.findViewById(R.id.tvCount)
        pictureDragView = view.findViewById(R.id.pictureDragView)
        tvSubmit = view.findViewById(R.id.tvSubmit)
        // --- Bind clicks ---
        titleBar.bindClick( true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // --- Observe toast ---
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            MessageHelper.handleLoading(this@AnswerAdvisoryFragment, loading)
        }
        // --- Answer text input ---
        etAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit is pushed to the view model. The counter text and the submit state then
            // arrive through the observers registered below.
            override fun afterTextChanged(s: Editable?) { s?.let { viewModel.onInputChanged(it) } }
        })
        // The view model outlives this form (a second answer): it starts from what the new form holds.
        viewModel.onInputChanged(etAnswer.text)
        // Starts in image mode with no video, because the view model may still hold a video and
        // type from an earlier answer.
        viewModel.videoUri = null
        viewModel.replyType = 161
        // --- Observe counter text ---
        viewModel.inputCountText.observe(viewLifecycleOwner) { text -> tvCount.text = text }
        // --- PictureDragView callbacks ---
        pictureDragView.setOnClickListener(object : PictureDragView.ClickListener {
            override fun onItemClick(v: View?, pos: Int, path: String?) {}
            override fun onAddClick() { showMediaTypeDialog() }
            override fun onItemDelete(pos: Int, path: String?) {
                // Removing an item also deletes its file. For the video placeholder this deletes
                // the cached icon, which the 162 branch creates again on its next use.
                path?.let { java.io.File(it).delete() }
            }
        })
        // --- Submit button ---
        tvSubmit.setOnClickListener { viewModel.sendReplyProblem(pictureDragView.paths) }
        // --- Observe submit enabled ---
        viewModel.canSubmit.observe(viewLifecycleOwner) { enabled ->
            tvSubmit.setBackgroundResource(if (enabled) R.color.colorPrimary else R.color.red_f9745b)
        }
        // --- Observe result message ---
        viewModel.replyMessage.observe(viewLifecycleOwner) { msg ->
            if (msg == null) return@observe
            ToastUtils2.showFormatted(msg)
            // Only this exact message closes the form. Any other message is shown as a toast and
            // the form stays open.
            if (msg == "已提交回答") findNavController().navigateUp()
            // The message is cleared once handled, so an observer attached later, such as after
            // the view is recreated, does not show it again.
            viewModel.replyMessage.value = null
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result leaves the current attachments and the reply type
        // unchanged.
        if (resultCode != android.app.Activity.RESULT_OK || data == null) return
        when (requestCode) {
            161 -> {
                // In video mode the drag view holds only the placeholder. It is cleared so that
                // the picked images replace the video instead of sitting next to it.
                if (viewModel.replyType == 162) { // reset video
                    viewModel.videoUri = null
                    pictureDragView.clear()
                }
                val files = UploadHelper.getFilesFromIntent(requireContext(), data)
                pictureDragView.addPaths(files)
                viewModel.replyType = 161
            }

            162 -> {
                // The placeholder thumbnail is rendered into the external cache once and reused as
                // long as the file still exists.
                val outputFile = java.io.File(requireContext().externalCacheDir, "icon_player.png")
                if (!outputFile.exists()) {
                    val drawable = requireContext().getDrawable(R.drawable.icon_player)
                    if (drawable != null) {
                        val bitmap = drawable.toBitmap()
                        java.io.FileOutputStream(outputFile).use { output ->
                            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, output)
                        }
                    }
                }
                // Choosing a video discards all earlier attachments. The drag view then holds only
                // the placeholder path, which is what gets submitted as paths, while the real
                // video goes through videoUri.
                pictureDragView.clear()
                pictureDragView.addPath(outputFile.toString())
                viewModel.videoUri = data.data
                viewModel.replyType = 162
            }
        }
    }

    private fun showMediaTypeDialog() {
        val items = arrayOf("图片", "视频")
        android.app.AlertDialog.Builder(requireActivity()).setTitle("选择").setItems(items) { dialog, which ->
            val pickIntent = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).addCategory(android.content.Intent.CATEGORY_OPENABLE)
            // Item 0 picks images and allows several at once. Any other item picks a single video.
            if (which == 0) { pickIntent.type = "image/*"; pickIntent.putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, true); startActivityForResult(pickIntent, 161) }
            else { pickIntent.type = "video/*"; startActivityForResult(pickIntent, 162) }
        }.show()
    }
}
