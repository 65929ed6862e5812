/*
 * Composes a logo picture on a sticker canvas with a background image, an effect overlay and
 * drawable and text stickers. Five top cards choose a menu group through visibleSubMenu. Its items
 * either call loadAdapters to swap a fresh adapter into one shared five-column grid, or open a
 * settings panel whose seek bars and color picker act on the selected sticker. The canvas and grid
 * views sit in the companion object and are reassigned on each onCreate. Saving draws the sticker
 * view into a bitmap and writes it to MediaStore in a format the user picks, and back press opens
 * a rate overlay first.
 */
package com.valdedor.esportlogomaker

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.valdedor.esportlogomaker.adapter.AutoGradientAdapter
import com.valdedor.esportlogomaker.adapter.BackgroundAdapter
import com.valdedor.esportlogomaker.adapter.ColorAdapter
import com.valdedor.esportlogomaker.adapter.FontsAdapter
import com.valdedor.esportlogomaker.adapter.ItemsAdapter
import com.valdedor.esportlogomaker.adapter.OnlineAdapter
import com.valdedor.esportlogomaker.data.OnlineData
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

import java.io.IOException

class CreateActivity : AppCompatActivity() {
    lateinit var mAdView: AdView
    /**
     * Defaults to JPEG, but saveData overwrites it before every save. savePhoto derives both the
     * file extension and the MIME type from its enum name.
     */
    private var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

    /**
     * Companion fields are static, so they outlive this activity instance. The lateinit views are
     * assigned again each time onCreate runs, and reading one before its init method has run
     * throws.
     */
    companion object {
        lateinit var recyclerView: RecyclerView
        /**
         * Starts at 0 and becomes 1 as soon as onCreate reaches loadAdapters(1). After that it
         * holds whichever background set (1, 2 or 3) was loaded last.
         */
        var imageChoice = 0
        lateinit var stickerView: StickerView
        lateinit var stickerImage: ImageView
        lateinit var stickerEffect: ImageView
        lateinit var mainViewLayout: LinearLayout
        lateinit var mainViewRecyclerView: RecyclerView
        lateinit var mainViewText: TextView
        /**
         * Gains one content Uri per completed savePhoto call; nothing in this class removes
         * entries.
         */
        val save_list: ArrayList<Uri> = ArrayList()
    }

