/*
 * Builds the app's dependency graph when the process creates its Application. onCreate first
 * publishes the instance through the companion and loads the shared authentication interceptors.
 * It then builds five Retrofit instances that differ only in which interceptors their OkHttp
 * clients run, and only after that starts Koin with appModule. Several definitions call create on
 * those Retrofit fields when first resolved, so the fields must be assigned before startKoin.
 * appModule registers backend services and interceptors as singles, repositories as factories,
 * then view models, parameterized view models and per-activity scopes, with def casting each
 * definition class to the type it is registered under.
 */
package com.zenrador.fismobile

import android.app.Application
import androidx.lifecycle.ViewModel
import app.core.AppConfig
import app.core.DataUtils
import app.core.EnvironmentSettings
import app.core.PinnedTrustManager
import app.core.RetrofitConverterFactory
import app.quanotix.ContextHolder
import app.service.AccessRightChecker
import app.service.AuthHeaderInterceptor
import app.service.BearerTokenInterceptor
import app.service.DefaultServices
import app.service.DependentService
import app.service.ParametersProvider
import app.service.PrefsAuthInterceptor
import app.service.RegistrationService
import app.service.UrlEncodingInterceptor
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.api.ApiErrorService
import com.zenrador.fismobile.api.ApiReceiptService
import com.zenrador.fismobile.api.ParticipantHsaServiceGateway
import com.zenrador.fismobile.api.QuanoTixService
import com.zenrador.fismobile.api.TransactionsServiceGateway
import com.zenrador.fismobile.api.cards.ApiCardService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.ext.getFullName
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.net.ssl.SSLContext

/**
 * The application: starts Koin with every definition of the app and builds the Retrofit instances
 * and interceptors that the definitions hand out. All Retrofit instances talk to the one backend
 * that EnvironmentSettings names.
 */
class SmartHsaApplication : Application() {

    /**
     * All five share the base URL, the converters, certificate pinning and the trailing
     * ApiErrorService interceptor, and differ only in the interceptors passed in onCreate. They
     * are lateinit, so reading one before onCreate assigns it throws
     * UninitializedPropertyAccessException; the single definitions that call create on them can
     * only run after startKoin.
     */
    lateinit var retrofit: Retrofit
    lateinit var gatewayRetrofit: Retrofit
    lateinit var smaRetrofit: Retrofit
    lateinit var twoFaRetrofit: Retrofit
    lateinit var sendGridRetrofit: Retrofit

    /**
     * One instance of each is made in onCreate and passed into several clients.
     * authenticationProvider goes to retrofit, gatewayRetrofit and smaRetrofit, so whatever
     * loadPrefs reads into it is shared by all three. twoFaAuthenticationProvider serves only
     * twoFaRetrofit, and panInterceptor only gatewayRetrofit.
     */
    lateinit var authenticationProvider: PrefsAuthInterceptor
    lateinit var twoFaAuthenticationProvider: DefaultServices
    lateinit var panInterceptor: AuthHeaderInterceptor

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that getInstance and get in the companion return this object to
        // everything called later in onCreate, including the definition classes constructed in
        // appModule; called any earlier, they throw because the field is lateinit.
        application = this

        // loadPrefs runs here, before any client exists, so the interceptor's state is loaded
        // before a request can pass through it.
        authenticationProvider = PrefsAuthInterceptor().apply { loadPrefs() }
        twoFaAuthenticationProvider = DefaultServices().apply { loadPrefs() }
        panInterceptor = AuthHeaderInterceptor()

        // Read once, so all five Retrofit instances use this same base URL.
        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not
        // end in a slash, which would stop onCreate before Koin starts.
        val baseUrl = EnvironmentSettings.getBaseUrl()
        // OkHttp runs application interceptors in the order they are added, outermost first. Here
        // UrlEncodingInterceptor sees each request before authenticationProvider does, and
        // ApiErrorService, added after them in buildRetrofit, sees the request last and the
        // response first.
        retrofit = buildRetrofit(baseUrl, UrlEncodingInterceptor(), authenticationProvider)
        // Same chain as retrofit with panInterceptor appended after authenticationProvider; the
        // two gateway services created near the end of appModule come from this instance.
        gatewayRetrofit = buildRetrofit(baseUrl, UrlEncodingInterceptor(), authenticationProvider, panInterceptor)
        // Has no UrlEncodingInterceptor, so requests from services created on smaRetrofit, such as
        // QuanoTixService, pass through only authenticationProvider and ApiErrorService.
        smaRetrofit = buildRetrofit(baseUrl, authenticationProvider)
        // Uses twoFaAuthenticationProvider in place of authenticationProvider, so its requests see
        // none of the shared interceptor's state.
        twoFaRetrofit = buildRetrofit(baseUrl, twoFaAuthenticationProvider)
        // The token is read from EnvironmentSettings once, here, when the BearerTokenInterceptor
        // is built, so a later change to it reaches no request of this instance.
        sendGridRetrofit = buildRetrofit(baseUrl, BearerTokenInterceptor(EnvironmentSettings.getSendGridToken()))

