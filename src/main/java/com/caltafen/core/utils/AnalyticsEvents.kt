/*
 * Holds fixed string names for user-interface events, grouped in nested singleton objects by
 * screen and, below that, by dialog or sidebar. A caller reaches a name through its full path,
 * such as AnalyticsEvents.Homepage.Dialog.LogInfo.annotateButton, and gets back the plain string
 * stored there; nothing here sends, records or changes anything. Most strings start with a screen
 * prefix, add Dlg and a dialog name for dialog controls, and end with the element, usually with a
 * btn suffix. The properties are plain val rather than const val, so their strings can't be used
 * where Kotlin requires a compile-time constant, such as annotation arguments or when-branch
 * constants checked at compile time.
 */
package com.caltafen.core.utils

/**
 * Top-level namespace with no state of its own; each nested object compiles to its own class and
 * is initialized separately on first access, so reading one key doesn't build the others.
 */
object AnalyticsEvents {

    // Global
    object Global {
        object Dialogs {
            object ForceUpdate {
                /**
                 * A val on an object is a read-only property behind a getter; Kotlin code reads it
                 * directly, while Java code goes through INSTANCE and getUpdateNowButton().
                 */
                val updateNowButton = "ForceUpdate_update_now_btn"
            }
            object EldDisconnect {
                val disconnectButton = "EldDisconnect_disconnect_btn"
            }
            object InsertVin {
                val confirmButton = "InsertVin_confirm_btn"
            }
            object EldSearch {
                val connectIssueCloseButton = "EldSearch_connect_issue_close_btn"
                val searchButton = "EldSearch_search_btn"
                /**
                 * Three EldSearch keys share the EldSearch_ prefix and differ only in the element
                 * part, so each control in that dialog reports its own name.
                 */
                val eldItemButton = "EldSearch_eld_item_btn"
            }
            object SpeedNotification {
                val connectButton = "SpeedNotification_connect_btn"
                val ignoreButton = "SpeedNotification_ignore_btn"
            }
        }
    }

    // Login
    object LoginPage {
        /**
         * This value has no btn suffix, so it can't be rebuilt from the property name with a
         * suffix rule.
         */
        val returnToLogin = "Login_return_to_login"
        val returnTruckButton = "Login_return_truck_btn"
        val loginButton = "Login_login_btn"
        val checkNetworkButton = "Login_check_network_btn"
        val continueLoginButton = "Login_continue_login_btn"

        object Dialog {
            object UpdateAvalilable {
                /**
                 * Login and Home each have an UpdateAvalilable object; their values differ in
                 * prefix and, for Home, in the btn suffix, so the two dialogs report different
                 * names.
                 */
                val updateNowButton = "Login_Dlg_AppUpdate_update_now_btn"
            }
        }
    }

    // Check Network
    object CheckNetworkPage {
        val backButton = "CheckNetwork_back_btn"
        val checkNetworkButton = "CheckNetwork_check_network_btn"
    }

    // Email
    object SendLogsToEmailPage {
        val backButton = "SendLogsToEmail_back_btn"
        val sendButton = "SendLogsToEmail_send_btn"
        /**
         * sendButton and sendButtonDialog are separate keys, so the page control and the dialog
         * control can be told apart; this one marks the dialog with a trailing word instead of the
         * Dlg marker used elsewhere.
         */
        val sendButtonDialog = "SendLogsToEmail_send_btn_dialog"
    }

