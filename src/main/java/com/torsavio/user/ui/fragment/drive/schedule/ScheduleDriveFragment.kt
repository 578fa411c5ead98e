/*
 * Collects the date, time, passenger and luggage counts, and an optional flight number and comment
 * for a scheduled ride, and stores them in a DriveViewModel shared across the activity.
 * onCreateView inflates the binding. onViewCreated then wires the app bar, the pickers, the field
 * listeners and the continue button, and only after that fetches the view model. The listeners
 * read driveViewModel only when they fire, so it is set by then. Picked dates and times are pushed
 * into the view model at once. Counts and texts are written only when continue validates them, and
 * the screen then moves on to the drive details.
 */
package com.torsavio.user.ui.fragment.drive.schedule

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.beans.drive.RideRequest
import com.torsavio.restapi.beans.drive.toRideInfo
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentScheduleDriveBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.util.DatePicker
import com.torsavio.user.ui.util.DatePickerCallback
import com.torsavio.user.ui.util.TimePicker
import com.torsavio.user.ui.util.TimePickerCallback
import com.torsavio.user.ui.util.getConcatenatedDate
import com.torsavio.user.ui.util.getCurrentYearMonthDay
import com.torsavio.user.ui.util.getHumanReadableTime
import com.torsavio.user.ui.util.getHumanReadableTimeShort
import com.torsavio.user.ui.util.toEditable
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel

class ScheduleDriveFragment : BaseFragment(), BaseFragment.BackButtonCallback {

    companion object {
        private const val TAG = "ScheduleDriveFragment"
    }

