/*
 * Builds an alert dialog that shows a message with a Cancel and a Retry button, each running its
 * own callback.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dorvivik.tpblast.R

/**
 * A message with Cancel and Retry.
 */
class CommonDialog(
    context: Context,
    message: String,
    onCancel: () -> Unit,
    onRetry: () -> Unit
) : AlertDialog(context) {
    init {
        setMessage(message)
        // Both buttons ignore the dialog and index arguments that the listener receives.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.common_dialog_cancel)) { _, _ -> onCancel() }
        setButton(BUTTON_POSITIVE, context.getString(R.string.common_dialog_retry)) { _, _ -> onRetry() }
    }
}
