/*
 * Inflates activity_main and gives each of its two buttons a click that starts another screen with
 * an explicit intent. The launcher is not finished, so Back from either screen returns here, and
 * the tests find the next screen through the intent each click records.
 */
package com.valdedor.esportlogomaker

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

/**
 * Launcher screen: create_logo opens the editor, save_logo the saved logos.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<Button>(R.id.create_logo).setOnClickListener {
            startActivity(Intent(this, CreateActivity::class.java))
        }
        findViewById<Button>(R.id.save_logo).setOnClickListener {
            startActivity(Intent(this, SavedActivity::class.java))
        }
    }
}
