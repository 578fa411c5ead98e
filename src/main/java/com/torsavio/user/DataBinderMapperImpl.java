/*
 * Maps this module's data-binding layouts to their binding classes and back, serving as the
 * DataBinderMapper that the Data Binding library consults. A layout resource id first passes
 * through a static SparseIntArray that turns it into a dense internal id from 1 to 110.
 * getDataBinder then reads the root view's tag and picks one of three switch methods by (id - 1) /
 * 50; that method checks the tag string before constructing the matching BindingImpl. getLayoutId
 * runs the other way, from a tag string to a resource id, through a nested HashMap, and
 * convertBrIdToString turns a binding-variable id into its name through a nested SparseArray. All
 * tables are filled in static initializers and only read afterwards by the methods shown.
 */
package com.torsavio.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.databinding.ActivityVideoStreamBindingImpl;
import com.torsavio.user.databinding.AppBarMonthlyChallengeBindingImpl;
import com.torsavio.user.databinding.BottomSheetAnouncementBindingImpl;
import com.torsavio.user.databinding.BottomSheetCargoModalBindingImpl;
import com.torsavio.user.databinding.BottomSheetCashPaymentBindingImpl;
import com.torsavio.user.databinding.BottomSheetChallangeAnnouncementBindingImpl;
import com.torsavio.user.databinding.BottomSheetChallengeCouponBindingImpl;
import com.torsavio.user.databinding.BottomSheetChallengeInfoBindingImpl;
import com.torsavio.user.databinding.BottomSheetCityServiceBindingImpl;
import com.torsavio.user.databinding.BottomSheetDriverProfileBindingImpl;
import com.torsavio.user.databinding.BottomSheetInDriveBindingImpl;
import com.torsavio.user.databinding.BottomSheetMainBindingImpl;
import com.torsavio.user.databinding.BottomSheetNewRideBindingImpl;
import com.torsavio.user.databinding.BottomSheetOrderDriveBindingImpl;
import com.torsavio.user.databinding.BottomSheetPromoCodeInfoBindingImpl;
import com.torsavio.user.databinding.BottomSheetRateDriveBindingImpl;
import com.torsavio.user.databinding.BottomSheetRateDriveCommentBindingImpl;
import com.torsavio.user.databinding.BottomSheetRateDriveTipsBindingImpl;
import com.torsavio.user.databinding.BottomSheetScheduledServiceInfoBindingImpl;
import com.torsavio.user.databinding.BottomSheetServiceInfoBindingImpl;
import com.torsavio.user.databinding.BottomSheetUnpaidModalBindingImpl;
import com.torsavio.user.databinding.BtnQrCodeBindingImpl;
import com.torsavio.user.databinding.DialogCargoBindingImpl;
import com.torsavio.user.databinding.DialogFragmentAddContactsBindingImpl;
import com.torsavio.user.databinding.DialogFragmentCompanyInvoiceBindingImpl;
import com.torsavio.user.databinding.DialogFragmentContactsBindingImpl;
import com.torsavio.user.databinding.DialogFragmentEstimateBindingImpl;
import com.torsavio.user.databinding.DialogFragmentPromoCodesBindingImpl;
import com.torsavio.user.databinding.FragmentAcceptTermsBindingImpl;
import com.torsavio.user.databinding.FragmentAddNewPaymentBindingImpl;
import com.torsavio.user.databinding.FragmentAdditionalInfoBindingImpl;
import com.torsavio.user.databinding.FragmentAddressFormBindingImpl;
import com.torsavio.user.databinding.FragmentAddressListBindingImpl;
import com.torsavio.user.databinding.FragmentAuthBindingImpl;
import com.torsavio.user.databinding.FragmentCancellationConfirmationBindingImpl;
import com.torsavio.user.databinding.FragmentCancellationReasonsBindingImpl;
import com.torsavio.user.databinding.FragmentCardInfoBindingImpl;
import com.torsavio.user.databinding.FragmentContactFormBindingImpl;
import com.torsavio.user.databinding.FragmentDriveSearchingBindingImpl;
import com.torsavio.user.databinding.FragmentDriverInfoBindingImpl;
import com.torsavio.user.databinding.FragmentEditAccountBindingImpl;
import com.torsavio.user.databinding.FragmentFriendsAndFamilyBindingImpl;
import com.torsavio.user.databinding.FragmentMonthlyChallengeBindingImpl;
import com.torsavio.user.databinding.FragmentPaymentBindingImpl;
import com.torsavio.user.databinding.FragmentProfileBindingImpl;
import com.torsavio.user.databinding.FragmentPromoCodesBindingImpl;
import com.torsavio.user.databinding.FragmentPromoInfoBindingImpl;
import com.torsavio.user.databinding.FragmentRidePreviewBindingImpl;
import com.torsavio.user.databinding.FragmentRidesHistoryBindingImpl;
import com.torsavio.user.databinding.FragmentTvChannelsBindingImpl;
import com.torsavio.user.databinding.FragmentTvSubscriptionBindingImpl;
import com.torsavio.user.databinding.FragmentUnpaidServicesBindingImpl;
import com.torsavio.user.databinding.FragmentVerificationBindingImpl;
import com.torsavio.user.databinding.ItemActiveRideBindingImpl;
import com.torsavio.user.databinding.ItemAddNewContactsBindingImpl;
import com.torsavio.user.databinding.ItemAddressResultBindingImpl;
import com.torsavio.user.databinding.ItemAddressTypeBindingImpl;
import com.torsavio.user.databinding.ItemAppServiceBindingImpl;
import com.torsavio.user.databinding.ItemCancellationReasonBindingImpl;
import com.torsavio.user.databinding.ItemCarClassOptionHorizontalBindingImpl;
import com.torsavio.user.databinding.ItemCarClassOptionVerticalBindingImpl;
import com.torsavio.user.databinding.ItemChallengeAchievedPointsBindingImpl;
import com.torsavio.user.databinding.ItemChallengeObjectiveBindingImpl;
import com.torsavio.user.databinding.ItemChallengeRewardBindingImpl;
import com.torsavio.user.databinding.ItemCityLocationBindingImpl;
import com.torsavio.user.databinding.ItemCityServiceBigBindingImpl;
import com.torsavio.user.databinding.ItemCityServiceBindingImpl;
import com.torsavio.user.databinding.ItemCityServiceSeeAllBindingImpl;
import com.torsavio.user.databinding.ItemComplimentBindingImpl;
import com.torsavio.user.databinding.ItemContactBindingImpl;
import com.torsavio.user.databinding.ItemLanguageMenuOptionBindingImpl;
import com.torsavio.user.databinding.ItemMenuOptionBindingImpl;
import com.torsavio.user.databinding.ItemNewPaymentOptionBindingImpl;
import com.torsavio.user.databinding.ItemOtherServicesBindingImpl;
import com.torsavio.user.databinding.ItemPromoCodeBindingImpl;
import com.torsavio.user.databinding.ItemRateCommentBindingImpl;
import com.torsavio.user.databinding.ItemRideHistoryBindingImpl;
import com.torsavio.user.databinding.ItemSpacingTriviaBindingImpl;
import com.torsavio.user.databinding.ItemSpecialServiceHorizontalBindingImpl;
import com.torsavio.user.databinding.ItemSpecialServiceVerticalBindingImpl;
import com.torsavio.user.databinding.ItemSpecialServiceWithIconBindingImpl;
import com.torsavio.user.databinding.ItemTipBindingImpl;
import com.torsavio.user.databinding.ItemTvChannelBindingImpl;
import com.torsavio.user.databinding.ItemUnpaidServiceDetailsBindingImpl;
import com.torsavio.user.databinding.ItemUserAddressBindingImpl;
import com.torsavio.user.databinding.ItemUserPaymentOptionBindingImpl;
import com.torsavio.user.databinding.ItemUserTriviaBindingImpl;
import com.torsavio.user.databinding.ItemWeatherTriviaBindingImpl;
import com.torsavio.user.databinding.LayoutActiveRideEstimateTimeBindingImpl;
import com.torsavio.user.databinding.LayoutCardInfoBindingImpl;
import com.torsavio.user.databinding.LayoutCompanyInvoiceBindingImpl;
import com.torsavio.user.databinding.LayoutContactSmallBindingImpl;
import com.torsavio.user.databinding.LayoutDriverInfoBindingImpl;
import com.torsavio.user.databinding.LayoutDriverProfileBubblesBindingImpl;
import com.torsavio.user.databinding.LayoutDriverProfileCarPaneBindingImpl;
import com.torsavio.user.databinding.LayoutDriverProfileDriverPaneBindingImpl;
import com.torsavio.user.databinding.LayoutFromLocationBindingImpl;
import com.torsavio.user.databinding.LayoutMonthlyChallengeBindingImpl;
import com.torsavio.user.databinding.LayoutOrderForSomeoneElseBindingImpl;
import com.torsavio.user.databinding.LayoutPaymentBarBindingImpl;
import com.torsavio.user.databinding.LayoutPaymentBindingImpl;
import com.torsavio.user.databinding.LayoutPromoCodeBarBindingImpl;
import com.torsavio.user.databinding.LayoutPromoCodeBindingImpl;
import com.torsavio.user.databinding.LayoutRedDotCountBindingImpl;
import com.torsavio.user.databinding.LayoutRideBubblesBindingImpl;
import com.torsavio.user.databinding.LayoutRideInfoBindingImpl;
import com.torsavio.user.databinding.LayoutRideReceiptBindingImpl;
import com.torsavio.user.databinding.LayoutScheduleRideDateAndTimeBindingImpl;
import com.torsavio.user.databinding.LayoutUserInfoBindingImpl;
import com.torsavio.user.databinding.LayoutVerifyNumberFieldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The public methods all override DataBinderMapper and keep no instance state, so separate
 * instances answer identically and every answer comes from the static tables. A layout outside
 * those tables gets null from getDataBinder and 0 from getLayoutId rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 110 in alphabetical order of the layout names, one per
   * binding class constructed in the switch methods. Numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key, so in getDataBinder 0 must mean "not a layout
   * of this table". The value also picks the switch method: (1 - 1) / 50 = 0 sends this layout to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYVIDEOSTREAM = 1;

  /**
   * Each constant is LAYOUT_ followed by the layout name upper-cased with its underscores removed,
   * so app_bar_monthly_challenge becomes APPBARMONTHLYCHALLENGE. Keeping that pattern keeps the
   * constant, its put in the static block and its case label easy to line up.
   */
  private static final int LAYOUT_APPBARMONTHLYCHALLENGE = 2;

  /**
   * The spelling anouncement runs unchanged through the constant, the resource name, the tag
   * literal and the binding class name. The tag check compares strings exactly, so all of these
   * must keep the same spelling.
   */
  private static final int LAYOUT_BOTTOMSHEETANOUNCEMENT = 3;

  private static final int LAYOUT_BOTTOMSHEETCARGOMODAL = 4;

  private static final int LAYOUT_BOTTOMSHEETCASHPAYMENT = 5;

  private static final int LAYOUT_BOTTOMSHEETCHALLANGEANNOUNCEMENT = 6;

  private static final int LAYOUT_BOTTOMSHEETCHALLENGECOUPON = 7;

  private static final int LAYOUT_BOTTOMSHEETCHALLENGEINFO = 8;

  private static final int LAYOUT_BOTTOMSHEETCITYSERVICE = 9;

  private static final int LAYOUT_BOTTOMSHEETDRIVERPROFILE = 10;

  private static final int LAYOUT_BOTTOMSHEETINDRIVE = 11;

  private static final int LAYOUT_BOTTOMSHEETMAIN = 12;

  private static final int LAYOUT_BOTTOMSHEETNEWRIDE = 13;

  private static final int LAYOUT_BOTTOMSHEETORDERDRIVE = 14;

  private static final int LAYOUT_BOTTOMSHEETPROMOCODEINFO = 15;

  private static final int LAYOUT_BOTTOMSHEETRATEDRIVE = 16;

  private static final int LAYOUT_BOTTOMSHEETRATEDRIVECOMMENT = 17;

  private static final int LAYOUT_BOTTOMSHEETRATEDRIVETIPS = 18;

  private static final int LAYOUT_BOTTOMSHEETSCHEDULEDSERVICEINFO = 19;

  private static final int LAYOUT_BOTTOMSHEETSERVICEINFO = 20;

  private static final int LAYOUT_BOTTOMSHEETUNPAIDMODAL = 21;

  private static final int LAYOUT_BTNQRCODE = 22;

  private static final int LAYOUT_DIALOGCARGO = 23;

  private static final int LAYOUT_DIALOGFRAGMENTADDCONTACTS = 24;

  private static final int LAYOUT_DIALOGFRAGMENTCOMPANYINVOICE = 25;

  private static final int LAYOUT_DIALOGFRAGMENTCONTACTS = 26;

  private static final int LAYOUT_DIALOGFRAGMENTESTIMATE = 27;

  private static final int LAYOUT_DIALOGFRAGMENTPROMOCODES = 28;

  /**
   * fragment_accept_terms is 29 and still in the first group. That group mixes activity_,
   * app_bar_, bottom_sheet_, btn_, dialog_ and fragment_ layouts because grouping depends only on
   * the number, not on the prefix.
   */
  private static final int LAYOUT_FRAGMENTACCEPTTERMS = 29;

  private static final int LAYOUT_FRAGMENTADDNEWPAYMENT = 30;

  private static final int LAYOUT_FRAGMENTADDITIONALINFO = 31;

  private static final int LAYOUT_FRAGMENTADDRESSFORM = 32;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 33;

  private static final int LAYOUT_FRAGMENTAUTH = 34;

  private static final int LAYOUT_FRAGMENTCANCELLATIONCONFIRMATION = 35;

  private static final int LAYOUT_FRAGMENTCANCELLATIONREASONS = 36;

  private static final int LAYOUT_FRAGMENTCARDINFO = 37;

  private static final int LAYOUT_FRAGMENTCONTACTFORM = 38;

  private static final int LAYOUT_FRAGMENTDRIVESEARCHING = 39;

  private static final int LAYOUT_FRAGMENTDRIVERINFO = 40;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 41;

  private static final int LAYOUT_FRAGMENTFRIENDSANDFAMILY = 42;

  private static final int LAYOUT_FRAGMENTMONTHLYCHALLENGE = 43;

  private static final int LAYOUT_FRAGMENTPAYMENT = 44;

  private static final int LAYOUT_FRAGMENTPROFILE = 45;

  private static final int LAYOUT_FRAGMENTPROMOCODES = 46;

  private static final int LAYOUT_FRAGMENTPROMOINFO = 47;

  private static final int LAYOUT_FRAGMENTRIDEPREVIEW = 48;

  private static final int LAYOUT_FRAGMENTRIDESHISTORY = 49;

  /**
   * Value 50 is the last id of the first group: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * handles it, and its switch ends with this constant.
   */
  private static final int LAYOUT_FRAGMENTTVCHANNELS = 50;

  /**
   * Value 51 starts the second group: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * Each method only has cases for its own group, so a renumbering that moves a layout across this
   * boundary must also move its case to the other method.
   */
  private static final int LAYOUT_FRAGMENTTVSUBSCRIPTION = 51;

  private static final int LAYOUT_FRAGMENTUNPAIDSERVICES = 52;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 53;

  /**
   * item_active_ride is simply the next number, 54, even though a new name prefix starts here. Its
   * group comes from (54 - 1) / 50 = 1, not from the item_ prefix.
   */
  private static final int LAYOUT_ITEMACTIVERIDE = 54;

  private static final int LAYOUT_ITEMADDNEWCONTACTS = 55;

  private static final int LAYOUT_ITEMADDRESSRESULT = 56;

  private static final int LAYOUT_ITEMADDRESSTYPE = 57;

  private static final int LAYOUT_ITEMAPPSERVICE = 58;

  private static final int LAYOUT_ITEMCANCELLATIONREASON = 59;

  private static final int LAYOUT_ITEMCARCLASSOPTIONHORIZONTAL = 60;

  private static final int LAYOUT_ITEMCARCLASSOPTIONVERTICAL = 61;

  private static final int LAYOUT_ITEMCHALLENGEACHIEVEDPOINTS = 62;

  private static final int LAYOUT_ITEMCHALLENGEOBJECTIVE = 63;

  private static final int LAYOUT_ITEMCHALLENGEREWARD = 64;

  private static final int LAYOUT_ITEMCITYLOCATION = 65;

  private static final int LAYOUT_ITEMCITYSERVICE = 66;

  private static final int LAYOUT_ITEMCITYSERVICEBIG = 67;

  private static final int LAYOUT_ITEMCITYSERVICESEEALL = 68;

  private static final int LAYOUT_ITEMCOMPLIMENT = 69;

  private static final int LAYOUT_ITEMCONTACT = 70;

  private static final int LAYOUT_ITEMLANGUAGEMENUOPTION = 71;

  private static final int LAYOUT_ITEMMENUOPTION = 72;

  private static final int LAYOUT_ITEMNEWPAYMENTOPTION = 73;

  private static final int LAYOUT_ITEMOTHERSERVICES = 74;

  private static final int LAYOUT_ITEMPROMOCODE = 75;

  private static final int LAYOUT_ITEMRATECOMMENT = 76;

  private static final int LAYOUT_ITEMRIDEHISTORY = 77;

  private static final int LAYOUT_ITEMSPACINGTRIVIA = 78;

  private static final int LAYOUT_ITEMSPECIALSERVICEHORIZONTAL = 79;

  private static final int LAYOUT_ITEMSPECIALSERVICEVERTICAL = 80;

  private static final int LAYOUT_ITEMSPECIALSERVICEWITHICON = 81;

  private static final int LAYOUT_ITEMTIP = 82;

  private static final int LAYOUT_ITEMTVCHANNEL = 83;

  private static final int LAYOUT_ITEMUNPAIDSERVICEDETAILS = 84;

  private static final int LAYOUT_ITEMUSERADDRESS = 85;

  private static final int LAYOUT_ITEMUSERPAYMENTOPTION = 86;

  private static final int LAYOUT_ITEMUSERTRIVIA = 87;

  private static final int LAYOUT_ITEMWEATHERTRIVIA = 88;

  /**
   * Layout names that already start with layout_ give constants with a doubled prefix, as in
   * LAYOUT_LAYOUTACTIVERIDEESTIMATETIME = 89. (89 - 1) / 50 = 1 places it in the second switch.
   */
  private static final int LAYOUT_LAYOUTACTIVERIDEESTIMATETIME = 89;

  private static final int LAYOUT_LAYOUTCARDINFO = 90;

  private static final int LAYOUT_LAYOUTCOMPANYINVOICE = 91;

  private static final int LAYOUT_LAYOUTCONTACTSMALL = 92;

  private static final int LAYOUT_LAYOUTDRIVERINFO = 93;

  private static final int LAYOUT_LAYOUTDRIVERPROFILEBUBBLES = 94;

  private static final int LAYOUT_LAYOUTDRIVERPROFILECARPANE = 95;

  private static final int LAYOUT_LAYOUTDRIVERPROFILEDRIVERPANE = 96;

  private static final int LAYOUT_LAYOUTFROMLOCATION = 97;

  private static final int LAYOUT_LAYOUTMONTHLYCHALLENGE = 98;

  private static final int LAYOUT_LAYOUTORDERFORSOMEONEELSE = 99;

  /**
   * Value 100 is the top of the second group, since (100 - 1) / 50 = 99 / 50 = 1 in integer
   * division. internalGetViewDataBinding1 ends with its case.
   */
  private static final int LAYOUT_LAYOUTPAYMENT = 100;

  /**
   * Value 101 opens the third group: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTPAYMENTBAR = 101;

  private static final int LAYOUT_LAYOUTPROMOCODE = 102;

  private static final int LAYOUT_LAYOUTPROMOCODEBAR = 103;

  private static final int LAYOUT_LAYOUTREDDOTCOUNT = 104;

  private static final int LAYOUT_LAYOUTRIDEBUBBLES = 105;

  private static final int LAYOUT_LAYOUTRIDEINFO = 106;

  private static final int LAYOUT_LAYOUTRIDERECEIPT = 107;

  private static final int LAYOUT_LAYOUTSCHEDULERIDEDATEANDTIME = 108;

  private static final int LAYOUT_LAYOUTUSERINFO = 109;

  /**
   * 110 is the highest internal id and also the number of layouts, which matches the initial
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Its group is (110 - 1)
   * / 50 = 2, the last branch getDataBinder has.
   */
  private static final int LAYOUT_LAYOUTVERIFYNUMBERFIELD = 110;

  /**
   * The keys are Android resource ids from R.layout and the values are the dense internal ids
   * above. SparseIntArray keeps its int keys sorted and finds them by binary search without
   * boxing, and the initial capacity of 110 fits every entry put in the static block. A key that
   * was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // The static block runs once, during class initialization, before any method of the class can
    // read the table. The resource id values are only used as keys here; each one must differ from
    // the others, or a later put would overwrite an earlier entry and leave that layout
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.activity_video_stream, LAYOUT_ACTIVITYVIDEOSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.app_bar_monthly_challenge, LAYOUT_APPBARMONTHLYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_anouncement, LAYOUT_BOTTOMSHEETANOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_cargo_modal, LAYOUT_BOTTOMSHEETCARGOMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_cash_payment, LAYOUT_BOTTOMSHEETCASHPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_challange_announcement, LAYOUT_BOTTOMSHEETCHALLANGEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_challenge_coupon, LAYOUT_BOTTOMSHEETCHALLENGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_challenge_info, LAYOUT_BOTTOMSHEETCHALLENGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_city_service, LAYOUT_BOTTOMSHEETCITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_driver_profile, LAYOUT_BOTTOMSHEETDRIVERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_in_drive, LAYOUT_BOTTOMSHEETINDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_main, LAYOUT_BOTTOMSHEETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_new_ride, LAYOUT_BOTTOMSHEETNEWRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_order_drive, LAYOUT_BOTTOMSHEETORDERDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_promo_code_info, LAYOUT_BOTTOMSHEETPROMOCODEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_rate_drive, LAYOUT_BOTTOMSHEETRATEDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_rate_drive_comment, LAYOUT_BOTTOMSHEETRATEDRIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_rate_drive_tips, LAYOUT_BOTTOMSHEETRATEDRIVETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_scheduled_service_info, LAYOUT_BOTTOMSHEETSCHEDULEDSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_service_info, LAYOUT_BOTTOMSHEETSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.bottom_sheet_unpaid_modal, LAYOUT_BOTTOMSHEETUNPAIDMODAL);
    // btn_qr_code maps to 22. Each put pairs a resource id with the constant named after the same
    // layout. A mismatched pair would send a view to another layout's case, where its tag would
    // not match and an IllegalArgumentException would follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.btn_qr_code, LAYOUT_BTNQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.dialog_cargo, LAYOUT_DIALOGCARGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.dialog_fragment_add_contacts, LAYOUT_DIALOGFRAGMENTADDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.dialog_fragment_company_invoice, LAYOUT_DIALOGFRAGMENTCOMPANYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.dialog_fragment_contacts, LAYOUT_DIALOGFRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.dialog_fragment_estimate, LAYOUT_DIALOGFRAGMENTESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.dialog_fragment_promo_codes, LAYOUT_DIALOGFRAGMENTPROMOCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_accept_terms, LAYOUT_FRAGMENTACCEPTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_add_new_payment, LAYOUT_FRAGMENTADDNEWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_additional_info, LAYOUT_FRAGMENTADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_address_form, LAYOUT_FRAGMENTADDRESSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_cancellation_confirmation, LAYOUT_FRAGMENTCANCELLATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_cancellation_reasons, LAYOUT_FRAGMENTCANCELLATIONREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_card_info, LAYOUT_FRAGMENTCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_contact_form, LAYOUT_FRAGMENTCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_drive_searching, LAYOUT_FRAGMENTDRIVESEARCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_driver_info, LAYOUT_FRAGMENTDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_friends_and_family, LAYOUT_FRAGMENTFRIENDSANDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_monthly_challenge, LAYOUT_FRAGMENTMONTHLYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_promo_codes, LAYOUT_FRAGMENTPROMOCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_promo_info, LAYOUT_FRAGMENTPROMOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_ride_preview, LAYOUT_FRAGMENTRIDEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_rides_history, LAYOUT_FRAGMENTRIDESHISTORY);
    // fragment_tv_channels maps to 50, and fragment_tv_subscription on the next line maps to 51.
    // The split between the first and second switch methods falls between these two entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_tv_channels, LAYOUT_FRAGMENTTVCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_tv_subscription, LAYOUT_FRAGMENTTVSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_unpaid_services, LAYOUT_FRAGMENTUNPAIDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    // Within this class, adding a layout takes four matching edits: a constant, a put here, a case
    // in the switch method chosen by (id - 1) / 50, and a put into InnerLayoutIdLookup. A put here
    // without a case makes getDataBinder pass the tag check and then return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_active_ride, LAYOUT_ITEMACTIVERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_add_new_contacts, LAYOUT_ITEMADDNEWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_address_result, LAYOUT_ITEMADDRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_address_type, LAYOUT_ITEMADDRESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_app_service, LAYOUT_ITEMAPPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_cancellation_reason, LAYOUT_ITEMCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_car_class_option_horizontal, LAYOUT_ITEMCARCLASSOPTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_car_class_option_vertical, LAYOUT_ITEMCARCLASSOPTIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_challenge_achieved_points, LAYOUT_ITEMCHALLENGEACHIEVEDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_challenge_objective, LAYOUT_ITEMCHALLENGEOBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_challenge_reward, LAYOUT_ITEMCHALLENGEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_city_location, LAYOUT_ITEMCITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_city_service, LAYOUT_ITEMCITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_city_service_big, LAYOUT_ITEMCITYSERVICEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_city_service_see_all, LAYOUT_ITEMCITYSERVICESEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_compliment, LAYOUT_ITEMCOMPLIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_language_menu_option, LAYOUT_ITEMLANGUAGEMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_menu_option, LAYOUT_ITEMMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_new_payment_option, LAYOUT_ITEMNEWPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_other_services, LAYOUT_ITEMOTHERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_promo_code, LAYOUT_ITEMPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_rate_comment, LAYOUT_ITEMRATECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_ride_history, LAYOUT_ITEMRIDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_spacing_trivia, LAYOUT_ITEMSPACINGTRIVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_special_service_horizontal, LAYOUT_ITEMSPECIALSERVICEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_special_service_vertical, LAYOUT_ITEMSPECIALSERVICEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_special_service_with_icon, LAYOUT_ITEMSPECIALSERVICEWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_tip, LAYOUT_ITEMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_tv_channel, LAYOUT_ITEMTVCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_unpaid_service_details, LAYOUT_ITEMUNPAIDSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_user_address, LAYOUT_ITEMUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_user_payment_option, LAYOUT_ITEMUSERPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_user_trivia, LAYOUT_ITEMUSERTRIVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.item_weather_trivia, LAYOUT_ITEMWEATHERTRIVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_active_ride_estimate_time, LAYOUT_LAYOUTACTIVERIDEESTIMATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_card_info, LAYOUT_LAYOUTCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_company_invoice, LAYOUT_LAYOUTCOMPANYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_contact_small, LAYOUT_LAYOUTCONTACTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_driver_info, LAYOUT_LAYOUTDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_driver_profile_bubbles, LAYOUT_LAYOUTDRIVERPROFILEBUBBLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_driver_profile_car_pane, LAYOUT_LAYOUTDRIVERPROFILECARPANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_driver_profile_driver_pane, LAYOUT_LAYOUTDRIVERPROFILEDRIVERPANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_from_location, LAYOUT_LAYOUTFROMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_monthly_challenge, LAYOUT_LAYOUTMONTHLYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_order_for_someone_else, LAYOUT_LAYOUTORDERFORSOMEONEELSE);
    // layout_payment is 100, the last entry served by internalGetViewDataBinding1.
    // layout_payment_bar on the next line is 101 and goes to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_payment, LAYOUT_LAYOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_payment_bar, LAYOUT_LAYOUTPAYMENTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_promo_code, LAYOUT_LAYOUTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_promo_code_bar, LAYOUT_LAYOUTPROMOCODEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_red_dot_count, LAYOUT_LAYOUTREDDOTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_ride_bubbles, LAYOUT_LAYOUTRIDEBUBBLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_ride_info, LAYOUT_LAYOUTRIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_ride_receipt, LAYOUT_LAYOUTRIDERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_schedule_ride_date_and_time, LAYOUT_LAYOUTSCHEDULERIDEDATEANDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
    // This is the last of the 110 entries; after this block the table is only read, by the two
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavio.user.R.layout.layout_verify_number_field, LAYOUT_LAYOUTVERIFYNUMBERFIELD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with its
   * layout's single tag literal and constructs that layout's BindingImpl from the given component
   * and view. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. getDataBinder has already rejected a null tag and chosen this method through (id -
   * 1) / 50, so the switch only sees ids of its own group.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not on the resource id, so the case labels are the small
    // compile-time constants above and resource values never appear here.
    switch(internalId) {
      // Example: a view inflated from R.layout.activity_video_stream has internal id 1, and (1 -
      // 1) / 50 = 0 picks this method. With the tag "layout/activity_video_stream_0" it yields an
      // ActivityVideoStreamBindingImpl.
      case  LAYOUT_ACTIVITYVIDEOSTREAM: {
        // Calling equals on the literal means that any tag which is not a String with exactly
        // these characters fails the match and reaches the throw. The comparison is case-sensitive
        // and includes the _0 suffix.
        if ("layout/activity_video_stream_0".equals(tag)) {
          return new ActivityVideoStreamBindingImpl(component, view);
        }
        // A view that resolves to this layout id but carries a different tag ends here. String
        // concatenation adds the received tag's toString to the message, which helps tell which
        // layout the view really came from.
        throw new IllegalArgumentException("The tag for activity_video_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMONTHLYCHALLENGE: {
        if ("layout/app_bar_monthly_challenge_0".equals(tag)) {
          return new AppBarMonthlyChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_monthly_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETANOUNCEMENT: {
        if ("layout/bottom_sheet_anouncement_0".equals(tag)) {
          return new BottomSheetAnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_anouncement is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCARGOMODAL: {
        if ("layout/bottom_sheet_cargo_modal_0".equals(tag)) {
          return new BottomSheetCargoModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cargo_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCASHPAYMENT: {
        if ("layout/bottom_sheet_cash_payment_0".equals(tag)) {
          return new BottomSheetCashPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cash_payment is invalid. Received: " + tag);
      }
      // The tag literal, the message and the class name keep the challange spelling of the
      // resource name. Because the comparison is exact, a tag spelled any other way throws below.
      case  LAYOUT_BOTTOMSHEETCHALLANGEANNOUNCEMENT: {
        if ("layout/bottom_sheet_challange_announcement_0".equals(tag)) {
          return new BottomSheetChallangeAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_challange_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHALLENGECOUPON: {
        if ("layout/bottom_sheet_challenge_coupon_0".equals(tag)) {
          return new BottomSheetChallengeCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_challenge_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHALLENGEINFO: {
        if ("layout/bottom_sheet_challenge_info_0".equals(tag)) {
          return new BottomSheetChallengeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_challenge_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCITYSERVICE: {
        if ("layout/bottom_sheet_city_service_0".equals(tag)) {
          return new BottomSheetCityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_city_service is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDRIVERPROFILE: {
        if ("layout/bottom_sheet_driver_profile_0".equals(tag)) {
          return new BottomSheetDriverProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_driver_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINDRIVE: {
        if ("layout/bottom_sheet_in_drive_0".equals(tag)) {
          return new BottomSheetInDriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_in_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMAIN: {
        if ("layout/bottom_sheet_main_0".equals(tag)) {
          return new BottomSheetMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNEWRIDE: {
        if ("layout/bottom_sheet_new_ride_0".equals(tag)) {
          return new BottomSheetNewRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_new_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETORDERDRIVE: {
        if ("layout/bottom_sheet_order_drive_0".equals(tag)) {
          return new BottomSheetOrderDriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPROMOCODEINFO: {
        if ("layout/bottom_sheet_promo_code_info_0".equals(tag)) {
          return new BottomSheetPromoCodeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_promo_code_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRATEDRIVE: {
        if ("layout/bottom_sheet_rate_drive_0".equals(tag)) {
          return new BottomSheetRateDriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_rate_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRATEDRIVECOMMENT: {
        if ("layout/bottom_sheet_rate_drive_comment_0".equals(tag)) {
          return new BottomSheetRateDriveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_rate_drive_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRATEDRIVETIPS: {
        if ("layout/bottom_sheet_rate_drive_tips_0".equals(tag)) {
          return new BottomSheetRateDriveTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_rate_drive_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSCHEDULEDSERVICEINFO: {
        if ("layout/bottom_sheet_scheduled_service_info_0".equals(tag)) {
          return new BottomSheetScheduledServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_scheduled_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSERVICEINFO: {
        if ("layout/bottom_sheet_service_info_0".equals(tag)) {
          return new BottomSheetServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUNPAIDMODAL: {
        if ("layout/bottom_sheet_unpaid_modal_0".equals(tag)) {
          return new BottomSheetUnpaidModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unpaid_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_BTNQRCODE: {
        if ("layout/btn_qr_code_0".equals(tag)) {
          return new BtnQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btn_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARGO: {
        if ("layout/dialog_cargo_0".equals(tag)) {
          return new DialogCargoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cargo is invalid. Received: " + tag);
      }
      // For dialog_fragment_add_contacts, id 24, the case label, the tag literal and the
      // constructed BindingImpl must all name the same layout. Within this method the tag check is
      // what ties the view to the class it is bound with.
      case  LAYOUT_DIALOGFRAGMENTADDCONTACTS: {
        if ("layout/dialog_fragment_add_contacts_0".equals(tag)) {
          return new DialogFragmentAddContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCOMPANYINVOICE: {
        if ("layout/dialog_fragment_company_invoice_0".equals(tag)) {
          return new DialogFragmentCompanyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_company_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONTACTS: {
        if ("layout/dialog_fragment_contacts_0".equals(tag)) {
          return new DialogFragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTESTIMATE: {
        if ("layout/dialog_fragment_estimate_0".equals(tag)) {
          return new DialogFragmentEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_estimate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPROMOCODES: {
        if ("layout/dialog_fragment_promo_codes_0".equals(tag)) {
          return new DialogFragmentPromoCodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_promo_codes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCEPTTERMS: {
        if ("layout/fragment_accept_terms_0".equals(tag)) {
          return new FragmentAcceptTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNEWPAYMENT: {
        if ("layout/fragment_add_new_payment_0".equals(tag)) {
          return new FragmentAddNewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITIONALINFO: {
        if ("layout/fragment_additional_info_0".equals(tag)) {
          return new FragmentAdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSFORM: {
        if ("layout/fragment_address_form_0".equals(tag)) {
          return new FragmentAddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new FragmentAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELLATIONCONFIRMATION: {
        if ("layout/fragment_cancellation_confirmation_0".equals(tag)) {
          return new FragmentCancellationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELLATIONREASONS: {
        if ("layout/fragment_cancellation_reasons_0".equals(tag)) {
          return new FragmentCancellationReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDINFO: {
        if ("layout/fragment_card_info_0".equals(tag)) {
          return new FragmentCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTFORM: {
        if ("layout/fragment_contact_form_0".equals(tag)) {
          return new FragmentContactFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVESEARCHING: {
        if ("layout/fragment_drive_searching_0".equals(tag)) {
          return new FragmentDriveSearchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drive_searching is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERINFO: {
        if ("layout/fragment_driver_info_0".equals(tag)) {
          return new FragmentDriverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITACCOUNT: {
        if ("layout/fragment_edit_account_0".equals(tag)) {
          return new FragmentEditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSANDFAMILY: {
        if ("layout/fragment_friends_and_family_0".equals(tag)) {
          return new FragmentFriendsAndFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_and_family is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHLYCHALLENGE: {
        if ("layout/fragment_monthly_challenge_0".equals(tag)) {
          return new FragmentMonthlyChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOCODES: {
        if ("layout/fragment_promo_codes_0".equals(tag)) {
          return new FragmentPromoCodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_codes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOINFO: {
        if ("layout/fragment_promo_info_0".equals(tag)) {
          return new FragmentPromoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEPREVIEW: {
        if ("layout/fragment_ride_preview_0".equals(tag)) {
          return new FragmentRidePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDESHISTORY: {
        if ("layout/fragment_rides_history_0".equals(tag)) {
          return new FragmentRidesHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rides_history is invalid. Received: " + tag);
      }
      // This is the last case of the first group, id 50. Ids 51 and up do not reach this method,
      // because getDataBinder divides by 50 first.
      case  LAYOUT_FRAGMENTTVCHANNELS: {
        if ("layout/fragment_tv_channels_0".equals(tag)) {
          return new FragmentTvChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_channels is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that matches no case here. Given the routing in getDataBinder, that
    // would take an id outside 1 to 50, which the shown caller does not pass.
    return null;
  }

  /**
   * Uses the same check-and-construct pattern for internal ids 51 to 100, the group chosen when
   * (id - 1) / 50 = 1. Its cases run from fragment_tv_subscription through layout_payment in the
   * same alphabetical order as the constants, and a wrong tag again throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.fragment_tv_subscription maps to 51, and (51 - 1) / 50 = 1 selects this
      // method. The tag "layout/fragment_tv_subscription_0" then yields a
      // FragmentTvSubscriptionBindingImpl.
      case  LAYOUT_FRAGMENTTVSUBSCRIPTION: {
        if ("layout/fragment_tv_subscription_0".equals(tag)) {
          return new FragmentTvSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNPAIDSERVICES: {
        if ("layout/fragment_unpaid_services_0".equals(tag)) {
          return new FragmentUnpaidServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unpaid_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new FragmentVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVERIDE: {
        if ("layout/item_active_ride_0".equals(tag)) {
          return new ItemActiveRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDNEWCONTACTS: {
        if ("layout/item_add_new_contacts_0".equals(tag)) {
          return new ItemAddNewContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_new_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSRESULT: {
        if ("layout/item_address_result_0".equals(tag)) {
          return new ItemAddressResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSTYPE: {
        if ("layout/item_address_type_0".equals(tag)) {
          return new ItemAddressTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPSERVICE: {
        if ("layout/item_app_service_0".equals(tag)) {
          return new ItemAppServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELLATIONREASON: {
        if ("layout/item_cancellation_reason_0".equals(tag)) {
          return new ItemCancellationReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancellation_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARCLASSOPTIONHORIZONTAL: {
        if ("layout/item_car_class_option_horizontal_0".equals(tag)) {
          return new ItemCarClassOptionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_class_option_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARCLASSOPTIONVERTICAL: {
        if ("layout/item_car_class_option_vertical_0".equals(tag)) {
          return new ItemCarClassOptionVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_class_option_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGEACHIEVEDPOINTS: {
        if ("layout/item_challenge_achieved_points_0".equals(tag)) {
          return new ItemChallengeAchievedPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_achieved_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGEOBJECTIVE: {
        if ("layout/item_challenge_objective_0".equals(tag)) {
          return new ItemChallengeObjectiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_objective is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGEREWARD: {
        if ("layout/item_challenge_reward_0".equals(tag)) {
          return new ItemChallengeRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYLOCATION: {
        if ("layout/item_city_location_0".equals(tag)) {
          return new ItemCityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYSERVICE: {
        if ("layout/item_city_service_0".equals(tag)) {
          // item_city_service (66) and item_city_service_big (67) have separate ids, tags and
          // binding classes. The exact string comparison keeps "layout/item_city_service_big_0"
          // from matching this case, and that view could not reach this case anyway, since its
          // resource id maps to 67.
          return new ItemCityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYSERVICEBIG: {
        if ("layout/item_city_service_big_0".equals(tag)) {
          return new ItemCityServiceBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_service_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYSERVICESEEALL: {
        if ("layout/item_city_service_see_all_0".equals(tag)) {
          return new ItemCityServiceSeeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_service_see_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLIMENT: {
        if ("layout/item_compliment_0".equals(tag)) {
          return new ItemComplimentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compliment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGEMENUOPTION: {
        if ("layout/item_language_menu_option_0".equals(tag)) {
          return new ItemLanguageMenuOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_menu_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUOPTION: {
        if ("layout/item_menu_option_0".equals(tag)) {
          return new ItemMenuOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWPAYMENTOPTION: {
        if ("layout/item_new_payment_option_0".equals(tag)) {
          return new ItemNewPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERSERVICES: {
        if ("layout/item_other_services_0".equals(tag)) {
          return new ItemOtherServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOCODE: {
        if ("layout/item_promo_code_0".equals(tag)) {
          return new ItemPromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATECOMMENT: {
        if ("layout/item_rate_comment_0".equals(tag)) {
          return new ItemRateCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIDEHISTORY: {
        if ("layout/item_ride_history_0".equals(tag)) {
          return new ItemRideHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ride_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACINGTRIVIA: {
        if ("layout/item_spacing_trivia_0".equals(tag)) {
          return new ItemSpacingTriviaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spacing_trivia is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALSERVICEHORIZONTAL: {
        if ("layout/item_special_service_horizontal_0".equals(tag)) {
          return new ItemSpecialServiceHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALSERVICEVERTICAL: {
        if ("layout/item_special_service_vertical_0".equals(tag)) {
          return new ItemSpecialServiceVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALSERVICEWITHICON: {
        if ("layout/item_special_service_with_icon_0".equals(tag)) {
          return new ItemSpecialServiceWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_with_icon is invalid. Received: " + tag);
      }
      // Example: R.layout.item_tip maps to 82, and (82 - 1) / 50 = 1, so a view tagged
      // "layout/item_tip_0" is bound here to an ItemTipBindingImpl. A view with the same layout id
      // but any other tag throws on the branch below.
      case  LAYOUT_ITEMTIP: {
        if ("layout/item_tip_0".equals(tag)) {
          return new ItemTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVCHANNEL: {
        if ("layout/item_tv_channel_0".equals(tag)) {
          return new ItemTvChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNPAIDSERVICEDETAILS: {
        if ("layout/item_unpaid_service_details_0".equals(tag)) {
          return new ItemUnpaidServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_service_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERADDRESS: {
        if ("layout/item_user_address_0".equals(tag)) {
          return new ItemUserAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPAYMENTOPTION: {
        if ("layout/item_user_payment_option_0".equals(tag)) {
          return new ItemUserPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTRIVIA: {
        if ("layout/item_user_trivia_0".equals(tag)) {
          return new ItemUserTriviaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_trivia is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERTRIVIA: {
        if ("layout/item_weather_trivia_0".equals(tag)) {
          return new ItemWeatherTriviaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_trivia is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVERIDEESTIMATETIME: {
        // Tag literals keep the full layout name, including its leading layout_, so this one reads
        // "layout/layout_active_ride_estimate_time_0".
        if ("layout/layout_active_ride_estimate_time_0".equals(tag)) {
          return new LayoutActiveRideEstimateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_active_ride_estimate_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDINFO: {
        if ("layout/layout_card_info_0".equals(tag)) {
          return new LayoutCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPANYINVOICE: {
        if ("layout/layout_company_invoice_0".equals(tag)) {
          return new LayoutCompanyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTSMALL: {
        if ("layout/layout_contact_small_0".equals(tag)) {
          return new LayoutContactSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRIVERINFO: {
        if ("layout/layout_driver_info_0".equals(tag)) {
          return new LayoutDriverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRIVERPROFILEBUBBLES: {
        if ("layout/layout_driver_profile_bubbles_0".equals(tag)) {
          return new LayoutDriverProfileBubblesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_profile_bubbles is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRIVERPROFILECARPANE: {
        if ("layout/layout_driver_profile_car_pane_0".equals(tag)) {
          return new LayoutDriverProfileCarPaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_profile_car_pane is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRIVERPROFILEDRIVERPANE: {
        if ("layout/layout_driver_profile_driver_pane_0".equals(tag)) {
          return new LayoutDriverProfileDriverPaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_profile_driver_pane is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFROMLOCATION: {
        if ("layout/layout_from_location_0".equals(tag)) {
          return new LayoutFromLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_from_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHLYCHALLENGE: {
        if ("layout/layout_monthly_challenge_0".equals(tag)) {
          return new LayoutMonthlyChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monthly_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERFORSOMEONEELSE: {
        if ("layout/layout_order_for_someone_else_0".equals(tag)) {
          return new LayoutOrderForSomeoneElseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_for_someone_else is invalid. Received: " + tag);
      }
      // Id 100 closes this group: (100 - 1) / 50 = 1 still selects this method, while 101 would
      // give 2.
      case  LAYOUT_LAYOUTPAYMENT: {
        if ("layout/layout_payment_0".equals(tag)) {
          return new LayoutPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment is invalid. Received: " + tag);
      }
    }
    // Falls through to null only for an id that has no case in this group.
    return null;
  }

  /**
   * Third group, internal ids 101 to 110, chosen when (id - 1) / 50 = 2. It holds only ten cases
   * because the table stops at 110. Ids up to 150 would still give quotient 2 and could be added
   * here; 151 would give 3, which getDataBinder has no branch for.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: layout_payment_bar is 101, and (101 - 1) / 50 = 2, so its binding is built here
      // once the tag equals "layout/layout_payment_bar_0".
      case  LAYOUT_LAYOUTPAYMENTBAR: {
        if ("layout/layout_payment_bar_0".equals(tag)) {
          return new LayoutPaymentBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOCODE: {
        if ("layout/layout_promo_code_0".equals(tag)) {
          return new LayoutPromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOCODEBAR: {
        if ("layout/layout_promo_code_bar_0".equals(tag)) {
          return new LayoutPromoCodeBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_code_bar is invalid. Received: " + tag);
      }
      // layout_red_dot_count is id 104, and (104 - 1) / 50 = 2, so it lands in this method like
      // every id from 101 upward.
      case  LAYOUT_LAYOUTREDDOTCOUNT: {
        if ("layout/layout_red_dot_count_0".equals(tag)) {
          return new LayoutRedDotCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_dot_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEBUBBLES: {
        if ("layout/layout_ride_bubbles_0".equals(tag)) {
          return new LayoutRideBubblesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_bubbles is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEINFO: {
        if ("layout/layout_ride_info_0".equals(tag)) {
          return new LayoutRideInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDERECEIPT: {
        if ("layout/layout_ride_receipt_0".equals(tag)) {
          return new LayoutRideReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULERIDEDATEANDTIME: {
        if ("layout/layout_schedule_ride_date_and_time_0".equals(tag)) {
          return new LayoutScheduleRideDateAndTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_ride_date_and_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERINFO: {
        if ("layout/layout_user_info_0".equals(tag)) {
          return new LayoutUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
      }
      // This is the highest id, 110: (110 - 1) / 50 = 2, the last quotient getDataBinder handles.
      case  LAYOUT_LAYOUTVERIFYNUMBERFIELD: {
        if ("layout/layout_verify_number_field_0".equals(tag)) {
          return new LayoutVerifyNumberFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_number_field is invalid. Received: " + tag);
      }
    }
    // Returns null for ids without a case here, as the other two switch methods do.
    return null;
  }

  /**
   * Entry point for binding one root view. The resource id is mapped to an internal id, and an
   * unknown id gives null without touching the view. For a known id the root view must carry a
   * tag, and the quotient (id - 1) / 50 selects the switch method that checks that tag and builds
   * the binding. The errors differ by cause: RuntimeException for a missing tag, and
   * IllegalArgumentException from the switch methods for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any resource id that was not put in the
    // static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test separates known layouts from the 0 that means absent;
    // the rest of the method is skipped for unknown ids.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so views of other
      // layouts are not asked for a tag.
      final Object tag = view.getTag();
      // A null tag could not match any tag literal, so the switch methods would report it as an
      // invalid tag. Checking it here gives the separate message "view must have a tag" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Quotient 0 covers ids 1 to 50; for example, 50 gives 49 / 50 = 0 in integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100: 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150, though only 101 to 110 exist, and 110 gives 109 / 50 =
        // 2. There is no default branch, so an id with a larger quotient would reach the final
        // return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is the answer for any resource id outside this table.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. A null or empty array returns null at
   * once. For a known layout, a first view without a tag throws RuntimeException. Every path that
   * does not throw returns null, so no layout in this table gets a binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so neither a null array nor an empty array reaches
    // that read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal lookup as the single-view overload, with 0 for layouts
    // not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id, the opposite direction of getDataBinder. A
   * null tag and an unknown string both give 0. For example, "layout/item_tip_0" returns
   * R.layout.item_tip, while "layout/item_tip_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag here means InnerLayoutIdLookup is not initialized just to answer
    // a null lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // which fills the map once; later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for a missing key, and unboxing null would throw
    // NullPointerException, so the missing case becomes 0 before the Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for a missing key, so ids outside the table give null: 0 gives "_all", 74 gives "weather", and
   * 75 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes the nested lookup class. No null check is
    // needed, because a null result is simply passed through to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a single instance of the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. Each call creates a fresh list and a fresh
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a separate static nested class, its
   * initializer runs only on first access to sKeys, so a mapper that never converts ids never
   * builds the table.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the dense ids 0 to 74 and values are the variable names; a capacity of 75 holds
     * every entry put below without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Id 0 carries the name "_all", ahead of the alphabetical run of variable names that begins
      // at id 1.
      sKeys.put(0, "_all");
      // From here the names follow in alphabetical order, one id per name. Lookups do not depend
      // on that order, because SparseArray matches keys by value and keeps them sorted itself.
      sKeys.put(1, "address");
      sKeys.put(2, "addressType");
      sKeys.put(3, "airQuality");
      sKeys.put(4, "announcement");
      sKeys.put(5, "authResponse");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "callback");
      sKeys.put(8, "canCopy");
      sKeys.put(9, "canSelect");
      sKeys.put(10, "carClass");
      sKeys.put(11, "challenge");
      sKeys.put(12, "cityService");
      sKeys.put(13, "comment");
      sKeys.put(14, "companyInvoice");
      sKeys.put(15, "compliment");
      sKeys.put(16, "contact");
      sKeys.put(17, "coupon");
      sKeys.put(18, "creditCard");
      sKeys.put(19, "driver");
      sKeys.put(20, "estimate");
      sKeys.put(21, "estimatedTime");
      sKeys.put(22, "explanation");
      sKeys.put(23, "geolocation");
      sKeys.put(24, "hasCompanyInvoice");
      sKeys.put(25, "info");
      sKeys.put(26, "isAvailable");
      sKeys.put(27, "isEmptyHistory");
      sKeys.put(28, "isEnabledButton");
      sKeys.put(29, "isFadeOut");
      sKeys.put(30, "isFcm");
      sKeys.put(31, "isLastItem");
      sKeys.put(32, "isLastTrivia");
      sKeys.put(33, "isPaymentEmpty");
      sKeys.put(34, "isPreview");
      sKeys.put(35, "isRated");
      sKeys.put(36, "isSaveChangesBtnEnabled");
      sKeys.put(37, "isSelected");
      sKeys.put(38, "isSelectionMode");
      sKeys.put(39, "isServiceAvailable");
      sKeys.put(40, "isSocialLogin");
      sKeys.put(41, "listener");
      sKeys.put(42, "location");
      sKeys.put(43, "neutralButtons");
      sKeys.put(44, "number");
      sKeys.put(45, "numberOfPromoCodes");
      sKeys.put(46, "objective");
      sKeys.put(47, "option");
      sKeys.put(48, "payment");
      sKeys.put(49, "paymentOption");
      sKeys.put(50, "points");
      sKeys.put(51, "promoCode");
      sKeys.put(52, "promoCodeCallback");
      sKeys.put(53, "rate");
      sKeys.put(54, "rating");
      sKeys.put(55, "reason");
      sKeys.put(56, "resendCodeEnabled");
      sKeys.put(57, "ride");
      sKeys.put(58, "rideInfo");
      sKeys.put(59, "service");
      sKeys.put(60, "showBubbles");
      sKeys.put(61, "showCompanyInvoice");
      sKeys.put(62, "showPromoCode");
      sKeys.put(63, "showSaveInvoiceForCard");
      sKeys.put(64, "showSelection");
      sKeys.put(65, "specialService");
      sKeys.put(66, "subTitle");
      sKeys.put(67, "text");
      sKeys.put(68, "tipInt");
      sKeys.put(69, "tipText");
      sKeys.put(70, "title");
      sKeys.put(71, "totalPrice");
      sKeys.put(72, "trivia");
      sKeys.put(73, "user");
      // This is the last entry, id 74; convertBrIdToString returns null for 75 and above and for
      // any negative id.
      sKeys.put(74, "weather");
    }
  }

  /**
   * Holds the tag-to-resource map read by getLayoutId. Its keys are the same tag literals the
   * switch methods compare against, so a tag accepted here leads back to the same layout when
   * getDataBinder checks it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; it is created with capacity 110 for the 110
     * tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Round-trip example: "layout/activity_video_stream_0" maps to
      // R.layout.activity_video_stream. INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and
      // internalGetViewDataBinding0 accepts the same string as the view's tag.
      sKeys.put("layout/activity_video_stream_0", com.torsavio.user.R.layout.activity_video_stream);
      sKeys.put("layout/app_bar_monthly_challenge_0", com.torsavio.user.R.layout.app_bar_monthly_challenge);
      sKeys.put("layout/bottom_sheet_anouncement_0", com.torsavio.user.R.layout.bottom_sheet_anouncement);
      sKeys.put("layout/bottom_sheet_cargo_modal_0", com.torsavio.user.R.layout.bottom_sheet_cargo_modal);
      sKeys.put("layout/bottom_sheet_cash_payment_0", com.torsavio.user.R.layout.bottom_sheet_cash_payment);
      sKeys.put("layout/bottom_sheet_challange_announcement_0", com.torsavio.user.R.layout.bottom_sheet_challange_announcement);
      sKeys.put("layout/bottom_sheet_challenge_coupon_0", com.torsavio.user.R.layout.bottom_sheet_challenge_coupon);
      sKeys.put("layout/bottom_sheet_challenge_info_0", com.torsavio.user.R.layout.bottom_sheet_challenge_info);
      sKeys.put("layout/bottom_sheet_city_service_0", com.torsavio.user.R.layout.bottom_sheet_city_service);
      sKeys.put("layout/bottom_sheet_driver_profile_0", com.torsavio.user.R.layout.bottom_sheet_driver_profile);
      sKeys.put("layout/bottom_sheet_in_drive_0", com.torsavio.user.R.layout.bottom_sheet_in_drive);
      sKeys.put("layout/bottom_sheet_main_0", com.torsavio.user.R.layout.bottom_sheet_main);
      sKeys.put("layout/bottom_sheet_new_ride_0", com.torsavio.user.R.layout.bottom_sheet_new_ride);
      sKeys.put("layout/bottom_sheet_order_drive_0", com.torsavio.user.R.layout.bottom_sheet_order_drive);
      sKeys.put("layout/bottom_sheet_promo_code_info_0", com.torsavio.user.R.layout.bottom_sheet_promo_code_info);
      sKeys.put("layout/bottom_sheet_rate_drive_0", com.torsavio.user.R.layout.bottom_sheet_rate_drive);
      sKeys.put("layout/bottom_sheet_rate_drive_comment_0", com.torsavio.user.R.layout.bottom_sheet_rate_drive_comment);
      sKeys.put("layout/bottom_sheet_rate_drive_tips_0", com.torsavio.user.R.layout.bottom_sheet_rate_drive_tips);
      sKeys.put("layout/bottom_sheet_scheduled_service_info_0", com.torsavio.user.R.layout.bottom_sheet_scheduled_service_info);
      sKeys.put("layout/bottom_sheet_service_info_0", com.torsavio.user.R.layout.bottom_sheet_service_info);
      sKeys.put("layout/bottom_sheet_unpaid_modal_0", com.torsavio.user.R.layout.bottom_sheet_unpaid_modal);
      // "layout/btn_qr_code_0" maps to R.layout.btn_qr_code, whose internal id 22 falls in the
      // first group; this map itself ignores groups and answers every tag with a single hash
      // lookup.
      sKeys.put("layout/btn_qr_code_0", com.torsavio.user.R.layout.btn_qr_code);
      sKeys.put("layout/dialog_cargo_0", com.torsavio.user.R.layout.dialog_cargo);
      sKeys.put("layout/dialog_fragment_add_contacts_0", com.torsavio.user.R.layout.dialog_fragment_add_contacts);
      sKeys.put("layout/dialog_fragment_company_invoice_0", com.torsavio.user.R.layout.dialog_fragment_company_invoice);
      sKeys.put("layout/dialog_fragment_contacts_0", com.torsavio.user.R.layout.dialog_fragment_contacts);
      sKeys.put("layout/dialog_fragment_estimate_0", com.torsavio.user.R.layout.dialog_fragment_estimate);
      sKeys.put("layout/dialog_fragment_promo_codes_0", com.torsavio.user.R.layout.dialog_fragment_promo_codes);
      sKeys.put("layout/fragment_accept_terms_0", com.torsavio.user.R.layout.fragment_accept_terms);
      sKeys.put("layout/fragment_add_new_payment_0", com.torsavio.user.R.layout.fragment_add_new_payment);
      sKeys.put("layout/fragment_additional_info_0", com.torsavio.user.R.layout.fragment_additional_info);
      sKeys.put("layout/fragment_address_form_0", com.torsavio.user.R.layout.fragment_address_form);
      sKeys.put("layout/fragment_address_list_0", com.torsavio.user.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_auth_0", com.torsavio.user.R.layout.fragment_auth);
      sKeys.put("layout/fragment_cancellation_confirmation_0", com.torsavio.user.R.layout.fragment_cancellation_confirmation);
      sKeys.put("layout/fragment_cancellation_reasons_0", com.torsavio.user.R.layout.fragment_cancellation_reasons);
      sKeys.put("layout/fragment_card_info_0", com.torsavio.user.R.layout.fragment_card_info);
      sKeys.put("layout/fragment_contact_form_0", com.torsavio.user.R.layout.fragment_contact_form);
      sKeys.put("layout/fragment_drive_searching_0", com.torsavio.user.R.layout.fragment_drive_searching);
      sKeys.put("layout/fragment_driver_info_0", com.torsavio.user.R.layout.fragment_driver_info);
      sKeys.put("layout/fragment_edit_account_0", com.torsavio.user.R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_friends_and_family_0", com.torsavio.user.R.layout.fragment_friends_and_family);
      sKeys.put("layout/fragment_monthly_challenge_0", com.torsavio.user.R.layout.fragment_monthly_challenge);
      sKeys.put("layout/fragment_payment_0", com.torsavio.user.R.layout.fragment_payment);
      sKeys.put("layout/fragment_profile_0", com.torsavio.user.R.layout.fragment_profile);
      sKeys.put("layout/fragment_promo_codes_0", com.torsavio.user.R.layout.fragment_promo_codes);
      sKeys.put("layout/fragment_promo_info_0", com.torsavio.user.R.layout.fragment_promo_info);
      sKeys.put("layout/fragment_ride_preview_0", com.torsavio.user.R.layout.fragment_ride_preview);
      sKeys.put("layout/fragment_rides_history_0", com.torsavio.user.R.layout.fragment_rides_history);
      // This put and the next one straddle the 50/51 boundary between the first two switch
      // methods. This map has no groups and holds all tags in one table.
      sKeys.put("layout/fragment_tv_channels_0", com.torsavio.user.R.layout.fragment_tv_channels);
      sKeys.put("layout/fragment_tv_subscription_0", com.torsavio.user.R.layout.fragment_tv_subscription);
      sKeys.put("layout/fragment_unpaid_services_0", com.torsavio.user.R.layout.fragment_unpaid_services);
      sKeys.put("layout/fragment_verification_0", com.torsavio.user.R.layout.fragment_verification);
      sKeys.put("layout/item_active_ride_0", com.torsavio.user.R.layout.item_active_ride);
      sKeys.put("layout/item_add_new_contacts_0", com.torsavio.user.R.layout.item_add_new_contacts);
      sKeys.put("layout/item_address_result_0", com.torsavio.user.R.layout.item_address_result);
      sKeys.put("layout/item_address_type_0", com.torsavio.user.R.layout.item_address_type);
      sKeys.put("layout/item_app_service_0", com.torsavio.user.R.layout.item_app_service);
      sKeys.put("layout/item_cancellation_reason_0", com.torsavio.user.R.layout.item_cancellation_reason);
      sKeys.put("layout/item_car_class_option_horizontal_0", com.torsavio.user.R.layout.item_car_class_option_horizontal);
      sKeys.put("layout/item_car_class_option_vertical_0", com.torsavio.user.R.layout.item_car_class_option_vertical);
      sKeys.put("layout/item_challenge_achieved_points_0", com.torsavio.user.R.layout.item_challenge_achieved_points);
      sKeys.put("layout/item_challenge_objective_0", com.torsavio.user.R.layout.item_challenge_objective);
      sKeys.put("layout/item_challenge_reward_0", com.torsavio.user.R.layout.item_challenge_reward);
      sKeys.put("layout/item_city_location_0", com.torsavio.user.R.layout.item_city_location);
      sKeys.put("layout/item_city_service_0", com.torsavio.user.R.layout.item_city_service);
      sKeys.put("layout/item_city_service_big_0", com.torsavio.user.R.layout.item_city_service_big);
      sKeys.put("layout/item_city_service_see_all_0", com.torsavio.user.R.layout.item_city_service_see_all);
      sKeys.put("layout/item_compliment_0", com.torsavio.user.R.layout.item_compliment);
      sKeys.put("layout/item_contact_0", com.torsavio.user.R.layout.item_contact);
      sKeys.put("layout/item_language_menu_option_0", com.torsavio.user.R.layout.item_language_menu_option);
      sKeys.put("layout/item_menu_option_0", com.torsavio.user.R.layout.item_menu_option);
      sKeys.put("layout/item_new_payment_option_0", com.torsavio.user.R.layout.item_new_payment_option);
      sKeys.put("layout/item_other_services_0", com.torsavio.user.R.layout.item_other_services);
      sKeys.put("layout/item_promo_code_0", com.torsavio.user.R.layout.item_promo_code);
      sKeys.put("layout/item_rate_comment_0", com.torsavio.user.R.layout.item_rate_comment);
      sKeys.put("layout/item_ride_history_0", com.torsavio.user.R.layout.item_ride_history);
      sKeys.put("layout/item_spacing_trivia_0", com.torsavio.user.R.layout.item_spacing_trivia);
      sKeys.put("layout/item_special_service_horizontal_0", com.torsavio.user.R.layout.item_special_service_horizontal);
      sKeys.put("layout/item_special_service_vertical_0", com.torsavio.user.R.layout.item_special_service_vertical);
      sKeys.put("layout/item_special_service_with_icon_0", com.torsavio.user.R.layout.item_special_service_with_icon);
      sKeys.put("layout/item_tip_0", com.torsavio.user.R.layout.item_tip);
      sKeys.put("layout/item_tv_channel_0", com.torsavio.user.R.layout.item_tv_channel);
      sKeys.put("layout/item_unpaid_service_details_0", com.torsavio.user.R.layout.item_unpaid_service_details);
      sKeys.put("layout/item_user_address_0", com.torsavio.user.R.layout.item_user_address);
      sKeys.put("layout/item_user_payment_option_0", com.torsavio.user.R.layout.item_user_payment_option);
      sKeys.put("layout/item_user_trivia_0", com.torsavio.user.R.layout.item_user_trivia);
      sKeys.put("layout/item_weather_trivia_0", com.torsavio.user.R.layout.item_weather_trivia);
      sKeys.put("layout/layout_active_ride_estimate_time_0", com.torsavio.user.R.layout.layout_active_ride_estimate_time);
      sKeys.put("layout/layout_card_info_0", com.torsavio.user.R.layout.layout_card_info);
      sKeys.put("layout/layout_company_invoice_0", com.torsavio.user.R.layout.layout_company_invoice);
      sKeys.put("layout/layout_contact_small_0", com.torsavio.user.R.layout.layout_contact_small);
      sKeys.put("layout/layout_driver_info_0", com.torsavio.user.R.layout.layout_driver_info);
      sKeys.put("layout/layout_driver_profile_bubbles_0", com.torsavio.user.R.layout.layout_driver_profile_bubbles);
      sKeys.put("layout/layout_driver_profile_car_pane_0", com.torsavio.user.R.layout.layout_driver_profile_car_pane);
      sKeys.put("layout/layout_driver_profile_driver_pane_0", com.torsavio.user.R.layout.layout_driver_profile_driver_pane);
      sKeys.put("layout/layout_from_location_0", com.torsavio.user.R.layout.layout_from_location);
      sKeys.put("layout/layout_monthly_challenge_0", com.torsavio.user.R.layout.layout_monthly_challenge);
      sKeys.put("layout/layout_order_for_someone_else_0", com.torsavio.user.R.layout.layout_order_for_someone_else);
      // layout_payment (internal id 100) and layout_payment_bar on the next line (101) form the
      // second group boundary; in this map they are just neighbouring keys.
      sKeys.put("layout/layout_payment_0", com.torsavio.user.R.layout.layout_payment);
      sKeys.put("layout/layout_payment_bar_0", com.torsavio.user.R.layout.layout_payment_bar);
      sKeys.put("layout/layout_promo_code_0", com.torsavio.user.R.layout.layout_promo_code);
      sKeys.put("layout/layout_promo_code_bar_0", com.torsavio.user.R.layout.layout_promo_code_bar);
      sKeys.put("layout/layout_red_dot_count_0", com.torsavio.user.R.layout.layout_red_dot_count);
      sKeys.put("layout/layout_ride_bubbles_0", com.torsavio.user.R.layout.layout_ride_bubbles);
      sKeys.put("layout/layout_ride_info_0", com.torsavio.user.R.layout.layout_ride_info);
      sKeys.put("layout/layout_ride_receipt_0", com.torsavio.user.R.layout.layout_ride_receipt);
      sKeys.put("layout/layout_schedule_ride_date_and_time_0", com.torsavio.user.R.layout.layout_schedule_ride_date_and_time);
      sKeys.put("layout/layout_user_info_0", com.torsavio.user.R.layout.layout_user_info);
      // This is the last of the 110 tags, and each key matches the literal in its layout's case. A
      // key added here without a matching case would make getLayoutId return a resource id for
      // which getDataBinder returns null or throws, depending on whether INTERNAL_LAYOUT_ID_LOOKUP
      // holds it.
      sKeys.put("layout/layout_verify_number_field_0", com.torsavio.user.R.layout.layout_verify_number_field);
    }
  }
}
