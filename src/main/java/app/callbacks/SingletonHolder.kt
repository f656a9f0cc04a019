/*
 * Acts as an activity's generated component: it wraps the app's AppComponent together with the
 * owning ComponentActivity and answers the injector interfaces from them. injectMainActivity fills
 * MainActivity's fields, some from legacy module instances with the activity as context and the
 * rest from the app component's providers, and later assignments read earlier fields, so their
 * order matters. injectEldScannerFragment copies four of those fields from the owning activity, so
 * it expects them to be set already. screenModels maps each screen model class to a provider that
 * asks ComponentProvider for it by the class's position in screenModelClasses.
 */
package app.callbacks

import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.usecase.LogUseCase
import androidx.activity.ComponentActivity
import app.call.CallManager
import app.navigation.AppNavigator
import bleScan.ConnectionService
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.config.AppModel
import com.dralator.app.di.CustomBleManagerModule
import com.dralator.app.di.CustomBleManagerModule_CustomBleManagerProvidesFactory
import com.dralator.app.di.PrefModule
import com.dralator.app.di.PrefModule_PreferencesProvidesFactory
import com.dralator.app.di.RoomModule
import com.dralator.app.di.RoomModule_LogDatabaseProvidesFactory
import com.dralator.app.BaseActivity
import com.dralator.app.MainActivity
import com.dralator.app.eld.BleProfileServiceReadyActivity_MembersInjector
import com.dralator.app.eld.scanner.EldScannerFragment
import com.dralator.app.pref.PreferenceIml
import com.dralator.app.eld.scanner.EldScannerFragment_GeneratedInjector
import com.dralator.app.MainActivity_GeneratedInjector
import com.dralator.app.ui.OlderLayerInjector
import com.iosix.eldblelib.EldManager
import app.certify.CertifyScreenModel
import app.chat.ui.RegenViewModel
import app.chat.ui2.MessageScreenModel
import app.dashboard.HomeViewModel
import app.defect.DvirSignModel
import app.devices.DriverLoginViewModel
import app.diagnostics.DiagnosticViewModel
import app.duty.LogEditViewModel
import app.belrovan.ui.DvirViewModel
import app.caltevik.DefectsViewModel
import app.feedback.QuestionsViewModel
import app.image.ImageDataHolder
import app.permissions.SupportViewModel
import app.preferences.PreferencesViewModel
import app.reports.ReportsViewModel
import app.signature.ui.SignatureViewModel
import app.ui.adversereason.FeedbackScreenModel
import app.ui.popup.DrivingScreenModel
import app.ui.sendlogs.SendLogViewModel
import app.update2.UpdateViewModel
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.hilt.ScreenModelEntryPoint
import changelog.DailyLogViewModel
import dagger.hilt.internal.GeneratedComponent
import evviro.EvviRoViewModel
import inspection.report.InspectionReportViewModel
import javax.inject.Provider
import privonix.PrivoNixViewModel
import speedtest.SpeedTestViewModel
import ui.inspection.InspectionScreenModel

/**
 * An activity's component (what its generatedComponent() returns): the app's component seen from
 * [owner], whose screens get their models from it by class (ComponentProvider, group 0).
 */
