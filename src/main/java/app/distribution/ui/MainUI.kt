/*
 * Draws the distribution main page: a header box with the shop status and expiry text, followed by
 * two white statistic cards, one for income and one for invitations. DistributionMainUI reads
 * every displayed value from DistributionMainViewModel. It sends taps either to navController
 * routes or to view-model actions. StatsCardContent is the layout both cards share, filled from
 * text arguments and two callbacks. The view model is refreshed when the page enters composition,
 * so the fields it shows are reloaded on entry.
 */
package app.distribution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.solvirio.and.module.distribution.DistributionBox
import com.solvirio.and.module.distribution.DistributionButton as ActionButton
import com.solvirio.and.module.distribution.DistributionInviteItem as InviteEntry
import app.imagepicker.ThemeDefaults
import app.imagepicker.TopAppBarWithBack
import com.solvirio.and.module.distribution.view_model.DistributionMainViewModel

@Composable
fun DistributionMainUI(
	navController: NavHostController,
	onBack: () -> Unit
) {
	// hiltViewModel() returns the instance held by the nearest ViewModelStoreOwner (built by Hilt, as
	// the other distribution pages' are), so its state outlives recomposition.
	val model: DistributionMainViewModel = hiltViewModel()
	
	// Keyed on the view-model instance, so refresh runs once when the page first composes and
	// again only if a different instance arrives; ordinary recomposition does not repeat it.
	LaunchedEffect(model) { model.refresh() }
	
	Scaffold(
		topBar = {
			TopAppBarWithBack(
				title = model.userName, backgroundColor = ThemeDefaults.defaultColors.background,
				color = Color.Black, onBack = onBack
			)
		},
	) {
		
		Column(
			modifier = Modifier
				.fillMaxSize()
				.background(color = ThemeDefaults.defaultColors.background),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			DistributionBox(modifier = Modifier.padding(top = 20.dp)) {
				Row(
					modifier = Modifier
						.padding(horizontal = ThemeDefaults.defaultStyle.horizontalPadding)
						.fillMaxSize(),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top
				) {
					// weight(1f) gives the two-line title all the width the expiry text leaves
					// over, which pushes the expiry text to the row's right end.
					Text(
						buildAnnotatedString {
							withStyle(style = SpanStyle(fontSize = 18.sp)) { append("已开通店铺") }
							append("\n")
							withStyle(style = SpanStyle(fontSize = 12.sp)) { append("赶紧到供应商城选货上架吧") }
						},
						modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
						color = Color.White
					)
					Text(
						model.expireText,
						modifier = Modifier.padding(top = 10.dp)
							.then(
								// Only clickable while the shop is about to expire
								if (model.isExpiring) {
									// createServiceChargeAction() is called during composition, on
									// every recomposition that takes this branch, and the function
									// it returns becomes the click handler; the plain Modifier in
									// the other branch leaves the text without a click handler.
									Modifier.clickable(onClick = model.createServiceChargeAction())
								} else {
									Modifier
								}
							),
						color = Color.White,
						fontSize = 11.sp,
					)
				}
			}
			
			// The income value is shown through its own toString with no extra formatting; the
			// detail link goes to a route string, while withdrawal is handed to the view model
			// together with navController.
			StatsCardContent(
				title = "邀请收入",
				subtitle = "查看明细",
				number = model.income.toString(),
				numberTip = "累计收入(元)",
				btnText = "提现收入",
				onInviteClick = {
					navController.navigate("佣金明细")
				},
				onButtonClick = { model.navigateToWithdraw(navController) }
			)
			
			// The 10dp gap lets the page background show between the two white cards.
			Spacer(modifier = Modifier.height(10.dp))
			
			// Both taps on this card go straight to navController route strings, without the view
			// model.
			StatsCardContent(
				title = "邀请好友",
				subtitle = "查看详情",
				number = model.userId,
				numberTip = "已邀请好友(人)",
				btnText = "邀请好友",
				onInviteClick = {
					navController.navigate("邀请记录")
				},
				onButtonClick = {
					navController.navigate("邀请店主")
				}
			)
		}
	}
}

@Composable
fun StatsCardContent(
	title: String,
	subtitle: String,
	number: String,
	numberTip: String,
	btnText: String,
	onInviteClick: () -> Unit,
	onButtonClick: () -> Unit
) {
	
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.background(color = Color.White),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Passes the card's title, subtitle and header callback to InviteEntry, so the header tap
		// is separate from the button tap.
		InviteEntry(title, subtitle, onInviteClick)
		
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.height(76.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			// Number and caption share one centred Text in the left half of the fixed 76dp row,
			// with the number in the theme's primary colour at 25sp.
			Text(
				buildAnnotatedString {
					withStyle(style = SpanStyle(color = MaterialTheme.colors.primary, fontSize = 25.sp)) { append(number) }
					append("\n")
					withStyle(style = SpanStyle(fontSize = 12.sp)) { append(numberTip) }
				},
				modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
				textAlign = TextAlign.Center
			)
			// This Box takes the other weight(1f) and the full row height, so both halves are
			// equal width and the button sits centred in the right half.
			Box(modifier = Modifier.fillMaxHeight().weight(1f), contentAlignment = Alignment.Center) {
				ActionButton(text = btnText, onClick = onButtonClick)
			}
		}
	}
	
}
