package com.dorvimex.freebee.framework.presentation.ui.customView

import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base under the Hilt bases of the call screens.
 */
abstract class BaseActivity : AppCompatActivity()