class SingletonHolder(@JvmField val component: AppComponent, @JvmField val owner: ComponentActivity) :
    GeneratedComponent, ScreenModelEntryPoint, MainActivity_GeneratedInjector, EldScannerFragment_GeneratedInjector, OlderLayerInjector {

    /** The app's component, under the name the activities' injectors read it by. */
    val singletonComponent: AppComponent get() = component

    /** The same, and the activity, as the older layer's injectors read them. */
    override val appComponent: AppComponent get() = component
    /**
     * Casts the owner when read; an owner that is not a BaseActivity throws ClassCastException
     * here.
     */
    override val activity: BaseActivity get() = owner as BaseActivity

    /** BaseActivity's fields (the legacy layer's, from its own modules), then MainActivity's own from the app's component. */
    override fun injectMainActivity(mainActivity: MainActivity) {
        // bleManager, preferences and db are obtained through freshly constructed module instances
        // with the owner as context, rather than from the component's providers.
        mainActivity.bleManager = CustomBleManagerModule_CustomBleManagerProvidesFactory.customBleManagerProvides(CustomBleManagerModule(), owner)
        mainActivity.preferences = PrefModule_PreferencesProvidesFactory.preferencesProvides(PrefModule(), owner)
        // Each cast assumes its provider yields the listed type; a mismatch throws during
        // injection, before the activity uses any field.
        mainActivity.appModel = component.appModelProvider.get() as AppModel
        mainActivity.eldConnection = component.eldConnectionProvider.get() as EldConnection
        mainActivity.mEldManager = component.eldManagerProvider.get() as EldManager
        mainActivity.db = RoomModule_LogDatabaseProvidesFactory.logDatabaseProvides(RoomModule(), owner)
        // Passes the preferences, appModel and db fields assigned above and builds a new
        // SysApiService from preferences, so moving this line earlier would read those fields
        // before they are assigned.
        mainActivity.sysRepository = com.dralator.app.di.SysRepoModule_SysRepeProvidesFactory.sysRepeProvides(com.dralator.app.di.SysRepoModule(), owner, mainActivity.preferences,
            mainActivity.appModel, com.dralator.app.network.SysApiService(mainActivity.preferences), mainActivity.db, component.userInfoHelper())
        // Some members come from AppComponent's static helpers that take the component, others
        // from its providers; both draw on the same component.
        mainActivity.dataFlowsUseCase = AppComponent.dataFlowsUseCase(component)
        mainActivity.navigatorHandler = component.appNavigatorProvider.get() as AppNavigator
        // The numbered providers carry no type in their names, so these casts are the only check
        // that provider13 and provider2 hold the expected objects.
        mainActivity.speedNotification = component.provider13.get() as ConnectionService
        mainActivity.callService = component.provider2.get() as CallManager
        mainActivity.analytics = AppComponent.analyticsHelper(component)
        // prefs takes the provider's value uncast, unlike the neighbouring fields.
        mainActivity.prefs = component.preferenceProvider.get()
        mainActivity.disconnectedUseCase = AppComponent.disconnectedUseCase(component)
        mainActivity.logUseCase = component.logUseCaseProvider.get() as LogUseCase
        mainActivity.insertDutyLogUseCase = AppComponent.insertDutyLogUseCase(component)
        mainActivity.insertInfoLogUseCase = AppComponent.insertInfoLogUseCase(component)
        mainActivity.dateHelper = component.dateHelperProvider.get() as DateHelper
        // The device pick's own fields (BleProfileServiceReadyActivity): the same model and preferences.
        BleProfileServiceReadyActivity_MembersInjector.injectAppModel(mainActivity, mainActivity.appModel)
        // Hands the already assigned appModel and preferences to the superclass's injector, so
        // these two lines must stay after those fields are set; the cast assumes preferences holds
        // a PreferenceIml.
        BleProfileServiceReadyActivity_MembersInjector.injectPreferences(mainActivity, mainActivity.preferences as PreferenceIml)
    }

    /** The scanner shares its activity's BLE scanner, ELD manager, preferences and connection. */
    override fun injectEldScannerFragment(eldScannerFragment: EldScannerFragment) {
        // Reads the owner's fields at injection time, so the fragment shares the instances the
        // activity held then; a later reassignment on the activity does not reach the fragment.
        val activity = owner as BaseActivity
        eldScannerFragment.manager = activity.bleManager
        eldScannerFragment.mEldManager = activity.mEldManager
        eldScannerFragment.preferences = activity.preferences
        eldScannerFragment.eldConnection = activity.eldConnection
    }

    /**
     * Builds a fresh map on each call; each Provider calls ComponentProvider on every get with the
     * class's index as case, e.g. HomeViewModel is case 0 and DvirSignModel case 25.
     */
    override fun screenModels(): Map<Class<out ScreenModel>, Provider<ScreenModel>> =
        screenModelClasses.withIndex().associate { (caseIndex, modelClass) ->
            modelClass to Provider { ComponentProvider(component, this, caseIndex, 0).get() as ScreenModel }
        }

    /**
     * The list order is the contract with ComponentProvider's group 0 cases: inserting or
     * reordering an entry shifts every later index and hands screens the wrong model.
     */
    companion object {
        /** The screen models in ComponentProvider's case order (group 0). */
        private val screenModelClasses: List<Class<out ScreenModel>> = listOf(
            HomeViewModel::class.java, InspectionScreenModel::class.java, EvviRoViewModel::class.java,
            SendLogViewModel::class.java, InspectionReportViewModel::class.java, ImageDataHolder::class.java,
            DiagnosticViewModel::class.java, PrivoNixViewModel::class.java, DrivingScreenModel::class.java,
            DailyLogViewModel::class.java, SignatureViewModel::class.java, ReportsViewModel::class.java,
            LogEditViewModel::class.java, DvirViewModel::class.java, MessageScreenModel::class.java,
            SupportViewModel::class.java, UpdateViewModel::class.java, SpeedTestViewModel::class.java,
            CertifyScreenModel::class.java, QuestionsViewModel::class.java, FeedbackScreenModel::class.java,
            DriverLoginViewModel::class.java, PreferencesViewModel::class.java, RegenViewModel::class.java,
            DefectsViewModel::class.java, DvirSignModel::class.java,
        )
    }
}
