/*
 * Lets a store that has not opened the customized-goods feature upload proof images and send them
 * for review, and shows the review state. onCreate reads whether the feature is already open and
 * fills the view model's image list with the stored proof images. It then builds the Compose
 * screen. The screen reads the view model's status code to lock the picker, relabel the button and
 * show the rejection dialog. The submit button calls the view model, whose loading stream drives
 * the activity's loading indicator.
 */
package com.solvirio.and.module.common.user.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.BaseActivity
import com.solvirio.and.base.isShowLoading
import com.allavex.common.utils.AppDataUtils
import app.customized.OpenCustomizedViewModel
import app.imagepicker.ThemeDefaults
import app.imagepicker.ContentWithTheme as AppTheme
import app.imagepicker.TopAppBarWithBack as BackTopBar
import app.imagepicker.ImagePicker

class OpenCustomizedActivity : BaseActivity() {
    /**
     * Created by viewModels(), so the same instance, with its image list and status, survives
     * configuration changes.
     */
    private val viewModel: OpenCustomizedViewModel by viewModels()

    /**
     * Puts a 160dp header (title plus picker) at the top and the button at the bottom. The uris
     * list is handed straight to the picker, so the picker and the view model work on the same
     * list.
     */
    @Composable
    fun renderProofContent(
        uris: SnapshotStateList<Any>,
        notCustomized: Boolean,
        underReview: Boolean,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = MaterialTheme.colors.secondary)) {
                            append("定制资格证明")
                        }
                        withStyle(SpanStyle(color = ThemeDefaults.defaultColors.hint, fontSize = 12.sp)) {
                            append("（定制店可上传门店图或者量体师资格证明等）")
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                )
                // The last argument is true only when the feature is not open and no review is
                // pending. For example, status 1 gives notCustomized true and underReview true, so
                // the picker gets false.
                ImagePicker(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    uris,
                    5,
                    notCustomized && !underReview
                )
            }
            // Weight 1f takes all height left in the outer Column, which pushes the button to the
            // bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // Once the feature is open, no button is drawn at all, and the screen only shows the
            // proof images.
            if (notCustomized) {
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .size(300.dp, 45.dp)
                        .align(Alignment.CenterHorizontally),
                    enabled = !underReview,
                    shape = CircleShape
                ) {
                    Text(text = if (underReview) "资料已提交 审核中" else "提交审核")
                }
            }
        }
    }

    /**
     * Visibility is held in remembered state that starts as true, so the dialog opens as soon as
     * it is composed. A tap outside or on the confirm text hides it. Plain remember does not
     * survive a recreation, so a rejected store sees the dialog again after rotation.
     */
    @Composable
    fun renderDisableNotice(customizedDisableDesc: String) {
        val show = remember {
            mutableStateOf(true)
        }
        if (show.value) {
            AlertDialog(
                onDismissRequest = { show.value = false },
                confirmButton = {
                    Divider()
                    Text(
                        "确定",
                        modifier = Modifier
                            .clickable {
                                show.value = false
                            }
                            .fillMaxWidth()
                            .padding(vertical = 10.dp),
                        color = MaterialTheme.colors.secondary,
                        textAlign = TextAlign.Center
                    )
                },
                dismissButton = {},
                title = {
                    if (customizedDisableDesc.isNotEmpty()) {
                        // An empty description leaves the dialog with no title, only the confirm
                        // text.
                        Text(
                            "审核失败原因：$customizedDisableDesc",
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 14.sp
                        )
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 是否已开通定制商品功能
        val isCustomizedGoods = AppDataUtils.isCustomizedGoods()
        // 加载门店资质证明图片
        viewModel.uris.apply {
            // Filled before setContent so the picker shows the stored proof images on its first
            // frame; only into a new view model, as one kept through a recreation holds them already.
            if (lastNonConfigurationInstance == null) addAll(AppDataUtils.getStoreDataProofImgs())
        }
        // Runs after the image list is filled, so the first frame already has the stored images.
        setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        BackTopBar("开通定制商品功能") {
                            // Closes the screen without submitting anything.
                            finish()
                        }
                    },
                    content = {
                        // 状态 1：审核中，3：审核未通过
                        val underReview = viewModel.customizedStatus == 1
                        renderProofContent(
                            viewModel.uris, !isCustomizedGoods, underReview
                        ) {
                            // The picker can still be edited here, because this button is enabled
                            // only when underReview is false.
                            viewModel.submit()
                        }
                        if (viewModel.customizedStatus == 3) {
                            // Only status 3 opens the dialog. Status 1 instead disables the button
                            // and shows the under-review label.
                            renderDisableNotice(viewModel.customizedDisableDesc)
                        }
                    }
                )
            }
        }
        // 提交中显示加载框
        viewModel.loading.observe(this) {
            // The observer is tied to this activity's lifecycle. Each value the view model emits
            // is passed straight to isShowLoading.
            isShowLoading(it)
        }
    }
}
