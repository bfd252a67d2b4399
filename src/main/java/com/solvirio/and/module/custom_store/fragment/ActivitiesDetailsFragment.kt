/*
 * Shows the details of one activity and offers a registration button. In onCreate it loads the
 * activity by "activityId" from the repository, or else takes the "activities" parcelable
 * argument. It adds the activity's images to the HTML content and posts the result to a LiveData.
 * The views are found in onCreateView, and onViewCreated observes that LiveData with the view's
 * lifecycle, so a value posted before the view exists is still delivered once observation starts.
 * Each delivered activity fills the views and points the button at commitRegActivity, passing the
 * activity along.
 */
package com.solvirio.and.module.custom_store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.peltalia.fragment.ActivitiesDetailsFragmentBase
import app.ui.binding.bindClick
import app.ui.binding.loadImage
import com.solvirio.and.R
import com.solvirio.and.bean.ActivityVO
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import business.repository.BusinessSchoolRepository

@AndroidEntryPoint
class ActivitiesDetailsFragment : ActivitiesDetailsFragmentBase() {

    @Inject
    lateinit var businessSchoolRepository: BusinessSchoolRepository

    private lateinit var ivMainImg: ImageView
    private lateinit var tvActivitiesName: TextView
    private lateinit var tvActivitiesTime: TextView
    private lateinit var tvActivitiesAddress: TextView
    private lateinit var tvActivitiesCount: TextView
    private lateinit var webView: WebView
    private lateinit var ivBack: ImageView
    private lateinit var btnToRegistration: MaterialButton

    /**
     * This LiveData passes the activity from the loading coroutine in onCreate to the view
     * observers, which may not exist yet when the value arrives.
     */
    private val activityLiveData = MutableLiveData<ActivityVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            val data = requireArguments()
            val activityId = data.getString("activityId")
            // Load by id when one is given, otherwise fall back to the passed-in activity
            val activities = activityId?.let {
                // If the repository returns null for a given id, the elvis operator still falls
                // back to the "activities" parcelable.
                businessSchoolRepository.getActivityOne(it)
            } ?: data.getParcelable<ActivityVO>("activities")
            // LiveData.value may only be set on the main thread, so the post is switched to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                appendImages(activities)
            }
        }
    }
    private fun appendImages(activityVO: ActivityVO?) {
        // Each image URL becomes an img tag, and joinToString's default ", " separator goes
        // between them. For example, content "<p>a</p>" with images [u1, u2] becomes
        // "<p>a</p><br/> <img src='u1' .../>, <br/> <img src='u2' .../>".
        activityVO?.let { vo ->
            vo.content = vo.content + vo.contentImg.joinToString(
                transform = {
                    "<br/> <img src='$it' style='width:100%;'/>"
                }
            )
        }
        activityLiveData.value = activityVO
    }

    private fun onActivityLoaded(activityVO: ActivityVO) {
        bindActivityDetails(activityVO)
        btnToRegistration.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.commitRegActivity, bundleOf("activities" to activityVO)
            )
        )
    }

    private fun bindActivityDetails(activityVO: ActivityVO) {
        ivMainImg.loadImage(activityVO.mainImg)
        tvActivitiesName.text = activityVO.theme
        // substring(0, 10) keeps only the first ten characters of each time and throws if either
        // string is shorter than that.
        tvActivitiesTime.text = "" + activityVO.startTime.substring(0, 10) + " - " + activityVO.endTime.substring(0, 10)
        tvActivitiesAddress.text = activityVO.place
        tvActivitiesCount.text = "" + activityVO.signNum.toString() + "人"
        btnToRegistration.text = "￥" + activityVO.cost + "报名活动"
        // The button is hidden when activityIsJoin is anything other than 0 or when the activity
        // has expired.
        btnToRegistration.isGone = activityVO.activityIsJoin != 0 || activityVO.isExpire()
        // The HTML is loaded with a null base URL, so the image tags must carry full URLs to load.
        webView.loadDataWithBaseURL(null, activityVO.content, "text/html", "UTF-8", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_activities_details, container, false)
        ivMainImg = view.findViewById(R.id.ivMainImg)
        tvActivitiesName = view.findViewById(R.id.tvActivitiesName)
        tvActivitiesTime = view.findViewById(R.id.tvActivitiesTime)
        tvActivitiesAddress = view.findViewById(R.id.tvActivitiesAddress)
        tvActivitiesCount = view.findViewById(R.id.tvActivitiesCount)
        webView = view.findViewById(R.id.webView)
        ivBack = view.findViewById(R.id.ivBack)
        btnToRegistration = view.findViewById(R.id.btnToRegistration)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack.bindClick(true)
        // Using viewLifecycleOwner removes the observer when the view is destroyed, and the latest
        // value is delivered again to a recreated view.
        activityLiveData.observe(viewLifecycleOwner, ::onActivityLoaded)
    }

}
