/*
 * Click handler for an upgrade gift widget that throttles repeated clicks and then sends a code to
 * the widget's click listener, depending on which part of its layout is showing. A click passes
 * when more than throttleMillis have elapsed since the time ClickTimeUtil holds for the view, or
 * always when the view is Checkable. The new time is stored before dispatch. A visible upgrade box
 * sends 11; otherwise a visible lottie group sends 22; otherwise nothing happens.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.dorvivik.tpblast.databinding.LayoutUpgradeGiftBinding;
import com.dorvivik.tpblast.widget.UpgradeGiftView;

import kotlin.jvm.functions.Function1;

public final class UpgradeGiftClickListener implements View.OnClickListener {
    public final LayoutUpgradeGiftBinding binding;
    public final UpgradeGiftView upgradeGiftView;
    public final long throttleMillis;
    public final View view;

    public UpgradeGiftClickListener(View view, long throttleMillis, LayoutUpgradeGiftBinding binding, UpgradeGiftView upgradeGiftView) {
        this.view = view;
        this.throttleMillis = throttleMillis;
        this.binding = binding;
        this.upgradeGiftView = upgradeGiftView;
    }

    @Override
    public final void onClick(View clickedView) {
        boolean upgradeBoxVisible;
        long currentTimeMillis = System.currentTimeMillis();
        boolean lottieVisible = true;
        // For example, with throttleMillis at 500 and a stored time of 1000, a click at 1400 is
        // ignored and a click at 1600 is handled.
        if (currentTimeMillis - ClickTimeUtil.getLastClickTime(this.view) > this.throttleMillis || (this.view instanceof Checkable)) {
            ClickTimeUtil.setLastClickTime(this.view, currentTimeMillis);
            View upgradeBox = this.binding.mUpgradeBox;
            if (upgradeBox.getVisibility() == View.VISIBLE) {
                upgradeBoxVisible = true;
            } else {
                upgradeBoxVisible = false;
            }
            if (upgradeBoxVisible) {
                Function1 clickListener = UpgradeGiftView.getClickListener(this.upgradeGiftView);
                if (clickListener != null) {
                    clickListener.invoke(11);
                }
                // The upgrade box takes priority and returns here, so when both views are visible
                // only 11 is sent.
                return;
            }
            View lottieViewGroup = this.binding.lottieViewGroup;
            if (lottieViewGroup.getVisibility() != View.VISIBLE) {
                lottieVisible = false;
            }
            if (lottieVisible) {
                Function1 clickListener2 = UpgradeGiftView.getClickListener(this.upgradeGiftView);
                if (clickListener2 != null) {
                    clickListener2.invoke(22);
                }
            }
        }
    }
}