    // Home
    object Homepage {
        val menuButton = "Home_menu_btn"
        val malfunctionButton = "Home_malfunction_btn"
        val diagnosticButton = "Home_diagnostic_btn"
        val chatButton = "Home_chat_btn"
        val themeButton = "Home_theme_btn"
        val refreshButton = "Home_refresh_btn"
        val giveFeedbackButton = "Home_give_feedback_btn"
        val closeFeedbackBannerButton = "Home_close_feedback_banner_btn"
        val enterVinButton = "Home_enter_vin_btn"
        /**
         * One string covers the plural btns element, as with last8DaysButtons and
         * ChatPage.suggestionButtons; nothing in the value tells which button of the set was used.
         */
        val changedLogsButtons = "Home_changed_logs_btns"
        val eldButton = "Home_eld_btn"
        val fmcsaButton = "Home_fmcsa_btn"
        val permissionButton = "Home_permission_btn"
        val codriverButton = "Home_codriver_btn"
        val userManualButton = "Home_user_manual_btn"
        val leaveTruckButton = "Home_leave_truck_btn"
        val onDutyButton = "Home_on_duty_btn"
        val offDutyButton = "Home_off_duty_btn"
        val sleepButton = "Home_sleep_btn"
        val yardMoveButton = "Home_yard_move_btn"
        val personalConveyanceButton = "Home_personal_conveyance_btn"
        val documentsEditButton = "Home_documents_edit_btn"
        val certifyButton = "Home_certify_btn"
        val logItem = "Home_log_item"
        val last8DaysButtons = "Home_last_8_days_btns"

        object Dialog {
            /**
             * The object is named FirstOpenError, but its values carry NetworkError, so a search
             * by one name won't find the other.
             */
            object FirstOpenError {
                val retryButton = "Home_Dlg_NetworkError_retry_btn"
                val continueOffline = "Home_Dlg_NetworkError_continue_offline"
                val fixTimeButton = "Home_Dlg_NetworkError_fix_time_btn"
            }

            object ContactSupport {
                val sendButton = "Home_Dlg_ContactSupport_send_btn"
            }

            object ChangeDocument {
                val saveButton = "Home_Dlg_ChangeDoc_save_btn"
            }

            object RequiredPermission {
                val allowButton = "Home_Dlg_RequiredPermission_allow_btn"
            }

            object LogOutDialog {
                val logOutButton = "Home_Dlg_LogOutDialog_log_out_btn"
            }

            object CodriverShippingDocument {
                val confirmButton = "Home_Dlg_CodriverDoc_confirm_btn"
            }

            object UpdateAvalilable {
                /**
                 * This is the only Homepage dialog key whose value has no btn suffix although the
                 * property is named as a button.
                 */
                val updateNowButton = "Home_Dlg_AppUpdate_update_now"
            }

            object LogInfo {
                val annotateButton = "Home_Dlg_LogInfo_annotate_btn"
            }

            object CodriverChange {
                val switchButton = "Home_Dlg_CodriverChange_switch_btn"
            }
        }

        /**
         * Sidebar values drop the btn suffix, for example Home_Sidebar_log_out, while LogOutDialog
         * above keeps it.
         */
        object Sidebar {
            val dotReport = "Home_Sidebar_dot_report"
            val insertStatus = "Home_Sidebar_insert_status"
            val documents = "Home_Sidebar_documents"
            val giveFeedback = "Home_Sidebar_give_feedback"
            val contactSupport = "Home_Sidebar_contact_support"
            val checkNetwork = "Home_Sidebar_check_network"
            val zoomMode = "Home_Sidebar_zoom_mode"
            val settings = "Home_Sidebar_settings"
            val logOut = "Home_Sidebar_log_out"
            val privacyPolicy = "Home_Sidebar_privacy_policy"
        }
    }

    // Documents
    object DocumentsPage {
        val backButton = "Documents_back_btn"
        val previousButton = "Documents_previous_btn"
        val nextButton = "Documents_next_btn"
        val mainButton = "Documents_main_btn"
        val logsbutton = "Documents_logs_btn"
        val dvirButton = "Documents_dvir_btn"
        val newDvirButton = "Documents_new_dvir_btn"
        val deleteDvirButton = "Documents_delete_dvir_btn"
        /**
         * The property says deleteSelected while the value says bulk_delete; the matching Dialog
         * key below uses the same bulk_delete wording.
         */
        val deleteSelectedDvirButton = "Documents_dvir_bulk_delete_btn"
        val completeDvirButton = "Documents_complete_dvir_btn"

        /**
         * Documents has no per-dialog objects; both keys sit directly under Dialog, with the Dlg
         * marker followed by dvir.
         */
        object Dialog {
            val dvirDeleteButton = "Documents_Dlg_dvir_delete_btn"
            val selectedDvirDeleteButton = "Documents_Dlg_dvir_bulk_delete_btn"
        }
    }

