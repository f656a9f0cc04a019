/*
 * Turns app actions into fixed snake_case event names for analytics. Each per-event helper picks
 * one constant, or for sendChangeStatus one of six matched by status label, and hands it to send1.
 * send takes any name, logs it to FirebaseAnalytics with no parameters, then passes the same text
 * to sendTelegramMessage. The only state is the injected FirebaseAnalytics and the constant names,
 * so calls need no particular order and can be repeated freely.
 */
package com.caltafen.core.utils

import A8.d_2

import com.caltafen.core.enums.LogParameterEnum
import com.google.firebase.analytics.FirebaseAnalytics

import j8.x_2

/**
 * Holds the FirebaseAnalytics instance that only send uses; the per-event helpers never reach it
 * directly.
 */
class AnaliticsHelper(private val firebaseAnalytics: FirebaseAnalytics) {
    /**
     * Each constant is used by exactly one helper below: most are passed unchanged, LOGIN_ERROR
     * gets a status-code prefix, and the six CHANGE_STATUS_ names are chosen inside
     * sendChangeStatus.
     */
    private val LOGIN = "login"
    private val LOGIN_ERROR = "login_error"
    private val UPDATE_REQUIRED = "update_required"
    private val LOGIN_WARNING = "login_warning"
    private val CONTINUE_ANYWAY = "continue_anyway"
    private val DARK_MODE_USING = "dark_mode_using"
    private val LIGHT_MODE_USING = "light_mode_using"
    private val REFRESH_PAGE = "refresh_page"
    private val ELD_CONNECTED = "eld_connected"
    private val ELD_CONNECT_FAILED = "eld_connect_failed"
    private val ELD_DISCONNECTED = "eld_disconnected"
    private val ELD_AUTO_CONNECTED = "eld_auto_connected"
    private val PERMISSION_PAGE = "permission_page"
    private val CHANGE_STATUS_ON = "change_status_on"
    private val CHANGE_STATUS_OFF = "change_status_off"
    private val CHANGE_STATUS_SB = "change_status_sb"
    private val CHANGE_STATUS_YM = "change_status_ym"
    private val CHANGE_STATUS_PC = "change_status_pc"
    private val CHANGE_STATUS_DR = "change_status_dr"
    private val CHANGE_DOCUMENT = "change_document"
    private val LEAVE_TRUCK = "leave_truck"
    private val LOGOUT = "logout"
    private val CERTIFY = "certify"
    private val SEND_LOGS_TO_DOT = "send_logs_to_dot"
    private val LOG_EDIT_ANNOTATE = "log_edit_annotate"
    private val SWITCH_CO_DRIVER = "switch_co_driver"
    private val USE_ADVERSE_DRIVING = "use_adverse_driving"
    private val USE_SHORT_HAUL = "use_short_haul"
    private val RELOAD_LOGS = "reload_logs"
    private val LANDSCAPE_MODE = "landscape_mode"
    private val PORTRAIT_MODE = "portrait_mode"
    private val RETURN_TRUCK = "return_truck"
    private val CARD_FMSCA = "card_fmcsa"
    private val USER_MANUAL = "user_manual"
    private val CHAT_PAGE = "chat_page"
    private val LAST_DAYS_BUTTONS = "last_days_buttons"
    private val INSERT_STATUS_DRAWER = "insert_status_drawer"
    private val DOCUMENTS_DRAWER = "documents_drawer"
    private val CONTACT_SUPPORT = "contact_support"
    private val SEND_FEEDBACK = "send_feedback"
    private val SETTINGS = "settings"
    private val CREATE_DVIR_BUTTON = "create_dvir_button"
    private val LOG_EDIT_REQUEST = "log_edit_request"

    private val MENU_BUTTON = "menu_button"


    // Intentionally does nothing; the per-event helpers below do not report anything.
    private fun send1(eventName: String? = null) {
    }

