/*
 * Resolves which binding class wraps an inflated layout, from its layout resource id and the tag
 * on its root view, and answers the reverse lookups that a DataBinderMapper must serve. A static
 * SparseIntArray turns each layout resource id into a local id from 1 to 156. getDataBinder reads
 * that id, demands a view tag, and passes blocks of 50 ids to one of four bind methods; each
 * method compares the tag with one exact string before it builds the binding. getLayoutId maps a
 * tag back to a resource id through LayoutTagLookup, and convertBrIdToString reads BrKeyLookup.
 * The constants, table entries, tag strings and switch cases must always change together.
 */
package com.zendeno.coreapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.CoordinatorTabsBinding;
import app.binding.LottieLoadingBinding;
import app.binding.RatingFormBinding;
import app.binding.RecyclerRefreshBinding;
import app.binding.CardListBinding;
import app.binding.FragmentHelpBinding;
import app.binding.FragmentPaymentReceiptBinding;
import app.binding.FragmentSolutionsBinding;
import app.binding.FragmentEBookDescriptionBinding;
import app.binding.FragmentMoreCurrentListBinding;
import app.binding.FragmentTimeTableBinding;
import app.binding.ActivityFreePdfListBinding;
import app.binding.ActivityRegisterBinding;
import app.binding.AddReviewItemlBinding;
import app.binding.FragmentAssignmentViewPfgBinding;
import app.binding.FragmentCoursePurchasedBinding;
import app.binding.FragmentPdfViewerBinding;
import app.binding.FragmentSubjectAnalysisResultBinding;
import app.binding.ActivityAssignmentBinding;
import app.binding.FragmentEBookDetailsBinding;
import app.binding.FragmentJobDetailsBinding;
import app.binding.FragmentMoreEBookListBinding;
import app.binding.FragmentTopperCallScheduleBinding;
import app.binding.ActivityFreePdfSubCategoryBinding;
import app.binding.ActivitySearchBinding;
import app.binding.ReviewFormBindingImpl;
import app.binding.HomeScreenBindingImpl;
import app.binding.ReviewSummaryBindingImpl;
import app.binding.FragmentPhoneBinding;
import app.binding.FragmentTTListBinding;
import app.binding.ActivityAssignmentShowPdfBinding;
import app.binding.FragmentEBookReviewListBinding;
import app.binding.FragmentLessonsBinding;
import app.binding.FragmentMoreJobListBinding;
import app.binding.FragmentTopperStudentDetailsBinding;
import app.binding.LayoutStudentDetaisDialogBinding;
import app.binding.ActivityFreePdfcategoryBinding;
import app.binding.AppReportDialogBinding;
import app.binding.FragmentBundleBatchesBinding;
import app.binding.FragmentCourseVideoNotesBinding;
import app.binding.FragmentPurchasedCoursedBinding;
import app.binding.FragmentTeacherCourseBinding;
import app.binding.ActivityAssignmentYoutubeVideoBinding;
import app.binding.ActivityTestListBinding;
import app.binding.FragmentEBookTeacherBinding;
import app.binding.FragmentListVideosBinding;
import app.binding.FragmentMoreTeacherListBinding;
import app.binding.FragmentTopperStudentListBinding;
import app.binding.LayoutStudentTestimonialFeedbackBinding;
import app.binding.ActivityGenerateOtpactivityBinding;
import app.binding.AuthorBioDialogBinding;
import app.binding.FragmentBundleDescriptionBinding;
import app.binding.FragmentCurrentAffairBinding;
import app.binding.FragmentTeacherCourseListBinding;
import app.binding.ActivityBundleDetailsBinding;
import app.binding.ActivityTestListctivityBinding;
import app.binding.FragmentEbookBinding;
import app.binding.FragmentLiveClassBinding;
import app.binding.FragmentMoreTesrSeriesBinding;
import app.binding.FragmentQuizListBinding;
import app.binding.FragmentUpdatePassBinding;
import app.binding.LayoutSupportBinding;
import app.binding.ActivityCourseDetailBinding;
import app.binding.ActivityHomeBinding2;
import app.binding.FragmentBundleListBinding;
import app.binding.FragmentCurrentAffairDetailsBinding;
import app.binding.FragmentTeacherDescriptionBinding;
import app.binding.ActivityUpdatePassBinding;
import app.binding.FragmentLiveClassListBinding;
import app.binding.FragmentMoreToppersBinding;
import app.binding.FragmentRazorPayBinding;
import app.binding.FragmentUpdateProfileBinding2;
import app.binding.LayoutTeacherDetailsDialogBinding;
import app.binding.SettingsActivityBinding;
import app.binding.ActivityLocalPlayerBinding;
import app.binding.FragmentCandidateAssignmentBinding;
import app.binding.FragmentExamSwipeableBinding;
import app.binding.FragmentTeachersDataBinding;
import app.binding.ActivityCourseDownloadBinding;
import app.binding.ActivityVideoListBinding;
import app.binding.FragmentDownloadBinding;
import app.binding.FragmentLoginBinding;
import app.binding.FragmentNotesListBinding;
import app.binding.FragmentRegisterBinding2;
import app.binding.FragmentUseInstitueListBinding;
import app.binding.LayoutTopperStudentDialogBinding;
import app.binding.CourseEnrollDialogBinding;
import app.binding.FragmentCartBinding;
import app.binding.FragmentForgotPasswordBinding;
import app.binding.FragmentTestAssignmentBinding;
import app.binding.ActivityVideoNotesBinding2;
import app.binding.FragmentDownloadCategoryBinding;
import app.binding.FragmentLoginOtpBinding;
import app.binding.FragmentRegisterPhoneBinding;
import app.binding.ActivityCourseSelectionBinding;
import app.binding.FragmentVideoAssignmentListBinding;
import app.binding.StudentTestimonialBinding;
import app.binding.ActivityNotificationBinding;
import app.binding.FragmentChatBinding;
import app.binding.FragmentFreePaidAllCourseBinding;
import app.binding.FragmentOnBoardingBinding;
import app.binding.ActivityViewImageBinding2;
import app.binding.FragmentDownloadCourseBinding;
import app.binding.FragmentLoginSignUpBinding;
import app.binding.FragmentResultAnalysisBinding;
import app.binding.FragmentTestGeneaelInstructionBinding;
import app.binding.ActivityCreatePasswordBinding;
import app.binding.FragmentViewImageBinding;
import app.binding.LayoutWebDialogBinding;
import app.binding.SubmitTestDialogBinding;
import app.binding.ActivityOnBoardingBinding;
import app.binding.FragmentCouponsBinding;
import app.binding.FragmentFreePdfBinding;
import app.binding.FragmentOtpBinding;
import app.binding.FragmentDownloadNotesBinding;
import app.binding.FragmentMainOTPBinding;
import app.binding.ChartDashboardBinding;
import app.binding.ContentListBinding;
import app.binding.RefreshListBinding;
import app.binding.ListItemPdfPageBinding;
import app.binding.TestPurchaseDialogBinding;
import app.binding.ActivityOtpBinding;
import app.binding.ActivityWatchLiveBinding;
import app.binding.FragmentCourseDescriptionBinding;
import app.binding.FragmentFreePdfCourseListBinding;
import app.binding.FragmentPDFBinding;
import app.binding.ActivityDeepLinkBinding;
import app.binding.FragmentDownloadSubCategoryBinding;
import app.binding.FragmentMainPhoneBinding;
import app.binding.FragmentSearchBinding;
import app.binding.FragmentTestListingBinding;
import app.binding.ActivityPaperNotesBinding;
import app.binding.TabbedWebBindingImpl;
import app.binding.ProfileDetailBindingImpl;
import app.binding.DownloadSubCategoryBindingImpl;
import app.binding.MoreCoursesBindingImpl;
import app.binding.ActivityEbookBinding;
import app.binding.UpadteCourseValidityBinding;
import app.binding.FragmentDownloadSubCategoryListBinding;
import app.binding.FragmentMoreCourseListBinding;
import app.binding.FragmentTestSeriesBinding;
import app.binding.ItemInsDialogBinding;
import app.binding.LayoutAboutIntituteBinding;
import app.binding.NotificationDetailBinding;
import app.binding.ActivityPdfBinding;
import app.binding.ActivityYoutubeVideosPlayListBinding2;
import app.binding.FragmentCoursePackageBinding2;
import app.binding.FragmentFreePdfSubCategoryBinding;
import app.binding.FragmentPaperNotesListBinding;
import app.binding.FragmentSolutionQuestionListBinding;
import app.binding.ActivityFreePdfCourseSubjectctivityBinding;
import app.binding.FragmentDownloadVideoListBinding;
import app.binding.FragmentMoreCurrentAffairListBinding;
import app.binding.FragmentTestimonialMoreByStudentBinding;
import app.binding.LayoutAboutUsBinding;
import app.binding.NotificationFragmentBinding;

