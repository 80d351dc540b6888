package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import com.beltenix.paditraining.ui.dialog.CustomDialog

/** Back closes the dialog, as a tap outside it does. */
class DialogKeyListener(private val dialog: CustomDialog<*>) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        // Dismisses on release only, but both down and up are consumed, so Back does nothing else.
        if (event.action == KeyEvent.ACTION_UP) dialog.dismiss()
        return true
    }
}
