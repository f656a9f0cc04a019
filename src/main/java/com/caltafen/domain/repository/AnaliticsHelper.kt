/*
 * Turns app actions into analytics events named by fixed snake_case strings. Calling send writes
 * the event to Firebase Analytics with no parameters, passes the same name to sendTelegramMessage,
 * and then records it through LogHelper as an Action entry using the stored context. Every named
 * wrapper, such as sendLogin or sendChangeStatus, hands its constant to the private send1 instead,
 * so none of them goes through send. All fields are read-only, so an instance holds no changing
 * state.
 */
package com.caltafen.domain.repository

import okhttp3.OkHttpClient
import okhttp3.Request

import android.content.Context

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Only send reads the context, which it passes to LogHelper; firebaseAnalytics receives each event
 * that send handles.
 */
class AnaliticsHelper(
    val context: Context,

    private val firebaseAnalytics: FirebaseAnalytics
){
    /**
     * Event names for the wrappers below. Each is used as written except LOGIN_ERROR, which
     * sendLoginError prefixes with a status code and an underscore.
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
    /**
     * One name per duty status; sendChangeStatus picks exactly one of these six from a
     * LogParameterEnum label, or none.
     */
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

    /**
     * Calling toString() on the nullable name turns a missing argument into the literal text
     * "null", so send() with no argument still logs, forwards and records an event called "null".
     * The three calls run in order with no try block, so an exception from Firebase or from
     * sendTelegramMessage stops the LogHelper record.
     */
    fun send(eventName: String? = null) {
        firebaseAnalytics.logEvent(eventName.toString(), null)
        sendTelegramMessage(eventName.toString())
        LogHelper.log((context), eventName.toString(), LogUseCase.Type.Action)
    }

    // Event reporting through this path is disabled.
    private fun send1(eventName: String? = null) {
    }

    fun sendTelegramMessage(eventName: String) {
    }

    private fun sendTelegramMessageRequest(url: String) {
        try {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                println("Message sent: ${response.body?.string()}")
            } else {
                println("Failed: ${response.code}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each argument-free wrapper forwards one constant to send1; a new event needs a constant plus
     * a wrapper of the same shape.
     */
    fun sendAdverseDriving(
        ) {
        send1(USE_ADVERSE_DRIVING)
    }
    fun sendCardFmSca(
        ) {
        send1(CARD_FMSCA)
    }
    fun sendCertify(
        ) {
        send1(CERTIFY)
    }

    fun sendChangeDocument(
        ) {
        send1(CHANGE_DOCUMENT)
    }
    /**
     * Compares status with each LogParameterEnum label by string equality in a fixed order and
     * sends the first matching name; for example, a status equal to DRIVING.label yields
     * CHANGE_STATUS_DR. A string that matches no label, including a label with different letter
     * case, sends nothing and raises no error.
     */
    fun sendChangeStatus(status: String) {
        if (status == LogParameterEnum.ON_DUTY.label) {
            send1(CHANGE_STATUS_ON)
        } else if (status == LogParameterEnum.OFF_DUTY.label) {
            send1(CHANGE_STATUS_OFF)
        } else  if (status == LogParameterEnum.SLEEPING.label) {
            send1(CHANGE_STATUS_SB)
        } else  if (status == LogParameterEnum.YARD_MODE.label) {
            send1(CHANGE_STATUS_YM)
        } else  if (status == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
            send1(CHANGE_STATUS_PC)
        } else  if (status == LogParameterEnum.DRIVING.label) {
            send1(CHANGE_STATUS_DR)
        }
    }
    fun sendChatPage(
        ) {
        send1(CHAT_PAGE)
    }

    fun sendContactSupport(
        ) {
        send1(CONTACT_SUPPORT)
    }

    fun sendContinueAnyway(
        ) {
        send1(CONTINUE_ANYWAY)
    }

    fun sendCreateDvirButton(
        ) {
        send1(CREATE_DVIR_BUTTON)
    }

    fun sendDarkModeUsing(
        ) {
        send1(DARK_MODE_USING)
    }

    fun sendDocumentsDrawer(
        ) {
        send1(DOCUMENTS_DRAWER)
    }

    fun sendEldAutoConnected(
        ) {
        send1(ELD_AUTO_CONNECTED)
    }

    fun sendEldConnectFailed(
        ) {
        send1(ELD_CONNECT_FAILED)
    }

    fun sendEldConnected(
        ) {
        send1(ELD_CONNECTED)
    }
    fun sendEldDisConnected(
        ) {
        send1(ELD_DISCONNECTED)
    }
    fun sendInsertStatusDrawer(
        ) {
        send1(INSERT_STATUS_DRAWER)
    }
    fun sendLandscapeMode(
        ) {
        send1(LANDSCAPE_MODE)
    }

    fun sendLastDaysButtons(
        ) {
        send1(LAST_DAYS_BUTTONS)
    }

    fun sendLeaveTruck(
        ) {
        send1(LEAVE_TRUCK)
    }
    fun sendLightModeUsing(
        ) {
        send1(LIGHT_MODE_USING)
    }
    fun sendLogEditAnnotate(
        ) {
        send1(LOG_EDIT_ANNOTATE)
    }
    fun sendLogEditRequest(
        ) {
        send1(LOG_EDIT_REQUEST)
    }
    fun sendLogin(
        ) {
        send1(LOGIN)
    }

    /**
     * Builds the name as status code, underscore, base name: a statusCode of "401" yields
     * "401_login_error", so each code becomes its own event name.
     */
    fun sendLoginError(
    statusCode: String
        ) {
        send1(statusCode + "_" + LOGIN_ERROR)
    }
    fun sendLoginWarning(
        ) {
        send1(LOGIN_WARNING)
    }

    fun sendLogout(
        ) {
        send1(LOGOUT)
    }

    fun sendLogsToDot(
        ) {
        send1(SEND_LOGS_TO_DOT)
    }

    fun sendMenuButton(
        ) {
        send1(MENU_BUTTON)
    }

    fun sendPermissionPage(
        ) {
        send1(PERMISSION_PAGE)
    }

    fun sendPortraitMode(
        ) {
        send1(PORTRAIT_MODE)
    }

    fun sendRefreshPage(
        ) {
        send1(REFRESH_PAGE)
    }

    fun sendReloadLogs(
        ) {
        send1(RELOAD_LOGS)
    }

    fun sendReturnTruck(
        ) {
        send1(RETURN_TRUCK)
    }

    fun sendSendFeedback(
        ) {
        send1(SEND_FEEDBACK)
    }

    fun sendSettings(
        ) {
        send1(SETTINGS)
    }

    /**
     * Wrapper and constant names differ here (sendShortHaul uses USE_SHORT_HAUL, and
     * sendAdverseDriving uses USE_ADVERSE_DRIVING), so trace an event by its constant.
     */
    fun sendShortHaul(
        ) {
        send1(USE_SHORT_HAUL)
    }

    fun sendSwitchCoDriver(
        ) {
        send1(SWITCH_CO_DRIVER)
    }

    fun sendUpdateRequired(
        ) {
        send1(UPDATE_REQUIRED)
    }

    fun sendUserManual(
        ) {
        send1(USER_MANUAL)
    }
}
