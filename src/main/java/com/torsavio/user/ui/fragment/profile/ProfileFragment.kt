/*
 * Shows the signed-in user's profile screen. onViewCreated gets activity-scoped user, location and
 * drive view models and a fragment-scoped analytics one, starts loading the user and the monthly
 * challenge, then observes their LiveData. Each user update sets up the ID copy, rebuilds the menu
 * and rebuilds the trivia list. City options add weather and air quality to the trivia and decide
 * whether a scheduling submenu appears. Menu rows carry their own lambdas, which
 * onMenuOptionClicked runs, and a QR result from that submenu can open the new-ride dialog.
 */
package com.torsavio.user.ui.fragment.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.common.Language
import com.torsavio.restapi.beans.location.AirQuality
import com.torsavio.restapi.beans.location.CityOptions
import com.torsavio.restapi.beans.location.Weather
import com.torsavio.restapi.beans.user.Challenge
import com.torsavio.restapi.beans.user.QRDetails
import com.torsavio.restapi.beans.user.User
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentProfileBinding
import com.torsavio.user.ui.ScanQrActivity
import com.torsavio.user.ui.dialog.CargoModal
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter
import com.torsavio.user.ui.fragment.profile.adapter.TriviaAdapter
import com.torsavio.user.ui.fragment.profile.model.MenuOption
import com.torsavio.user.ui.fragment.profile.model.UserTrivia
import com.torsavio.user.ui.fragment.profile.model.WeatherTrivia
import com.torsavio.user.ui.util.copyToClipboard
import com.torsavio.user.utils.GeneralUtil.safeNavigate
import com.torsavio.user.utils.IntercomUtils
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_location.LocationViewModel
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.gson.Gson

/**
 * [ProfileFragment] is used to display the user's profile information including
 * personal details, trivia, and monthly challenges. It also handles navigation
 * to various user settings and options.
 */
class ProfileFragment : BaseFragment(), MenuOptionsAdapter.MenuOptionsClickListener {
    // ViewModel instances
    private lateinit var userViewModel: UserViewModel
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel
    /**
     * Scoped to the activity, so the airport and schedule flags set below are held by the same
     * instance that other fragments of this activity get from the provider.
     */
    lateinit var driveViewModel: DriveViewModel

    // Adapters for RecyclerView components
    private lateinit var triviaAdapter: TriviaAdapter
    private lateinit var menuOptionsAdapter: MenuOptionsAdapter
    private lateinit var binding: FragmentProfileBinding // ViewBinding object

    companion object {
        /**
         * Held in the companion, so it outlives this fragment instance and is shared by every
         * ProfileFragment. The city-options observer reads it, and it stays null until the user
         * observer first gets a non-null user.
         */
        private var user: User? = null // Static reference to the user object
        private const val TAG = "ProfileFragment" // Logging tag
    }

    /**
     * Inflates the layout using ViewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Initializes data, sets up observers, and configures the UI
     * once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe() runs before setupUI(), yet the observers use triviaAdapter and
        // menuOptionsAdapter. This works because LiveData delivers only once viewLifecycleOwner is
        // started, which happens after onViewCreated returns and both adapters exist.
        initData()
        observe()
        setupUI()
    }

    /**
     * Initializes the ViewModels and logs analytics data.
     */
    private fun initData() {
        // Scoped to the activity rather than the fragment, so the user data survives this
        // fragment's view being destroyed and recreated.
        userViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideUserViewModel(requireActivity())
        )[UserViewModel::class.java]
        // Requested every time the view is created; results come back only through userLiveData
        // and monthlyChallengeMutableLiveData, observed below.
        userViewModel.fetchUserDetails() // Load user data
        userViewModel.fetchMonthlyChallenge() // Load current challenge data

        locationViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideLocationViewModel(requireActivity())
        )[LocationViewModel::class.java]

        // Unlike the other view models, this one is scoped to the fragment. The screen entry is
        // logged under the class simple name, "ProfileFragment".
        analyticsViewModel = ViewModelProvider(
            this,
            Injector.provideAnalyticsViewModel(activity)
        )[AnalyticsViewModel::class.java]
        analyticsViewModel.logScreenEnter(javaClass.simpleName) // Logs screen entry

        driveViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideDriveViewModel(requireActivity())
        )[DriveViewModel::class.java]
    }

    /**
     * Sets up observers for user data, monthly challenges,
     * language changes, and city options.
     */
    private fun observe() {
        // Observer for user data changes
        userViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // Stored before the UI is built so the city-options observer can rebuild trivia for
            // this user later.
            ProfileFragment.user = user
            binding.user = ProfileFragment.user
            initUI(user) // Update UI with user information
            // Reads the current city options instead of waiting for that observer, so trivia shows
            // any weather already loaded; null options give a weather trivia with no data.
            val cityOptions = locationViewModel.cityOptionsLiveData.value
            initTrivia(user, cityOptions?.weather, cityOptions?.airQuality)
        }

        // Observer for monthly challenge data
        userViewModel.monthlyChallengeMutableLiveData.observe(viewLifecycleOwner) { challenge: Challenge? ->
            if (challenge == null) return@observe
            binding.challenge = challenge // Update UI with challenge information
        }

        // Observer for language change ( restarts the activity if language changes )
        userViewModel.languageChangedLiveData.observe(viewLifecycleOwner) { languageChanged: Boolean? ->
            if (languageChanged!!) {
                restartActivity(requireActivity())
            }
        }

        // Observer for city options like weather and air quality
        locationViewModel.cityOptionsLiveData.observe(viewLifecycleOwner) { cityOptions: CityOptions? ->
            user?.also {
                // This relies on the static user having been set by the user observer first. If
                // city options arrive before any user, trivia waits for the user observer, which
                // builds it from the current city options.
                initTrivia(it, cityOptions?.weather, cityOptions?.airQuality)
            }
        }
    }

    /**
     * Configures the UI components and sets up adapter instances
     */
    private fun setupUI() {
        // Navigation buttons and profile actions
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.btnEditProfile.setOnClickListener { openEditAccount() }
        binding.lUserInfo.ivUser.setOnClickListener { openEditAccount() }
        binding.lMonthlyChallenge.root.setOnClickListener { openMonthlyChallenge() }
        binding.fabLiveSupport.setOnClickListener {
            IntercomUtils.openMessagingCenter()
        }

        // Created once per view; initTrivia submits to it whenever the user or the city options
        // change.
        triviaAdapter = TriviaAdapter()

        // Prepare the language list and current language ID
        val languages = userViewModel.allLanguages ?: ArrayList()
        val selectedLanguageId = userViewModel.currentLanguageId

        menuOptionsAdapter = MenuOptionsAdapter(
            languages = languages,
            currentLanguage = selectedLanguageId,
            listener = this
        )

        binding.rvTrivia.adapter = triviaAdapter
        binding.rvMenu.adapter = menuOptionsAdapter
    }

    /**
     * Sets up the user-dependent parts of the UI: copying the user ID
     * on long click and the menu options.
     *
     * @param user The user object containing profile info.
     */
    private fun initUI(user: User) {
        // Installed again on each user update, so the listener copies the ID of the latest user.
        // Returning true consumes the long click.
        binding.lUserInfo.tvId.setOnLongClickListener {
            requireContext().copyToClipboard(user.id.toString())
            return@setOnLongClickListener true
        }

        // Rebuilt from scratch on each user update, so the optional scheduling entry is added at
        // most once per list.
        val menuOptions = mutableListOf(
            MenuOption(0, { openRidesHistory() }),
            MenuOption(1, { openPaymentOptions() }),
            MenuOption(2, { openAddressLitOptions() }),
            MenuOption(4, { openFriendsAndFamily() }),
            MenuOption(5, { openPromoCodes() }),
            MenuOption(6, {}),
            MenuOption(10, { openTermsAndConditions() }),
            MenuOption(11, { openPrivacyPolicy() })
        )

        // Scheduling options are only offered when the city has services
        locationViewModel.cityOptionsLiveData.value?.cityServices?.let { cityServiceList ->
            if (cityServiceList.isEmpty()) return@let
            // Index 5 puts the group after the entry with id 5. The base order of ids
            // 0,1,2,4,5,6,10,11 becomes 0,1,2,4,5,16,6,10,11.
            menuOptions.add(
                5, MenuOption(
                    16, {},
                    list = mutableListOf(
                        MenuOption(17, {
                            // The airport option first shows a dismissible modal; nothing changes
                            // unless its continue button is pressed.
                            CargoModal.Builder()
                                .setDismissible(true)
                                .setImage(R.drawable.il_to_the_airport)
                                .setTitle(resources.getString(R.string.schedule_ride_to_the_airport_modal_title))
                                .setBody(resources.getString(R.string.schedule_ride_to_the_airport_modal_description))
                                .setButton(
                                    resources.getString(R.string.general_continue),
                                    object : OnOneClickListener() {
                                        override fun onOneClick(v: View) {
                                            // Both flags go to the shared drive view model before
                                            // navigating, so they are already set when the
                                            // schedule destination opens.
                                            driveViewModel.setAirportTransfer(true)
                                            driveViewModel.setScheduleRide(true)
                                            safeNavigate(
                                                requireView(),
                                                ProfileFragmentDirections.actionProfileFragmentToSchedule()
                                            )
                                        }
                                    }
                                ).build(
                                    parentFragmentManager,
                                    "schedule_ride_to_the_airport_tag"
                                )
                        }),
                        MenuOption(7, {
                            // Opens the scanner through the launcher registered below; its result
                            // arrives in that launcher's callback, not here.
                            mStartForResult.launch(Intent(context, ScanQrActivity::class.java))
                        })
                    )
                )
            )
        }

        menuOptionsAdapter.submit(menuOptions)
    }

    // Handles the result of the QR scanner
    private val mStartForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // use intent data
            val intent = result.data
            // Any failure is caught and only logged, including bad JSON or a null parse result. In
            // those cases the screen stays as it is.
            try {
                intent?.let {
                    // The JSON is read from the string form of the returned intent's data URI, not
                    // from extras.
                    val qrDetails: QRDetails = Gson().fromJson(it.data.toString(), QRDetails::class.java)
                    // Only the "ride-new-qr" type opens a ride; any other type is logged and
                    // ignored.
                    if (qrDetails.type == "ride-new-qr") {
                        showNewRideScreen(qrDetails)
                    } else {
                        Log.i(TAG, "Not a QR code return")
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message.toString())
            }
        }
    }

    /**
     * Passes the scanned driver ID and token as arguments of the new-ride dialog action.
     */
    private fun showNewRideScreen(qrDetails: QRDetails) {
        safeNavigate(
            requireView(),
            ProfileFragmentDirections.actionProfileToNewRideDialog(
                qrDetails.driverId,
                qrDetails.token
            )
        )
    }


    /**
     * Builds a new list on every call. The weather entry always comes first, even when weather and
     * air quality are null, followed by rides, distance and duration with indexes 0, 1 and 2.
     */
    private fun initTrivia(
        user: User,
        weather: Weather? = null,
        airQuality: AirQuality? = null
    ) {
        triviaAdapter.submit(
            mutableListOf<Any>(
                WeatherTrivia(weather, airQuality),
                UserTrivia(0, user.numberOfRides),
                UserTrivia(1, user.totalDistance),
                UserTrivia(2, user.totalDuration)
            )
        )
    }

    /**
     * Reached from both the edit button and the user avatar.
     */
    private fun openEditAccount() {
        safeNavigate(
            requireView(),
            ProfileFragmentDirections.actionProfileFragmentToEditAccountFragment()
        )

    }

    private fun openPaymentOptions() {
        safeNavigate(requireView(), ProfileFragmentDirections.actionProfileFragmentToPayment())

    }

    private fun openMonthlyChallenge() {
        safeNavigate(
            requireView(),
            ProfileFragmentDirections.actionProfileFragmentToMonthlyChallenge()
        )
    }

    private fun openAddressLitOptions() {
        safeNavigate(
            requireView(),
            ProfileFragmentDirections.actionProfileFragmentToAddressListFragment()
        )

    }

    /**
     * The row's own lambda does the work, so new menu behaviour goes into the MenuOption built in
     * initUI. Entries with empty lambdas do nothing here.
     */
    override fun onMenuOptionClicked(menuOption: MenuOption) {
        menuOption.action.invoke()
    }

    /**
     * The language ID is sent as a string. A change comes back through languageChangedLiveData,
     * which restarts the activity.
     */
    override fun onLanguageClicked(language: Language) {
        userViewModel.updateLanguage(language.id.toString())
    }

    /**
     * Opens the history screen with history type 0 set through the generated directions builder.
     */
    private fun openRidesHistory() {
        safeNavigate(
            requireView(),
            ProfileFragmentDirections.actionProfileFragmentToHistoryFragment().setHistoryType(0)
        )
    }

    private fun openFriendsAndFamily() {
        safeNavigate(
            requireView(),
            ProfileFragmentDirections.actionProfileFragmentToFriendsAndFamily()
        )
    }

    private fun openPromoCodes() {
        safeNavigate(requireView(), ProfileFragmentDirections.actionProfileFragmentToPromoCodes())
    }

    /**
     * The terms address is a template with a %s slot, and it is passed on unfilled; this fragment
     * does no substitution.
     */
    private fun openTermsAndConditions() {
        openLegal("https://api.rides.example/terms/terms-%s.html")
    }

    private fun openPrivacyPolicy() {
        openLegal("https://rides.example/privacy-policy/")
    }

    /**
     * Both legal screens share one destination, which gets the address as its only argument.
     */
    private fun openLegal(url: String) {
        safeNavigate(
            requireView(),
            ProfileFragmentDirections.actionProfileFragmentToLegalFragment(url)
        )
    }

}
