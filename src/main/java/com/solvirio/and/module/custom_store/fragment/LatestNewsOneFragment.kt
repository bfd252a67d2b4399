/*
 * Shows a single news article in Compose. onCreate starts a coroutine that loads the article for
 * the "articleId" argument from the repository and stores it in articleLiveData. onCreateView
 * builds a themed Scaffold whose body observes that LiveData. The body shows a spinner until the
 * article arrives, then a lazy list of title, author and time, body text and images. The top bar
 * takes its title from the current navigation destination and goes back on tap.
 */
package com.solvirio.and.module.custom_store.fragment

import app.peltalia.fragment.LatestNewsOneHiltFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.solvirio.and.bean.NewsArticleBean
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import business.repository.BusinessSchoolRepository
import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack
import app.imagepicker.rememberNetworkImage

@AndroidEntryPoint
class LatestNewsOneFragment : LatestNewsOneHiltFragment() {

    @Inject
    lateinit var repository: BusinessSchoolRepository

    /**
     * Stays empty until the repository call returns, so the UI treats a null value as still
     * loading; it is the only channel from the coroutine to the composables.
     */
    private val articleLiveData = MutableLiveData<NewsArticleBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // This runs when the view is created, and the controller is captured for the top bar;
            // findNavController throws if the fragment is not hosted in a NavHost.
            val navController = findNavController()

            setContent {
                ContentWithTheme {
                    Scaffold(
                        topBar = {
                            TopBarContent(navController)
                        }
                    ) {
                        ArticleScreenContent(this@LatestNewsOneFragment)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle; a
        // bundle without the "articleId" key sends an empty string to the repository.
        val bundle = requireArguments()
        // The block does not start until the fragment first reaches RESUMED, and it is suspended
        // while the fragment is below that state. Because it is launched from onCreate, it loads
        // the article once per fragment instance, not on every resume.
        lifecycleScope.launchWhenResumed {
            // Setting value directly needs the main thread; lifecycleScope runs on the main
            // dispatcher, so this holds.
            articleLiveData.value = repository.getNewsArticleOne(
                bundle.getString("articleId", "")
            )
        }
    }

    @Composable
    private fun TopBarContent(navController: NavController) {
        // A destination without a label gives an empty title instead of null.
        TopAppBarWithBack(
            title =
                navController.currentDestination?.label
                    ?: "",
            onBack = { navController.navigateUp() }
        )
    }

    @Composable
    private fun ArticleScreenContent(fragment: LatestNewsOneFragment) {
        // observeAsState yields null until the LiveData holds a value and recomposes when it
        // changes, which drives the switch below.
        val article = fragment.articleLiveData.observeAsState().value
        if (article == null) {
            Box(modifier = Modifier.fillMaxWidth()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
            ) {
                item {
                    Text(
                        text = article.title,
                        modifier = Modifier.fillParentMaxWidth(),
                        fontSize = 22.sp,
                        color = Color(0xFF333333)
                    )
                }
                item {
                    Box(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp)
                    ) {
                        // Both texts sit in one Box: the author stays at the default top-start,
                        // and the release time is pinned to the centre-end, so they share a line
                        // at opposite edges.
                        Text(
                            text = article.auth,
                            fontSize = 13.sp,
                            color = Color(0xFF777777)
                        )
                        Text(
                            text = article.releaseTime,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            fontSize = 13.sp,
                            color = Color(0xFF777777)
                        )
                    }
                }
                item {
                    Text(text = article.content)
                }
                val contentImg = article.contentImg
                // Each image URL gets one list item with a 2 dp spacer above it; an empty list
                // adds no items after the body text.
                items(contentImg.size) { index ->
                    Spacer(modifier = Modifier.height(2.dp))
                    // The image fills the row width and is scaled by height.
                    Image(
                        painter = rememberNetworkImage(
                            imgUrl = contentImg[index],
                            size = 300.dp
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillParentMaxWidth(),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
    }
}
