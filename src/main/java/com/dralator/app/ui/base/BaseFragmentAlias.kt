package com.dralator.app.ui.base

/** The older screens' base fragment under the package one of them imports it from. */
typealias BaseFragment = com.dralator.app.ui.BaseFragment