        // Started only after every lateinit field above is assigned. androidContext registers this
        // Application, so androidContext() and androidApplication() inside the definitions return
        // it.
        startKoin {
            androidContext(this@SmartHsaApplication)
            modules(listOf(appModule()))
        }
    }

    /**
     * Only an emulated process ends this way (a device kills the process instead): Koin's global context is
     * closed so that the next Application of the same process can start it again.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /**
     * Each call builds its own AppConfig, trust manager, SSLContext and OkHttpClient, so the five
     * instances share no connection pool. The varargs come first in the chain, then
     * ApiErrorService: buildRetrofit(url, a, b) yields the chain a, b, ApiErrorService.
     */
    private fun buildRetrofit(baseUrl: String, vararg interceptors: Interceptor): Retrofit {
        // The environment is read again on every call, so each client is configured from whatever
        // EnvironmentSettings.environment() returns at that moment.
        val config = AppConfig(EnvironmentSettings.environment())
        val trustManager = PinnedTrustManager(config)
        // Passing null key managers sends no client certificate, and null for the SecureRandom
        // takes the default source; the pinned manager is the only trust manager.
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        // OkHttp receives the same trust manager the SSLContext was initialized with, which it
        // needs alongside the socket factory. config also serves as the hostname verifier.
        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(config)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .addInterceptor(ApiErrorService(this))
            .build()
        // Retrofit asks converter factories in the order they were added. RetrofitConverterFactory
        // therefore gets the first chance at every type, and Moshi, which accepts any type, comes
        // last as the fallback.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(RetrofitConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(DataUtils.moshi))
            .build()
    }

    /**
     * single creates one instance on first get and reuses it for the rest of the Koin run; factory
     * creates a new instance on every get; viewModel creates through the owner's ViewModel store.
     * Each def result is cast without a check, so a definition class returning another type fails
     * only when its instance is first used, with a ClassCastException at the caller.
     */
    private fun appModule(): Module = module {
        // Backend services
        single<com.zenrador.fismobile.api.account.ApiAccountsService>(definition = def(AccountsServiceDefinition(this@SmartHsaApplication)))
        // Definition classes constructed with this@SmartHsaApplication receive the Application
        // itself, while those referenced through INSTANCE are shared objects that take no such
        // argument.
        single<com.zenrador.fismobile.api.payProvider.ApiPayProviderService>(definition = def(ApiPayProviderServiceProvider(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.cards.ApiCardServiceGateway>(definition = def(CardServiceGatewayProvider(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.challenge.ApiChallengeService>(definition = def(ChallengeServiceProvider(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ClaimsService>(definition = def(ClaimsServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ClaimsServiceGateway>(definition = def(ClaimsServiceGatewayProvider(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ConditionsService>(definition = def(ConditionsServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ContributionsService>(definition = def(ContributionsServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ContributionsServiceGateway>(definition = def(ContributionsServiceGatewayProvider(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.profile.dependent.ApiDependentService>(definition = def(DependentApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.profile.dependent.ApiDependentServiceGateway>(definition = def(DependentGatewayFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.devenir.ApiDevenirSSOService>(definition = def(DevenirSsoApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.DrugsService>(definition = def(DrugsServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway>(definition = def(EmployeeGatewayDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.employee.ApiEmployeeService>(definition = def(EmployeeServiceProvider(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.expense.ApiExpenseService>(definition = def(ExpenseServiceDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.faq.ApiFaqService>(definition = def(FaqApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.GalriDexService>(definition = def(GalriDexServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.handshake.ApiHandshakeService>(definition = def(HandshakeServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.InsuranceService>(definition = def(InsuranceServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.messages.ApiMessageService>(definition = def(MessageApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.notification.ApiNotificationService>(definition = def(NotificationApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway>(definition = def(NotificationGatewayFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.OpportunitiesService>(definition = def(OpportunitiesApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ParticipantService>(definition = def(ParticipantApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ParticipantHsaService>(definition = def(ParticipantHsaServiceDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.PaymentService>(definition = def(PaymentServiceProvider(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.PharmacyService>(definition = def(PharmacyApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ProductService>(definition = def(ProductServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.ReceiptServiceGateway>(definition = def(ReceiptGatewayDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.registration.ApiRegistrationService>(definition = def(RegistrationServiceDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.RepaymentService>(definition = def(RepaymentServiceDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.SmaAccountsService>(definition = def(SmaAccountsApiDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.HSAStatementsServiceGateway>(definition = def(StatementsGatewayDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.HSAStatementsService>(definition = def(StatementsServiceDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.HSATaxFormsServiceGateway>(definition = def(TaxFormsGatewayDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.HSATaxFormsService>(definition = def(TaxFormsServiceDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.transaction.ApiTransactionsService>(definition = def(TransactionsServiceDefinition(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.TwoFaAuthApiService>(definition = def(TwoFaAuthServiceFactory(this@SmartHsaApplication)))
        single<com.zenrador.fismobile.api.user.ApiUserService>(definition = def(UserApiDefinition(this@SmartHsaApplication)))
        single<app.service.SendGridServiceHolder>(definition = def(SendGridServiceDefinition(this@SmartHsaApplication)))
        // Services that no definition class of the app creates
        single<ApiCardService> { retrofit.create(ApiCardService::class.java) }
        // These call create on the fields directly. Retrofit builds each service proxy when the
        // single is first resolved, and that proxy is reused afterwards. ApiCardService and
        // ApiReceiptService use retrofit, and the two gateways use gatewayRetrofit, so their
        // requests also pass through panInterceptor.
        single<ApiReceiptService> { retrofit.create(ApiReceiptService::class.java) }
        single<ParticipantHsaServiceGateway> { gatewayRetrofit.create(ParticipantHsaServiceGateway::class.java) }
        single<TransactionsServiceGateway> { gatewayRetrofit.create(TransactionsServiceGateway::class.java) }
        // Built on smaRetrofit, the client without UrlEncodingInterceptor.
        single<QuanoTixService> { smaRetrofit.create(QuanoTixService::class.java) }

        // Interceptors and request parameters
        single<PrefsAuthInterceptor>(definition = def(AuthenticationProviderFactory(this@SmartHsaApplication)))
        // Koin hands out whatever these definition classes return, while the clients above keep
        // the instances that onCreate wired into them.
        single<DefaultServices>(definition = def(TwoFaAuthProviderDefinition(this@SmartHsaApplication)))
        single<AuthHeaderInterceptor>(definition = def(PanInterceptorDefinition(this@SmartHsaApplication)))
        single<ParametersProvider>(definition = def(SessionProviderFactory.INSTANCE))
        // get() resolves the constructor's parameter by its type. If no definition matches,
        // resolution fails when AccessRightChecker is first requested, not when Koin starts.
        single<AccessRightChecker> { AccessRightChecker(get()) }
        single<app.service.TimestampHolder>(definition = def(DefaultRepositoryDefinition.INSTANCE))
        single<app.service.LocationHelper>(definition = def(ConfigRepositoryFactory.INSTANCE))
        // Built from the Application context registered by androidContext, so the single never
        // holds an activity.
        single<preferences.LocationTrackingPreferences> { preferences.LocationTrackingPreferences(androidContext()) }
        // The screens look NotificationCenterViewModel up through the root scope (sharedViewModel), where the
        // per-activity ContextHolder is not defined: its definition gets the alert holder of the open activity
        // scope (getActivityViewModel), the one BaseBindingActivity shows alerts from.
        factory<ContextHolder> { activityContextHolder() }

        // Repositories and app services
        factory<app.accounts.AccountActivityRepository>(definition = def(AccountTransactionsFactory.INSTANCE))
        // Repositories are factories, so every injection gets a fresh instance and any state a
        // repository keeps belongs to that one injection.
        factory<app.accounts.AccountsRepository>(definition = def(AccountsRepositoryFactory.INSTANCE))
        factory<app.accounts.ExpenseRepository>(definition = def(ExpenseServiceFactory.INSTANCE))
        factory<app.accounts.OpportunityRepository>(definition = def(ParticipantServiceFactory.INSTANCE))
        factory<app.accounts.TransactionsRepository>(definition = def(TransactionsServiceFactory.INSTANCE))
        factory<app.accounts.PaymentsRepository>(definition = def(TransactionsServiceFactory2.INSTANCE))
        // Unlike the repositories above, these services are singles, so any state they keep lasts
        // for the whole Koin run.
        single<app.service.TwoFaService>(definition = def(AuthSessionProvider.INSTANCE))
        single<app.service.CardsService>(definition = def(CardRepositoryDefinition.INSTANCE))
        single<app.service.LoginService>(definition = def(ChallengeHandshakeProvider.INSTANCE))
        single<app.service.ChallengeService>(definition = def(ChallengeServiceDefinition.INSTANCE))
        single<app.service.DevenirSSOService>(definition = def(DevenirSsoFactory.INSTANCE))
        single<app.service.EmployeeService>(definition = def(EmployeeRepositoryDefinition.INSTANCE))
        single<app.service.FaqService>(definition = def(FaqRepositoryDefinition.INSTANCE))
        single<app.service.MessagesService>(definition = def(MessageRepositoryDefinition.INSTANCE))
        single<app.service.NotificationService>(definition = def(NotificationRepositoryFactory.INSTANCE))
        single<app.service.ReceiptService>(definition = def(ReceiptRepositoryDefinition.INSTANCE))
        single<app.service.UserService>(definition = def(UserServiceDefinition.INSTANCE))
        // Both are built inline. Each get() is resolved by the type the constructor expects at
        // that position, and every one of those types needs a definition in this module.
        single<RegistrationService> { RegistrationService(get(), get()) }
        single<DependentService> { DependentService(get(), get(), get(), get(), get()) }

        // View models
        viewModel<account.CoveragePeriodViewModel>(definition = def(AccountDetailViewModelDefinition.INSTANCE))
        // Each viewModel definition creates its instance through the owner's ViewModelProvider, so
        // a screen gets the same instance back until its owner is cleared.
        viewModel<account.view.AccountViewModel>(definition = def(AccountDetailViewModelProvider.INSTANCE))
        viewModel<app.accountactivity.AccountActivityNonActionLoader>(definition = def(AccountLinkViewModelDefinition.INSTANCE))
        viewModel<app.account.lookup.AccountViewModel>(definition = def(AccountViewModelDefinition.INSTANCE))
        viewModel<account.InvestmentDetailsViewModel>(definition = def(AccountViewModelDefinition2.INSTANCE))
        viewModel<app.expense.EligibleExpensesViewModel>(definition = def(AccountsViewModelProvider.INSTANCE))
        // This definition and the two receipt view-model definitions further down are constructed
        // with the Application; the others here go through INSTANCE.
        viewModel<app.account.lookup.AppViewModel>(definition = def(ApplicationViewModelDefinition(this@SmartHsaApplication)))
        viewModel<account.AccountsListViewModel>(definition = def(ClaimsViewModelFactory.INSTANCE))
        viewModel<app.conditions.ConditionsViewModel>(definition = def(ConditionsViewModelDefinition.INSTANCE))
        viewModel<profile.NotificationViewModel>(definition = def(ContributionSummaryViewModelDefinition.INSTANCE))
        viewModel<app.signin.LoginViewModel>(definition = def(ContributionViewModelDefinition.INSTANCE))
        viewModel<app.contribution.coroutines.ContributionsViewModel>(definition = def(ContributionsViewModelDefinition.INSTANCE))
        viewModel<profile.TwoFaViewModel>(definition = def(CoreViewModelFactory.INSTANCE))
        viewModel<app.quanotix.PlaceholderViewModel>(definition = def(DataViewModelProvider.INSTANCE))
        viewModel<app.quanotix.QuanoTixViewModel>(definition = def(DefaultViewModelDefinition.INSTANCE))
        viewModel<app.galridex.ConditionsViewModel>(definition = def(DependentConditionsViewModelDefinition.INSTANCE))
        viewModel<app.devenir.DevenirSsoViewModel>(definition = def(DependentViewModelDefinition.INSTANCE))
        viewModel<app.quanotix.FaqViewModel>(definition = def(DependentViewModelDefinition2.INSTANCE))
        viewModel<drugs.DrugViewModel>(definition = def(DrugsViewModelDefinition.INSTANCE))
        viewModel<account.LoadingViewModel>(definition = def(EmptyStateViewModelDefinition.INSTANCE))
        viewModel<account.HsaAdvanceViewModel>(definition = def(EmptyViewModelDefinition.INSTANCE))
        viewModel<app.quanotix.EmptyViewModel>(definition = def(EmptyViewModelDefinition2.INSTANCE))
        viewModel<cards.EmptyViewModel>(definition = def(EmptyViewModelFactory.INSTANCE))
        viewModel<app.galridex.GalriDexViewModel>(definition = def(GalriDexViewModelDefinition.INSTANCE))
        viewModel<profile.HsaAccountFormViewModel>(definition = def(HsaContributionViewModelDefinition.INSTANCE))
        viewModel<viewmodel.opportunity.coroutines.StatementDeliveryViewModel>(definition = def(HsaStatementsViewModelProvider.INSTANCE))
        viewModel<viewmodel.insurance.InsuranceViewModel>(definition = def(InsuranceViewModelProvider.INSTANCE))
        viewModel<cards.viewmodel.CardServiceHolder>(definition = def(ListViewModelFactory.INSTANCE))
        viewModel<profile.DependentEditorViewModel>(definition = def(MultiServiceViewModelDefinition.INSTANCE))
        viewModel<app.signin.ChallengeViewModel>(definition = def(NamedViewModelDefinition.INSTANCE))
        viewModel<app.message.NotificationViewModel>(definition = def(NotificationViewModelDefinition.INSTANCE))
        viewModel<viewmodel.opportunity.coroutines.AddMobilePhoneViewModel>(definition = def(NotificationViewModelProvider.INSTANCE))
        viewModel<notificationcenter.NotificationCenterViewModel>(definition = def(OpportunitiesViewModelDefinition.INSTANCE))
        viewModel<profile.ParticipantHsaViewModel>(definition = def(ParticipantHsaViewModelDefinition.INSTANCE))
        viewModel<app.participantsummary.ParticipantSummaryViewModel>(definition = def(ParticipantSummaryViewModelDefinition.INSTANCE))
        viewModel<app.quanotix.ParticipantViewModel>(definition = def(ParticipantViewModelDefinition.INSTANCE))
        viewModel<viewmodel.zenvilio.CabinetViewModel>(definition = def(ParticipantViewModelFactory.INSTANCE))
        viewModel<app.onboarding.OnboardingViewModel>(definition = def(ParticipantViewModelProvider.INSTANCE))
        viewModel<app.ui.profile.BillPayViewModel>(definition = def(PaymentViewModelDefinition.INSTANCE))
        viewModel<app.pharmacy.PharmacyViewModel>(definition = def(PharmacyViewModelFactory.INSTANCE))
        viewModel<eligibility.CheckEligibilityViewModel>(definition = def(ProductViewModelProvider.INSTANCE))
        viewModel<profile.ProfileEditViewModel>(definition = def(ProfileSettingsViewModelDefinition.INSTANCE))
        viewModel<app.dependent.DependentViewModel>(definition = def(ProfileViewModelDefinition.INSTANCE))
        viewModel<viewmodel.opportunity.coroutines.AddEmailAddressViewModel>(definition = def(ProfileViewModelProvider.INSTANCE))
        viewModel<app.mivimex.QuanoTixViewModel>(definition = def(QuanoTixViewModelFactory.INSTANCE))
        viewModel<app.norvelio.coroutines.BankAccountViewModel>(definition = def(RepaymentViewModelDefinition.INSTANCE))
        viewModel<app.accountactivity.AccountActivityActionLoader>(definition = def(SecondaryViewModelDefinition.INSTANCE))
        viewModel<profile.AccountsSummaryViewModel>(definition = def(SessionViewModelDefinition.INSTANCE))
        viewModel<viewmodel.email.SendGridViewModel>(definition = def(SessionViewModelFactory.INSTANCE))
        viewModel<app.ui.receipt.ReceiptViewModel>(definition = def(SessionViewModelProvider(this@SmartHsaApplication)))
        viewModel<app.receipt.ReceiptViewModel>(definition = def(SettingsViewModelProvider(this@SmartHsaApplication)))
        viewModel<cards.viewmodel.CardsViewModel>(definition = def(SimpleViewModelFactory.INSTANCE))
        viewModel<account.AccountsTabViewModel>(definition = def(SimpleViewModelProvider.INSTANCE))
        viewModel<app.signup.ChallengeViewModel>(definition = def(StringKeyViewModelDefinition.INSTANCE))
        viewModel<viewmodel.opportunity.coroutines.TaxFormViewModel>(definition = def(TaxFormsViewModelDefinition.INSTANCE))
        viewModel<app.signup.SignUpSharedViewModel>(definition = def(ThreeServiceViewModelDefinition.INSTANCE))
        viewModel<app.accountactivity.TransactionsViewModel>(definition = def(TransactionsViewModelDefinition.INSTANCE))
        viewModel<app.transaction.PharmacyItem>(definition = def(TransactionsViewModelProvider.INSTANCE))
        viewModel<app.transaction.TransactionViewModel>(definition = def(TransactionListViewModelDefinition.INSTANCE))
        viewModel<deleteaccount.DeleteAccountViewModel>(definition = def(UserViewModelFactory.INSTANCE))
        viewModel<app.ui.profile.ParticipantViewModel>(definition = def(ViewModelWithSessionDefinition.INSTANCE))
        // Built inline, with get() filling each constructor argument by its type; ProfileViewModel
        // needs five such definitions to resolve.
        viewModel { viewmodel.RequestCardViewModel(get()) }
        viewModel { profile.ProfileViewModel(get(), get(), get(), get(), get()) }
        viewModel { savings.SavingsViewModel(get()) }
        viewModel { app.renvavik.RenvaVikViewModel(get()) }
        viewModel { app.contact.ContactUsViewModel(get()) }
        viewModel { app.quanotix.EmployeeViewModel() }
        viewModel { app.signup.RegistrationViewModel(get()) }
        // Destructured from the parameters the caller passes, in order. The caller must supply a
        // ProfileUser first and a ProfileViewModel second, or the cast of a component fails at
        // creation.
        viewModel { (user: com.zenrador.fismobile.model.profile.ProfileUser, profileViewModel: profile.ProfileViewModel) -> profile.BankDetailsViewModel(user, profileViewModel) }
        // The dependent comes first and the user second, the opposite order to
        // BankDetailsViewModel; androidApplication() returns the Application registered in
        // onCreate.
        viewModel { (dependent: com.zenrador.fismobile.model.profile.DependentDetails, user: com.zenrador.fismobile.model.profile.ProfileUser) ->
            profile.DependentEditViewModel(androidApplication(), get(), dependent, user)
        }
        // Looked up through the activity's scope (AccountValidationFragment), which holds the AnalyticsTracker.
        viewModel { (account: com.zenrador.fismobile.model.profile.HsaContributionAccount) ->
            profile.HsaContributionViewModel(account, get(), get(), get())
        }

        // Per-activity scopes: command queue, analytics tracker and dialog state of each screen
        scope(TypeQualifier(ActivityLogin::class), ScopeDefinitionsInstaller.INSTANCE)
        // Each activity class gets its own scope, keyed by a TypeQualifier of that class. The
        // registrar object adds the definitions that live only as long as that activity's scope.
        scope(TypeQualifier(ActivityMain::class), ScopeDefinitionRegistrar.INSTANCE)
        scope(TypeQualifier(ActivityOnboarding::class), ScopeDefinitionsRegistrar.INSTANCE)
        scope(TypeQualifier(ActivityWebView::class), ScopeRegistrationDefinition.INSTANCE)
    }

    /** The ContextHolder of the first open activity view-model scope (onboarding, main, login, web view). */
    private fun Scope.activityContextHolder(): ContextHolder {
        // Checked in this order, so when two of these scopes are open at once the earlier class
        // wins: with the main and login scopes both open, the main activity's holder is returned.
        val activityScope = listOf(ActivityOnboarding::class, ActivityMain::class, ActivityLogin::class, ActivityWebView::class)
            .firstNotNullOfOrNull { getKoin().scopeRegistry.getScopeInstanceOrNull("ViewModelScope:" + it.getFullName()) }
        // The elvis covers only the case where none of the four scopes is open. Then a new
        // ContextHolder over the Application context is returned, a fresh one on each lookup since
        // the definition is a factory. If a scope is open but defines no ContextHolder, get throws
        // instead.
        return activityScope?.get(ContextHolder::class, null, null) ?: ContextHolder(androidContext())
    }

    companion object {
        /**
         * Set in onCreate. getInstance is a static method for Java callers and get serves Kotlin
         * callers; both return this same field.
         */
        lateinit var application: SmartHsaApplication

        @JvmStatic
        fun getInstance(): SmartHsaApplication = application

        fun get(): SmartHsaApplication = application

        /**
         * The definition classes are plain Function2 lambdas over (Scope, DefinitionParameters);
         * this gives each the type it is registered under.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> def(definition: Function2<*, *, *>): Definition<T> = definition as Definition<T>
    }
}
