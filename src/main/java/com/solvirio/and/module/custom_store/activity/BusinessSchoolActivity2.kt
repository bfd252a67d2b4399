/*
 * Subclass of BusinessSchoolActivity that applies its own layout and status bar colour after the
 * parent's setup. Its companion helper launches BusinessSchoolActivity itself.
 */
package com.solvirio.and.module.custom_store.activity

import android.os.Bundle
import com.solvirio.and.R
import com.blankj.utilcode.util.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class BusinessSchoolActivity2 : BusinessSchoolActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so this layout replaces any content view the parent set.
        setContentView(R.layout.activity_business_school)
        window.statusBarColor = -0xcda352
    }

    companion object {
        @JvmStatic
        fun toBusinessSchoolActivity() {
            ActivityUtils.startActivity(BusinessSchoolActivity::class.java)
        }
    }
}
