package com.dralator.app

import androidx.appcompat.app.AppCompatActivity

/**
 * The home screen's activity; LoginActivity opens it after a login.
 */
class MainActivity : AppCompatActivity()
