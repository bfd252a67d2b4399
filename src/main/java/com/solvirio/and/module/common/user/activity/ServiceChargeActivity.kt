/*
 * Hosts the service-charge screen: the Hilt base class supplies its behaviour, onCreate only
 * inflates the layout, and start launches it from any context.
 */
package com.solvirio.and.module.common.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.servicecharge.hilt.HiltServiceChargeActivity
import com.solvirio.and.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceChargeActivity : HiltServiceChargeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_charge)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ServiceChargeActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context, such as the
            // application context.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

}
