/*
 * Turns a raw user analyze reply (an action code, action name strings and account flags) into the
 * screen decision for the login flow. The init block parses the names first, then derives the
 * contact preference, whether two factor is required, whether a password is needed, and finally
 * the status. Each step reads values set by the steps before it. Only the constructor fields are
 * written to a Parcel, so every derived value is computed again when the object is recreated.
 */
package com.zenrador.fismobile.model.user

import android.os.Parcel
import android.os.Parcelable
import profile.ContactPreference

/**
 * Response from a user analyze request
 *
 * @param actionCode         The action code
 * @param actionNamesStr     The action names
 * @param isRSAEnabled       whether RSA is enabled
 * @param isRSAUser          whether the user is an RSA user
 * @param userExist          whether the user exists or not
 */
data class AnalyzeResponse(
    val actionCode: String,
    private val actionNamesStr: List<String>?,
    val isRSAEnabled: Boolean,
    val isRSAUser: Boolean,
    val userExist: Boolean,
    val userTypeCde: Int,
    val forcePasswordChange: Boolean
) : Parcelable {

    /**
     * Holds one entry per input string, in the same order; a null input list gives an empty list.
     */
    val actionNames: List<AnalyzeActionName>

    /** The security logon option  */
    val secureLogonTwoFaActionType: ContactPreference

    /** whether 2 factor auth is required  */
    val twoFaRequired: Boolean

    /** whether password is needed  */
    val passwordNeeded: Boolean

    /** is registration needed  */
    val isRegistrationUnfinished: Boolean

    /** The request status  */
    val analyzeRequestStatus: AnalyzeRequestStatus

    init {
        // unknown action names fall back to NONE
        actionNames =
            actionNamesStr?.map { actionName ->
                runCatching { AnalyzeActionName.valueOf(actionName) }.getOrNull() ?: AnalyzeActionName.NONE
            }?.toList() ?: listOf()

        // Branch order sets priority, so SMS together with EMAIL yields BOTH before either single
        // case is tried. An empty list, or one holding only COLLECT or BLOCK, falls through to
        // ANY.
        secureLogonTwoFaActionType =
            if (actionNames.contains(AnalyzeActionName.OOB_SMS) && actionNames.contains(AnalyzeActionName.OTP_EMAIL)) {
                ContactPreference.BOTH
            } else if (actionNames.contains(AnalyzeActionName.OOB_SMS)) {
                ContactPreference.SMS
            } else if (actionNames.contains(AnalyzeActionName.OTP_EMAIL)) {
                ContactPreference.EMAIL
            } else if (actionNames.contains(AnalyzeActionName.NONE) || actionNames.contains(AnalyzeActionName.QUESTION)) {
                ContactPreference.NONE
            } else {
                ContactPreference.ANY
            }

        // Only BOTH, SMS and EMAIL count as requiring two factor; NONE and ANY do not.
        twoFaRequired =
            listOf(
                    ContactPreference.BOTH,
                    ContactPreference.SMS,
                    ContactPreference.EMAIL
                )
                .contains(secureLogonTwoFaActionType)

        isRegistrationUnfinished = actionCode == "REDIRECT_COLLECT"

        passwordNeeded =
            actionNames.contains(AnalyzeActionName.COLLECT) &&
                actionCode == "NONE" &&
                isRSAEnabled &&
                userExist

        // The first matching branch wins. For example, REDIRECT_COLLECT with a forced password
        // change gives RESET_QUESTIONS_RESET_PASSWORD, and BLOCK alongside QUESTION gives
        // SHOW_CHAL_QUESTIONS because the challenge check runs before the block check.
        // isChallengeNeeded is a getter, and all the fields it reads are already assigned at this
        // point.
        analyzeRequestStatus =
            when {
                isRegistrationUnfinished && forcePasswordChange ->
                    AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD
                forcePasswordChange -> AnalyzeRequestStatus.SHOW_RESET_PASSWORD
                isRegistrationUnfinished -> AnalyzeRequestStatus.REDIRECT_COLLECT
                isChallengeNeeded -> AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS
                actionNames.contains(AnalyzeActionName.BLOCK) -> AnalyzeRequestStatus.USER_LOCKED
                // For example, a user who does not exist and has no action names reaches
                // SHOW_FAKE_PASSWORD.
                passwordNeeded || (userExist && actionNames.isNotEmpty()) ->
                    AnalyzeRequestStatus.SHOW_PASSWORD
                else -> AnalyzeRequestStatus.SHOW_FAKE_PASSWORD
            }
    }

    /** whether this response is redirect collect  */
    fun isRedirectCollect(): Boolean {
        return analyzeRequestStatus == AnalyzeRequestStatus.REDIRECT_COLLECT
    }

    /** whether MFA SMS needed  */
    val isMfaOtpSmsNeeded: Boolean
        get() {
            // Returns true only when OOB_SMS is present without OTP_EMAIL.
            return if (actionNames.contains(AnalyzeActionName.OOB_SMS) &&
                    actionNames.contains(AnalyzeActionName.OTP_EMAIL)
            ) {
                false
            } else if (actionNames.contains(AnalyzeActionName.OOB_SMS)) {
                true
            } else if (actionNames.contains(AnalyzeActionName.OTP_EMAIL)) {
                false
            } else {
                false
            }
        }

    /** whether its a block  */
    fun isBlock(): Boolean {
        return actionNames.contains(AnalyzeActionName.BLOCK)
    }

    /** whether challenge is needed  */
    val isChallengeNeeded: Boolean
        get() {
            // OOB_SMS takes precedence, so a list with both OOB_SMS and QUESTION needs no
            // challenge.
            if (actionNames.contains(AnalyzeActionName.OOB_SMS)) {
                return false
            }

            if (actionNames.contains(AnalyzeActionName.QUESTION)) {
                return true
            }

            return if (actionNames.contains(AnalyzeActionName.COLLECT)) {
                // With COLLECT present, this is the exact negation of the passwordNeeded
                // conditions. A challenge is therefore needed unless the code is "NONE", RSA is
                // enabled and the user exists.
                actionCode != "NONE" || !isRSAEnabled || !userExist
            } else {
                false
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Booleans are stored as 1 or
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(actionCode)
        out.writeStringList(actionNamesStr)
        out.writeInt(if (isRSAEnabled) 1 else 0)
        out.writeInt(if (isRSAUser) 1 else 0)
        out.writeInt(if (userExist) 1 else 0)
        out.writeInt(userTypeCde)
        out.writeInt(if (forcePasswordChange) 1 else 0)
    }

    companion object {
        /** used to recreate the object  */
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyzeResponse> =
            object : Parcelable.Creator<AnalyzeResponse> {
                override fun createFromParcel(parcel: Parcel): AnalyzeResponse {
                    // Arguments are read back in write order, and any nonzero int is read as true.
                    return AnalyzeResponse(
                        parcel.readString()!!,
                        parcel.createStringArrayList(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<AnalyzeResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
