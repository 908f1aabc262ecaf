/*
 * Click handler for a CheckBox that throttles clicks per view through ClickTimeUtil. It then calls
 * FeedbackPlayer.play(9), stores the checked state as the background-music preference, and invokes
 * the host's checked callback if one is set.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final CheckBoxHost host;

    public CheckBoxClickListener(View view, long j, CheckBoxHost host) {
        this.targetView = view;
        this.interval = j;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks within interval ms of the last one are dropped, except that any Checkable view
        // passes; a CheckBox is Checkable, so it is never throttled here.
        if (currentTimeMillis - ClickTimeUtil.getLastClickTime(this.targetView) > this.interval || (this.targetView instanceof Checkable)) {
            ClickTimeUtil.setLastClickTime(this.targetView, currentTimeMillis);
            CheckBox checkBox = (CheckBox) this.targetView;
            FeedbackPlayer.INSTANCE.play(9);
            AppPreferences.INSTANCE.setBackgroundMusic(checkBox.isChecked());
            mc1 callback = CheckBoxHost.getOnCheckedListener(this.host);
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