    /**
     * Order matters: initStickerView and initRecyclerView must assign the lateinit views before
     * initFirstValues calls loadAdapters(1). Otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.create_activity)
        initStickerView()
        initRecyclerView()
        initMainCards()
        initFirstValues()
        initSubCards()
        initializeMainView()
        AdmobAds.loadInterstitialAd(this)
        loadBanner()
    }

    @Suppress("deprecation")
    private val adSize: AdSize
        get() {
            val displayMetrics = resources.displayMetrics
            // Width comes from the window bounds on API 30 and later and from display metrics
            // before that, both in pixels. Dividing by density gives dp, e.g. 1080 px at density
            // 2.75 gives 392.7, which toInt truncates to 392.
            val adWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.width()
            } else {
                displayMetrics.widthPixels
            }
            // The adaptive banner call takes the width in dp and returns a size whose height suits
            // the current orientation.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (adWidth / displayMetrics.density).toInt()
            )
        }

    private fun loadBanner() {
        // A new AdView is built on every call, with its unit id read from a string resource.
        // Clearing the container first keeps only this banner in it.
        val adView = AdView(this)
        adView.adUnitId = resources.getString(R.string.banner_id)
        adView.setAdSize(adSize)
        findViewById<RelativeLayout>(R.id.addContainer).removeAllViews()
        findViewById<RelativeLayout>(R.id.addContainer).addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The listener overrides nothing, so every ad callback keeps the base class's empty
        // behavior. It is attached after loadAd has already been called.
        adView.adListener = object : AdListener() {}
    }

    private fun initializeMainView() {
        mainViewLayout = findViewById(R.id.template_view_layout)
        mainViewRecyclerView = findViewById(R.id.rv_allItems)
        // Two columns here, against five for the shared items grid set up in initRecyclerView.
        mainViewRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mainViewText = findViewById(R.id.all_text_title)
    }

    private fun initStickerView() {
        stickerView = findViewById(R.id.sticker_view)
        stickerImage = findViewById(R.id.sticker_Bg)
        // Tapping the background image flips the sticker view's lock flag. invalidate forces a
        // redraw so the change shows at once.
        stickerImage.setOnClickListener {
            stickerView.isLocked = !stickerView.isLocked
            stickerView.invalidate()
        }
        stickerEffect = findViewById(R.id.sticker_effect)
        // Tapping the effect overlay flips the sticker view's selected state the same way.
        stickerEffect.setOnClickListener {
            stickerView.isSelected = !stickerView.isSelected
            stickerView.invalidate()
        }
    }

    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.items_recyclerView)
        // Every loadAdapters call fills this grid, so all item lists show five per row.
        recyclerView.layoutManager = GridLayoutManager(this, 5)
    }

    private fun initFirstValues() {
        // Opening on the background menu with background set 1 means the grid already holds that
        // set when the screen first appears.
        visibleSubMenu(1)
        loadAdapters(1)
    }

    private fun initMainCards() {
        findViewById<CardView>(R.id.images_card).setOnClickListener {
            visibleSubMenu(1)
            loadAdapters(1)
        }
        findViewById<CardView>(R.id.logo_card).setOnClickListener {
            visibleSubMenu(2)
            // The logo card both opens the logo menu and loads item set 1. The shape, effect and
            // text cards below only switch menus and leave whatever adapter the grid held before.
            loadAdapters(5)
        }
        findViewById<CardView>(R.id.shape_card).setOnClickListener { visibleSubMenu(3) }
        findViewById<CardView>(R.id.effect_card).setOnClickListener { visibleSubMenu(4) }
        findViewById<CardView>(R.id.text_card).setOnClickListener { visibleSubMenu(5) }
        findViewById<CardView>(R.id.save_card).setOnClickListener {
            // Saving is offered only when the canvas has at least one logo or text sticker. A
            // canvas with just a background image gets the toast instead.
            if (checkStickerType(stickerView)) {
                showSaveDialog(this)
            } else {
                Toast.makeText(this, "Text or Logo is missing", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // True when at least one logo or text sticker is on the canvas
    private fun checkStickerType(stickerView: StickerView): Boolean {
        var hasLogo = false
        var hasText = false
        // With an empty sticker list the loop does not run and the method returns false. Stickers
        // of any other class change neither flag.
        for (sticker in stickerView.returnStickersList()) {
            if (sticker is DrawableSticker) {
                hasLogo = true
            } else if (sticker is TextSticker) {
                hasText = true
            }
        }
        return hasLogo || hasText
    }

    private fun showSaveDialog(context: Context) {
        val dialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_save_image, null)
        dialog.setContentView(view)

        val btnSavePng = view.findViewById<Button>(R.id.btnSavePng)
        val btnSaveJpg = view.findViewById<Button>(R.id.btnSaveJpg)
        val btnSaveWebp = view.findViewById<Button>(R.id.btnSaveWebp)

        btnSavePng.setOnClickListener {
            // Codes match saveData: 1 is PNG, 2 is JPEG and 3 is WEBP. saveData runs to completion
            // on the main thread before the dialog is dismissed.
            saveData(1)
            dialog.dismiss()
        }

        btnSaveJpg.setOnClickListener {
            saveData(2)
            dialog.dismiss()
        }

        btnSaveWebp.setOnClickListener {
            saveData(3)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun initSubCards() {
        // Children are addressed by index, so each action depends on the order of views inside the
        // menu layout, and reordering them in XML rewires these handlers. Here 0 is background set
        // 1, 1 is color mode 1, 2 is background set 2, 3 is online backgrounds and 4 opens the
        // background settings. The first four also close any open settings panel through menu 7.
        findViewById<LinearLayout>(R.id.bg_menu).getChildAt(0).setOnClickListener {
            loadAdapters(1)
            visibleSubMenu(7)
        }
        findViewById<LinearLayout>(R.id.bg_menu).getChildAt(1).setOnClickListener {
            loadAdapters(3)
            visibleSubMenu(7)
        }
        findViewById<LinearLayout>(R.id.bg_menu).getChildAt(2).setOnClickListener {
            loadAdapters(2)
            visibleSubMenu(7)
        }
        findViewById<LinearLayout>(R.id.bg_menu).getChildAt(3).setOnClickListener {
            loadAdapters(4)
            visibleSubMenu(7)
        }
        findViewById<LinearLayout>(R.id.bg_menu).getChildAt(4).setOnClickListener {
            visibleSubMenu(6)
            // The settings listeners are bound each time the panel opens. The setters replace the
            // previous listener, so repeated opens do not stack handlers.
            initBgSettings()
        }
        findViewById<LinearLayout>(R.id.logo_menu).getChildAt(0).setOnClickListener {
            // Logo items use menu 9, which closes every settings panel, including the background
            // one.
            loadAdapters(5)
            visibleSubMenu(9)
        }
        findViewById<LinearLayout>(R.id.logo_menu).getChildAt(1).setOnClickListener {
            loadAdapters(6)
            visibleSubMenu(9)
        }
        findViewById<LinearLayout>(R.id.logo_menu).getChildAt(2).setOnClickListener {
            visibleSubMenu(8)
            initLogoSetting()
        }
        // The shape menu loads item set 2 but shares color mode 3 and the logo settings panel with
        // the logo menu. So the settings panel reached from either menu acts on the selected
        // DrawableSticker.
        findViewById<LinearLayout>(R.id.shape_menu).getChildAt(0).setOnClickListener {
            loadAdapters(7)
            visibleSubMenu(9)
        }
        findViewById<LinearLayout>(R.id.shape_menu).getChildAt(1).setOnClickListener {
            loadAdapters(6)
            visibleSubMenu(9)
        }
        findViewById<LinearLayout>(R.id.shape_menu).getChildAt(2).setOnClickListener {
            visibleSubMenu(8)
            initLogoSetting()
        }
        // Effect child 0 loads background set 3, which also sets imageChoice to 3. Children 1 and
        // 2 load ColorAdapter mode 4 and AutoGradientAdapter 1.
        findViewById<LinearLayout>(R.id.effect_menu).getChildAt(0).setOnClickListener {
            loadAdapters(8)
            visibleSubMenu(13)
        }
        findViewById<LinearLayout>(R.id.effect_menu).getChildAt(1).setOnClickListener {
            loadAdapters(9)
            visibleSubMenu(13)
        }
        findViewById<LinearLayout>(R.id.effect_menu).getChildAt(2).setOnClickListener {
            loadAdapters(10)
            visibleSubMenu(13)
        }
        findViewById<LinearLayout>(R.id.effect_menu).getChildAt(3).setOnClickListener {
            visibleSubMenu(12)
            initEffectSettings()
        }
        findViewById<LinearLayout>(R.id.text_menu).getChildAt(0).setOnClickListener {
            // Text child 0 asks for the new text in a dialog. The sticker is added only when OK is
            // pressed, after visibleSubMenu(11) below has already run.
            addNewText()
            visibleSubMenu(11)
        }
        findViewById<LinearLayout>(R.id.text_menu).getChildAt(1).setOnClickListener {
            loadAdapters(11)
            visibleSubMenu(11)
        }
        findViewById<LinearLayout>(R.id.text_menu).getChildAt(2).setOnClickListener {
            loadAdapters(12)
            visibleSubMenu(11)
        }
        findViewById<LinearLayout>(R.id.text_menu).getChildAt(3).setOnClickListener {
            loadAdapters(13)
            visibleSubMenu(11)
        }
        findViewById<LinearLayout>(R.id.text_menu).getChildAt(4).setOnClickListener {
            // initTextSetting runs before the panel becomes visible, the reverse of the order used
            // for the background, logo and effect panels. The listeners end up the same either
            // way.
            initTextSetting()
            visibleSubMenu(10)
        }
    }

    private fun initBgSettings() {
        findViewById<SeekBar>(R.id.background_opacity).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // imageAlpha takes 0 to 255, so the seek bar's max in the layout limits how opaque
                // the background can be; progress 128 draws it at about half opacity. fromUser is
                // ignored, so programmatic progress changes also apply.
                stickerImage.imageAlpha = progress
                stickerView.invalidate()
            }
        })
        findViewById<Button>(R.id.removeImage).setOnClickListener {
            // Clearing the tint first means a color applied through applyColor does not carry
            // over. The final setImageResource decides the drawable that stays, a transparent one.
            stickerImage.colorFilter = null
            stickerImage.setImageBitmap(null)
            stickerImage.setImageDrawable(null)
            stickerImage.setImageResource(R.drawable.ic_transparent)
        }
        // Menu 7 hides all four settings panels, not only this one.
        findViewById<ImageView>(R.id.cancel_button).setOnClickListener { visibleSubMenu(7) }
    }

    private fun initEffectSettings() {
        findViewById<SeekBar>(R.id.effect_opacity).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Same 0 to 255 alpha mapping as the background seek bar, applied to the effect
                // overlay instead.
                stickerEffect.imageAlpha = progress
                stickerView.invalidate()
            }
        })
        findViewById<Button>(R.id.remove_effect).setOnClickListener {
            stickerEffect.colorFilter = null
            stickerEffect.setImageBitmap(null)
            stickerEffect.setImageDrawable(null)
            // A null resource id leaves the effect view with no drawable at all, unlike the
            // background, which gets a transparent placeholder.
            stickerEffect.setImageResource(ResourcesCompat.ID_NULL)
        }
        findViewById<ImageView>(R.id.effect_cancel_button).setOnClickListener {
            visibleSubMenu(7)
        }
    }

    private fun initLogoSetting() {
        findViewById<SeekBar>(R.id.logo_opacity).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The type check also rejects a null selection. With nothing suitable selected
                // the user gets a toast instead.
                try {
                    val selectedSticker = stickerView.currentSticker
                    if (selectedSticker is DrawableSticker) {
                        selectedSticker.setAlpha(progress)
                        stickerView.invalidate()
                    } else {
                        // The toast fires on every progress step while no drawable sticker is
                        // selected, so dragging the bar can queue many of them.
                        Toast.makeText(applicationContext, "No item found", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Exceptions from the sticker calls are only printed. The seek bar keeps its
                    // new position even when nothing changed.
                    e.printStackTrace()
                }
            }
        })

        findViewById<SeekBar>(R.id.stroke_size).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    val selectedSticker = stickerView.currentSticker
                    if (selectedSticker is DrawableSticker) {
                        // The raw progress value is handed to the sticker as its stroke size, with
                        // no scaling.
                        selectedSticker.setSizOfStroke(progress)
                        stickerView.invalidate()
                    } else {
                        Toast.makeText(applicationContext, "No item found", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Target 4 in applyColor sets the stroke color of the selected DrawableSticker and does
        // nothing when none is selected.
        findViewById<Button>(R.id.stroke_color).setOnClickListener { loadColorPicker(4) }

        findViewById<ImageView>(R.id.logo_setting_cancel_button).setOnClickListener {
            // Menu 9 closes every settings panel, the same as 7, 11 and 13.
            visibleSubMenu(9)
        }
    }

    private fun initTextSetting() {
        findViewById<SeekBar>(R.id.text_opacity).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    val selectedSticker = stickerView.currentSticker
                    // Only a TextSticker selection is accepted here; a selected logo gets the "No
                    // item found" toast.
                    if (selectedSticker is TextSticker) {
                        selectedSticker.setAlpha(progress)
                        stickerView.invalidate()
                    } else {
                        Toast.makeText(applicationContext, "No item found", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        findViewById<SeekBar>(R.id.stroke_size_text).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    val selectedSticker = stickerView.currentSticker
                    if (selectedSticker is TextSticker) {
                        // As with logos, the progress value is passed through unchanged as the
                        // text stroke size.
                        selectedSticker.setStrokeSize(progress)
                        stickerView.invalidate()
                    } else {
                        Toast.makeText(applicationContext, "No item found", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Target 5 sets the stroke color of the selected TextSticker and skips the change for any
        // other selection.
        findViewById<Button>(R.id.text_color).setOnClickListener { loadColorPicker(5) }

        findViewById<ImageView>(R.id.text_setting_cancel_button).setOnClickListener {
            visibleSubMenu(11)
        }
    }

    private fun visibleSubMenu(menu: Int) {
        // Values 1 to 5 show exactly one of the five top menus and hide the background settings
        // layout, but leave the logo, text and effect settings panels as they were. Values 6, 8,
        // 10 and 12 each show one panel without hiding the others, while 7, 9, 11 and 13 all do
        // the same thing, hiding all four panels. Any other value changes nothing.
        when (menu) {
            1 -> {
                findViewById<LinearLayout>(R.id.bg_menu).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.logo_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.shape_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.effect_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.text_menu).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }

            2 -> {
                findViewById<LinearLayout>(R.id.bg_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.logo_menu).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.shape_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.effect_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.text_menu).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }

            3 -> {
                findViewById<LinearLayout>(R.id.bg_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.logo_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.shape_menu).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.effect_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.text_menu).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }

            4 -> {
                findViewById<LinearLayout>(R.id.bg_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.logo_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.shape_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.effect_menu).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.text_menu).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }

            5 -> {
                findViewById<LinearLayout>(R.id.bg_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.logo_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.shape_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.effect_menu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.text_menu).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }

            6 -> findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.VISIBLE
            7 -> {
                findViewById<RelativeLayout>(R.id.effect_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.text_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.logo_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }

            8 -> findViewById<RelativeLayout>(R.id.logo_setting_layout).visibility = View.VISIBLE
            9 -> {
                findViewById<RelativeLayout>(R.id.effect_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.text_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.logo_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }

            10 -> findViewById<RelativeLayout>(R.id.text_setting_layout).visibility = View.VISIBLE
            11 -> {
                findViewById<RelativeLayout>(R.id.effect_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.text_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.logo_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }

            12 -> findViewById<RelativeLayout>(R.id.effect_setting_layout).visibility = View.VISIBLE
            13 -> {
                findViewById<RelativeLayout>(R.id.effect_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.text_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.logo_setting_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.setting_layout).visibility = View.GONE
            }
        }
    }

    /**
     * Each type swaps in a fresh adapter for the shared grid. 1, 2 and 8 use BackgroundAdapter
     * data sets 1–3, 3/6/9/12 use ColorAdapter modes 1/3/4/2, 5 and 7 use ItemsAdapter sets 1 and
     * 2, 10 and 13 use AutoGradientAdapter 1 and 2, 4 is online backgrounds and 11 is fonts. Only
     * types 1, 2 and 8 write imageChoice, setting it to 1, 2 and 3. Every other type leaves the
     * previous value in place.
     */
    private fun loadAdapters(type: Int) {
        // A type outside 1 to 13 leaves the current adapter in place.
        when (type) {
            1 -> {
                // The grid is detached from its old adapter before the new one is built and
                // attached.
                recyclerView.adapter = null
                val backgroundAdapter = BackgroundAdapter(this)
                imageChoice = 1
                backgroundAdapter.loadData(1)
                recyclerView.adapter = backgroundAdapter
            }

            2 -> {
                recyclerView.adapter = null
                val backgroundAdapter = BackgroundAdapter(this)
                imageChoice = 2
                backgroundAdapter.loadData(2)
                recyclerView.adapter = backgroundAdapter
            }

            3 -> {
                recyclerView.adapter = null
                recyclerView.adapter = ColorAdapter(this, 1)
            }

            4 -> {
                recyclerView.adapter = null
                recyclerView.adapter = OnlineAdapter(OnlineData.backgrounds, 1)
            }

            5 -> {
                recyclerView.adapter = null
                val itemsAdapter = ItemsAdapter(this)
                itemsAdapter.loadData(1)
                recyclerView.adapter = itemsAdapter
            }

            6 -> {
                recyclerView.adapter = null
                recyclerView.adapter = ColorAdapter(this, 3)
            }

            7 -> {
                recyclerView.adapter = null
                val itemsAdapter = ItemsAdapter(this)
                itemsAdapter.loadData(2)
                recyclerView.adapter = itemsAdapter
            }

            8 -> {
                recyclerView.adapter = null
                val backgroundAdapter = BackgroundAdapter(this)
                backgroundAdapter.loadData(3)
                // Unlike types 1 and 2, imageChoice is written after loadData here, so loadData(3)
                // runs while imageChoice still holds its previous value.
                imageChoice = 3
                recyclerView.adapter = backgroundAdapter
            }

            9 -> {
                recyclerView.adapter = null
                recyclerView.adapter = ColorAdapter(this, 4)
            }

            10 -> {
                recyclerView.adapter = null
                recyclerView.adapter = AutoGradientAdapter(this, 1)
            }

            11 -> {
                recyclerView.adapter = null
                recyclerView.adapter = FontsAdapter(this)
            }

            12 -> {
                recyclerView.adapter = null
                recyclerView.adapter = ColorAdapter(this, 2)
            }

            13 -> {
                recyclerView.adapter = null
                recyclerView.adapter = AutoGradientAdapter(this, 2)
            }
        }
    }

