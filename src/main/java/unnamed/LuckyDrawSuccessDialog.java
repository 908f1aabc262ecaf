/*
 * Full-screen dialog shown after a successful lucky draw, presenting the prize for the draw's type
 * with an entry animation. The constructor only stores its inputs and loads the animations.
 * setupWindow sizes the window to cover the screen and removes dimming, and setupViews picks one
 * of three prize groups (prop, gold or jewel) from the type, fills it in, and wires the title as
 * the close control. Dismissing runs the optional onDismiss callback after the dialog closes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawInfo;
import com.dorvivik.tpblast.databinding.DialogSuccessBinding;
import com.dorvivik.tpblast.widget.ScrollingNum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LuckyDrawSuccessDialog extends BaseDialog {
    public final Context context;
    public final Function0<kotlin.Unit> onDismiss;
    public final LuckyDrawInfo info;
    public final String text;
    /**
     * Supplies the DialogSuccessBinding for this dialog when getBinding asks for it, keyed by the
     * property in delegatedProperties.
     */
    public final ViewBindingDialogDelegate bindingDelegate;
    /**
     * Property metadata for binding, passed to the delegate's getValue; index 0 is its only entry.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(LuckyDrawSuccessDialog.class, "binding", "getBinding()Lcom/dorvivik/tpblast/databinding/DialogSuccessBinding;", 0))};
    public final Animation inAnimation;
    /**
     * Loaded from the same animation resource as inAnimation but kept as a separate object, so the
     * start offset set on it does not affect the prize views.
     */
    public final Animation outAnimation;

    @Override
    public void setupWindow() {
        // Height is the screen height plus the navigation bar height when one exists, so the
        // window also covers the bar.
        int fullHeight;
        if (ScreenUtils.hasNavigationBar(this.context)) {
            fullHeight = ScreenUtils.getScreenHeight(this.context) + ScreenUtils.getNavigationBarHeight(this.context);
        } else {
            fullHeight = ScreenUtils.getScreenHeight(this.context);
        }
        // A zero total falls back to MATCH_PARENT; the width is always MATCH_PARENT.
        int windowHeight = fullHeight == 0 ? WindowManager.LayoutParams.MATCH_PARENT : fullHeight;
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, windowHeight);
        }
        // With no window there are no attributes to change, so both calls below are skipped.
        WindowManager.LayoutParams layoutParams = window == null ? null : window.getAttributes();
        if (layoutParams != null) {
            // A dim amount of 0 means the area behind the dialog is not darkened.
            layoutParams.dimAmount = 0.0F;
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void setupViews() {
        Integer num;
        Window window = getWindow();
        if (window != null) {
            // Clearing FLAG_DIM_BEHIND complements the zero dimAmount set in setupWindow.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        final DialogSuccessBinding binding = getBinding();
        LuckyDrawInfo info = getInfo();
        // Only types 1, 2, 3, 5, 6, 7 and 8 change the groups; a null info, a null type or any
        // other value such as 4 leaves the visibility the layout defines.
        if (info != null && (num = info.getType()) != null) {
            switch (num.intValue()) {
                case 1:
                case 2:
                case 3: {
                    binding.mPropGroup.setVisibility(View.VISIBLE);
                    binding.mJewelGroup.setVisibility(View.GONE);
                    binding.mGoldGroup.setVisibility(View.GONE);
                    binding.propNumber.startAnimation(this.inAnimation);
                    binding.propImage.startAnimation(this.inAnimation);
                    // A null num renders as the text "null".
                    binding.propNumber.setText("  +" + getInfo().getNum());
                    // Type 2 picks the gift icon, 3 the pat icon and 1 the dress icon.
                    binding.propImage.setImageResource(getInfo().getType().intValue() == 2 ? R.mipmap.icon_draw_gift : getInfo().getType().intValue() == 3 ? R.mipmap.icon_draw_pat : R.mipmap.icon_draw_dress);
                }
                break;
                case 5:
                case 7: {
                    binding.mGoldGroup.setVisibility(View.VISIBLE);
                    binding.mJewelGroup.setVisibility(View.GONE);
                    binding.mPropGroup.setVisibility(View.GONE);
                    binding.goldImage.startAnimation(this.inAnimation);
                    binding.mGoldNumTv.startAnimation(this.inAnimation);
                    // Counts above 1 roll up in the ScrollingNum after the prefix; a count of 1, 0
                    // or null is set as plain text, so a null count shows "  +null".
                    boolean isAward = getInfo().getNum() != null && getInfo().getNum() > 1;
                    if (isAward) {
                        binding.mGoldNumTv.setPrefixString("  +");
                        ScrollingNum mGoldNumTv = binding.mGoldNumTv;
                        Intrinsics.checkNotNullExpressionValue(mGoldNumTv, "mGoldNumTv");
                        mGoldNumTv.setNumber(getInfo().getNum().toString());
                    } else {
                        binding.mGoldNumTv.setText("  +" + getInfo().getNum());
                    }
                }
                break;
                // Jewel types 6 and 8 follow the same count rule as the gold branch, using the
                // jewel views.
                case 6:
                case 8: {
                    binding.mJewelGroup.setVisibility(View.VISIBLE);
                    binding.mGoldGroup.setVisibility(View.GONE);
                    binding.mPropGroup.setVisibility(View.GONE);
                    binding.jewelImage.startAnimation(this.inAnimation);
                    binding.mJewelNumTv.startAnimation(this.inAnimation);
                    boolean isAward_t = getInfo().getNum() != null && getInfo().getNum() > 1;
                    if (isAward_t) {
                        binding.mJewelNumTv.setPrefixString("  +");
                        ScrollingNum mJewelNumTv = binding.mJewelNumTv;
                        Intrinsics.checkNotNullExpressionValue(mJewelNumTv, "mJewelNumTv");
                        mJewelNumTv.setNumber(getInfo().getNum().toString());
                    } else {
                        binding.mJewelNumTv.setText("  +" + getInfo().getNum());
                    }
                }
                break;
            }
        }
        // The title's animation begins 500 ms after startAnimation, behind the prize views.
        this.outAnimation.setStartOffset(500L);
        binding.successTitle.startAnimation(this.outAnimation);
        // A null text keeps the title the layout provides.
        if (getText() != null) {
            binding.successTitle.setText(getText());
        }
        // Tapping the title, not a separate button, dismisses the dialog.
        bindCloseButton();
    }

    public static final void onCloseClicked(LuckyDrawSuccessDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    public final DialogSuccessBinding getBinding() {
        // Every view access in this class goes through the delegate here.
        return (DialogSuccessBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }


    public final LuckyDrawInfo getInfo() {
        return this.info;
    }

    @Override
    public void dismiss() {
        // The callback runs only after the dialog itself is dismissed, and a null onDismiss is
        // allowed.
        super.dismiss();
        Function0<kotlin.Unit> function0 = this.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final String getText() {
        return this.text;
    }

    public final void bindCloseButton() {
        final LuckyDrawSuccessDialog dialog = this;
        // The listener captures this dialog and routes through onCloseClicked, which checks it is
        // non-null before dismissing.
        getBinding().successTitle.setOnClickListener(view -> {
            LuckyDrawSuccessDialog.onCloseClicked(dialog, view);
        });
    }

    public LuckyDrawSuccessDialog(Context mContext, LuckyDrawInfo luckyDrawInfo, String text, Function0<kotlin.Unit> onDismiss) {
        super(mContext);
        // Only the context is null-checked; info, text and onDismiss may be null.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.info = luckyDrawInfo;
        this.text = text;
        this.onDismiss = onDismiss;
        this.bindingDelegate = new ViewBindingDialogDelegate<>(DialogSuccessBinding.class, null);
        this.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.draw_open_anim);
        this.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.draw_open_anim);
    }

}
