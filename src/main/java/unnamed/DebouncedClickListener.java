/*
 * Click handler that runs an optional action at most once per interval milliseconds per target
 * view, recording the click time through ClickTimeUtil, and then hides the view.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final Function0<Unit> action;

    public DebouncedClickListener(View view, long interval, Function0<Unit> action) {
        this.targetView = view;
        this.interval = interval;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // With interval 500 and a last click at 1000, a click at 1400 is ignored and one at 1501
        // runs; Checkable views skip this check.
        if (currentTimeMillis - ClickTimeUtil.getLastClickTime(this.targetView) > this.interval || (this.targetView instanceof Checkable)) {
            ClickTimeUtil.setLastClickTime(this.targetView, currentTimeMillis);
            if (this.action != null) {
                this.action.invoke();
            }
            // GONE removes the target from layout after the action runs.
            this.targetView.setVisibility(View.GONE);
        }
    }
}
