/*
 * Shows a screen for choosing which kind of goods to publish, then hands the choice to
 * PublishGoodsActivity. The companion's toPublishType puts a new instance on top of the activity's
 * content with the managerType in its arguments. onCreate reads that value back before
 * onCreateView builds a ComposeView that renders Publish. Each option starts the activity with
 * managerType and a goods-type code, then pops this fragment off the back stack.
 */
package com.solvirio.and.module.custom_store.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solvirio.and.module.measure_master.activity.PublishGoodsActivity
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.CenterTitleAppBar

class PublishTypeFragment : Fragment() {
    companion object {
        private const val MANAGER_TYPE = "managerType"

        /**
         * Replacing android.R.id.content covers whatever the activity currently shows, and
         * addToBackStack(null) lets popBackStack or the back button restore it; commit runs
         * asynchronously.
         */
        fun toPublishType(fm: FragmentManager, managerType: Int) {
            val transaction = fm.beginTransaction()
            val fragment =
                PublishTypeFragment()
            // The arguments Bundle survives fragment recreation, which a constructor parameter
            // would not, and onCreate reads it back under the same key.
            fragment.arguments = bundleOf(MANAGER_TYPE to managerType)
            transaction.replace(android.R.id.content, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }

    }

    /**
     * Stays 0 until onCreate copies the argument in.
     */
    private var managerType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was built without
        // arguments; getInt yields 0 when the key is absent.
        managerType = requireArguments().getInt(MANAGER_TYPE)
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView {
        val context = requireContext()
        val composeView = ComposeView(context)
        val resources = resources
        // Looks up the platform's status bar dimen by name and returns it in pixels; if
        // getIdentifier finds nothing it returns 0 and getDimension throws
        // Resources.NotFoundException.
        val statusBarHeight =
            resources.getDimension(resources.getIdentifier("status_bar_height", "dimen", "android"))
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        composeView.setContent {
            // Converts pixels to dp with the current density, e.g. 72px at density 3 becomes
            // 24.dp.
            val statusBars = LocalDensity.current.run { statusBarHeight.toDp() }
            SolvirioTheme {
                // The back action pops this fragment, revealing the screen it replaced.
                Publish(statusBars) {
                    parentFragmentManager.popBackStack()
                }
            }
        }
        return composeView
    }

    @Composable
    private fun Publish(statusBarHeight: Dp, onBack: () -> Unit) {
        // Top padding equal to the status bar height places the app bar below that strip.
        Scaffold(modifier = Modifier.padding(top = statusBarHeight), topBar = {
            CenterTitleAppBar(title = "发布商品", onClick = onBack)
        }, content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(SolvirioTheme.colors.backgroundGray), Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One margin is shared by the label and both rows, so each row sits 10dp below the
                // element above it.
                val margin = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp)
                Text(
                    "选择要发布的商品类型:",
                    margin,
                    color = SolvirioTheme.colors.tipsColor,
                    fontSize = 16.sp
                )
                // The activity is started first and this chooser is popped right after, so leaving
                // the activity returns to the screen beneath the chooser, not to the chooser.
                Item(margin, "发布成衣商品") {
                    //1-成衣商品 2-定制商品
                    PublishGoodsActivity.gotoPublishGoodsActivity(
                        requireContext(),
                        managerType,
                        "ADD",
                        1,
                        null
                    )
                    onBack()
                }
                Item(margin, "发布定制商品") {
                    //1-成衣商品 2-定制商品
                    PublishGoodsActivity.gotoPublishGoodsActivity(
                        requireContext(),
                        managerType,
                        "ADD",
                        2,
                        null
                    )
                    onBack()
                }
            }

        })
    }

    /**
     * Draws one full-width, 75dp-high white row that is clickable over its whole area.
     */
    @Composable
    private fun Item(modifier: Modifier, text: String, onClick: () -> Unit) {
        Row(
            modifier
                .fillMaxWidth()
                .height(75.dp)
                .background(Color.White)
                .clickable(onClick = onClick),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take all width left over, keeping the arrow at the row's
            // end.
            Text(
                text,
                Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                color = Color(0XFF4274EE)
            )
            // The icon reuses the row label as its content description.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = text,
                tint = Color(0XFFD4D2D2),
                modifier = Modifier.padding(end = 10.dp)
            )
        }

    }
}
