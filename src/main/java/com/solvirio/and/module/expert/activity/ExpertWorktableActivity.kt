/*
 * Hosts the expert worktable layout and listens on the app event bus for conversation updates
 * while the activity lives. subscribeEvents registers this activity for ConversationUpdateEvent,
 * and ApiTransformer's schedulers are composed in before handleUpdate receives each event.
 * onDestroy disposes what was registered under this activity.
 */
package com.solvirio.and.module.expert.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import course.BusinessAdvisoryComponent
import app.events.RxBus
import app.network.ApiTransformer
import com.solvirio.and.R
import dagger.hilt.android.AndroidEntryPoint
import events.ConversationUpdateEvent

@AndroidEntryPoint
class ExpertWorktableActivity : BusinessAdvisoryComponent() {

    private fun handleUpdate(c: ConversationUpdateEvent) {
        // Type 36 opens the consultation page for the event's problem, unless it is already shown
        if (c.type == 36) {
            // Reads the current destination first, so a repeated event does not push a second
            // consult page onto the stack.
            val navigation = Navigation.findNavController(this, R.id.navHostFragment2)
            val destination = navigation.currentDestination
            if (destination?.id != R.id.consultFragment) {
                // An inline NavDirections uses the consult destination id as its action id and
                // passes the event's busId as problemId.
                navigation.navigate(object : NavDirections {
                    override val arguments: Bundle = bundleOf("problemId" to c.busId)
                    override val actionId: Int = R.id.consultFragment
                })
            }
        }
        RxBus.getDefault().unregister(c)
    }

    override fun subscribeEvents() {
        super.subscribeEvents()
        RxBus.getDefault().with(this)
            .ofType(ConversationUpdateEvent::class.java)
            .compose(ApiTransformer.applySchedulers<ConversationUpdateEvent>())
            .subscribe(::handleUpdate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expert_worktable)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().dispose(this)
    }

}