    private lateinit var binding: FragmentScheduleDriveBinding
    /**
     * Set in initVM. It is read by the picker callbacks and the continue button, which can only
     * run after onViewCreated has finished.
     */
    lateinit var driveViewModel: DriveViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentScheduleDriveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAppBar()
        initDate()
        initTime()
        initTextFields()
        initButton()
        initVM()

    }

    private fun initVM(){
        // Scoping to requireActivity() gives every fragment of the same activity one shared
        // instance, so values entered here outlive this fragment's view.
        driveViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideDriveViewModel(requireActivity())
        ).get(DriveViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. LiveData
        // also delivers its current value on observe, so returning to this screen refills the
        // fields.
        driveViewModel.rideRequestLiveData.observe(viewLifecycleOwner, Observer {
            setupFields(it)
        })
    }

    /**
     * A null request leaves every field as it is. Each optional value overwrites its field only
     * when it is non-null, and the comment only when it is non-empty, so blank data never erases
     * what the user typed.
     */
    fun setupFields(rideRequest : RideRequest?){

        rideRequest?.let {
            binding.llDateAndTime.setRideInfo(rideRequest.toRideInfo())


            rideRequest.numOfPassengers?.let {
                binding.etPersonNumber.setText(it.toString().toEditable())
            }
            rideRequest.numOfBaggage?.let {
                binding.etLuggageNumber.setText(it.toString().toEditable())
            }
            rideRequest.flightNumber?.let {
                binding.etFlightNumber.setText(it.toEditable())
            }

            if(rideRequest.additionalComment.isNotEmpty()){
                binding.tvComment.setText(rideRequest.additionalComment.toEditable())
            }

        }

    }

    private fun initAppBar() {
        binding.appBar.apply {
            tvTitle.text = getText(R.string.schedule_ride_title)
            btnBack.setOnClickListener { onBackPressed() }
        }
    }

    private fun initDate() {
        binding.llDateAndTime.apply {

            // Only the hint shows today's date, for example "2024-05-09" with the "-" separator.
            // The text itself stays empty, so the empty check in initButton still fails until a
            // real date is shown.
            tvDate.hint = getCurrentYearMonthDay("-")

            clDate.setOnClickListener {
                val datePickerDialog: DatePicker =
                    DatePicker(object : DatePickerCallback {
                        override fun onDatePicked(day: Int, month: Int, year: Int) {
                            // Choosing a date hides the earlier missing date or time error.
                            binding.tvDateTimeError.visibility = View.GONE
                            val date = getConcatenatedDate(year, month, day, "-")
                            Log.d(TAG, "onDatePicked: $date")
                            driveViewModel.setScheduledRideDate(date)
                        }
                    })
                // Using childFragmentManager ties the dialog to this fragment rather than to the
                // activity.
                datePickerDialog.show(childFragmentManager, "date_picker_tag")
            }
        }
    }

    private fun initTime() {
        binding.llDateAndTime.apply {
            clTime.setOnClickListener {
                val timePickerDialog: TimePicker =
                    TimePicker(object : TimePickerCallback {
                        override fun onTimePicked(hour: Int, minutes: Int) {
                            binding.tvDateTimeError.visibility = View.GONE
                            Log.d(TAG, "onTimePicked: ${getHumanReadableTimeShort(hour, minutes)}")
                            // The log uses the short time format, but the view model receives the
                            // getHumanReadableTime format.
                            driveViewModel.setScheduledRideTime(getHumanReadableTime(hour, minutes))
                        }
                    })
                timePickerDialog.show(childFragmentManager, "time_picker_tag")
            }
        }
    }

    private fun initTextFields() {
        // Focusing a count field hides its error, which stays hidden until the next failed
        // continue.
        binding.etPersonNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvNumOfPersonsError.visibility = View.GONE
            }
        }

        binding.etLuggageNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvNumOfLuggageError.visibility = View.GONE
            }
        }
    }

    private fun initButton() {


        binding.btnContinue.setOnClickListener {

            // This checks the displayed date and time text, not the view model, so both must
            // already show values before any other validation runs.
            if (binding.llDateAndTime.tvDate.text.isNullOrEmpty() || binding.llDateAndTime.tvTime.text.isNullOrEmpty()) {
                binding.tvDateTimeError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // This runs before the count checks, so date and time are combined even when a later
            // check stops the click.
            driveViewModel.setupScheduledRideTimeAndDate()
            // passengers must be between 1 and 4
            val numberOfPersons : String = binding.etPersonNumber.text.toString()
            // isNullOrEmpty short-circuits before toInt, so an empty field never reaches parsing.
            // For example, "0" or "5" shows the error, while "3" passes.
            if (binding.etPersonNumber.text.isNullOrEmpty() || numberOfPersons.toInt() == 0 || numberOfPersons.toInt() > 4) {
                binding.tvNumOfPersonsError.visibility = View.VISIBLE
                return@setOnClickListener
            }

            // The count is written only after the check above has passed.
            driveViewModel.setNumberOfPeople(binding.etPersonNumber.text.toString().toInt())

            // luggage count must be at most 4
            val numberOfBaggage : String = binding.etLuggageNumber.text.toString()
            // Zero luggage is allowed: "0" passes, while "5" shows the error.
            if (binding.etLuggageNumber.text.isNullOrEmpty() || numberOfBaggage.toInt() > 4) {
                binding.tvNumOfLuggageError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            driveViewModel.setNumberOfBaggage(numberOfBaggage.toInt())

            // Flight number and comment are optional. When blank, the view model is not called and
            // keeps whatever it already had.
            if(!binding.etFlightNumber.text.isNullOrEmpty()){
                driveViewModel.setFlightNumber(binding.etFlightNumber.text.toString())
            }

            if(!binding.tvComment.text.isNullOrEmpty()){
                driveViewModel.setAdditionalComment(binding.tvComment.text.toString())
            }

            Log.d(TAG, "all of the fields are valid, continue")
            // Reached only after every check above has passed. The counts and optional texts are
            // already stored by this point.
            GeneralUtil.safeNavigate(
                requireView(),
                ScheduleDriveFragmentDirections.actionScheduleDriveFragmentToDriveDetailsFragment()
            )
        }
    }

    /**
     * Back does not pop the stack; it navigates to the destination screen. The app bar's back
     * button uses the same path.
     */
    override fun onBackPressed() {
        GeneralUtil.safeNavigate(
            requireView(),
            ScheduleDriveFragmentDirections.actionScheduleDriveFragmentToDriveDestinationFragment()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the focus listeners, which capture binding, once the view is gone.
        binding.etPersonNumber.onFocusChangeListener = null
        binding.etLuggageNumber.onFocusChangeListener = null
    }


}
