/*
 * Shows the bullet type stored in AppPreferences. Levels 1 to 3 show one image, and levels 4 and 5
 * also show a second image group with the same drawable. The stored type is read and drawn once in
 * init, so a later change to it appears only in a new instance.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.LayoutBulletViewBinding
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ViewBindingDelegate

class BulletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutBulletViewBinding
        by ViewBindingDelegate(LayoutBulletViewBinding::class.java, LayoutInflater.from(context))

    init {
        show()
        // setBullet is private, and this is its only call, so the images are never refreshed after
        // construction.
        setBullet(AppPreferences.getBulletType())
    }

    fun show() {
        binding.root.isVisible = true
    }

    /**
     * A level outside 1 to 5 matches no branch and leaves the layout's default images and
     * visibility. For example, level 4 shows mBulletGroup2 and sets bullet_4 on both imageOne and
     * imageTwo.
     */
    private fun setBullet(level: Int) {
        when (level) {
            1 -> {
                binding.imageOne.setImageResource(R.drawable.bullet_1)
                binding.mBulletGroup2.isVisible = false
            }
            2 -> {
                binding.imageOne.setImageResource(R.drawable.bullet_2)
                binding.mBulletGroup2.isVisible = false
            }
            3 -> {
                binding.imageOne.setImageResource(R.drawable.bullet_3)
                binding.mBulletGroup2.isVisible = false
            }
            4 -> {
                binding.mBulletGroup2.isVisible = true
                binding.imageOne.setImageResource(R.drawable.bullet_4)
                binding.imageTwo.setImageResource(R.drawable.bullet_4)
            }
            5 -> {
                binding.mBulletGroup2.isVisible = true
                binding.imageOne.setImageResource(R.drawable.bullet_5)
                binding.imageTwo.setImageResource(R.drawable.bullet_5)
            }
        }
    }

}
