/*
 * Two composable lambdas for loading states: one fills its space with centered text saying data is
 * uploading, the other shows a circular progress indicator.
 */
package app.base.hilt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

object ComposableSingletons {

  val loadingTextLambda: @Composable () -> Unit = {
    Text(
      "资料上传中,请稍等\n",
      modifier = Modifier.fillMaxSize(),
      textAlign = TextAlign.Center
    )
  }

  val loadingBoxLambda: @Composable () -> Unit = {
    Box(
      modifier = Modifier.fillMaxSize()
    ) {
      // Modifier.align with Alignment.Center is available here only because this call sits inside
      // the Box content scope.
      CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center)
      )
    }
  }
}
