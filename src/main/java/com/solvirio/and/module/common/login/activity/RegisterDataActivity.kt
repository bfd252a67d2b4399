/*
 * Hosts the registration wizard as a Compose NavHost over one RegisterDataViewModel, seeded in
 * onCreate with the AssignBody passed by start, or an empty one. The current back-stack route
 * names the RegisterStep whose title heads the page, and back pops one step or leaves the activity
 * from the first. Two LiveData flags drive work outside Compose: initialized opens the city
 * picker, whose choice goes back through setRegion, and submitSuccess moves on to the audit page.
 */
package com.solvirio.and.module.common.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.base.hilt.BaseHiltActivity
import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack
import app.register.RegisterDataPage
import app.register.ShopEntryScreen
import app.register.registerDataContent
import com.blankj.utilcode.util.ActivityUtils
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.citypickerview.CityPickerView
import com.solvirio.and.bean.AssignBody
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel.RegisterStep
import dagger.hilt.android.AndroidEntryPoint
import util.PickerUtils

/**
 * 入驻资料：选择入驻类型 -> 填写基本资料 -> 上传证件，提交后进入审核页
 */
@AndroidEntryPoint
class RegisterDataActivity : BaseHiltActivity() {

    companion object {
        fun start(activity: Activity, assignBody: AssignBody?) {
            val intent = Intent(activity, RegisterDataActivity::class.java)
            // Put as a Parcelable extra that onCreate reads back with getParcelableExtra; a null
            // body goes in as null and is replaced there by an empty AssignBody.
            intent.putExtra("assignBody", assignBody)
            ActivityUtils.startActivity(intent)
        }
    }

    private val viewModel: RegisterDataViewModel by viewModels()

    private val cityPickerView = CityPickerView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bindAssign(intent.getParcelableExtra("assignBody") ?: AssignBody())
        cityPickerView.init(this)
        // the city row of the data page asks for the picker through this flag
        viewModel.initialized.observe(this) {
            if (it) {
                // Reset before showing the picker so the same true is not acted on again, for
                // example when the last value is re-delivered to a new observer.
                viewModel.initialized.value = false
                showCityPicker()
            }
        }
        viewModel.submitSuccess.observe(this) {
            if (it) {
                AuditActivity.start(this, viewModel.assign.phoneNum)
                finish()
            }
        }
        setContent {
            ContentWithTheme {
                val navController = rememberNavController()
                val entry by navController.currentBackStackEntryAsState()
                // With no entry yet the route falls back to ChooseIdentity. valueOf needs every
                // route to be a RegisterStep name, which holds since the three destinations below
                // are registered under such names.
                val step = RegisterStep.valueOf(entry?.destination?.route ?: RegisterStep.ChooseIdentity.name)
                // popBackStack returns false when only the start destination is left, so back on
                // the first step closes the activity.
                val onBack: () -> Unit = {
                    if (!navController.popBackStack()) finish()
                }
                Column {
                    TopAppBarWithBack(step.title, onBack = onBack)
                    NavHost(navController, startDestination = RegisterStep.ChooseIdentity.name) {
                        composable(RegisterStep.ChooseIdentity.name) {
                            ShopEntryScreen(navController, viewModel) {
                                // factories apply through the older wizard, which opens on the factory identity
                                viewModel.assign.jingyingType = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A"
                                startActivity(Intent(this@RegisterDataActivity, ChooseIdentityActivity::class.java)
                                    .putExtra("assignBody", viewModel.assign))
                            }
                        }
                        composable(RegisterStep.EditUserData.name) {
                            RegisterDataPage({
                                // The upload step is reached only when validateAndLocate returns
                                // true; on false the page stays on the data step.
                                if (viewModel.validateAndLocate(this@RegisterDataActivity)) {
                                    navController.navigate(RegisterStep.UploadFile.name)
                                }
                            }, viewModel)
                        }
                        composable(RegisterStep.UploadFile.name) {
                            registerDataContent(viewModel)
                        }
                    }
                }
            }
        }
    }

    private fun showCityPicker() {
        // The picker opens on the region the view model already holds, and a selection passes the
        // names on, each null when its bean is null.
        PickerUtils.configureCityPicker(viewModel.province, viewModel.city, viewModel.district, cityPickerView,
            object : OnCityItemClickListener() {
                override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                    viewModel.setRegion(province?.name, city?.name, district?.name)
                }
            })
    }
}
