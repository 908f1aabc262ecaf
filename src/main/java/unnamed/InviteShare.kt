package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorvivik.tpblast.R
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * Puts the user's invite code on the clipboard.
 */
fun Context.copyClipboard() {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("inviteCode", AppPreferences.userInviteCode))
    ToastUtils.show(getString(R.string.invite_code_copied))
}

/**
 * Shares the invite text: the user's code and the store link whose install referrer carries it
 * (read back at the friend's first start by InstallReferrerFetcher).
 */
fun Context.shareInviteLink() {
    val code = AppPreferences.userInviteCode
    val link = "https://play.google.com/store/apps/details?id=$packageName&referrer=" + Uri.encode("inviteCode=$code")
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_share_text, code, link))
    startActivity(Intent.createChooser(send, null))
}