    // Inspection
    object InspectionPage {
        val backButton = "Inspection_back_btn"
        val sendLogsButton = "Inspection_send_logs_btn"
        /**
         * The value reads eld_output while the property reads evviRo; EvviRoPage below reports
         * under its own EvviRo_ prefix, so this Inspection entry and that page never share a name.
         */
        val evviRoButton = "Inspection_eld_output_btn"
        val logReportButton = "Inspection_log_report_btn"
    }

    // Chat
    object ChatPage {
        /**
         * Chat keys mix page controls and recorded-audio controls under one Chat_ prefix, with no
         * subgroup.
         */
        val suggestionButtons = "Chat_suggestion_btns"
        val playRecordedAudioButton = "Chat_play_recorded_audio_btn"
        val deleteRecordedAudioButton = "Chat_delete_recorded_audio_btn"
        val backButton = "Chat_back_btn"
        val sendButton = "Chat_send_btn"
    }

    // Daily Report
    object DailyReportPage {
        val signButton = "DailyReport_sign_btn"
        val notReadyButton = "DailyReport_not_ready_btn"
        val backButton = "DailyReport_back_btn"
    }

    // Create Dvir
    object CreateDvirPage {
        val nextButton = "CreateDvir_next_btn"
        val backButton = "CreateDvir_back_btn"
        val truckDefectsButton = "CreateDvir_truck_defects_btn"
        val trailerDefectsButton = "CreateDvir_trailer_defects_btn"

        object Dialog {
            object DefectList {
                val saveButton = "CreateDvir_Dlg_DefectList_save_btn"
                /**
                 * Both list keys use Dlg_List rather than the Dlg_DefectList used by saveButton
                 * beside them, so a filter on DefectList would match only the save key.
                 */
                val truckDefects = "CreateDvir_Dlg_List_truck_defects"
                val trailerDefects = "CreateDvir_Dlg_List_trailer_defects"
            }
        }
    }

    // Sign
    object SignpadPage {
        val submitButton = "Signpad_submit_btn"
        val usePreviousSign = "Signpad_use_previous_sign"
        val clearButton = "Signpad_clear_btn"
        val backButton = "Signpad_back_btn"
    }

    // Update Duty
    object UpdateDutyPage {
        val startDateButton = "UpdateDuty_start_date_btn"
        val endDateButton = "UpdateDuty_end_date_btn"
        val yardMoveButton = "UpdateDuty_yard_move_btn"
        val personalConveyanceButton = "UpdateDuty_personal_conveyance_btn"
        val sleepButton = "UpdateDuty_sleep_btn"
        val offDutyButton = "UpdateDuty_off_duty_btn"
        val onDutyButton = "UpdateDuty_on_duty_btn"
        val backButton = "UpdateDuty_back_btn"
        val saveButton = "UpdateDuty_save_btn"

        /**
         * Date dialogs are split into StartDate and EndDate objects, so each confirm key names the
         * dialog it belongs to, for example UpdateDuty_Dlg_EndDate_confirm_btn.
         */
        object Dialog {
            object StartDate {
                val confirmButton = "UpdateDuty_Dlg_StartDate_confirm_btn"
            }

            object EndDate {
                val confirmButton = "UpdateDuty_Dlg_EndDate_confirm_btn"
            }

            object EditConfirmation {
                val yesButton = "UpdateDuty_Dlg_EditConfirmation_yes_btn"
            }
        }
    }

    // Certify
    object CertifyPage {
        val certifyAllButton = "Certify_certify_all_btn"
        val certifySelectedButton = "Certify_certify_selected_btn"
        val backButton = "Certify_back_btn"
        /**
         * Unlike its neighbours this value has no btn suffix.
         */
        val certifyForToday = "Certify_certify_for_today"
    }

    // Log Report
    object LogReportPage {
        val backButton = "LogReport_back_btn"
        val dayButton = "LogReport_day_btn"
    }

