/*
 * Loads the business-school home screen and routes taps on it. loadData fetches one home payload
 * and splits it into courses, experts and banners, publishing each through its LiveData. Before
 * publishing, it replaces any expert score of 0 with 5. bannerImages follows the banner list as
 * image strings. onBannerClick reads the stored banners and navigates by each banner's type, and
 * navigateToExpert opens the expert page for a given id.
 */
package com.solvirio.and.module.custom_store.view_model

import android.os.Bundle
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.solvirio.and.R
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.bean.ExpertInfoVO
import com.solvirio.and.bean.SupplyMallBean
import com.solvirio.and.module.custom_store.fragment.BusinessCourseDetailsFragment
import com.solvirio.and.module.custom_store.fragment.ExpertsIntroductionFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import business.repository.BusinessSchoolRepository
import util.ToastUtils2

@HiltViewModel
class BusinessSchoolHomeViewModel @Inject constructor(
    private val repository: BusinessSchoolRepository
) : ViewModel() {


    // 数据控制
    val loading = MutableLiveData(false)
    private val _courses = MutableLiveData<List<BsCourseVO>>()
    val courses: LiveData<List<BsCourseVO>> = _courses

    private val _experts = MutableLiveData<List<ExpertInfoVO>>()
    val experts: LiveData<List<ExpertInfoVO>> = _experts

    private val _banners = MutableLiveData<List<SupplyMallBean.BannerListBean>>()

    /**
     * Recomputed whenever _banners changes while observed. Two banners give their two img values
     * in the same order.
     */
    val bannerImages: LiveData<List<String>> = _banners.map { BannerImageMapper().apply(it) }

    fun loadData() {
        viewModelScope.launch {
            loading.value = true
            try {

     val homeData = repository.getBusinessGetHome()
                _courses.value = homeData.bsCourseVOList
                // 专家评分默认值处理
                homeData.expertInfoVOList.forEach { expert ->
                    if (expert.score == 0f) expert.score = 5f
                }
                _experts.value = homeData.expertInfoVOList
                _banners.value = homeData.bannerList

            } catch (e: Exception) {
                // 统一错误处理
                ToastUtils2.showFormatted(e.message)
            } finally {
                // Runs after success, failure or cancellation, so loading never stays true once
                // the request ends.
                loading.value = false
            }
        }
    }

    /**
     * The controller is found from the view, and the id is passed under the expertId key.
     */
    fun navigateToExpert(view: View, expertId: String) {
        Navigation.findNavController(view).navigate(
            R.id.expertsIntroductionFragment,
            bundleOf("expertId" to expertId)
        )
    }

    /**
     * 处理 Banner 点击事件
     * 根据 Banner 类型跳转到不同的页面
     */
    fun onBannerClick(position: Int, navController: NavController) {

        val bannerList  = _banners.value

         // Returns without navigating when banners have not loaded yet. A position outside the
         // list throws from get.
         val banner = bannerList?.get(position) ?: return
        // Types 5 and 6 build arguments with the detail fragments' helpers from the banner link.
        // Types 7 and 8 use NavDirections wrappers. Any other type does nothing.
        when (banner.type) {
            5 -> {
                val action =
                    R.id.businessCourseDetailsFragment to BusinessCourseDetailsFragment.createArguments(banner.link)
                navController.navigate(action.first, action.second)
            }


            6 -> {

                val action =
                    R.id.expertsIntroductionFragment to ExpertsIntroductionFragment.createArguments(banner.link)
                navController.navigate(action.first, action.second)
            }

            7 -> {

                navController.navigate(ActivityBannerAction(banner))
            }

            8 -> {

                navController.navigate(ArticleBannerAction(banner))
            }


        }
    }


    /**
     * Turns the banner list into its image strings for the LiveData map above.
     */
    private class BannerImageMapper : Function<List<SupplyMallBean.BannerListBean>, List<String>> {
        override fun apply(banners: List<SupplyMallBean.BannerListBean>): List<String> {
            return banners.map { it.img }  // 使用 map 转换成 List<String>

        }
    }


    /**
     * Fixed direction to the activity page. The arguments bundle is built once, from the banner
     * link, when the object is created.
     */
    class ActivityBannerAction(private val bean: SupplyMallBean.BannerListBean) : NavDirections {
        override val actionId: Int = R.id.activityDetailsFragment

        override val arguments: Bundle = bundleOf("activityId" to bean.link)
    }

    /**
     * Same shape as ActivityBannerAction, but sends the link under articleId.
     */
    class ArticleBannerAction(private val bean: SupplyMallBean.BannerListBean) : NavDirections {
        override val actionId: Int = R.id.articleDetailsFragment

        override val arguments: Bundle = bundleOf("articleId" to bean.link)
    }

}
