/*
 * Lets the user choose one of four text sizes from a radio group. initView checks the button that
 * matches the stored size string. onDestroy maps the checked button back to a string, and only if
 * it differs from the stored one does it write it to FontSizeStore and post FontSizeChangedEvent.
 * So the choice is saved when the screen closes.
 */
package com.daltefen.sixthtone.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.daltefen.sixthtone.R
import com.daltefen.sixthtone.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import v3.FontSizeStore
import w3.FontSizeChangedEvent

class FontSizeActivity : BaseActivity() {

  private lateinit var mRadioGroup: RadioGroup
  private lateinit var topTitle: TextView

  override fun getLayoutId(): Int {
    return R.layout.activity_font_size
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    topTitle = findViewById<TextView>(R.id.top_title)!!
    immersionBar.titleBar(findViewById(R.id.include_header)).statusBarDarkFontOrAlpha(true).init()
    findViewById<View>(R.id.top_back)?.setOnClickListener {
      onBackClicked(it)
    }
    mRadioGroup = findViewById<RadioGroup>(R.id.mRadioGroup)!!
    topTitle.setOnClickListener {
      onTitleClicked(it)
    }
    topTitle.text = getString(R.string.string_titile_font_size)
    // Unknown or missing stored values fall back to the medium size
    when (FontSizeStore.getFontSize()) {
      "extra_large" -> findViewById<RadioButton>(R.id.extraLarge)!!.isChecked = true
      "large" -> findViewById<RadioButton>(R.id.large)!!.isChecked = true
      "small" -> findViewById<RadioButton>(R.id.small)!!.isChecked = true
      else -> findViewById<RadioButton>(R.id.medium)!!.isChecked = true
    }
  }

  private fun onBackClicked(view: View) {
    goBack()
  }

  /**
   * Tapping the title leaves the screen, just like the back button.
   */
  private fun onTitleClicked(view: View) {
    goBack()
  }

  override fun initData() {
  }

  override fun onDestroy() {
    val oldFontSize = FontSizeStore.getFontSize()
    // Any other id, including -1 when nothing is checked, maps to "medium", which matches the
    // fallback in initView.
    val newFontSize = when (mRadioGroup.checkedRadioButtonId) {
      R.id.extraLarge -> "extra_large"
      R.id.large -> "large"
      R.id.small -> "small"
      else -> "medium"
    }
    // Persist the chosen size and notify listeners only when it changed
    if (oldFontSize != newFontSize) {
      FontSizeStore.setFontSize(newFontSize)
      EventBus.getDefault().post(FontSizeChangedEvent())
    }
    super.onDestroy()
  }

  /**
   * Closing slides this screen out to the right, with no enter animation for the screen beneath
   * it.
   */
  override fun exitWithAnimation() {
    overridePendingTransition(0, R.anim.activity_out_right)
  }
}