    private fun addNewText() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle("Add New Text")
        val editText = EditText(this)
        editText.inputType = InputType.TYPE_CLASS_TEXT
        alert.setView(editText)
        alert.setPositiveButton("OK") { _: DialogInterface, _: Int ->
            if (editText.text.toString().isNotEmpty()) {
                val textSticker = TextSticker(this@CreateActivity)
                textSticker.setText(editText.text.toString())
                textSticker.resizeText()
                // The new sticker starts black with stroke and shadow sizes of 0, so it is plain
                // text until the text settings panel changes it. resizeText is called once the
                // text is already set.
                textSticker.setTextColor(Color.BLACK)
                textSticker.setStrokeSize(0)
                textSticker.setShadowSize(0)
                stickerView.addSticker(textSticker)
            }
        }
        alert.setNegativeButton(
            "Cancel"
        ) { dialog, _ -> dialog.cancel() }
        alert.show()
    }

    /**
     * The chosen color is applied from the selection listener as the user picks, not from the OK
     * button. Both buttons do nothing, so Cancel does not undo a color already applied. The picker
     * always opens on white, whatever color the target has now.
     */
    private fun loadColorPicker(target: Int) {
        ColorPickerDialogBuilder
            .with(this)
            .setTitle("Choose color")
            .initialColor(Color.WHITE)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { selectedColor -> applyColor(target, selectedColor) }
            .setPositiveButton("ok") { _, _, _ -> }
            .setNegativeButton("cancel") { _, _ -> }
            .build()
            .show()
    }

    /**
     * Targets 1 and 8 tint the background image. Targets 2–7 act on the selected sticker (even
     * targets DrawableSticker, odd targets TextSticker). The stroke targets 4 and 5, which the
     * settings panels use, leave the canvas as it is when no sticker of that type is selected;
     * the others throw on a null selection or a different type.
     */
    private fun applyColor(target: Int, selectedColor: Int) {
        // Targets 1 and 8 run the same code. The int form of setColorFilter uses the SRC_ATOP
        // blend mode, so the background keeps its transparency but every visible pixel takes the
        // chosen color; Color.RED turns the whole image a flat red.
        when (target) {
            1 -> {
                stickerImage.setColorFilter(selectedColor)
                stickerView.invalidate()
            }
            2 -> {
                (stickerView.currentSticker as DrawableSticker?)!!.setColor(selectedColor)
                stickerView.invalidate()
            }
            3 -> {
                (stickerView.currentSticker as TextSticker?)!!.setTextColor(selectedColor)
                stickerView.invalidate()
            }
            4 -> {
                (stickerView.currentSticker as? DrawableSticker)?.setStrokeColor(selectedColor)
                stickerView.invalidate()
            }
            5 -> {
                (stickerView.currentSticker as? TextSticker)?.setStrokeColor(selectedColor)
                stickerView.invalidate()
            }
            6 -> {
                (stickerView.currentSticker as DrawableSticker?)!!.setShadowColor(selectedColor)
                stickerView.invalidate()
            }
            7 -> {
                (stickerView.currentSticker as TextSticker?)!!.setShadowColor(selectedColor)
                stickerView.invalidate()
            }
            8 -> {
                stickerImage.setColorFilter(selectedColor)
                stickerView.invalidate()
            }
        }
    }

    /**
     * The chosen format has to be stored in compressFormat before savePhoto runs, because savePhoto
     * reads the field rather than taking a parameter. buildDrawingCache renders the sticker view
     * so drawingCache holds the composed image. Any exception from rendering or saving ends in the
     * same toast.
     */
    private fun saveData(type: Int) {
        // A type other than 1, 2 or 3 does nothing and shows no message.
        if (type == 1) {
            try {
                compressFormat = Bitmap.CompressFormat.PNG
                stickerView.buildDrawingCache()
                // Every save passes the same name, "fileName", so only the extension changes with
                // the format.
                savePhoto("fileName", stickerView.drawingCache)
            } catch (e: Exception) {
                Toast.makeText(this, "Something went wrong, Permission Missing", Toast.LENGTH_LONG)
                    .show()
            }
        } else if (type == 2) {
            try {
                compressFormat = Bitmap.CompressFormat.JPEG
                stickerView.buildDrawingCache()
                savePhoto("fileName", stickerView.drawingCache)
            } catch (e: Exception) {
                Toast.makeText(this, "Something went wrong, Permission Missing", Toast.LENGTH_LONG)
                    .show()
            }
        } else if (type == 3) {
            try {
                compressFormat = Bitmap.CompressFormat.WEBP
                stickerView.buildDrawingCache()
                savePhoto("fileName", stickerView.drawingCache)
            } catch (e: Exception) {
                Toast.makeText(this, "Something went wrong, Permission Missing", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun sdkCheck(): Boolean {
        // API 29 is the first release with MediaStore.VOLUME_EXTERNAL_PRIMARY, which savePhoto
        // uses on this branch.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * On API 29+ the primary external volume is addressed explicitly; older releases use the
     * legacy external images collection. A null insert result is turned into an IOException, which
     * shows the failure toast and returns false. Only IOException is caught here; any other
     * exception, such as a null output stream hitting out!!, propagates to saveData.
     */
    private fun savePhoto(name: String, bmp: Bitmap?): Boolean {
        val imageCollection = if (sdkCheck())
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return try {
            val contentValues = ContentValues().apply {
                // The enum name gives "png", "jpeg" or "webp". The extension maps jpeg to jpg
                // while the MIME type keeps jpeg, so JPEG saves as "fileName.jpg" with type
                // "image/jpeg" and PNG as "fileName.png" with "image/png".
                val type = compressFormat.name.lowercase()
                put(MediaStore.Images.Media.DISPLAY_NAME, "$name.${type.replace("jpeg", "jpg")}")
                put(MediaStore.Images.Media.MIME_TYPE, "image/$type")
                // Width and height are recorded only for a non-null bitmap.
                bmp?.let {
                    put(MediaStore.Images.Media.WIDTH, it.width)
                    put(MediaStore.Images.Media.HEIGHT, it.height)
                }
            }
            val uri = contentResolver.insert(
                imageCollection, contentValues
            ) ?: throw IOException("Failed to create Media Store entry")
            // use closes the output stream when the block ends, whether it returns normally or
            // throws.
            contentResolver.openOutputStream(uri).use { out ->
                if (bmp != null) {
                    // Quality 100 is the highest setting, and PNG, being lossless, ignores it. A
                    // false return from compress becomes an IOException and takes the failure path
                    // below.
                    if (!bmp.compress(compressFormat, 100, out!!)) {
                        throw IOException("Failed to save Image")
                    }
                }
                // With a bitmap present, the Uri is recorded, the toast shown and the interstitial
                // requested only after compress has written it.
                save_list.add(uri)
                Toast.makeText(this, "Data Saved", Toast.LENGTH_LONG).show()
                AdmobAds.showInterstitialAd(this)
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Something went wrong, Permission Missing", Toast.LENGTH_LONG).show()
            false
        }
    }

    override fun onBackPressed() {
        // Back press never closes the screen directly. It shows the rate overlay and binds its
        // three buttons, replacing listeners set by an earlier back press.
        findViewById<RelativeLayout>(R.id.rate_app_layout).visibility = View.VISIBLE
        findViewById<Button>(R.id.rate_app_button).setOnClickListener {
            val appPackageName = packageName
            // The market scheme opens the store app. When no app handles it, the
            // ActivityNotFoundException falls back to the same page on the web.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        findViewById<Button>(R.id.exit_button).setOnClickListener {
            AdmobAds.showInterstitialAd(this)
            // super is called explicitly so the exit button performs the default back behavior
            // that this override skips.
            super@CreateActivity.onBackPressed()
        }
        findViewById<ImageView>(R.id.cancel_image).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rate_app_layout).visibility = View.GONE
            // Closing the overlay still requests an interstitial but keeps the activity open.
            AdmobAds.showInterstitialAd(this)
        }
    }
}
