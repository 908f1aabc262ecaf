package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dorvivik.tpblast.databinding.DialogRemarksBinding

/**
 * Shows a gift card's remarks before its form. Confirming only closes the dialog; closing it
 * (or going back) runs onClose.
 */
class RemarksDialog(context: Context, private val remarks: String, private val onClose: () -> Unit) : Dialog(context) {

    private val binding by ViewBindingDialogDelegate(DialogRemarksBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.remarksText.text = remarks
        binding.confirmText.setOnClickListener { dismiss() }
        binding.closeText.setOnClickListener { cancel() }
        setOnCancelListener { onClose() }
    }
}
