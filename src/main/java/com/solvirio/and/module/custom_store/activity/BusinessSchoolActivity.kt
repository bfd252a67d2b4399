/*
 * Hosts the business school screen's navigation graph and listens on RxBus for
 * ConversationUpdateEvent while the activity is alive. Events whose type equals 37 move the nav
 * host to the course destination, passing the event's busId as "problemId". The subscription is
 * tied to this activity and released in onDestroy.
 */
package com.solvirio.and.module.custom_store.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import cart.BaseCartActivity
import app.events.RxBus
import app.network.ApiTransformer
import com.solvirio.and.R
import com.blankj.utilcode.util.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import events.ConversationUpdateEvent

//商学院
@AndroidEntryPoint
open class BusinessSchoolActivity:BaseCartActivity() {
    companion object{

        @JvmStatic
        fun launch() {
            // Starts the activity with no extras, so any course to open must arrive later as a bus
            // event.
            ActivityUtils.startActivity(BusinessSchoolActivity::class.java)
        }


    }

    override fun bindEvents() {
        super.bindEvents()
        val that=this
        // with(this) keys the subscription to this activity, which is what lets dispose(this) in
        // onDestroy find and release it.
        RxBus.getInstance().with(this).ofType(ConversationUpdateEvent::class.java)
            .compose(ApiTransformer.applySchedulers())
            .subscribe {
                if (it.type == 37){
                    val controller=Navigation.findNavController(that, R.id.nav_host_fragment_content_main)
                    // Navigating only when not already on the course screen stops a duplicate
                    // course entry being stacked; a second event that arrives while on that screen
                    // is ignored, even if its busId differs.
                    if (controller.currentDestination?.id!= R.id.siovteApp_course){
                        // The destination id is used directly as the actionId, so no action has to
                        // be declared in the graph.
                        controller.navigate(object :NavDirections{
                            override val actionId=R.id.siovteApp_course
                            override val arguments: Bundle = bundleOf("problemId" to it.busId)
                        })
                    }
                }
                // This runs for every event received, whether or not it matched type 37.
                RxBus.getInstance().unregister(it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_school)
        // 0xff325CAE is too large for Int, so the literal is a Long; toInt() keeps the same 32
        // bits as an opaque ARGB color.
        window.statusBarColor=0xff325CAE.toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().dispose(this)
    }
}
