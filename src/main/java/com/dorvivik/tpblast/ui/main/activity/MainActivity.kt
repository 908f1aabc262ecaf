package com.dorvivik.tpblast.ui.main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvivik.tpblast.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