/**
 * Subclasses the library's abstract mapper. The framework reaches this class through its four
 * overridden methods, and the public bind methods and LAYOUT_ constants exist to serve
 * getDataBinder. The class has no instance fields, so every instance reads the same static tables
 * and holds no state of its own. Creating several instances therefore changes no lookup result and
 * costs only the objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because getDataBinder reads them with SparseIntArray.get, which returns 0
   * for a missing key. A constant of 0 could not be told apart from an unregistered layout, and
   * the check that the id is above 0 would skip it. From here the ids run without gaps up to 156,
   * and the switch cases and the block arithmetic in getDataBinder rely on that range.
   */
  public static final int LAYOUT_ACTIVITYASSIGNMENT = 1;

  public static final int LAYOUT_ACTIVITYASSIGNMENTSHOWPDF = 2;

  public static final int LAYOUT_ACTIVITYASSIGNMENTYOUTUBEVIDEO = 3;

  public static final int LAYOUT_ACTIVITYBUNDLEDETAILS = 4;

  public static final int LAYOUT_ACTIVITYCOURSEDETAIL = 5;

  public static final int LAYOUT_ACTIVITYCOURSEDOWNLOAD = 6;

  public static final int LAYOUT_ACTIVITYCOURSESELECTION = 7;

  public static final int LAYOUT_ACTIVITYCREATEPASSWORD = 8;

  public static final int LAYOUT_ACTIVITYDEEPLINK = 9;

  public static final int LAYOUT_ACTIVITYEBOOK = 10;

  public static final int LAYOUT_ACTIVITYFREEPDFCOURSESUBJECTCTIVITY = 11;

  public static final int LAYOUT_ACTIVITYFREEPDFDATA = 12;

  public static final int LAYOUT_ACTIVITYFREEPDFLIST = 13;

  public static final int LAYOUT_ACTIVITYFREEPDFSUBCATEGORY = 14;

  public static final int LAYOUT_ACTIVITYFREEPDFCATEGORY = 15;

  public static final int LAYOUT_ACTIVITYGENERATEOTPACTIVITY = 16;

  public static final int LAYOUT_ACTIVITYHOME = 17;

  public static final int LAYOUT_ACTIVITYLOCALPLAYER = 18;

  public static final int LAYOUT_ACTIVITYNOTIFICATION = 19;

  public static final int LAYOUT_ACTIVITYONBOARDING = 20;

  public static final int LAYOUT_ACTIVITYOTP = 21;

  public static final int LAYOUT_ACTIVITYPAPERNOTES = 22;

  public static final int LAYOUT_ACTIVITYPDF = 23;

  public static final int LAYOUT_ACTIVITYRAZORPAY = 24;

  public static final int LAYOUT_ACTIVITYREGISTER = 25;

  public static final int LAYOUT_ACTIVITYSEARCH = 26;

  public static final int LAYOUT_ACTIVITYTESTLIST = 27;

  public static final int LAYOUT_ACTIVITYTESTLISTCTIVITY = 28;

  public static final int LAYOUT_ACTIVITYUPDATEPASS = 29;

  public static final int LAYOUT_ACTIVITYVIDEOLIST = 30;

  public static final int LAYOUT_ACTIVITYVIDEONOTES = 31;

  public static final int LAYOUT_ACTIVITYVIEWIMAGE = 32;

  public static final int LAYOUT_ACTIVITYWATCHLIVE = 33;

  public static final int LAYOUT_ACTIVITYYOUTUBEVIDEO = 34;

  public static final int LAYOUT_ACTIVITYYOUTUBEVIDEOSPLAYLIST = 35;

  public static final int LAYOUT_ADDCOURSEREVIEW = 36;

  public static final int LAYOUT_ADDREVIEWITEML = 37;

  public static final int LAYOUT_ADDTOPPERREVIEWDILAOG = 38;

  public static final int LAYOUT_APPREPORTDIALOG = 39;

  public static final int LAYOUT_AUTHORBIODIALOG = 40;

  public static final int LAYOUT_COURSEENROLLDIALOG = 41;

  public static final int LAYOUT_FRAGMENTALLSYLLABUS = 42;

  public static final int LAYOUT_FRAGMENTASSIGNMENTVIEWPFG = 43;

  public static final int LAYOUT_FRAGMENTBANNERSLAYOUT = 44;

  public static final int LAYOUT_FRAGMENTBUNDLEBATCHES = 45;

  public static final int LAYOUT_FRAGMENTBUNDLEDESCRIPTION = 46;

  public static final int LAYOUT_FRAGMENTBUNDLELIST = 47;

  public static final int LAYOUT_FRAGMENTCANDIDATEASSIGNMENT = 48;

  public static final int LAYOUT_FRAGMENTCART = 49;

  /**
   * Id 50 is the last one routed to bindFirstGroup, since (50 - 1) / 50 = 0. If a new constant
   * with a lower value pushed this one to 51, its quotient would become 1. getDataBinder would
   * then call bindSecondGroup, which has no case for it, and the caller would get null unless the
   * case moved as well.
   */
  public static final int LAYOUT_FRAGMENTCHAT = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to bindSecondGroup,
   * where its case opens the switch.
   */
  public static final int LAYOUT_FRAGMENTCOUPONS = 51;

  public static final int LAYOUT_FRAGMENTCOURSEDESCRIPTION = 52;

  public static final int LAYOUT_FRAGMENTCOURSEDETAIL = 53;

  public static final int LAYOUT_FRAGMENTCOURSEPACKAGE = 54;

  public static final int LAYOUT_FRAGMENTCOURSEPACKAGELIST = 55;

  public static final int LAYOUT_FRAGMENTCOURSEPURCHASED = 56;

  public static final int LAYOUT_FRAGMENTCOURSEREVIEW = 57;

  public static final int LAYOUT_FRAGMENTCOURSEVIDEONOTES = 58;

  public static final int LAYOUT_FRAGMENTCURRENTAFFAIR = 59;

  public static final int LAYOUT_FRAGMENTCURRENTAFFAIRDETAILS = 60;

  public static final int LAYOUT_FRAGMENTDOWNLOAD = 61;

  public static final int LAYOUT_FRAGMENTDOWNLOADCATEGORY = 62;

  public static final int LAYOUT_FRAGMENTDOWNLOADCOURSE = 63;

  public static final int LAYOUT_FRAGMENTDOWNLOADNOTES = 64;

  public static final int LAYOUT_FRAGMENTDOWNLOADSUBCATEGORY = 65;

  public static final int LAYOUT_FRAGMENTDOWNLOADSUBCATEGORYLIST = 66;

  public static final int LAYOUT_FRAGMENTDOWNLOADVIDEOLIST = 67;

  public static final int LAYOUT_FRAGMENTEBOOKDESCRIPTION = 68;

  public static final int LAYOUT_FRAGMENTEBOOKDETAILS = 69;

  public static final int LAYOUT_FRAGMENTEBOOKREVIEWLIST = 70;

  public static final int LAYOUT_FRAGMENTEBOOKTEACHER = 71;

  public static final int LAYOUT_FRAGMENTEBOOK = 72;

  public static final int LAYOUT_FRAGMENTEXAMSWIPEABLE = 73;

  public static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 74;

  public static final int LAYOUT_FRAGMENTFREEPAIDALLCOURSE = 75;

  public static final int LAYOUT_FRAGMENTFREEPDF = 76;

  public static final int LAYOUT_FRAGMENTFREEPDFCOURSELIST = 77;

  public static final int LAYOUT_FRAGMENTFREEPDFCOURSESUBJECT = 78;

  public static final int LAYOUT_FRAGMENTFREEPDFSUBCATEGORY = 79;

  public static final int LAYOUT_FRAGMENTHELP = 80;

  public static final int LAYOUT_FRAGMENTJOBDETAILS = 81;

  public static final int LAYOUT_FRAGMENTLESSONS = 82;

  public static final int LAYOUT_FRAGMENTLISTVIDEOS = 83;

  public static final int LAYOUT_FRAGMENTLIVECLASS = 84;

  public static final int LAYOUT_FRAGMENTLIVECLASSLIST = 85;

  public static final int LAYOUT_FRAGMENTLOGIN = 86;

  public static final int LAYOUT_FRAGMENTLOGINOTP = 87;

  public static final int LAYOUT_FRAGMENTLOGINSIGNUP = 88;

  public static final int LAYOUT_FRAGMENTMAINOTP = 89;

  public static final int LAYOUT_FRAGMENTMAINPHONE = 90;

  public static final int LAYOUT_FRAGMENTMORECOURSELIST = 91;

  public static final int LAYOUT_FRAGMENTMORECURRENTAFFAIRLIST = 92;

  public static final int LAYOUT_FRAGMENTMORECURRENTLIST = 93;

  public static final int LAYOUT_FRAGMENTMOREEBOOKLIST = 94;

  public static final int LAYOUT_FRAGMENTMOREJOBLIST = 95;

  public static final int LAYOUT_FRAGMENTMORETEACHERLIST = 96;

  public static final int LAYOUT_FRAGMENTMORETESRSERIES = 97;

  public static final int LAYOUT_FRAGMENTMORETOPPERS = 98;

  public static final int LAYOUT_FRAGMENTNOTESLIST = 99;

  /**
   * Id 100 closes the second block, because (100 - 1) / 50 = 1 while 101 already gives 2. Its case
   * is the last one in bindSecondGroup.
   */
  public static final int LAYOUT_FRAGMENTONBOARDING = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2 selects bindThirdGroup.
   */
  public static final int LAYOUT_FRAGMENTOTP = 101;

  public static final int LAYOUT_FRAGMENTPDF = 102;

  public static final int LAYOUT_FRAGMENTPAPERCATEGORYLIST = 103;

  public static final int LAYOUT_FRAGMENTPAPERNOTESLIST = 104;

  public static final int LAYOUT_FRAGMENTPAYMENTRECEIPT = 105;

  public static final int LAYOUT_FRAGMENTPDFVIEWER = 106;

  public static final int LAYOUT_FRAGMENTPHONE = 107;

  public static final int LAYOUT_FRAGMENTPURCHASEDCOURSED = 108;

  public static final int LAYOUT_FRAGMENTQUIZLIST = 109;

  public static final int LAYOUT_FRAGMENTRAZORPAY = 110;

  public static final int LAYOUT_FRAGMENTREGISTER = 111;

  public static final int LAYOUT_FRAGMENTREGISTERPHONE = 112;

  public static final int LAYOUT_FRAGMENTRESULT = 113;

  public static final int LAYOUT_FRAGMENTRESULTANALYSIS = 114;

  public static final int LAYOUT_FRAGMENTSEARCH = 115;

  public static final int LAYOUT_FRAGMENTSOLUTIONQUESTIONLIST = 116;

  public static final int LAYOUT_FRAGMENTSOLUTIONS = 117;

  public static final int LAYOUT_FRAGMENTSUBJECTANALYSISRESULT = 118;

  public static final int LAYOUT_FRAGMENTTTLIST = 119;

  public static final int LAYOUT_FRAGMENTTEACHERCOURSE = 120;

  public static final int LAYOUT_FRAGMENTTEACHERCOURSELIST = 121;

  public static final int LAYOUT_FRAGMENTTEACHERDESCRIPTION = 122;

  public static final int LAYOUT_FRAGMENTTEACHERSDATA = 123;

  public static final int LAYOUT_FRAGMENTTESTASSIGNMENT = 124;

  public static final int LAYOUT_FRAGMENTTESTGENEAELINSTRUCTION = 125;

  public static final int LAYOUT_FRAGMENTTESTLIST = 126;

  public static final int LAYOUT_FRAGMENTTESTLISTING = 127;

  public static final int LAYOUT_FRAGMENTTESTSERIES = 128;

  public static final int LAYOUT_FRAGMENTTESTIMONIALMOREBYSTUDENT = 129;

  public static final int LAYOUT_FRAGMENTTIMETABLE = 130;

  public static final int LAYOUT_FRAGMENTTOPPERCALLSCHEDULE = 131;

  public static final int LAYOUT_FRAGMENTTOPPERSTUDENTDETAILS = 132;

  public static final int LAYOUT_FRAGMENTTOPPERSTUDENTLIST = 133;

  public static final int LAYOUT_FRAGMENTUPDATEPASS = 134;

  public static final int LAYOUT_FRAGMENTUPDATEPROFILE = 135;

  public static final int LAYOUT_FRAGMENTUSEINSTITUELIST = 136;

  public static final int LAYOUT_FRAGMENTVIDEOASSIGNMENTLIST = 137;

  public static final int LAYOUT_FRAGMENTVIEWIMAGE = 138;

  public static final int LAYOUT_FRAGMENTYOUTUBEVIDEOSPLAYLIST = 139;

  public static final int LAYOUT_ITEMINSDIALOG = 140;

  public static final int LAYOUT_LAYOUTABOUTINTITUTE = 141;

  public static final int LAYOUT_LAYOUTABOUTUS = 142;

  public static final int LAYOUT_LAYOUTSTUDENTDETAISDIALOG = 143;

  public static final int LAYOUT_LAYOUTSTUDENTTESTIMONIALFEEDBACK = 144;

  public static final int LAYOUT_LAYOUTSUPPORT = 145;

  public static final int LAYOUT_LAYOUTTEACHERDETAILSDIALOG = 146;

  public static final int LAYOUT_LAYOUTTOPPERSTUDENTDIALOG = 147;

  public static final int LAYOUT_LAYOUTWEBDIALOG = 148;

  public static final int LAYOUT_LISTITEMPDFPAGE = 149;

  /**
   * Id 150 is the last id routed to bindThirdGroup, since (150 - 1) / 50 = 2 and 151 moves on to
   * quotient 3.
   */
  public static final int LAYOUT_NOTIFICATIONDETAIL = 150;

  /**
   * Id 151 gives (151 - 1) / 50 = 3 and starts the fourth block. That block holds only six ids,
   * 151 to 156, all handled in bindFourthGroup.
   */
  public static final int LAYOUT_NOTIFICATIONFRAGMENT = 151;

  public static final int LAYOUT_SETTINGSACTIVITY = 152;

  public static final int LAYOUT_STUDENTTESTIMONIAL = 153;

  public static final int LAYOUT_SUBMITTESTDIALOG = 154;

  public static final int LAYOUT_TESTPURCHASEDIALOG = 155;

  /**
   * The highest local id, which equals the number of registered layouts; both layoutIdsByResource
   * and LayoutTagLookup are created with room for 156 entries. A new id up to 200 would still land
   * in block 3 and would need a case in bindFourthGroup. Id 201 gives (201 - 1) / 50 = 4, which no
   * branch of getDataBinder's switch handles, so such a layout would get null.
   */
  public static final int LAYOUT_UPADTECOURSEVALIDITY = 156;

  /**
   * Turns a layout resource id into the local id used by the switches. The static block below
   * fills it with 156 pairs, the same number as the capacity given here, so no growth is needed
   * during that fill. SparseIntArray keeps int keys and values unboxed and answers a missing key
   * with 0, which getDataBinder treats as an unknown layout.
   */
  public static final SparseIntArray layoutIdsByResource = new SparseIntArray(156);

  static {
    // Runs once when the class is initialized, before any method of this class can read the table.
    // Each line pairs the resource constant of a layout with the local constant of the same layout
    // name. Keys must be distinct: if two resource constants held the same value, the later put
    // would overwrite the earlier one, and the first layout would lose its route to a binding.
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_ASSIGNMENT,  LAYOUT_ACTIVITYASSIGNMENT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_ASSIGNMENT_SHOW_PDF,  LAYOUT_ACTIVITYASSIGNMENTSHOWPDF);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_ASSIGNMENT_YOUTUBE_VIDEO,  LAYOUT_ACTIVITYASSIGNMENTYOUTUBEVIDEO);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_BUNDLE_DETAILS,  LAYOUT_ACTIVITYBUNDLEDETAILS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_COURSE_DETAIL,  LAYOUT_ACTIVITYCOURSEDETAIL);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_COURSE_DOWNLOAD,  LAYOUT_ACTIVITYCOURSEDOWNLOAD);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_COURSE_SELECTION,  LAYOUT_ACTIVITYCOURSESELECTION);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_CREATE_PASSWORD,  LAYOUT_ACTIVITYCREATEPASSWORD);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_DEEP_LINK,  LAYOUT_ACTIVITYDEEPLINK);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_EBOOK,  LAYOUT_ACTIVITYEBOOK);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDF_COURSE_SUBJECTCTIVITY,  LAYOUT_ACTIVITYFREEPDFCOURSESUBJECTCTIVITY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDF_DATA,  LAYOUT_ACTIVITYFREEPDFDATA);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDF_LIST,  LAYOUT_ACTIVITYFREEPDFLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDF_SUB_CATEGORY,  LAYOUT_ACTIVITYFREEPDFSUBCATEGORY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDFCATEGORY,  LAYOUT_ACTIVITYFREEPDFCATEGORY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_GENERATE_OTPACTIVITY,  LAYOUT_ACTIVITYGENERATEOTPACTIVITY);
    // Worked path: the resource id of activity_home maps to 17. getDataBinder then computes (17 -
    // 1) / 50 = 0, calls bindFirstGroup, and that method accepts only the tag
    // "layout/activity_home_0".
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_HOME,  LAYOUT_ACTIVITYHOME);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_LOCAL_PLAYER,  LAYOUT_ACTIVITYLOCALPLAYER);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_NOTIFICATION,  LAYOUT_ACTIVITYNOTIFICATION);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_ON_BOARDING,  LAYOUT_ACTIVITYONBOARDING);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_OTP,  LAYOUT_ACTIVITYOTP);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_PAPER_NOTES,  LAYOUT_ACTIVITYPAPERNOTES);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_PDF,  LAYOUT_ACTIVITYPDF);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_RAZOR_PAY,  LAYOUT_ACTIVITYRAZORPAY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_REGISTER,  LAYOUT_ACTIVITYREGISTER);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_SEARCH,  LAYOUT_ACTIVITYSEARCH);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_TEST_LIST,  LAYOUT_ACTIVITYTESTLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_TEST_LISTCTIVITY,  LAYOUT_ACTIVITYTESTLISTCTIVITY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_UPDATE_PASS,  LAYOUT_ACTIVITYUPDATEPASS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_VIDEO_LIST,  LAYOUT_ACTIVITYVIDEOLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_VIDEO_NOTES,  LAYOUT_ACTIVITYVIDEONOTES);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_VIEW_IMAGE,  LAYOUT_ACTIVITYVIEWIMAGE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_WATCH_LIVE,  LAYOUT_ACTIVITYWATCHLIVE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_YOUTUBE_VIDEO,  LAYOUT_ACTIVITYYOUTUBEVIDEO);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_YOUTUBE_VIDEOS_PLAY_LIST,  LAYOUT_ACTIVITYYOUTUBEVIDEOSPLAYLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ADD_COURSE_REVIEW,  LAYOUT_ADDCOURSEREVIEW);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ADD_REVIEW_ITEML,  LAYOUT_ADDREVIEWITEML);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ADD_TOPPER_REVIEW_DILAOG,  LAYOUT_ADDTOPPERREVIEWDILAOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_APP_REPORT_DIALOG,  LAYOUT_APPREPORTDIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_AUTHOR_BIO_DIALOG,  LAYOUT_AUTHORBIODIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_COURSE_ENROLL_DIALOG,  LAYOUT_COURSEENROLLDIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_ALL_SYLLABUS,  LAYOUT_FRAGMENTALLSYLLABUS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_ASSIGNMENT_VIEW_PFG,  LAYOUT_FRAGMENTASSIGNMENTVIEWPFG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_BANNERS_LAYOUT,  LAYOUT_FRAGMENTBANNERSLAYOUT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_BUNDLE_BATCHES,  LAYOUT_FRAGMENTBUNDLEBATCHES);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_BUNDLE_DESCRIPTION,  LAYOUT_FRAGMENTBUNDLEDESCRIPTION);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_BUNDLE_LIST,  LAYOUT_FRAGMENTBUNDLELIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CANDIDATE_ASSIGNMENT,  LAYOUT_FRAGMENTCANDIDATEASSIGNMENT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CART,  LAYOUT_FRAGMENTCART);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CHAT,  LAYOUT_FRAGMENTCHAT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COUPONS,  LAYOUT_FRAGMENTCOUPONS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_DESCRIPTION,  LAYOUT_FRAGMENTCOURSEDESCRIPTION);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_DETAIL,  LAYOUT_FRAGMENTCOURSEDETAIL);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_PACKAGE,  LAYOUT_FRAGMENTCOURSEPACKAGE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_PACKAGE_LIST,  LAYOUT_FRAGMENTCOURSEPACKAGELIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_PURCHASED,  LAYOUT_FRAGMENTCOURSEPURCHASED);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_REVIEW,  LAYOUT_FRAGMENTCOURSEREVIEW);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_VIDEO_NOTES,  LAYOUT_FRAGMENTCOURSEVIDEONOTES);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CURRENT_AFFAIR,  LAYOUT_FRAGMENTCURRENTAFFAIR);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CURRENT_AFFAIR_DETAILS,  LAYOUT_FRAGMENTCURRENTAFFAIRDETAILS);
    // Worked path for the second block: fragment_download maps to 61, (61 - 1) / 50 = 1, so
    // bindSecondGroup checks the tag "layout/fragment_download_0" before it builds the binding.
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD,  LAYOUT_FRAGMENTDOWNLOAD);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_CATEGORY,  LAYOUT_FRAGMENTDOWNLOADCATEGORY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_COURSE,  LAYOUT_FRAGMENTDOWNLOADCOURSE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_NOTES,  LAYOUT_FRAGMENTDOWNLOADNOTES);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_SUB_CATEGORY,  LAYOUT_FRAGMENTDOWNLOADSUBCATEGORY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_SUB_CATEGORY_LIST,  LAYOUT_FRAGMENTDOWNLOADSUBCATEGORYLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_VIDEO_LIST,  LAYOUT_FRAGMENTDOWNLOADVIDEOLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_E_BOOK_DESCRIPTION,  LAYOUT_FRAGMENTEBOOKDESCRIPTION);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_E_BOOK_DETAILS,  LAYOUT_FRAGMENTEBOOKDETAILS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_E_BOOK_REVIEW_LIST,  LAYOUT_FRAGMENTEBOOKREVIEWLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_E_BOOK_TEACHER,  LAYOUT_FRAGMENTEBOOKTEACHER);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_EBOOK,  LAYOUT_FRAGMENTEBOOK);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_EXAM_SWIPEABLE,  LAYOUT_FRAGMENTEXAMSWIPEABLE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FORGOT_PASSWORD,  LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PAID_ALL_COURSE,  LAYOUT_FRAGMENTFREEPAIDALLCOURSE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PDF,  LAYOUT_FRAGMENTFREEPDF);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PDF_COURSE_LIST,  LAYOUT_FRAGMENTFREEPDFCOURSELIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PDF_COURSE_SUBJECT,  LAYOUT_FRAGMENTFREEPDFCOURSESUBJECT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PDF_SUB_CATEGORY,  LAYOUT_FRAGMENTFREEPDFSUBCATEGORY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_HELP,  LAYOUT_FRAGMENTHELP);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_JOB_DETAILS,  LAYOUT_FRAGMENTJOBDETAILS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LESSONS,  LAYOUT_FRAGMENTLESSONS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LIST_VIDEOS,  LAYOUT_FRAGMENTLISTVIDEOS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LIVE_CLASS,  LAYOUT_FRAGMENTLIVECLASS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LIVE_CLASS_LIST,  LAYOUT_FRAGMENTLIVECLASSLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LOGIN,  LAYOUT_FRAGMENTLOGIN);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LOGIN_OTP,  LAYOUT_FRAGMENTLOGINOTP);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LOGIN_SIGN_UP,  LAYOUT_FRAGMENTLOGINSIGNUP);
    // The resource constant spells the name letter by letter as MAIN_O_T_P, while the local
    // constant runs the letters together. Only the two values take part in the lookup, so routing
    // does not depend on the spelling.
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MAIN_O_T_P,  LAYOUT_FRAGMENTMAINOTP);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MAIN_PHONE,  LAYOUT_FRAGMENTMAINPHONE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_COURSE_LIST,  LAYOUT_FRAGMENTMORECOURSELIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_CURRENT_AFFAIR_LIST,  LAYOUT_FRAGMENTMORECURRENTAFFAIRLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_CURRENT_LIST,  LAYOUT_FRAGMENTMORECURRENTLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_E_BOOK_LIST,  LAYOUT_FRAGMENTMOREEBOOKLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_JOB_LIST,  LAYOUT_FRAGMENTMOREJOBLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_TEACHER_LIST,  LAYOUT_FRAGMENTMORETEACHERLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_TESR_SERIES,  LAYOUT_FRAGMENTMORETESRSERIES);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_TOPPERS,  LAYOUT_FRAGMENTMORETOPPERS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_NOTES_LIST,  LAYOUT_FRAGMENTNOTESLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_ON_BOARDING,  LAYOUT_FRAGMENTONBOARDING);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_OTP,  LAYOUT_FRAGMENTOTP);
    // The same letter-by-letter spelling as above: P_D_F on the resource side and PDF on the local
    // side. The tag string checked later keeps the separated form, "fragment_p_d_f".
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_P_D_F,  LAYOUT_FRAGMENTPDF);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PAPER_CATEGORY_LIST,  LAYOUT_FRAGMENTPAPERCATEGORYLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PAPER_NOTES_LIST,  LAYOUT_FRAGMENTPAPERNOTESLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PAYMENT_RECEIPT,  LAYOUT_FRAGMENTPAYMENTRECEIPT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PDF_VIEWER,  LAYOUT_FRAGMENTPDFVIEWER);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PHONE,  LAYOUT_FRAGMENTPHONE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PURCHASED_COURSED,  LAYOUT_FRAGMENTPURCHASEDCOURSED);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_QUIZ_LIST,  LAYOUT_FRAGMENTQUIZLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_RAZOR_PAY,  LAYOUT_FRAGMENTRAZORPAY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_REGISTER,  LAYOUT_FRAGMENTREGISTER);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_REGISTER_PHONE,  LAYOUT_FRAGMENTREGISTERPHONE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_RESULT,  LAYOUT_FRAGMENTRESULT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_RESULT_ANALYSIS,  LAYOUT_FRAGMENTRESULTANALYSIS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_SEARCH,  LAYOUT_FRAGMENTSEARCH);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_SOLUTION_QUESTION_LIST,  LAYOUT_FRAGMENTSOLUTIONQUESTIONLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_SOLUTIONS,  LAYOUT_FRAGMENTSOLUTIONS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_SUBJECT_ANALYSIS_RESULT,  LAYOUT_FRAGMENTSUBJECTANALYSISRESULT);
    // Letter-separated again: T_T_LIST on the resource side, TTLIST locally, and
    // "fragment_t_t_list" in the tag that bindThirdGroup expects.
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_T_T_LIST,  LAYOUT_FRAGMENTTTLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEACHER_COURSE,  LAYOUT_FRAGMENTTEACHERCOURSE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEACHER_COURSE_LIST,  LAYOUT_FRAGMENTTEACHERCOURSELIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEACHER_DESCRIPTION,  LAYOUT_FRAGMENTTEACHERDESCRIPTION);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEACHERS_DATA,  LAYOUT_FRAGMENTTEACHERSDATA);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_ASSIGNMENT,  LAYOUT_FRAGMENTTESTASSIGNMENT);
    // The two constants on this line spell the middle word differently, GENERAEL and GENEAEL. This
    // line is what links them, so a search by one spelling will not find the other. The tag string
    // follows the resource spelling.
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_GENERAEL_INSTRUCTION,  LAYOUT_FRAGMENTTESTGENEAELINSTRUCTION);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_LIST,  LAYOUT_FRAGMENTTESTLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_LISTING,  LAYOUT_FRAGMENTTESTLISTING);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_SERIES,  LAYOUT_FRAGMENTTESTSERIES);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TESTIMONIAL_MORE_BY_STUDENT,  LAYOUT_FRAGMENTTESTIMONIALMOREBYSTUDENT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TIME_TABLE,  LAYOUT_FRAGMENTTIMETABLE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TOPPER_CALL_SCHEDULE,  LAYOUT_FRAGMENTTOPPERCALLSCHEDULE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TOPPER_STUDENT_DETAILS,  LAYOUT_FRAGMENTTOPPERSTUDENTDETAILS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TOPPER_STUDENT_LIST,  LAYOUT_FRAGMENTTOPPERSTUDENTLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_UPDATE_PASS,  LAYOUT_FRAGMENTUPDATEPASS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_UPDATE_PROFILE,  LAYOUT_FRAGMENTUPDATEPROFILE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_USE_INSTITUE_LIST,  LAYOUT_FRAGMENTUSEINSTITUELIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_VIDEO_ASSIGNMENT_LIST,  LAYOUT_FRAGMENTVIDEOASSIGNMENTLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_VIEW_IMAGE,  LAYOUT_FRAGMENTVIEWIMAGE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_YOUTUBE_VIDEOS_PLAY_LIST,  LAYOUT_FRAGMENTYOUTUBEVIDEOSPLAYLIST);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_ITEM_INS_DIALOG,  LAYOUT_ITEMINSDIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_ABOUT_INTITUTE,  LAYOUT_LAYOUTABOUTINTITUTE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_ABOUT_US,  LAYOUT_LAYOUTABOUTUS);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_STUDENT_DETAIS_DIALOG,  LAYOUT_LAYOUTSTUDENTDETAISDIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_STUDENT_TESTIMONIAL_FEEDBACK,  LAYOUT_LAYOUTSTUDENTTESTIMONIALFEEDBACK);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_SUPPORT,  LAYOUT_LAYOUTSUPPORT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_TEACHER_DETAILS_DIALOG,  LAYOUT_LAYOUTTEACHERDETAILSDIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_TOPPER_STUDENT_DIALOG,  LAYOUT_LAYOUTTOPPERSTUDENTDIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_WEB_DIALOG,  LAYOUT_LAYOUTWEBDIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_LIST_ITEM_PDF_PAGE,  LAYOUT_LISTITEMPDFPAGE);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_NOTIFICATION_DETAIL,  LAYOUT_NOTIFICATIONDETAIL);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_NOTIFICATION_FRAGMENT,  LAYOUT_NOTIFICATIONFRAGMENT);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_SETTINGS_ACTIVITY,  LAYOUT_SETTINGSACTIVITY);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_STUDENT_TESTIMONIAL,  LAYOUT_STUDENTTESTIMONIAL);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_SUBMIT_TEST_DIALOG,  LAYOUT_SUBMITTESTDIALOG);
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_TEST_PURCHASE_DIALOG,  LAYOUT_TESTPURCHASEDIALOG);
    // The 156th and last pair. Its local id is the top of the fourth block, so the table now holds
    // exactly one entry per local constant.
    layoutIdsByResource.put(com.zendeno.coreapp.AppResources.Layout.LAYOUT_UPADTE_COURSE_VALIDITY,  LAYOUT_UPADTECOURSEVALIDITY);
  }

  /**
   * Builds the binding for local ids 1 to 50, the block getDataBinder selects when (id - 1) / 50
   * is 0. Each case accepts only the exact tag string of its layout and constructs its binding
   * from the given component and view. Any other tag raises IllegalArgumentException naming the
   * layout and the tag received. An id without a case here falls out of the switch, and the method
   * returns null.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Case labels are compile-time constants, so Java matches them by value, not by their order in
    // the source. The cases follow numeric order only to make the block easy to check against the
    // constants.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYASSIGNMENT: {
        // Calling equals on the literal, not on tag, makes a null tag or a tag of another type
        // compare as false. That leads to the IllegalArgumentException below rather than a
        // NullPointerException or ClassCastException.
        if ("layout/activity_assignment_0".equals(tag)) {
          // The component and the root view go to the binding constructor exactly as getDataBinder
          // received them, and the new binding is returned unchanged. The binding class, not this
          // mapper, decides how the view hierarchy is read.
          return new ActivityAssignmentBinding(component, view);
        }
        // The message joins tag by string concatenation, so the tag object's toString output
        // appears, and a null tag would print as "null". getDataBinder has already rejected a null
        // tag, so from that path the text is always the tag that was actually set.
        throw new IllegalArgumentException("The tag for activity_assignment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNMENTSHOWPDF: {
        if ("layout/activity_assignment_show_pdf_0".equals(tag)) {
          return new ActivityAssignmentShowPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignment_show_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNMENTYOUTUBEVIDEO: {
        if ("layout/activity_assignment_youtube_video_0".equals(tag)) {
          return new ActivityAssignmentYoutubeVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignment_youtube_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUNDLEDETAILS: {
        if ("layout/activity_bundle_details_0".equals(tag)) {
          return new ActivityBundleDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bundle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDOWNLOAD: {
        if ("layout/activity_course_download_0".equals(tag)) {
          return new ActivityCourseDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESELECTION: {
        if ("layout/activity_course_selection_0".equals(tag)) {
          return new ActivityCourseSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPASSWORD: {
        if ("layout/activity_create_password_0".equals(tag)) {
          return new ActivityCreatePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINK: {
        if ("layout/activity_deep_link_0".equals(tag)) {
          return new ActivityDeepLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEBOOK: {
        if ("layout/activity_ebook_0".equals(tag)) {
          return new ActivityEbookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEPDFCOURSESUBJECTCTIVITY: {
        if ("layout/activity_free_pdf_course_subjectctivity_0".equals(tag)) {
          return new ActivityFreePdfCourseSubjectctivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_pdf_course_subjectctivity is invalid. Received: " + tag);
      }
      // Case 12 is served by CoordinatorTabsBinding, whose name does not echo
      // activity_free_pdf_data. This case is the only place the two are linked, so renaming the
      // layout or the class means editing this case, the tag string and the table entries
      // together.
      case  LAYOUT_ACTIVITYFREEPDFDATA: {
        if ("layout/activity_free_pdf_data_0".equals(tag)) {
          return new CoordinatorTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_pdf_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEPDFLIST: {
        if ("layout/activity_free_pdf_list_0".equals(tag)) {
          return new ActivityFreePdfListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_pdf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEPDFSUBCATEGORY: {
        if ("layout/activity_free_pdf_sub_category_0".equals(tag)) {
          return new ActivityFreePdfSubCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_pdf_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEPDFCATEGORY: {
        if ("layout/activity_free_pdfcategory_0".equals(tag)) {
          return new ActivityFreePdfcategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_pdfcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEOTPACTIVITY: {
        if ("layout/activity_generate_otpactivity_0".equals(tag)) {
          return new ActivityGenerateOtpactivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_otpactivity is invalid. Received: " + tag);
      }
      // Id 17 builds ActivityHomeBinding2. The class name carries a trailing 2, but the case is
      // chosen by the local id and confirmed by the tag string, so the class name plays no part in
      // the match.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALPLAYER: {
        if ("layout/activity_local_player_0".equals(tag)) {
          return new ActivityLocalPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERNOTES: {
        if ("layout/activity_paper_notes_0".equals(tag)) {
          return new ActivityPaperNotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      // Id 24 builds a binding class whose name shares nothing with the layout name
      // activity_razor_pay. As with the other cases whose names differ, the link lives only in
      // this switch.
      case  LAYOUT_ACTIVITYRAZORPAY: {
        if ("layout/activity_razor_pay_0".equals(tag)) {
          return new LottieLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_razor_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTLIST: {
        if ("layout/activity_test_list_0".equals(tag)) {
          return new ActivityTestListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTLISTCTIVITY: {
        if ("layout/activity_test_listctivity_0".equals(tag)) {
          return new ActivityTestListctivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_listctivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASS: {
        if ("layout/activity_update_pass_0".equals(tag)) {
          return new ActivityUpdatePassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEONOTES: {
        if ("layout/activity_video_notes_0".equals(tag)) {
          return new ActivityVideoNotesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWIMAGE: {
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHLIVE: {
        if ("layout/activity_watch_live_0".equals(tag)) {
          return new ActivityWatchLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_live is invalid. Received: " + tag);
      }
      // Layout activity_youtube_video, id 34, is bound by TabbedWebBindingImpl. The tag check
      // still uses the layout's own name, so a view inflated from this layout passes even though
      // the class name suggests another layout.
      case  LAYOUT_ACTIVITYYOUTUBEVIDEO: {
        if ("layout/activity_youtube_video_0".equals(tag)) {
          return new TabbedWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEVIDEOSPLAYLIST: {
        if ("layout/activity_youtube_videos_play_list_0".equals(tag)) {
          return new ActivityYoutubeVideosPlayListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_videos_play_list is invalid. Received: " + tag);
      }
      // Id 36, add_course_review, is built as RatingFormBinding. Whoever searches for a class
      // named after this layout will not find one, because the pairing exists only here.
      case  LAYOUT_ADDCOURSEREVIEW: {
        if ("layout/add_course_review_0".equals(tag)) {
          return new RatingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_course_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDREVIEWITEML: {
        if ("layout/add_review_iteml_0".equals(tag)) {
          return new AddReviewItemlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_review_iteml is invalid. Received: " + tag);
      }
      // Id 38, add_topper_review_dilaog, maps to ReviewFormBindingImpl. The layout name is used as
      // it stands, with its spelling, in both the tag literal and the message.
      case  LAYOUT_ADDTOPPERREVIEWDILAOG: {
        if ("layout/add_topper_review_dilaog_0".equals(tag)) {
          return new ReviewFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_topper_review_dilaog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPREPORTDIALOG: {
        if ("layout/app_report_dialog_0".equals(tag)) {
          return new AppReportDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORBIODIALOG: {
        if ("layout/author_bio_dialog_0".equals(tag)) {
          return new AuthorBioDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for author_bio_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEENROLLDIALOG: {
        if ("layout/course_enroll_dialog_0".equals(tag)) {
          return new CourseEnrollDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_enroll_dialog is invalid. Received: " + tag);
      }
      // Id 42, fragment_all_syllabus, is bound by RecyclerRefreshBinding rather than by a class
      // named after the layout.
      case  LAYOUT_FRAGMENTALLSYLLABUS: {
        if ("layout/fragment_all_syllabus_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_syllabus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNMENTVIEWPFG: {
        if ("layout/fragment_assignment_view_pfg_0".equals(tag)) {
          return new FragmentAssignmentViewPfgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignment_view_pfg is invalid. Received: " + tag);
      }
      // Id 44, fragment_banners_layout, builds HomeScreenBindingImpl. The tag must read exactly
      // "layout/fragment_banners_layout_0"; the class name has no bearing on the check.
      case  LAYOUT_FRAGMENTBANNERSLAYOUT: {
        if ("layout/fragment_banners_layout_0".equals(tag)) {
          return new HomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banners_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUNDLEBATCHES: {
        if ("layout/fragment_bundle_batches_0".equals(tag)) {
          return new FragmentBundleBatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bundle_batches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUNDLEDESCRIPTION: {
        if ("layout/fragment_bundle_description_0".equals(tag)) {
          return new FragmentBundleDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bundle_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUNDLELIST: {
        if ("layout/fragment_bundle_list_0".equals(tag)) {
          return new FragmentBundleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bundle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANDIDATEASSIGNMENT: {
        if ("layout/fragment_candidate_assignment_0".equals(tag)) {
          return new FragmentCandidateAssignmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_assignment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this block. Any id above it comes here only if the block
      // arithmetic in getDataBinder changes, and it would then find no case.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. getDataBinder sends this method ids 1 to 50, and
    // each of them has a case, so from that path this line is not reached. A direct caller with
    // another id gets null.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, under the same contract as bindFirstGroup: an
   * exact tag match constructs the binding, a wrong tag throws IllegalArgumentException, and an id
   * without a case returns null. Worked example: id 73 gives (73 - 1) / 50 = 1, so getDataBinder
   * arrives here, and the tag "layout/fragment_exam_swipeable_0" selects a binding from the
   * databinding package.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Only ids 51 to 100 appear below. Ids from other blocks fall straight through to the null
    // return.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTCOUPONS: {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDESCRIPTION: {
        if ("layout/fragment_course_description_0".equals(tag)) {
          return new FragmentCourseDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_description is invalid. Received: " + tag);
      }
      // Id 53, fragment_course_detail, is built as ProfileDetailBindingImpl. Its name differs from
      // the layout's, so this case is the only link between them.
      case  LAYOUT_FRAGMENTCOURSEDETAIL: {
        if ("layout/fragment_course_detail_0".equals(tag)) {
          return new ProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEPACKAGE: {
        if ("layout/fragment_course_package_0".equals(tag)) {
          return new FragmentCoursePackageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_package is invalid. Received: " + tag);
      }
      // Id 55, fragment_course_package_list, is bound by CardListBinding. Id 54 just above,
      // fragment_course_package, uses a separate class, so the two layouts never share a binding.
      case  LAYOUT_FRAGMENTCOURSEPACKAGELIST: {
        if ("layout/fragment_course_package_list_0".equals(tag)) {
          return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_package_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEPURCHASED: {
        if ("layout/fragment_course_purchased_0".equals(tag)) {
          return new FragmentCoursePurchasedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_purchased is invalid. Received: " + tag);
      }
      // Id 57, fragment_course_review, maps to ReviewSummaryBindingImpl.
      case  LAYOUT_FRAGMENTCOURSEREVIEW: {
        if ("layout/fragment_course_review_0".equals(tag)) {
          return new ReviewSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEVIDEONOTES: {
        if ("layout/fragment_course_video_notes_0".equals(tag)) {
          return new FragmentCourseVideoNotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_video_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENTAFFAIR: {
        if ("layout/fragment_current_affair_0".equals(tag)) {
          return new FragmentCurrentAffairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_affair is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENTAFFAIRDETAILS: {
        if ("layout/fragment_current_affair_details_0".equals(tag)) {
          return new FragmentCurrentAffairDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_affair_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOAD: {
        if ("layout/fragment_download_0".equals(tag)) {
          return new FragmentDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADCATEGORY: {
        if ("layout/fragment_download_category_0".equals(tag)) {
          return new FragmentDownloadCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADCOURSE: {
        if ("layout/fragment_download_course_0".equals(tag)) {
          return new FragmentDownloadCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADNOTES: {
        if ("layout/fragment_download_notes_0".equals(tag)) {
          return new FragmentDownloadNotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADSUBCATEGORY: {
        if ("layout/fragment_download_sub_category_0".equals(tag)) {
          return new FragmentDownloadSubCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADSUBCATEGORYLIST: {
        if ("layout/fragment_download_sub_category_list_0".equals(tag)) {
          return new FragmentDownloadSubCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_sub_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADVIDEOLIST: {
        if ("layout/fragment_download_video_list_0".equals(tag)) {
          return new FragmentDownloadVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOKDESCRIPTION: {
        if ("layout/fragment_e_book_description_0".equals(tag)) {
          return new FragmentEBookDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_book_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOKDETAILS: {
        if ("layout/fragment_e_book_details_0".equals(tag)) {
          return new FragmentEBookDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_book_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOKREVIEWLIST: {
        if ("layout/fragment_e_book_review_list_0".equals(tag)) {
          return new FragmentEBookReviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_book_review_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOKTEACHER: {
        if ("layout/fragment_e_book_teacher_0".equals(tag)) {
          return new FragmentEBookTeacherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_book_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEBOOK: {
        if ("layout/fragment_ebook_0".equals(tag)) {
          return new FragmentEbookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook is invalid. Received: " + tag);
      }
      // The class here is written with its package prefix, databinding, instead of being imported.
      // It resolves outside the app.binding package that the imports use, so moving it means
      // editing this line.
      case  LAYOUT_FRAGMENTEXAMSWIPEABLE: {
        if ("layout/fragment_exam_swipeable_0".equals(tag)) {
          return new databinding.ExamSwipeableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_swipeable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEPAIDALLCOURSE: {
        if ("layout/fragment_free_paid_all_course_0".equals(tag)) {
          return new FragmentFreePaidAllCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_paid_all_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEPDF: {
        if ("layout/fragment_free_pdf_0".equals(tag)) {
          return new FragmentFreePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEPDFCOURSELIST: {
        if ("layout/fragment_free_pdf_course_list_0".equals(tag)) {
          return new FragmentFreePdfCourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_pdf_course_list is invalid. Received: " + tag);
      }
      // Id 78, fragment_free_pdf_course_subject, is bound by DownloadSubCategoryBindingImpl. Id
      // 65, fragment_download_sub_category, uses FragmentDownloadSubCategoryBinding, a different
      // class, so the two cases must not be merged on name alone.
      case  LAYOUT_FRAGMENTFREEPDFCOURSESUBJECT: {
        if ("layout/fragment_free_pdf_course_subject_0".equals(tag)) {
          return new DownloadSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_pdf_course_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEPDFSUBCATEGORY: {
        if ("layout/fragment_free_pdf_sub_category_0".equals(tag)) {
          return new FragmentFreePdfSubCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_pdf_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBDETAILS: {
        if ("layout/fragment_job_details_0".equals(tag)) {
          return new FragmentJobDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSONS: {
        if ("layout/fragment_lessons_0".equals(tag)) {
          return new FragmentLessonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lessons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTVIDEOS: {
        if ("layout/fragment_list_videos_0".equals(tag)) {
          return new FragmentListVideosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECLASS: {
        if ("layout/fragment_live_class_0".equals(tag)) {
          return new FragmentLiveClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECLASSLIST: {
        if ("layout/fragment_live_class_list_0".equals(tag)) {
          return new FragmentLiveClassListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINOTP: {
        if ("layout/fragment_login_otp_0".equals(tag)) {
          return new FragmentLoginOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSIGNUP: {
        if ("layout/fragment_login_sign_up_0".equals(tag)) {
          return new FragmentLoginSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_sign_up is invalid. Received: " + tag);
      }
      // The tag keeps the letter-separated form "fragment_main_o_t_p", while the binding class
      // spells OTP joined. The match is on the tag, so a view tagged with the joined form would be
      // rejected here.
      case  LAYOUT_FRAGMENTMAINOTP: {
        if ("layout/fragment_main_o_t_p_0".equals(tag)) {
          return new FragmentMainOTPBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_o_t_p is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPHONE: {
        if ("layout/fragment_main_phone_0".equals(tag)) {
          return new FragmentMainPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORECOURSELIST: {
        if ("layout/fragment_more_course_list_0".equals(tag)) {
          return new FragmentMoreCourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORECURRENTAFFAIRLIST: {
        if ("layout/fragment_more_current_affair_list_0".equals(tag)) {
          return new FragmentMoreCurrentAffairListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_current_affair_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORECURRENTLIST: {
        if ("layout/fragment_more_current_list_0".equals(tag)) {
          return new FragmentMoreCurrentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_current_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREEBOOKLIST: {
        if ("layout/fragment_more_e_book_list_0".equals(tag)) {
          return new FragmentMoreEBookListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_e_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREJOBLIST: {
        if ("layout/fragment_more_job_list_0".equals(tag)) {
          return new FragmentMoreJobListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_job_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORETEACHERLIST: {
        if ("layout/fragment_more_teacher_list_0".equals(tag)) {
          return new FragmentMoreTeacherListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_teacher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORETESRSERIES: {
        if ("layout/fragment_more_tesr_series_0".equals(tag)) {
          return new FragmentMoreTesrSeriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_tesr_series is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORETOPPERS: {
        if ("layout/fragment_more_toppers_0".equals(tag)) {
          return new FragmentMoreToppersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_toppers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTESLIST: {
        if ("layout/fragment_notes_list_0".equals(tag)) {
          return new FragmentNotesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes_list is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this block. The fall-through null below is therefore not
      // reached from getDataBinder for any id from 51 to 100.
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_on_boarding_0".equals(tag)) {
          return new FragmentOnBoardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
    }
    // Returns null when localizedLayoutId matches no case, so a direct caller with an id outside
    // 51 to 100 gets null rather than an exception.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150, which getDataBinder selects when (id - 1) / 50 is
   * 2. As in the other bind methods, each case first compares the tag with one literal, then
   * either constructs the binding or throws IllegalArgumentException. Example: id 113,
   * fragment_result, passes with "layout/fragment_result_0" and yields ChartDashboardBinding.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      // Id 102 expects the tag "layout/fragment_p_d_f_0", which keeps the letter-separated name
      // used by the resource constant, while the class FragmentPDFBinding joins the letters.
      case  LAYOUT_FRAGMENTPDF: {
        if ("layout/fragment_p_d_f_0".equals(tag)) {
          return new FragmentPDFBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_p_d_f is invalid. Received: " + tag);
      }
      // Id 103, fragment_paper_category_list, is bound by MoreCoursesBindingImpl. The link between
      // that name and this layout exists only in this case.
      case  LAYOUT_FRAGMENTPAPERCATEGORYLIST: {
        if ("layout/fragment_paper_category_list_0".equals(tag)) {
          return new MoreCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAPERNOTESLIST: {
        if ("layout/fragment_paper_notes_list_0".equals(tag)) {
          return new FragmentPaperNotesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_notes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTRECEIPT: {
        if ("layout/fragment_payment_receipt_0".equals(tag)) {
          return new FragmentPaymentReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFVIEWER: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new FragmentPdfViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONE: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEDCOURSED: {
        if ("layout/fragment_purchased_coursed_0".equals(tag)) {
          return new FragmentPurchasedCoursedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchased_coursed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZLIST: {
        if ("layout/fragment_quiz_list_0".equals(tag)) {
          return new FragmentQuizListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_list is invalid. Received: " + tag);
      }
      // This binding class is written with its full app.binding package prefix, so no import line
      // is needed for it. The tag check works like every other case.
      case  LAYOUT_FRAGMENTRAZORPAY: {
        if ("layout/fragment_razor_pay_0".equals(tag)) {
          return new app.binding.FRazorPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_razor_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPHONE: {
        if ("layout/fragment_register_phone_0".equals(tag)) {
          return new FragmentRegisterPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
      }
      // Id 113, fragment_result, is built as ChartDashboardBinding. Id 114,
      // fragment_result_analysis, is a separate layout with its own class in the next case.
      case  LAYOUT_FRAGMENTRESULT: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new ChartDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTANALYSIS: {
        if ("layout/fragment_result_analysis_0".equals(tag)) {
          return new FragmentResultAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLUTIONQUESTIONLIST: {
        if ("layout/fragment_solution_question_list_0".equals(tag)) {
          return new FragmentSolutionQuestionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solution_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLUTIONS: {
        if ("layout/fragment_solutions_0".equals(tag)) {
          return new FragmentSolutionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solutions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBJECTANALYSISRESULT: {
        if ("layout/fragment_subject_analysis_result_0".equals(tag)) {
          return new FragmentSubjectAnalysisResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_analysis_result is invalid. Received: " + tag);
      }
      // The tag keeps the letter-separated "fragment_t_t_list" form, matching the resource
      // constant rather than the joined local constant name.
      case  LAYOUT_FRAGMENTTTLIST: {
        if ("layout/fragment_t_t_list_0".equals(tag)) {
          return new FragmentTTListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t_t_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERCOURSE: {
        if ("layout/fragment_teacher_course_0".equals(tag)) {
          return new FragmentTeacherCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERCOURSELIST: {
        if ("layout/fragment_teacher_course_list_0".equals(tag)) {
          return new FragmentTeacherCourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERDESCRIPTION: {
        if ("layout/fragment_teacher_description_0".equals(tag)) {
          return new FragmentTeacherDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERSDATA: {
        if ("layout/fragment_teachers_data_0".equals(tag)) {
          return new FragmentTeachersDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teachers_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTASSIGNMENT: {
        if ("layout/fragment_test_assignment_0".equals(tag)) {
          return new FragmentTestAssignmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_assignment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTGENEAELINSTRUCTION: {
        if ("layout/fragment_test_generael_instruction_0".equals(tag)) {
          return new FragmentTestGeneaelInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_generael_instruction is invalid. Received: " + tag);
      }
      // Id 126, fragment_test_list, is built as ContentListBinding. Layout activity_test_list, id
      // 27, uses ActivityTestListBinding, so similar names do not mean a shared class.
      case  LAYOUT_FRAGMENTTESTLIST: {
        if ("layout/fragment_test_list_0".equals(tag)) {
          return new ContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTLISTING: {
        if ("layout/fragment_test_listing_0".equals(tag)) {
          return new FragmentTestListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTSERIES: {
        if ("layout/fragment_test_series_0".equals(tag)) {
          return new FragmentTestSeriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_series is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTIMONIALMOREBYSTUDENT: {
        if ("layout/fragment_testimonial_more_by_student_0".equals(tag)) {
          return new FragmentTestimonialMoreByStudentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_testimonial_more_by_student is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLE: {
        if ("layout/fragment_time_table_0".equals(tag)) {
          return new FragmentTimeTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPPERCALLSCHEDULE: {
        if ("layout/fragment_topper_call_schedule_0".equals(tag)) {
          return new FragmentTopperCallScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topper_call_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPPERSTUDENTDETAILS: {
        if ("layout/fragment_topper_student_details_0".equals(tag)) {
          return new FragmentTopperStudentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topper_student_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPPERSTUDENTLIST: {
        if ("layout/fragment_topper_student_list_0".equals(tag)) {
          return new FragmentTopperStudentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topper_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPASS: {
        if ("layout/fragment_update_pass_0".equals(tag)) {
          return new FragmentUpdatePassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPROFILE: {
        if ("layout/fragment_update_profile_0".equals(tag)) {
          return new FragmentUpdateProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEINSTITUELIST: {
        if ("layout/fragment_use_institue_list_0".equals(tag)) {
          return new FragmentUseInstitueListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_institue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOASSIGNMENTLIST: {
        if ("layout/fragment_video_assignment_list_0".equals(tag)) {
          return new FragmentVideoAssignmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_assignment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWIMAGE: {
        if ("layout/fragment_view_image_0".equals(tag)) {
          return new FragmentViewImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
      }
      // Id 139, fragment_youtube_videos_play_list, is bound by RefreshListBinding. Id 35, the
      // activity layout with a similar name, uses a different class in bindFirstGroup.
      case  LAYOUT_FRAGMENTYOUTUBEVIDEOSPLAYLIST: {
        if ("layout/fragment_youtube_videos_play_list_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_videos_play_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSDIALOG: {
        if ("layout/item_ins_dialog_0".equals(tag)) {
          return new ItemInsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ins_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTABOUTINTITUTE: {
        if ("layout/layout_about_intitute_0".equals(tag)) {
          return new LayoutAboutIntituteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_about_intitute is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTABOUTUS: {
        if ("layout/layout_about_us_0".equals(tag)) {
          return new LayoutAboutUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUDENTDETAISDIALOG: {
        if ("layout/layout_student_detais_dialog_0".equals(tag)) {
          return new LayoutStudentDetaisDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_student_detais_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUDENTTESTIMONIALFEEDBACK: {
        if ("layout/layout_student_testimonial_feedback_0".equals(tag)) {
          return new LayoutStudentTestimonialFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_student_testimonial_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPPORT: {
        if ("layout/layout_support_0".equals(tag)) {
          return new LayoutSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_support is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEACHERDETAILSDIALOG: {
        if ("layout/layout_teacher_details_dialog_0".equals(tag)) {
          return new LayoutTeacherDetailsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teacher_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPPERSTUDENTDIALOG: {
        if ("layout/layout_topper_student_dialog_0".equals(tag)) {
          return new LayoutTopperStudentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topper_student_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBDIALOG: {
        if ("layout/layout_web_dialog_0".equals(tag)) {
          return new LayoutWebDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_web_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDFPAGE: {
        if ("layout/list_item_pdf_page_0".equals(tag)) {
          return new ListItemPdfPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdf_page is invalid. Received: " + tag);
      }
      // Id 150 is the last case of the third block. Adding a case here for an id of 151 or above
      // would never be reached, because getDataBinder sends those ids to bindFourthGroup.
      case  LAYOUT_NOTIFICATIONDETAIL: {
        if ("layout/notification_detail_0".equals(tag)) {
          return new NotificationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail is invalid. Received: " + tag);
      }
    }
    // Null for any id outside this method's cases. From getDataBinder that cannot happen, since
    // each id from 101 to 150 has a case above.
    return null;
  }

  /**
   * Builds the binding for the last six local ids, 151 to 156, under the same tag rules as the
   * other bind methods. Example: id 154 gives (154 - 1) / 50 = 3, so the view must carry
   * "layout/submit_test_dialog_0" to get SubmitTestDialogBinding. Any other tag gets an
   * IllegalArgumentException that names submit_test_dialog.
   */
  public final ViewDataBinding bindFourthGroup(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Space remains for local ids up to 200 in this block, since each of them still gives quotient
    // 3.
    switch(localizedLayoutId) {
      case  LAYOUT_NOTIFICATIONFRAGMENT: {
        if ("layout/notification_fragment_0".equals(tag)) {
          return new NotificationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTTESTIMONIAL: {
        if ("layout/student_testimonial_0".equals(tag)) {
          return new StudentTestimonialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for student_testimonial is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITTESTDIALOG: {
        if ("layout/submit_test_dialog_0".equals(tag)) {
          return new SubmitTestDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_test_dialog is invalid. Received: " + tag);
      }
      // The class built for test_purchase_dialog is named with its databinding package prefix, so
      // the case does not depend on any import of this file.
      case  LAYOUT_TESTPURCHASEDIALOG: {
        if ("layout/test_purchase_dialog_0".equals(tag)) {
          return new databinding.DialogTestPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_purchase_dialog is invalid. Received: " + tag);
      }
      // Layout upadte_course_validity, spelled as it stands, is bound by ExtendValidityBinding,
      // written with its app.binding prefix. The tag literal and the message both keep the
      // layout's own spelling.
      case  LAYOUT_UPADTECOURSEVALIDITY: {
        if ("layout/upadte_course_validity_0".equals(tag)) {
          return new app.binding.ExtendValidityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upadte_course_validity is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 151 to 156. Because ids 157 to 200 would also be routed here, any such
    // new layout needs a case in this method.
    return null;
  }

  /**
   * Finds the binding for one inflated root view. It translates layoutId to a local id, returns
   * null at once for a layout this mapper does not know, and otherwise requires a tag on the view.
   * It then picks a bind method by (localId - 1) / 50. Worked path: activity_home maps to 17, and
   * (17 - 1) / 50 = 0 selects bindFirstGroup, which returns ActivityHomeBinding2 when the tag is
   * "layout/activity_home_0". A missing tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException from the bind method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id comes back as 0 from SparseIntArray.get. The check below then
    // skips to the final null, which tells the caller that this mapper has no binding for the
    // layout.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag is rejected here with a generic RuntimeException, before any bind method runs.
      // The bind methods therefore handle only non-null tags, and their IllegalArgumentException
      // always reports a real value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each bind method handles a block of 50 consecutive layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing places each block boundary right after a multiple of 50.
        // Id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1. Without the subtraction, id 50
        // would give 1 and reach bindSecondGroup, which has no case for it.
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100; for example, id 100 gives 99 / 50 = 1.
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150, such as 113, which gives 112 / 50 = 2.
        case 2: {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers ids 151 to 200, of which only 151 to 156 are defined.
        case 3: {
          return bindFourthGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown to this mapper, or when the quotient is outside 0 to 3.
    // Ids up to 156 give at most 3, so with the current constants the second case does not arise.
    return null;
  }

  /**
   * Maps a root view tag string back to the layout resource id, the inverse of the tag checks in
   * the bind methods. The result is the resource id, not the local id, so it can be passed to
   * getDataBinder as its layoutId. Example: "layout/fragment_cart_0" returns the value of the
   * LAYOUT_FRAGMENT_CART resource constant. Null or unknown tags return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find nothing, but returning early states the
    // result plainly and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // Reading LayoutTagLookup.LAYOUT_TAG_IDS here is the first use of that nested class, so its
    // static table is built on the first call to getLayoutId, not when this outer class loads.
    Integer tmpVal = LayoutTagLookup.LAYOUT_TAG_IDS.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for a missing tag would
    // throw NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding id, or null when the id has no entry. BrKeyLookup holds
   * only key 0, so 0 yields "_all" and any other id yields null, because SparseArray.get answers a
   * missing key with null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as read; no default string replaces a null.
    String tmpVal = BrKeyLookup.BR_KEY_NAMES .get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: exactly one, the base adapters mapper of the
   * androidx data binding library. A fresh list and a fresh mapper instance are built on each
   * call, so callers may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name keeps this dependency's DataBinderMapperImpl apart from the class
    // being defined here, which has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for layouts whose root holds several views. It returns null for a null or empty
   * array. When the layout is registered, it requires the first view to carry a tag and throws
   * RuntimeException when that view has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before reading views[0] prevents an ArrayIndexOutOfBoundsException for an
    // empty array, and the null check comes first so that length is never read on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown resource id comes back as 0 and
    // skips the tag check.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. As a static nested class, it is
   * initialized on its first use, independently of the outer class, so the string table is built
   * only when a tag lookup happens. Each key must stay identical to the literal compared in the
   * matching bind case, or a tag that getLayoutId resolves would then be rejected by
   * getDataBinder.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are full tag strings including the "layout/" prefix and "_0" suffix, and values are
     * layout resource ids. The table is filled with 156 entries, one per local id, and a missing
     * key yields null from get, which getLayoutId turns into 0.
     */
    public static final HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(156);

    static {
      // Runs once, on the first access to LAYOUT_TAG_IDS. Each line repeats a literal from a bind
      // case and a resource constant from the layoutIdsByResource table, so adding a layout means
      // adding a line here as well.
      LAYOUT_TAG_IDS.put("layout/activity_assignment_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_ASSIGNMENT);
      LAYOUT_TAG_IDS.put("layout/activity_assignment_show_pdf_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_ASSIGNMENT_SHOW_PDF);
      LAYOUT_TAG_IDS.put("layout/activity_assignment_youtube_video_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_ASSIGNMENT_YOUTUBE_VIDEO);
      LAYOUT_TAG_IDS.put("layout/activity_bundle_details_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_BUNDLE_DETAILS);
      LAYOUT_TAG_IDS.put("layout/activity_course_detail_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_COURSE_DETAIL);
      LAYOUT_TAG_IDS.put("layout/activity_course_download_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_COURSE_DOWNLOAD);
      LAYOUT_TAG_IDS.put("layout/activity_course_selection_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_COURSE_SELECTION);
      LAYOUT_TAG_IDS.put("layout/activity_create_password_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_CREATE_PASSWORD);
      LAYOUT_TAG_IDS.put("layout/activity_deep_link_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_DEEP_LINK);
      LAYOUT_TAG_IDS.put("layout/activity_ebook_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_EBOOK);
      LAYOUT_TAG_IDS.put("layout/activity_free_pdf_course_subjectctivity_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDF_COURSE_SUBJECTCTIVITY);
      // The tag for local id 12 resolves to the resource id of activity_free_pdf_data; feeding
      // that id to getDataBinder leads back to the case that builds CoordinatorTabsBinding.
      LAYOUT_TAG_IDS.put("layout/activity_free_pdf_data_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDF_DATA);
      LAYOUT_TAG_IDS.put("layout/activity_free_pdf_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDF_LIST);
      LAYOUT_TAG_IDS.put("layout/activity_free_pdf_sub_category_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDF_SUB_CATEGORY);
      LAYOUT_TAG_IDS.put("layout/activity_free_pdfcategory_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_FREE_PDFCATEGORY);
      LAYOUT_TAG_IDS.put("layout/activity_generate_otpactivity_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_GENERATE_OTPACTIVITY);
      LAYOUT_TAG_IDS.put("layout/activity_home_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_HOME);
      LAYOUT_TAG_IDS.put("layout/activity_local_player_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_LOCAL_PLAYER);
      LAYOUT_TAG_IDS.put("layout/activity_notification_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_NOTIFICATION);
      LAYOUT_TAG_IDS.put("layout/activity_on_boarding_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_ON_BOARDING);
      LAYOUT_TAG_IDS.put("layout/activity_otp_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_OTP);
      LAYOUT_TAG_IDS.put("layout/activity_paper_notes_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_PAPER_NOTES);
      LAYOUT_TAG_IDS.put("layout/activity_pdf_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_PDF);
      LAYOUT_TAG_IDS.put("layout/activity_razor_pay_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_RAZOR_PAY);
      LAYOUT_TAG_IDS.put("layout/activity_register_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_REGISTER);
      LAYOUT_TAG_IDS.put("layout/activity_search_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_SEARCH);
      LAYOUT_TAG_IDS.put("layout/activity_test_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_TEST_LIST);
      LAYOUT_TAG_IDS.put("layout/activity_test_listctivity_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_TEST_LISTCTIVITY);
      LAYOUT_TAG_IDS.put("layout/activity_update_pass_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_UPDATE_PASS);
      LAYOUT_TAG_IDS.put("layout/activity_video_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_VIDEO_LIST);
      LAYOUT_TAG_IDS.put("layout/activity_video_notes_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_VIDEO_NOTES);
      LAYOUT_TAG_IDS.put("layout/activity_view_image_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_VIEW_IMAGE);
      LAYOUT_TAG_IDS.put("layout/activity_watch_live_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_WATCH_LIVE);
      LAYOUT_TAG_IDS.put("layout/activity_youtube_video_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_YOUTUBE_VIDEO);
      LAYOUT_TAG_IDS.put("layout/activity_youtube_videos_play_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ACTIVITY_YOUTUBE_VIDEOS_PLAY_LIST);
      LAYOUT_TAG_IDS.put("layout/add_course_review_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ADD_COURSE_REVIEW);
      LAYOUT_TAG_IDS.put("layout/add_review_iteml_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ADD_REVIEW_ITEML);
      LAYOUT_TAG_IDS.put("layout/add_topper_review_dilaog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ADD_TOPPER_REVIEW_DILAOG);
      LAYOUT_TAG_IDS.put("layout/app_report_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_APP_REPORT_DIALOG);
      LAYOUT_TAG_IDS.put("layout/author_bio_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_AUTHOR_BIO_DIALOG);
      LAYOUT_TAG_IDS.put("layout/course_enroll_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_COURSE_ENROLL_DIALOG);
      LAYOUT_TAG_IDS.put("layout/fragment_all_syllabus_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_ALL_SYLLABUS);
      LAYOUT_TAG_IDS.put("layout/fragment_assignment_view_pfg_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_ASSIGNMENT_VIEW_PFG);
      LAYOUT_TAG_IDS.put("layout/fragment_banners_layout_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_BANNERS_LAYOUT);
      LAYOUT_TAG_IDS.put("layout/fragment_bundle_batches_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_BUNDLE_BATCHES);
      LAYOUT_TAG_IDS.put("layout/fragment_bundle_description_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_BUNDLE_DESCRIPTION);
      LAYOUT_TAG_IDS.put("layout/fragment_bundle_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_BUNDLE_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_candidate_assignment_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CANDIDATE_ASSIGNMENT);
      LAYOUT_TAG_IDS.put("layout/fragment_cart_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CART);
      LAYOUT_TAG_IDS.put("layout/fragment_chat_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CHAT);
      LAYOUT_TAG_IDS.put("layout/fragment_coupons_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COUPONS);
      LAYOUT_TAG_IDS.put("layout/fragment_course_description_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_DESCRIPTION);
      LAYOUT_TAG_IDS.put("layout/fragment_course_detail_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_DETAIL);
      LAYOUT_TAG_IDS.put("layout/fragment_course_package_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_PACKAGE);
      LAYOUT_TAG_IDS.put("layout/fragment_course_package_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_PACKAGE_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_course_purchased_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_PURCHASED);
      LAYOUT_TAG_IDS.put("layout/fragment_course_review_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_REVIEW);
      LAYOUT_TAG_IDS.put("layout/fragment_course_video_notes_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_COURSE_VIDEO_NOTES);
      LAYOUT_TAG_IDS.put("layout/fragment_current_affair_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CURRENT_AFFAIR);
      LAYOUT_TAG_IDS.put("layout/fragment_current_affair_details_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_CURRENT_AFFAIR_DETAILS);
      LAYOUT_TAG_IDS.put("layout/fragment_download_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD);
      LAYOUT_TAG_IDS.put("layout/fragment_download_category_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_CATEGORY);
      LAYOUT_TAG_IDS.put("layout/fragment_download_course_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_COURSE);
      LAYOUT_TAG_IDS.put("layout/fragment_download_notes_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_NOTES);
      LAYOUT_TAG_IDS.put("layout/fragment_download_sub_category_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_SUB_CATEGORY);
      LAYOUT_TAG_IDS.put("layout/fragment_download_sub_category_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_SUB_CATEGORY_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_download_video_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_DOWNLOAD_VIDEO_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_e_book_description_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_E_BOOK_DESCRIPTION);
      LAYOUT_TAG_IDS.put("layout/fragment_e_book_details_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_E_BOOK_DETAILS);
      LAYOUT_TAG_IDS.put("layout/fragment_e_book_review_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_E_BOOK_REVIEW_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_e_book_teacher_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_E_BOOK_TEACHER);
      LAYOUT_TAG_IDS.put("layout/fragment_ebook_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_EBOOK);
      LAYOUT_TAG_IDS.put("layout/fragment_exam_swipeable_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_EXAM_SWIPEABLE);
      LAYOUT_TAG_IDS.put("layout/fragment_forgot_password_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FORGOT_PASSWORD);
      LAYOUT_TAG_IDS.put("layout/fragment_free_paid_all_course_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PAID_ALL_COURSE);
      LAYOUT_TAG_IDS.put("layout/fragment_free_pdf_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PDF);
      LAYOUT_TAG_IDS.put("layout/fragment_free_pdf_course_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PDF_COURSE_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_free_pdf_course_subject_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PDF_COURSE_SUBJECT);
      LAYOUT_TAG_IDS.put("layout/fragment_free_pdf_sub_category_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_FREE_PDF_SUB_CATEGORY);
      LAYOUT_TAG_IDS.put("layout/fragment_help_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_HELP);
      LAYOUT_TAG_IDS.put("layout/fragment_job_details_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_JOB_DETAILS);
      LAYOUT_TAG_IDS.put("layout/fragment_lessons_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LESSONS);
      LAYOUT_TAG_IDS.put("layout/fragment_list_videos_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LIST_VIDEOS);
      LAYOUT_TAG_IDS.put("layout/fragment_live_class_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LIVE_CLASS);
      LAYOUT_TAG_IDS.put("layout/fragment_live_class_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LIVE_CLASS_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_login_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LOGIN);
      LAYOUT_TAG_IDS.put("layout/fragment_login_otp_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LOGIN_OTP);
      LAYOUT_TAG_IDS.put("layout/fragment_login_sign_up_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_LOGIN_SIGN_UP);
      // This key keeps the letter-separated "main_o_t_p" form, matching the literal in
      // bindSecondGroup; a joined "main_otp" tag would return 0 here.
      LAYOUT_TAG_IDS.put("layout/fragment_main_o_t_p_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MAIN_O_T_P);
      LAYOUT_TAG_IDS.put("layout/fragment_main_phone_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MAIN_PHONE);
      LAYOUT_TAG_IDS.put("layout/fragment_more_course_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_COURSE_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_more_current_affair_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_CURRENT_AFFAIR_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_more_current_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_CURRENT_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_more_e_book_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_E_BOOK_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_more_job_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_JOB_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_more_teacher_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_TEACHER_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_more_tesr_series_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_TESR_SERIES);
      LAYOUT_TAG_IDS.put("layout/fragment_more_toppers_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_MORE_TOPPERS);
      LAYOUT_TAG_IDS.put("layout/fragment_notes_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_NOTES_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_on_boarding_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_ON_BOARDING);
      LAYOUT_TAG_IDS.put("layout/fragment_otp_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_OTP);
      // The key uses "p_d_f", the same form that bindThirdGroup compares, so a lookup and the bind
      // check agree on this layout.
      LAYOUT_TAG_IDS.put("layout/fragment_p_d_f_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_P_D_F);
      LAYOUT_TAG_IDS.put("layout/fragment_paper_category_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PAPER_CATEGORY_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_paper_notes_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PAPER_NOTES_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_payment_receipt_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PAYMENT_RECEIPT);
      LAYOUT_TAG_IDS.put("layout/fragment_pdf_viewer_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PDF_VIEWER);
      LAYOUT_TAG_IDS.put("layout/fragment_phone_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PHONE);
      LAYOUT_TAG_IDS.put("layout/fragment_purchased_coursed_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_PURCHASED_COURSED);
      LAYOUT_TAG_IDS.put("layout/fragment_quiz_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_QUIZ_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_razor_pay_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_RAZOR_PAY);
      LAYOUT_TAG_IDS.put("layout/fragment_register_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_REGISTER);
      LAYOUT_TAG_IDS.put("layout/fragment_register_phone_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_REGISTER_PHONE);
      LAYOUT_TAG_IDS.put("layout/fragment_result_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_RESULT);
      LAYOUT_TAG_IDS.put("layout/fragment_result_analysis_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_RESULT_ANALYSIS);
      LAYOUT_TAG_IDS.put("layout/fragment_search_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_SEARCH);
      LAYOUT_TAG_IDS.put("layout/fragment_solution_question_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_SOLUTION_QUESTION_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_solutions_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_SOLUTIONS);
      LAYOUT_TAG_IDS.put("layout/fragment_subject_analysis_result_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_SUBJECT_ANALYSIS_RESULT);
      LAYOUT_TAG_IDS.put("layout/fragment_t_t_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_T_T_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_teacher_course_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEACHER_COURSE);
      LAYOUT_TAG_IDS.put("layout/fragment_teacher_course_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEACHER_COURSE_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_teacher_description_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEACHER_DESCRIPTION);
      LAYOUT_TAG_IDS.put("layout/fragment_teachers_data_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEACHERS_DATA);
      LAYOUT_TAG_IDS.put("layout/fragment_test_assignment_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_ASSIGNMENT);
      LAYOUT_TAG_IDS.put("layout/fragment_test_generael_instruction_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_GENERAEL_INSTRUCTION);
      LAYOUT_TAG_IDS.put("layout/fragment_test_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_test_listing_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_LISTING);
      LAYOUT_TAG_IDS.put("layout/fragment_test_series_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TEST_SERIES);
      LAYOUT_TAG_IDS.put("layout/fragment_testimonial_more_by_student_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TESTIMONIAL_MORE_BY_STUDENT);
      LAYOUT_TAG_IDS.put("layout/fragment_time_table_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TIME_TABLE);
      LAYOUT_TAG_IDS.put("layout/fragment_topper_call_schedule_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TOPPER_CALL_SCHEDULE);
      LAYOUT_TAG_IDS.put("layout/fragment_topper_student_details_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TOPPER_STUDENT_DETAILS);
      LAYOUT_TAG_IDS.put("layout/fragment_topper_student_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_TOPPER_STUDENT_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_update_pass_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_UPDATE_PASS);
      LAYOUT_TAG_IDS.put("layout/fragment_update_profile_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_UPDATE_PROFILE);
      LAYOUT_TAG_IDS.put("layout/fragment_use_institue_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_USE_INSTITUE_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_video_assignment_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_VIDEO_ASSIGNMENT_LIST);
      LAYOUT_TAG_IDS.put("layout/fragment_view_image_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_VIEW_IMAGE);
      LAYOUT_TAG_IDS.put("layout/fragment_youtube_videos_play_list_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_FRAGMENT_YOUTUBE_VIDEOS_PLAY_LIST);
      LAYOUT_TAG_IDS.put("layout/item_ins_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_ITEM_INS_DIALOG);
      LAYOUT_TAG_IDS.put("layout/layout_about_intitute_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_ABOUT_INTITUTE);
      LAYOUT_TAG_IDS.put("layout/layout_about_us_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_ABOUT_US);
      LAYOUT_TAG_IDS.put("layout/layout_student_detais_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_STUDENT_DETAIS_DIALOG);
      LAYOUT_TAG_IDS.put("layout/layout_student_testimonial_feedback_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_STUDENT_TESTIMONIAL_FEEDBACK);
      LAYOUT_TAG_IDS.put("layout/layout_support_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_SUPPORT);
      LAYOUT_TAG_IDS.put("layout/layout_teacher_details_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_TEACHER_DETAILS_DIALOG);
      LAYOUT_TAG_IDS.put("layout/layout_topper_student_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_TOPPER_STUDENT_DIALOG);
      LAYOUT_TAG_IDS.put("layout/layout_web_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LAYOUT_WEB_DIALOG);
      LAYOUT_TAG_IDS.put("layout/list_item_pdf_page_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_LIST_ITEM_PDF_PAGE);
      LAYOUT_TAG_IDS.put("layout/notification_detail_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_NOTIFICATION_DETAIL);
      LAYOUT_TAG_IDS.put("layout/notification_fragment_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_NOTIFICATION_FRAGMENT);
      LAYOUT_TAG_IDS.put("layout/settings_activity_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_SETTINGS_ACTIVITY);
      LAYOUT_TAG_IDS.put("layout/student_testimonial_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_STUDENT_TESTIMONIAL);
      LAYOUT_TAG_IDS.put("layout/submit_test_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_SUBMIT_TEST_DIALOG);
      LAYOUT_TAG_IDS.put("layout/test_purchase_dialog_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_TEST_PURCHASE_DIALOG);
      // The 156th and last entry, matching the last put in layoutIdsByResource and the last case
      // of bindFourthGroup.
      LAYOUT_TAG_IDS.put("layout/upadte_course_validity_0", com.zendeno.coreapp.AppResources.Layout.LAYOUT_UPADTE_COURSE_VALIDITY);
    }
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Like LayoutTagLookup, it is
   * initialized on first access, not when the outer class loads.
   */
  public static class BrKeyLookup {
    /**
     * Capacity 1 matches the single entry added below; any id other than 0 is absent and yields
     * null from get.
     */
    public static final SparseArray<String> BR_KEY_NAMES = new SparseArray<String>(1);

    static {
      // Key 0 is the only registered id, so only 0 converts to a name, "_all".
      BR_KEY_NAMES.put(0, "_all");
    }
  }
}
