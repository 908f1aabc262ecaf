package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * A plain Dialog that fills its content in setupViews (the binding sets the content view) and
 * then sizes its window in setupWindow.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun setupWindow()

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupWindow()
    }
}