    // Performs a blocking GET request to the given URL and prints the outcome.
    private fun sendTelegramRequest(url: String) {
        try {
            val client = x_2()
            val builder = d_2(10)
            builder.J(url)
            val response = client.b(builder.h()).e()

            if (response.d()) {
                println("Message sent: ${response.s?.n()}")
            } else {
                println("Failed: ${response.p}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the one path here that reaches FirebaseAnalytics, and the same string is then
     * forwarded to sendTelegramMessage.
     */
    fun send(eventName: String? = null) {
        // Kotlin's toString on a null String? yields the text "null", so calling send() with no
        // argument logs an event literally named null and forwards "null" onward.
        firebaseAnalytics.logEvent(eventName.toString(), null)
        sendTelegramMessage(eventName.toString())
    }

    fun sendTelegramMessage(eventName: String) {

    }


    /**
     * Apart from sendLoginError and sendChangeStatus, every helper takes no input and forwards one
     * fixed constant, so its event name never varies between calls.
     */
    fun sendLogin() {
        send1(LOGIN)
    }

    fun sendLoginError(statusCode: String) {
        // The name is built as code, underscore, suffix; for example statusCode "401" gives
        // "401_login_error", and an empty code gives "_login_error".
        send1(statusCode + "_" + LOGIN_ERROR)
    }

    fun sendUpdateRequired() {
        send1(UPDATE_REQUIRED)
    }

    fun sendLoginWarning() {
        send1(LOGIN_WARNING)
    }

    fun sendContinueAnyway() {
        send1(CONTINUE_ANYWAY)
    }

    fun sendDarkModeUsing() {
        send1(DARK_MODE_USING)
    }

    fun sendLightModeUsing() {
        send1(LIGHT_MODE_USING)
    }

    fun sendRefreshPage() {
        send1(REFRESH_PAGE)
    }

    fun sendEldConnected() {
        send1(ELD_CONNECTED)
    }

    fun sendEldConnectFailed() {
        send1(ELD_CONNECT_FAILED)
    }

    fun sendEldDisConnected() {
        send1(ELD_DISCONNECTED)
    }

    fun sendEldAutoConnected() {
        send1(ELD_AUTO_CONNECTED)
    }

    fun sendPermissionPage() {
        send1(PERMISSION_PAGE)
    }

    /**
     * Maps a status label to its event name by exact, case-sensitive string comparison against the
     * LogParameterEnum labels.
     */
    fun sendChangeStatus(status : String) {
        // The checks run top to bottom and the first match wins; a label matching none of the six
        // sends nothing at all. For example, a status equal to SLEEPING.label produces
        // "change_status_sb".
        if (status == LogParameterEnum.ON_DUTY.label) send1(CHANGE_STATUS_ON)
        else if (status == LogParameterEnum.OFF_DUTY.label) send1(CHANGE_STATUS_OFF)
        else if (status == LogParameterEnum.SLEEPING.label) send1(CHANGE_STATUS_SB)
        else if (status == LogParameterEnum.YARD_MODE.label) send1(CHANGE_STATUS_YM)
        else if (status == LogParameterEnum.PERSONAL_CONVEYANCE.label) send1(CHANGE_STATUS_PC)
        else if (status == LogParameterEnum.DRIVING.label) send1(CHANGE_STATUS_DR)
    }

    fun sendChangeDocument() {
        send1(CHANGE_DOCUMENT)
    }

    fun sendLeaveTruck() {
        send1(LEAVE_TRUCK)
    }

    fun sendLogout() {
        send1(LOGOUT)
    }

    fun sendCertify() {
        send1(CERTIFY)
    }

    fun sendLogsToDot() {
        send1(SEND_LOGS_TO_DOT)
    }

    fun sendLogEditAnnotate() {
        send1(LOG_EDIT_ANNOTATE)
    }

    fun sendSwitchCoDriver() {
        send1(SWITCH_CO_DRIVER)
    }

    fun sendAdverseDriving() {
        send1(USE_ADVERSE_DRIVING)
    }

    fun sendShortHaul() {
        send1(USE_SHORT_HAUL)
    }

    fun sendReloadLogs() {
        send1(RELOAD_LOGS)
    }

    fun sendLandscapeMode() {
        send1(LANDSCAPE_MODE)
    }

    fun sendPortraitMode() {
        send1(PORTRAIT_MODE)
    }

    fun sendReturnTruck() {
        send1(RETURN_TRUCK)
    }

    fun sendCardFmSca() {
        send1(CARD_FMSCA)
    }

    fun sendUserManual() {
        send1(USER_MANUAL)
    }

    fun sendChatPage() {
        send1(CHAT_PAGE)
    }

    fun sendLastDaysButtons() {
        send1(LAST_DAYS_BUTTONS)
    }

    fun sendInsertStatusDrawer() {
        send1(INSERT_STATUS_DRAWER)
    }

    fun sendDocumentsDrawer() {
        send1(DOCUMENTS_DRAWER)
    }

    fun sendContactSupport() {
        send1(CONTACT_SUPPORT)
    }

    fun sendSendFeedback() {
        send1(SEND_FEEDBACK)
    }

    fun sendSettings() {
        send1(SETTINGS)
    }

    fun sendCreateDvirButton() {
        send1(CREATE_DVIR_BUTTON)
    }

    fun sendLogEditRequest() {
        send1(LOG_EDIT_REQUEST)
    }

    /**
     * Like the other fixed helpers, this has no parameters and no branches; MENU_BUTTON is
     * referenced nowhere else.
     */
    fun sendMenuButton() {
        send1(MENU_BUTTON)
    }
}
