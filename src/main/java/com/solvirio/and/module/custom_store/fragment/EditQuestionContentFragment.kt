/*
 * Fills the view model from the arguments in onCreate, binds the layout's views in onCreateView
 * and wires them in onViewCreated. Each text change goes to the view model, which sends back the
 * character count, whether submit is enabled, and toast messages through LiveData. Submit hands
 * the nav controller and the picked picture paths to consultCarryProblem. The picture tile's add
 * button opens the system picker, and onActivityResult adds the returned files to the tile.
 */
package com.solvirio.and.module.custom_store.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.peltalia.fragment.HiltEditQuestionFragmentBase
import app.ui.binding.bindClick
import app.upload.UploadHelper
import com.allavex.common.widget.dragVIew.PictureDragView
import com.allavex.ui.view.TitleBar
import com.solvirio.and.R
import com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import util.ToastUtils2

/**
 * Writes a question to an expert: a new paid question (from the expert's page, then on to
 * payment) or a follow-up in an open consultation (from the consultation page).
 */
@AndroidEntryPoint
class EditQuestionContentFragment : HiltEditQuestionFragmentBase() {

    private val viewModel: EditQuestionContentViewModel by viewModels()

    /**
     * Bound in onCreateView and used from onViewCreated on, so reading them any earlier throws.
     */
    lateinit var titleBar: TitleBar
    lateinit var etAnswer: EditText
    lateinit var tvCount: TextView
    lateinit var pictureDragView: PictureDragView
    lateinit var tvSubmit: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // expertId falls back to an empty string. problemId and qId stay null when absent, and a
        // missing tariff reads 0f, as for a follow-up built without one.
        viewModel.expertId = args.getString(KEY_EXPERT_ID, "")
        viewModel.orderId = args.getString(KEY_PROBLEM_ID)
        viewModel.categoryId = args.getString(KEY_Q_ID)
        viewModel.score = args.getFloat(KEY_TARIFF)
        // A question asked from an open consultation continues it (1); any other is a new order
        // that goes on to payment (0).
        viewModel.type = if (args.getInt(KEY_FROM) == R.id.action_askExpertFragment_to_editQuestionContentFragment) 1 else 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_question_content, container, false)
        titleBar = view.findViewById(R.id.titleBar)
        etAnswer = view.findViewById(R.id.etAnswer)
        tvCount = view.findViewById(R.id.tvCount)
        pictureDragView = view.findViewById(R.id.pictureDragView)
        tvSubmit = view.findViewById(R.id.tvSubmit)
        titleBar.bindClick(true)
        val args = requireArguments()
        // The title prefers the nickname, then the name, then 专家, so a missing nickName falls back
        // to name before the fixed word.
        titleBar.setTitleText("向${args.getString(KEY_NICK_NAME) ?: args.getString(KEY_NAME) ?: "专家"}提问")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit passes the whole Editable, so the count and submit state follow every
            // keystroke.
            override fun afterTextChanged(s: Editable) = viewModel.setText(s)
        })
        viewModel.charCountLiveData.observe(viewLifecycleOwner) { tvCount.text = it }
        viewModel.submitEnabled.observe(viewLifecycleOwner) { tvSubmit.isEnabled = it }
        // A null message is skipped, so a cleared message shows no toast.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { if (it != null) ToastUtils2.show(it) }
        tvSubmit.setOnClickListener {
            // Paths are read from the tile at tap time, so pictures added or removed until then
            // are included.
            viewModel.consultCarryProblem(findNavController(), pictureDragView.paths)
        }
        // the picture tile's add picks pictures from the gallery
        pictureDragView.setOnClickListener(object : PictureDragView.ClickListener {
            override fun onItemClick(v: View?, pos: Int, path: String?) {}
            override fun onAddClick() {
                // GET_CONTENT with the openable category and multiple selection lets one pick
                // return several images.
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICTURES)
            }
            override fun onItemDelete(pos: Int, path: String?) {}
        })
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICTURES && resultCode == Activity.RESULT_OK && data != null) {
            // Only an OK result with data is used; a cancelled pick leaves the tile unchanged.
            pictureDragView.addPaths(UploadHelper.getFilesFromIntent(requireContext(), data))
        }
    }

    companion object {
        private const val KEY_FROM = "from"
        private const val KEY_EXPERT_ID = "expertId"
        private const val KEY_PROBLEM_ID = "problemId"
        private const val KEY_Q_ID = "qId"
        private const val KEY_NICK_NAME = "nickName"
        private const val KEY_NAME = "name"
        private const val KEY_TARIFF = "tariffStandard"
        /**
         * Matched in onActivityResult to tell the picture pick apart from other results.
         */
        private const val REQUEST_PICTURES = 161

        /**
         * [from] is the action used to get here; [tariffStandard] the price of a new question.
         */
        fun buildArguments(
            from: Int,
            expertId: String,
            problemId: String? = null,
            qId: String? = null,
            nickName: String? = null,
            name: String? = null,
            tariffStandard: Float = 0f
        ) = bundleOf(
            KEY_FROM to from,
            KEY_EXPERT_ID to expertId,
            KEY_PROBLEM_ID to problemId,
            KEY_Q_ID to qId,
            KEY_NICK_NAME to nickName,
            KEY_NAME to name,
            KEY_TARIFF to tariffStandard
        )
    }
}
