/*
 * Holds one horizontal padding value, which is 16.dp unless the caller passes another.
 */
package app.imagepicker

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Spacing(val horizontalPadding: Dp = 16.dp)
