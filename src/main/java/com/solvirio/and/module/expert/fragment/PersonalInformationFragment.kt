/*
 * Shows and edits the signed-in profile. onCreateView puts the looked-up views into lateinit
 * fields, and onViewCreated then fills them from AppDataUtils and sets the click handlers. Name
 * and introduction edits open dialogs whose results go to uploadData, which sends both fields
 * through PersonalInformationViewModel and, on success, writes the edited value back to
 * AppDataUtils and redraws. The logout row asks for confirmation before loginOut runs. Every
 * displayed value is read from AppDataUtils, not from dialog input.
 */
package com.solvirio.and.module.expert.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.expert.injection.PersonalInformationHiltBase
import app.ui.binding.bindClick
import app.ui.binding.loadImage
import com.solvirio.and.R
import com.solvirio.and.module.common.login.activity.EntranceActivityAnd
import com.solvirio.and.module.expert.view_model.PersonalInformationViewModel
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.AndroidEntryPoint
import ui.dialog.CancelConfirmDialog
import ui.dialog.EditDialog
import ui.dialog.RichTextEditDialog
import util.ToastUtils2

/**
 *    desc   : 个人信息
 */
@AndroidEntryPoint
class PersonalInformationFragment : PersonalInformationHiltBase() {

    private val viewModel: PersonalInformationViewModel by viewModels()

    /**
     * Stores each view in the fields below; this must happen before onViewCreated reads them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_personal_information_and, container, false)
        v.findViewById<View>(R.id.titleBar).bindClick(true)
        ivAvatar = v.findViewById(R.id.ivAvatar)
        tvShowName = v.findViewById(R.id.tvShowName)
        tvPhone = v.findViewById(R.id.tvPhone)
        toSetting = v.findViewById(R.id.toSetting)
        flName = v.findViewById(R.id.flName)
        flIntroduction = v.findViewById(R.id.flIntroduction)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the stored values before any edit, so the screen starts out matching AppDataUtils.
        refreshProfileViews()
        toSetting.setOnClickListener {

            CancelConfirmDialog.newInstance()
                    .setDescription("是否确定退出当前账号？")
                    .setOnConfirmListener { loginOut() }
                    .showDialog(this)
        }

        flName.setOnClickListener {
            EditDialog.newTextInstance(
                    "昵称",
                    "修改昵称",
                    AppDataUtils.getStoreName(),
                    12
            )
                    .setListener {
                        uploadData(name = it)
                    }
                    .showDialog(this)
        }

        flIntroduction.setOnClickListener {
            RichTextEditDialog.newInstance(
                    "个人介绍",
                    "修改个人介绍",
                AppDataUtils.getStoreZhuying(),
                    200
            )
                    .setListener {
                        uploadData(introduction = it)
                    }
                    .showDialog(this)
        }
    }

    private fun loginOut() {
        lifecycleScope.launchWhenCreated {
            // Suspends while the lifecycle is below CREATED; when the check returns false, nothing
            // happens and no message is shown.
            if (viewModel.checkProfileComplete()) {
                val activity = requireActivity()
                // The current activity is finished and EntranceActivityAnd is started from it, so
                // it is not left on the back stack.
                activity.finish()
                activity.startActivity(Intent(requireContext(), EntranceActivityAnd::class.java))
            }
        }
    }

    private fun refreshProfileViews() {
        ivAvatar.loadImage(AppDataUtils.getStoreMenmianImg(), circle = true)
        tvShowName.text = AppDataUtils.getStoreName()
        tvPhone.text = AppDataUtils.getContactPhone()
    }

    private fun uploadData(name: String? = null, introduction: String? = null) {
        lifecycleScope.launchWhenCreated {
            // The view model always takes both fields, so the one not edited comes from the store:
            // editing the name to "Ann" sends ("Ann", stored introduction).
            val usedName = name ?: AppDataUtils.getStoreName()
            val usedIntroduction = introduction ?: AppDataUtils.getStoreZhuying()
            if (viewModel.uploadData(usedName, usedIntroduction)) {
                // Only the argument actually passed is saved, and only after the upload returns
                // true; on false, the store and the views stay unchanged.
                name?.let {
                    AppDataUtils.setStoreName(it)
                }
                introduction?.let {
                    AppDataUtils.setStoreZhuying(it)
                }
                ToastUtils2.showFormatted("更新成功")
                // Redraws from the store, which now holds the new value.
                refreshProfileViews()
            }
        }
    }

    /**
     * Reading any of these before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var ivAvatar: ImageView
    lateinit var tvShowName: TextView
    lateinit var tvPhone: TextView
    lateinit var toSetting: TextView

    lateinit var flName: FrameLayout
    lateinit var flIntroduction: FrameLayout
}