    // Permission
    object PermissionPage {
        val backButton = "Permission_back_btn"
        val locationButton = "Permission_location_btn"
        /**
         * The element part keeps camel case, locationAlways, unlike the underscore-separated
         * element words around it.
         */
        val locationAlwaysButton = "Permission_locationAlways_btn"
        val bluetoothButton = "Permission_bluetooth_btn"
        val batteryButton = "Permission_battery_btn"
        val notificationButton = "Permission_notification_btn"
        val microphoneButton = "Permission_microphone_btn"
        val soundButton = "Permission_sound_btn"
        val gpsButton = "Permission_gps_btn"
        val bluetoothTurnOnButton = "Permission_bluetooth_turn_on_btn"
    }

    // Changedlog
    object ChangedlogPage {
        val backButton = "Changedlog_back_btn"
        val acceptButton = "Changedlog_accept_btn"
        val rejectButton = "Changedlog_reject_btn"
        val requestedLog = "Changedlog_requested_log"
        val currentLog = "Changedlog_current_log"
    }

    // DVIR Sign
    object DvirSignPage {
        val mechanicSignatureClear = "DvirSign_mechanic_signature_clear"
        val driverSignatureClear = "DvirSign_driver_signature_clear"
        val backButton = "DvirSign_back_btn"
        val saveButton = "DvirSign_save_btn"
        val defectsFixedButton = "DvirSign_defects_fixed_btn"
        val defectsNotFixedButton = "DvirSign_defects_not_fixed_btn"
    }

    // Change Duty
    object PrivoNixPage {
        val quickNoteButton = "PrivoNix_quick_note_btn"
        val yardMoveButton = "PrivoNix_yard_move_btn"
        val personalConveyanceButton = "PrivoNix_personal_conveyance_btn"
        val sleepButton = "PrivoNix_sleep_btn"
        val offDutyButton = "PrivoNix_off_duty_btn"
        val onDutyButton = "PrivoNix_on_duty_btn"
        val saveButton = "PrivoNix_save_btn"
        val backButton = "PrivoNix_back_btn"
    }

    // Driving Page
    object Driving {
        val continueDrivingButton = "Driving_continue_driving_btn"
        val changeStatusButton = "Driving_change_status_btn"
        val eldButton = "Driving_eld_btn"
        val themeButton = "Driving_theme_btn"
        val locationButton = "Driving_location_btn"
        val enterVinButton = "Driving_enter_vin_btn"
    }

    // Settings
    object SettingsPage {
        val checkAppUpdateButton = "Settings_check_app_update_btn"
        val firmwareUpdateButton = "Settings_firmware_update_btn"
        val resetEldButton = "Settings_reset_eld_btn"
        val shortHaulButton = "Settings_short_haul_btn"
        val adverseDrivingButton = "Settings_adverse_driving_btn"
        val diagnosisOfDeviceButton = "Settings_diagnosis_of_device_btn"
        val backButton = "Settings_back_btn"

        /**
         * Each Settings dialog gets its own object, so the confirm and activate keys carry the
         * dialog name after Dlg.
         */
        object Dialog {
            object AdverseDriving {
                val confirmButton = "Settings_Dlg_AdverseDriving_confirm_btn"
            }

            object ShortHaul {
                val activateButton = "Settings_Dlg_ShortHaul_activate_btn"
            }
        }
    }

    // Feedback
    object FeedbackPage {
        val submitButton = "Feedback_submit_btn"
        val backButton = "Feedback_back_btn"
    }

    // Eld Output
    object EvviRoPage {
        val backButton = "EvviRo_back_btn"
        val sendButton = "EvviRo_send_btn"
        /**
         * The element part is camel case, sendButtonDialog, whereas SendLogsToEmailPage writes its
         * matching key as send_btn_dialog.
         */
        val sendButtonDialog = "EvviRo_sendButtonDialog"
        val webServiceButton = "EvviRo_web_service_btn"
        val emailbutton = "EvviRo_email_btn"
    }

    // Check App Update
    object CheckAppUpdatePage {
        /**
         * Callers read each key by name, so the order of these update-flow properties has no
         * effect on what they receive.
         */
        val installButton = "CheckAppUpdate_install_btn"
        val downloadButton = "CheckAppUpdate_download_btn"
        val cancelDownloadButton = "CheckAppUpdate_cancel_download_btn"
        val backButton = "CheckAppUpdate_back_btn"
    }
}
