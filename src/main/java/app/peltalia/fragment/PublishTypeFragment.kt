/*
 * Shows a Compose screen, pushed over the activity content, where the user picks which kind of
 * goods to publish. launch replaces android.R.id.content with a new instance that carries
 * managerType in its arguments and adds it to the back stack. onCreate reads managerType back, and
 * each option passes it on to PublishGoodsActivity.start. The view pads its content by the system
 * status bar height, which is read in pixels and converted to dp. Picking an option opens the
 * publish activity and then pops this fragment, the same action as the back button.
 */
package app.peltalia.fragment

import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack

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
import androidx.compose.material.icons.filled.ArrowForward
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
import app.imagepicker.ThemeDefaults
import com.solvirio.and.module.measure_master.activity.PublishGoodsActivity

class PublishTypeFragment : Fragment() {
    /**
     * Read from the arguments in onCreate and 0 until then; getInt also yields 0 if the key is
     * absent.
     */
    private var managerType: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so the instance
        // built by launch is the expected entry point.
        val bundle = requireArguments()
        managerType = bundle.getInt("managerType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val composeView = ComposeView(requireContext())
        val resources = this.resources
        // Looks up the platform dimension resource for the status bar height by name; the value
        // comes back in pixels.
        val screen = resources.getDimension(
            resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        composeView.setContent {
            // Pixels are converted to dp with the density of the current composition, because
            // Modifier.padding takes Dp.
            val statusBarHeight = screen.run {
                with(LocalDensity.current) { toDp() }
            }
            ContentWithTheme {
                TopBarContent(statusBarHeight) {
                    // Popping the back stack removes this fragment and undoes the transaction that
                    // launch added.
                    parentFragmentManager.popBackStack()
                }
            }
        }
        return composeView

    }

    companion object {
        /**
         * Replacing android.R.id.content places the fragment over the whole activity layout, and
         * addToBackStack(null) lets back or popBackStack restore the previous content.
         */
        fun launch(fm: FragmentManager, managerType: Int) {
            fm.beginTransaction()
                .replace(android.R.id.content, PublishTypeFragment().apply {
                    arguments = bundleOf("managerType" to managerType)
                })
                .addToBackStack(null)
                .commit()
        }
    }

    @Composable
    private fun PublishItem(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit
    ) {
        // Each option is a full-width, 75dp white row that is clickable as a whole. The label
        // takes the remaining width through weight(1f), and a forward arrow sits at the end.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(75.dp)
                .background(color = Color.White)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f).padding(start = 16.dp),
                color = Color(0xFF4274EE)
            )
            Icon(
                imageVector = Icons.Default.ArrowForward,
                contentDescription = text,
                modifier = Modifier.padding(end = 10.dp),
                tint = Color(0xFFD4D2D2)
            )
        }
    }

    @Composable
    private fun TopBarContent(
        statusBarHeight: Dp,
        onBack: () -> Unit
    ) {
        // The Scaffold is shifted down by the status bar height so the top bar is not drawn
        // beneath it.
        Scaffold(
            modifier = Modifier.padding(top = statusBarHeight),
            topBar = {
                TopAppBarWithBack(
                    title = "发布商品",
                    onBack = onBack
                )
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ThemeDefaults.defaultColors.background),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The heading and both items share the same padding modifier
                    val itemModifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 10.dp)
                    Text(
                        text = "选择要发布的商品类型:",
                        modifier = itemModifier,
                        color = ThemeDefaults.defaultColors.hint,
                        fontSize = 16.sp
                    )
                    // Starts the publish activity in ADD mode with the value 1 alongside the
                    // ready-made goods label, then pops this screen so it is gone from the back
                    // stack.
                    PublishItem(
                        itemModifier,
                        text = "发布成衣商品",
                        onClick = {
                            PublishGoodsActivity.start(requireContext(), managerType,
                                "ADD", 1, null)
                            onBack()
                        }
                    )
                    // Same flow as the option above, passing 2 alongside the custom goods label.
                    PublishItem(
                        itemModifier,
                        text = "发布定制商品",
                        onClick = {
                            PublishGoodsActivity.start(requireContext(),
                                managerType, "ADD", 2, null)
                            onBack()
                        }
                    )
                }
            }
        )
    }
}
