/*
 * Collects a question's text and media, uploads the media, then submits the consultation through
 * the repository, reporting progress, button state and a result message through LiveData. setText
 * feeds the text holder, and the mapped character count toggles submitEnabled whenever it is
 * recomputed. consultCarryProblem uses submitEnabled as a guard against a second submission,
 * stores the orderId the repository returns, and for type 0 passes that orderId, score and
 * expertId to the pay-cost screen. expertId has to be assigned before submitting, because it is
 * lateinit.
 */
package com.solvirio.and.module.custom_store.view_model

import android.app.Application
import android.net.Uri
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.solvirio.and.R
import com.solvirio.and.module.custom_store.fragment.BusinessPayCostFragment
import kotlinx.coroutines.reactive.awaitLast
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import business.repository.BusinessSchoolRepository
import app.upload.UploadHelper

@HiltViewModel
class EditQuestionContentViewModel(
    private val businessSchoolRepository: BusinessSchoolRepository,
    private val application: Application
) : ViewModel() {
    val messageLiveData = MutableLiveData<String?>()
    val submitEnabled = MutableLiveData(true)
    val loadingLiveData = MutableLiveData<Boolean>()
    private val _textLiveData = MutableLiveData("")
    /**
     * LiveData.map only runs while the result is observed, so submitEnabled follows the text only
     * when the count is observed: "hello" gives "5/300" and enables submit, while "" gives "0/300"
     * and disables it.
     */
    val charCountLiveData: LiveData<String> = _textLiveData.map {
        submitEnabled.value = it.isNotEmpty()
        "${it.length}/300"
    }
    lateinit var expertId: String
    var videoUri: Uri? = null
    var score = 0f
    var orderId: String? = null
    var categoryId: String? = null
    var type = 0
    // 161 uploads the picked images, any other value uploads the video at videoUri
    var mediaType = 161
    fun consultCarryProblem(nav: NavController, imgs: List<String>) {
        // Returns while a submission is running, since submitEnabled is set to false until the
        // coroutine finishes.
        if (submitEnabled.value == false) return
        submitEnabled.value = false
        viewModelScope.launch {
            loadingLiveData.value = true
            // Incremented for each image, so three images are uploaded with keys t, t+1 and t+2.
            var key = System.currentTimeMillis()
            messageLiveData.value = try {
                val siteImages = if (mediaType == 161) {
                    // Each awaitLast suspends, so images upload one after another, and failed
                    // uploads are dropped from the list.
                    imgs.map { UploadHelper.getInstance().uploadString(it, key++.toString()).awaitLast() }
                        .filter { it.uploaded }
                        .map { it.url }
                        .toList()
                } else {
                    val image = UploadHelper.getInstance().uploadUri(application.contentResolver, videoUri, key.toString())
                        .awaitLast()
                    if (image.uploaded) listOf(image.url) else emptyList()
                }
                // The text starts as "", so the non-null assertion holds; the returned orderId
                // replaces the field that navigateToPayCost reads.
                orderId = businessSchoolRepository.consultCarryProblem(expertId, orderId, categoryId, type, _textLiveData.value!!, siteImages)
                if (type == 0) navigateToPayCost(nav)
                "内容已提交"
            } catch (e: Exception) {
                // On failure the exception's message, which may be null, becomes the shown message
                // and no navigation happens.
                e.message
            }
            // Reached after success or caught failure, so the button is usable again.
            submitEnabled.value = true
            loadingLiveData.value = false
        }
    }

    fun setText(text: Editable) {
        _textLiveData.value = "$text"
    }

    private fun navigateToPayCost(controller: NavController) {
        val id = expertId
        val orderId1 = orderId
        // orderId must be non-null here, which depends on the repository's return value.
        controller.navigate(
            R.id.action_editQuestionContent_to_businessPayCost,
            BusinessPayCostFragment.buildArguments(R.id.action_editQuestionContent_to_businessPayCost, orderId1!!, score, id)
        )
    }

    companion object
}
