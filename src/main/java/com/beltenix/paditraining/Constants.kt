/*
 * Holds an ordered list of 45 translation key strings, indexed 0 to 44. The trailing comments mark
 * every fourth position so a key can be found by its index.
 */
package com.beltenix.paditraining

object Constants {

    /**
     * The list is a mutable ArrayList, so adding, removing or reordering an entry before the end
     * shifts every later index. After such a change, a lookup by position such as 16 for
     * "Download" would read a different key.
     */
    val keysTranslation = arrayListOf(
        "WelcomeLabel", //0
        "DashboardSummary",
        "DashboardSummaryForNewAccount",
        "ForMoreInformationLabel",
        "ForMoreInformationButton", //4
        "ProductLanguageSelectorLabel",
        "StartCourse",
        "ContinueCourse",
        "ManageDownloadsRail", //8
        "ContactSupportRail",
        "SignOutRail",
        "DownloadInstructions",
        "ExpandCollapseAll", //12
        "Reminder",
        "DownloadSizeReminder",
        "Cancel",
        "Download", //16
        "DownloadErrorNoInternet",
        "ManageSettings",
        "DownloadAllSizeReminder",
        "DownloadAllNoSizeReminder", //20
        "DownloadErrorInterrupted",
        "DownloadErrorNoSpace",
        "GeneralErrorNoInternet",
        "DownloadManager", //24
        "DownloadedContentSizeLabel",
        "NoDownloadedContent",
        "SelectUnselectAll",
        "DeleteSelectedContent", //28
        "DeleteContent",
        "DeleteContentInstructions",
        "DeleteFromDevice",
        "Support", //32
        "Started",
        "LanguageSelectionNote",
        "DashboardSummaryForZeroState",
        "PADILibrary", //36
        "AllOtherCourses",
        "PleaseNote",
        "PADITrainingInfomation",
        "ViewProductButton", //40
        "ResourceLabel",
        "PreviewCourse",
        "DiveIn",
        "ViewCourse" //44
    )

}
